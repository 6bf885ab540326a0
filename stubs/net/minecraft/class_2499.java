// Stand-in for Minecraft's NbtList.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> items = new ArrayList<>();

    public class_2520 get(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    /**
     * Takes any element type; Minecraft's NbtList rejects mixed types.
     */
    public void add(int index, class_2520 element) {
        items.add(index, element);
    }

    public String method_10714() {
        return toString();
    }

    public int type() {
        return 9;
    }
}
