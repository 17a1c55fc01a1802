/*
 * Wraps one exchange of the JDK's built-in HTTP server. Req reads the whole body once and first
 * parses any query string into fields. It then takes the body in one of three ways: as multipart
 * parts, as JSON when it starts with a brace or bracket, or as form pairs when it holds an equals
 * sign. field looks a name up case-insensitively in the JSON object before the fields map.
 * routeKey turns the raw path into the lower-case key that routes are matched on, and Resp carries
 * the status, content type and bytes sent back.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Stub server (stubs/server): one parsed request and one response. The app sends its bodies in
 * many forms (JSON under a form-urlencoded or text/plain content type, real form fields,
 * multipart uploads, query strings), so every field is looked up the same way whatever the form.
 */
final class Http {
    private Http() {
    }

    /** A part of a multipart body. */
    static final class Part {
        final String name;
        final String fileName;
        final String contentType;
        final byte[] data;

        Part(String name, String fileName, String contentType, byte[] data) {
            this.name = name;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }

        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }

    static final class Req {
        final String method;
        final String host;
        /** the path as sent, e.g. /MSPSPLUSWS//Setting.asmx/Create */
        final String rawPath;
        /** routing key: lower case, no service prefix, single slashes: setting.asmx/create */
        final String key;
        final String contentType;
        final byte[] body;
        final String text;
        /** the body when it is a JSON object, else an empty object */
        final JsonObject json;
        /** the body when it is a JSON array, else null */
        final JsonArray jsonArray;
        /** form fields, query fields and multipart text fields (lower-case names) */
        final Map<String, String> fields = new LinkedHashMap<>();
        /** multipart file parts by field name */
        final Map<String, Part> files = new LinkedHashMap<>();

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h == null ? "" : h.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
            rawPath = ex.getRequestURI().getRawPath();
            key = routeKey(rawPath);
            String ct = ex.getRequestHeaders().getFirst("Content-Type");
            contentType = ct == null ? "" : ct;
            body = readAll(ex.getRequestBody());
            text = new String(body, StandardCharsets.UTF_8);
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) parseForm(q);

            JsonObject obj = null;
            JsonArray arr = null;
            String t = text.trim();
            if (contentType.toLowerCase(Locale.ROOT).startsWith("multipart/")) {
                parseMultipart();
            } else if (t.startsWith("{") || t.startsWith("[")) {
                try {
                    JsonElement e = JsonParser.parseString(t);
                    if (e.isJsonObject()) obj = e.getAsJsonObject();
                    else if (e.isJsonArray()) arr = e.getAsJsonArray();
                } catch (RuntimeException ignored) {
                    // not JSON after all: kept as text
                }
            } else if (!t.isEmpty() && t.contains("=")) {
                parseForm(t);
            }
            json = obj != null ? obj : new JsonObject();
            jsonArray = arr;
        }

        /** A request field by name, case-insensitive: JSON body first, then form/multipart/query. */
        String field(String name) {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) {
                    JsonElement v = e.getValue();
                    if (v == null || v.isJsonNull()) return "";
                    return v.isJsonPrimitive() ? v.getAsString() : v.toString();
                }
            }
            String v = fields.get(name.toLowerCase(Locale.ROOT));
            return v == null ? "" : v;
        }

        boolean has(String name) {
            for (String k : json.keySet()) if (k.equalsIgnoreCase(name)) return true;
            return fields.containsKey(name.toLowerCase(Locale.ROOT));
        }

        JsonElement element(String name) {
            for (Map.Entry<String, JsonElement> e : json.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name)) return e.getValue();
            }
            return null;
        }

        /** The first non-empty field of the names given. */
        String first(String... names) {
            for (String n : names) {
                String v = field(n);
                if (!v.isEmpty()) return v;
            }
            return "";
        }

        private void parseForm(String s) {
            for (String pair : s.split("&")) {
                if (pair.isEmpty()) continue;
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i);
                String v = i < 0 ? "" : pair.substring(i + 1);
                fields.put(URLDecoder.decode(k, StandardCharsets.UTF_8).toLowerCase(Locale.ROOT),
                        URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        }

        private void parseMultipart() {
            String boundary = null;
            for (String p : contentType.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                    boundary = p.substring(9).replace("\"", "");
                }
            }
            if (boundary == null) return;
            byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int pos = indexOf(body, delim, 0);
            while (pos >= 0) {
                int start = pos + delim.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                start += 2; // CRLF
                int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                if (headerEnd < 0) break;
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                int next = indexOf(body, delim, headerEnd + 4);
                if (next < 0) break;
                int end = next - 2; // CRLF before the delimiter
                byte[] data = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, data, 0, data.length);
                String name = null, fileName = null, type = "";
                for (String line : headers.split("\r\n")) {
                    String low = line.toLowerCase(Locale.ROOT);
                    if (low.startsWith("content-disposition")) {
                        name = param(line, "name");
                        fileName = param(line, "filename");
                    } else if (low.startsWith("content-type")) {
                        type = line.substring(line.indexOf(':') + 1).trim();
                    }
                }
                if (name != null) {
                    if (fileName != null) {
                        files.put(name, new Part(name, fileName, type, data));
                    } else {
                        fields.put(name.toLowerCase(Locale.ROOT), new String(data, StandardCharsets.UTF_8));
                    }
                }
                pos = next;
            }
        }

        private static String param(String header, String name) {
            for (String p : header.split(";")) {
                p = p.trim();
                if (p.toLowerCase(Locale.ROOT).startsWith(name + "=")) {
                    return p.substring(name.length() + 1).replace("\"", "");
                }
            }
            return null;
        }
    }

    /**
     * The routing key of a path, whatever the host: the service prefix (/MSPSPLUSWS/,
     * /SPlus_API/api/, /api/api/) is dropped, runs of slashes become one, and case is ignored.
     * "/MSPSPLUSWS//Setting.asmx/Create" gives "setting.asmx/create".
     */
    static String routeKey(String rawPath) {
        String p = URLDecoder.decode(rawPath.replace("+", "%2B"), StandardCharsets.UTF_8).trim();
        p = p.replaceAll("/+", "/").replaceAll("\\s+$", "").toLowerCase(Locale.ROOT);
        for (String prefix : new String[]{"/mspsplusws/", "/splus_api/api/", "/api/api/"}) {
            if (p.startsWith(prefix)) {
                p = p.substring(prefix.length());
                break;
            }
        }
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    static final class Resp {
        final int status;
        final String contentType;
        final byte[] body;

        Resp(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Resp json(JsonElement e) {
            return new Resp(200, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Resp json(int status, JsonElement e) {
            return new Resp(status, "application/json; charset=utf-8", e.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Resp html(String s) {
            return new Resp(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8));
        }

        static Resp bytes(String type, byte[] b) {
            return new Resp(200, type, b);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
