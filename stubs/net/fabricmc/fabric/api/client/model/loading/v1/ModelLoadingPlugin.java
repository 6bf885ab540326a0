// Stand-in for Fabric API's ModelLoadingPlugin.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.event.Event;

public interface ModelLoadingPlugin {
    List<ModelLoadingPlugin> PLUGINS = new ArrayList<>();

    void onInitializeModelLoader(Context pluginContext);

    /**
     * Only collects; Fabric API runs plugins itself.
     */
    static void register(ModelLoadingPlugin plugin) {
        PLUGINS.add(plugin);
    }

    interface Context {
        Event<ModelModifier.OnLoad> modifyModelOnLoad();
    }
}
