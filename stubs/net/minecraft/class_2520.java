// Stand-in for Minecraft 1.21.1's NbtElement: a value with a type id.
package net.minecraft;

public interface class_2520 {
    String method_10714();

    int type();
}
