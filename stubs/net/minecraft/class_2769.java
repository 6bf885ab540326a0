// Stand-in for Minecraft's state Property.
package net.minecraft;

import java.util.List;

public record class_2769<T>(String name, List<T> values) {
    @Override
    public String toString() {
        return name;
    }
}
