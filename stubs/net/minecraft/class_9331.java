// Stand-in for Minecraft 1.21.1's ComponentType: a named key for values of type T.
package net.minecraft;

public record class_9331<T>(String id) {
    @Override
    public String toString() {
        return id;
    }
}
