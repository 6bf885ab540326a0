// Stand-in for Minecraft's BlockEntity.
package net.minecraft;

public abstract class class_2586 {
    public final class_2591<?> type;

    /**
     * Position and state are dropped here; Minecraft's block entity keeps both.
     */
    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.type = type;
    }

    protected void method_57568(class_9473 components) {
    }

    protected void method_57567(class_9323.class_9324 builder) {
    }

    public void method_57569(class_2487 nbt) {
    }

    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
    }

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
    }

    public interface class_9473 {
        <T> T method_58694(class_9331<T> type);
    }
}
