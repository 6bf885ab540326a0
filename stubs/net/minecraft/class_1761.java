// Stand-in for Minecraft's ItemGroup, its Builder and the entry collector types.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public Supplier<class_1799> icon;
    public class_2561 title;
    private class_7914 collector;

    /**
     * Stub-only helper: runs the collector once with a null context and returns the blocks it
     * adds.
     */
    public List<class_2248> entries() {
        List<class_2248> out = new ArrayList<>();
        collector.accept(null, out::add);
        return out;
    }

    public interface class_8128 {
    }

    public interface class_7704 {
        void method_45421(class_2248 item);
    }

    public interface class_7914 {
        void accept(class_8128 context, class_7704 entries);
    }

    public static class class_7913 {
        private final class_1761 group = new class_1761();

        public class_7913 method_47320(Supplier<class_1799> icon) {
            group.icon = icon;
            return this;
        }

        public class_7913 method_47321(class_2561 title) {
            group.title = title;
            return this;
        }

        public class_7913 method_47317(class_7914 collector) {
            group.collector = collector;
            return this;
        }

        public class_1761 method_47324() {
            return group;
        }
    }
}
