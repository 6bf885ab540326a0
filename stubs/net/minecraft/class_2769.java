// Stand-in for Minecraft 1.21.1's state Property: a name and its allowed values, the first the default.
package net.minecraft;

import java.util.List;

public record class_2769<T>(String name, List<T> values) {
    @Override
    public String toString() {
        return name;
    }
}
