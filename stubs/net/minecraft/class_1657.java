// Stand-in for Minecraft's PlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 {
    public final List<class_2561> chat = new ArrayList<>();
    public final List<class_2561> actionBar = new ArrayList<>();

    /**
     * Stores and prints messages instead of sending them.
     */
    public void method_7353(class_2561 message, boolean overlay) {
        (overlay ? actionBar : chat).add(message);
        System.out.println((overlay ? "  action bar: " : "  chat: ") + message);
    }

    public void method_43496(class_2561 message) {
        method_7353(message, false);
    }
}
