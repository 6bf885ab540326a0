// Stand-in for Minecraft's RegistryWrapper; its WrapperLookup is a type only.
package net.minecraft;

public interface class_7225 {
    interface class_7874 {
    }
}
