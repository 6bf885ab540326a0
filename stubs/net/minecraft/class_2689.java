// Stand-in for Minecraft's StateManager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_2689 {
    class class_2690<O, S> {
        public final List<class_2769<?>> properties = new ArrayList<>();

        public class_2690<O, S> method_11667(class_2769<?>... added) {
            // Skips Minecraft's duplicate and name checks.
            properties.addAll(List.of(added));
            return this;
        }
    }
}
