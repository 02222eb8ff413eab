// Stand-in for RongCloud's RongExtensionManager: the registered extension modules, in order.
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

public class RongExtensionManager {

    private static final RongExtensionManager instance = new RongExtensionManager();
    private final List<IExtensionModule> modules = new ArrayList<>();
    private String appKey;

    public static RongExtensionManager getInstance() {
        return instance;
    }

    /** Called by RongIM.init; modules registered earlier get onInit now. */
    void init(String appKey) {
        this.appKey = appKey;
        for (IExtensionModule module : modules) {
            module.onInit(appKey);
        }
    }

    public List<IExtensionModule> getExtensionModules() {
        return modules;
    }

    public void registerExtensionModule(IExtensionModule module) {
        if (!modules.contains(module)) {
            modules.add(module);
            if (appKey != null) {
                module.onInit(appKey);
            }
        }
    }

    public void unregisterExtensionModule(IExtensionModule module) {
        modules.remove(module);
    }
}
