// Stand-in for Minecraft's Text and MutableText.
package net.minecraft;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    private static final Gson GSON = new Gson();

    private String text;
    private String translate;
    private class_124 color;
    private List<class_2561> extra;

    public static class_2561 method_43470(String literal) {
        class_2561 t = new class_2561();
        t.text = literal;
        return t;
    }

    public static class_2561 method_43471(String key) {
        class_2561 t = new class_2561();
        t.translate = key;
        return t;
    }

    public static class_2561 method_43473() {
        return method_43470("");
    }

    public class_2561 method_27661() {
        return class_2562.method_10877(class_2562.method_10867(this, null), null);
    }

    public class_2561 method_27692(class_124 formatting) {
        color = formatting;
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        if (extra == null) {
            extra = new ArrayList<>();
        }
        extra.add(sibling);
        return this;
    }

    @Override
    public String toString() {
        return class_2562.method_10867(this, null);
    }

    public static class class_2562 {
        /**
         * The registries argument is ignored, and Gson writes this class's fields by reflection
         * rather than through Minecraft's text codec.
         */
        public static String method_10867(class_2561 text, class_7225.class_7874 registries) {
            return GSON.toJson(text);
        }

        public static class_2561 method_10877(String json, class_7225.class_7874 registries) {
            return GSON.fromJson(json, class_2561.class);
        }
    }
}
