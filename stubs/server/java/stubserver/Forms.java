package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stub server (stubs/server): the server-driven forms and grids, in the JSON shape the app's
 * com.galsalin Form and Grid read. A form: {Name, Title, SubmitActionURL, InlineTitle,
 * ActionOrientation, GroupType, Timestamp, Groups:[{Title, Data:[row]}], actions:[row],
 * Dependent:[{Source, Name}]}; a row: {FieldType, Properties:{Name, Title, hint, Required, ...}}
 * where FieldType names the component class com.galsalin.components.CO&lt;FieldType&gt;.
 */
final class Forms {
    private Forms() {
    }

    static JsonObject form(String name, String title, String submitUrl, JsonArray rows, JsonArray actions) {
        JsonObject f = J.o("Name", name, "Title", title, "Method", "POST", "SubmitActionURL", submitUrl,
                "ShowSubmit", false, "InlineTitle", false, "ActionOrientation", "vertical", "GroupType", "",
                "Timestamp", String.valueOf(System.currentTimeMillis()),
                "Groups", J.a(J.o("Title", "", "Data", rows)),
                "actions", actions == null ? new JsonArray() : actions);
        return f;
    }

    static JsonObject row(String fieldType, JsonObject props) {
        return J.o("FieldType", fieldType, "template", "default", "Properties", props);
    }

    private static JsonObject props(String name, String title, String hint, boolean required) {
        return J.o("Name", name, "Title", title, "hint", hint, "Required", required, "ReadOnly", false,
                "isReadOnly", false, "ErrorMsg", "", "Background", "");
    }

    static JsonObject textBox(String name, String title, String hint, boolean required, String regex, String errorMsg) {
        JsonObject p = props(name, title, hint, required);
        if (regex != null) p.addProperty("Regex", regex);
        if (errorMsg != null) p.addProperty("ErrorMsg", errorMsg);
        return row("TextBox", p);
    }

    static JsonObject textArea(String name, String title, String hint, boolean required) {
        return row("TextArea", props(name, title, hint, required));
    }

    static JsonObject password(String name, String title, String hint) {
        return row("Password", props(name, title, hint, true));
    }

    /** Options: [{Title, Value}] (or, for a dependent dropdown, [{sourceValue: [{Title, Value}]}]). */
    static JsonObject dropDown(String name, String title, String hint, boolean required, JsonArray options,
                               boolean dependent) {
        JsonObject p = props(name, title, hint, required);
        p.add("Options", options);
        p.addProperty("MultiSelect", false);
        p.addProperty("Dependent", dependent);
        return row("DropDown", p);
    }

    static JsonObject radio(String name, String title, JsonArray options, int defaultIndex) {
        JsonObject p = props(name, title, "", true);
        p.add("Options", options);
        p.addProperty("DefaultValue", defaultIndex);
        p.addProperty("orientation", "horizontal");
        return row("Radio", p);
    }

    /** min/max in epoch seconds (CODate reads MinDate/MaxDate that way). */
    static JsonObject date(String name, String title, String hint, boolean required, long minSec, long maxSec) {
        JsonObject p = props(name, title, hint, required);
        p.addProperty("MinDate", minSec);
        p.addProperty("MaxDate", maxSec);
        p.addProperty("DefaultValue", maxSec * 1000L);
        return row("Date", p);
    }

    static JsonObject label(String name, String title, String value) {
        JsonObject p = props(name, title, "", false);
        p.addProperty("Value", value);
        return row("Label", p);
    }

    static JsonObject barcode(String fieldType, String name, String title, String hint, String regex, String err) {
        JsonObject p = props(name, title, hint, true);
        p.addProperty("Regex", regex);
        p.addProperty("ErrorMsg", err);
        return row(fieldType, p);
    }

    static JsonObject button(String name, String title, boolean customAction) {
        return J.o("FieldType", "Button", "template", "default",
                "Properties", J.o("Name", name, "Title", title, "CustomAction", customAction,
                        "backgroundColor", customAction ? "" : "#1428A0", "textColor", customAction ? "#1428A0" : "#FFFFFF"));
    }

    static JsonObject link(String name, String title) {
        return J.o("FieldType", "Link", "template", "default",
                "Properties", J.o("Name", name, "Title", title, "Value", title));
    }

    // ---- grids ----

    /** A title bar of a grid item: {BackgroundColor, Color, Data:[{FieldType:"Label", Value, Font:{Color}}]} */
    static JsonObject title(String text) {
        return J.o("BackgroundColor", "#1428A0", "Color", "#FFFFFF",
                "Data", J.a(J.o("FieldType", "Label", "Value", text, "Align", "Left", "Font", J.o("Color", "#FFFFFF"))));
    }

    static JsonObject titleWithBubble(String text, String bubble) {
        JsonObject t = title(text);
        JsonObject label = t.getAsJsonArray("Data").get(0).getAsJsonObject();
        label.add("Bubble", J.o("Value", bubble, "BackgroundColor", "#F4511E", "Backgroundcolor", "#F4511E", "Shape", "circle"));
        return t;
    }

    static JsonObject keyValue(String key, String value) {
        return J.o("Key", key, "Value", value);
    }

    static JsonObject keyValueGrid(String name, String title, JsonArray pairs) {
        JsonObject o = J.o("Type", "KeyValuePair", "Name", name, "Data", pairs);
        if (title != null) o.add("Title", title(title));
        return o;
    }

    /** A table: head cells and rows of cells; each row may carry an ID/ContentURL of its detail. */
    static JsonObject table(String name, String navigateTo, String title, JsonArray head, JsonArray rows) {
        JsonObject o = J.o("Type", "TableGrid", "Name", name, "NavigateTo", navigateTo, "GridHead", head, "Data", rows);
        if (title != null) o.add("Title", title(title));
        return o;
    }

    static JsonObject tableRow(String id, String contentUrl, Object... cells) {
        JsonObject r = J.o("Data", J.a(cells));
        if (id != null) r.addProperty("ID", id);
        if (contentUrl != null) r.addProperty("ContentURL", contentUrl);
        return r;
    }

    /** A card of the dashboard: a GridGroup with a title and children grids. */
    static JsonObject card(String name, String navigateTo, String title, JsonElement... children) {
        JsonArray data = new JsonArray();
        for (JsonElement c : children) data.add(c);
        return J.o("Type", "GridGroup", "Name", name, "NavigateTo", navigateTo, "Title", title(title), "Data", data);
    }

    static JsonObject listPage(String name, String title, JsonArray items) {
        JsonObject o = J.o("Type", "ListPage", "Name", name, "Data", items);
        if (title != null) o.add("Title", title(title));
        return o;
    }

    static JsonObject profileGrid(String name, String title, JsonArray pairs, JsonArray actions) {
        JsonObject o = J.o("Type", "ProfileGrid", "Name", name, "Title", title(title), "Data", pairs);
        if (actions != null) o.add("actions", actions);
        return o;
    }
}
