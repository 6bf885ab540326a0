// Stand-in for Minecraft's Formatting.
package net.minecraft;

import com.google.gson.annotations.SerializedName;

public enum class_124 {
    @SerializedName("gold") field_1065,
    @SerializedName("gray") field_1080
}
