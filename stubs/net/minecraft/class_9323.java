// Stand-in for Minecraft's ComponentMap and its Builder.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_9323(Map<class_9331<?>, Object> map) {
    @SuppressWarnings("unchecked")
    public <T> T get(class_9331<? extends T> type) {
        return (T) map.get(type);
    }

    public static class class_9324 {
        private final Map<class_9331<?>, Object> map = new LinkedHashMap<>();

        public <T> class_9324 method_57840(class_9331<T> type, T value) {
            map.put(type, value);
            return this;
        }

        /**
         * The built map shares the builder's map, so later additions show through; Minecraft's
         * build makes a copy.
         */
        public class_9323 build() {
            return new class_9323(map);
        }
    }
}
