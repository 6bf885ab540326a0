// Stand-in for Minecraft's BlockState.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public record class_2680(class_2248 block, Map<class_2769<?>, Object> values) {
    public <T> class_2680 method_11657(class_2769<T> property, T value) {
        if (!values.containsKey(property) || !property.values().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value);
        }
        // Builds a new state per call; Minecraft returns its shared precomputed one.
        Map<class_2769<?>, Object> changed = new LinkedHashMap<>(values);
        changed.put(property, value);
        return new class_2680(block, changed);
    }
}
