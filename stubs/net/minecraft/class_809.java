// Stand-in for Minecraft's ModelTransformation.
package net.minecraft;

public record class_809(class_804 thirdPersonLeft, class_804 thirdPersonRight, class_804 firstPersonLeft,
        class_804 firstPersonRight, class_804 head, class_804 gui, class_804 ground, class_804 fixed) {
}
