package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stub server (stubs/server): short builders and readers for Gson trees. */
final class J {
    private J() {
    }

    static JsonElement v(Object o) {
        if (o == null) return JsonNull.INSTANCE;
        if (o instanceof JsonElement) return (JsonElement) o;
        if (o instanceof String) return new JsonPrimitive((String) o);
        if (o instanceof Number) return new JsonPrimitive((Number) o);
        if (o instanceof Boolean) return new JsonPrimitive((Boolean) o);
        if (o instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) o) a.add(v(x));
            return a;
        }
        return new JsonPrimitive(String.valueOf(o));
    }

    /** An object from key/value pairs: o("Title", "x", "Value", 1). */
    static JsonObject o(Object... kv) {
        JsonObject r = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) r.add((String) kv[i], v(kv[i + 1]));
        return r;
    }

    static JsonArray a(Object... items) {
        JsonArray r = new JsonArray();
        for (Object x : items) r.add(v(x));
        return r;
    }

    static JsonArray arr(Collection<? extends JsonElement> items) {
        JsonArray r = new JsonArray();
        for (JsonElement x : items) r.add(x);
        return r;
    }

    static String s(JsonObject o, String k) {
        if (o == null) return "";
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull()) return "";
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean b(JsonObject o, String k) {
        if (o == null) return false;
        JsonElement e = o.get(k);
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) return false;
        String t = e.getAsString();
        return t.equalsIgnoreCase("true") || t.equalsIgnoreCase("Y") || t.equals("1");
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static long l(JsonObject o, String k) {
        return (long) d(o, k);
    }

    static JsonObject obj(JsonObject o, String k) {
        if (o == null) return new JsonObject();
        JsonElement e = o.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        if (o == null) return new JsonArray();
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The objects of an array (other elements are skipped). */
    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonObject()) r.add(e.getAsJsonObject());
        return r;
    }

    static List<String> strs(JsonArray a) {
        List<String> r = new ArrayList<>();
        if (a != null) for (JsonElement e : a) if (e.isJsonPrimitive()) r.add(e.getAsString());
        return r;
    }

    /** A number as the app's grids show it: no ".0" for whole values. */
    static String num(double d) {
        if (d == Math.rint(d)) return String.valueOf((long) d);
        return String.format(java.util.Locale.ROOT, "%.2f", d);
    }
}
