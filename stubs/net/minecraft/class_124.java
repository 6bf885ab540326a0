// Stand-in for Minecraft 1.21.1's Formatting: the two colours the mod names, by their JSON names.
package net.minecraft;

import com.google.gson.annotations.SerializedName;

public enum class_124 {
    @SerializedName("gold") field_1065,
    @SerializedName("gray") field_1080
}
