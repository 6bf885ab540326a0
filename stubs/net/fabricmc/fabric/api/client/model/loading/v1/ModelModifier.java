// Stand-in for Fabric API's ModelModifier.
package net.fabricmc.fabric.api.client.model.loading.v1;

import net.minecraft.class_1100;
import net.minecraft.class_2960;

/**
 * Only OnLoad here; Fabric API adds bake hooks.
 */
public interface ModelModifier {
    interface OnLoad {
        class_1100 modifyModelOnLoad(class_1100 model, Context context);

        interface Context {
            class_2960 resourceId();
        }
    }
}
