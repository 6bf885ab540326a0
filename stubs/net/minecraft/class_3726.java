// Stand-in for Minecraft 1.21.1's ShapeContext (a type only).
package net.minecraft;

public interface class_3726 {
}
