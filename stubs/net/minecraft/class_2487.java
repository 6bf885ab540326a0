// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    public final Map<String, class_2520> entries = new LinkedHashMap<>();

    public void method_10566(String key, class_2520 element) {
        entries.put(key, element);
    }

    public void method_10582(String key, String value) {
        method_10566(key, class_2519.method_23256(value));
    }

    public void method_10551(String key) {
        entries.remove(key);
    }

    public boolean method_10573(String key, int type) {
        class_2520 element = entries.get(key);
        // Exact type match only; Minecraft also treats 99 as any numeric type.
        return element != null && element.type() == type;
    }

    public String method_10558(String key) {
        return method_10573(key, 8) ? entries.get(key).method_10714() : "";
    }

    public class_2499 method_10554(String key, int type) {
        if (method_10573(key, 9)) {
            class_2499 list = (class_2499) entries.get(key);
            if (list.isEmpty() || list.get(0).type() == type) {
                return list;
            }
        }
        return new class_2499();
    }
}
