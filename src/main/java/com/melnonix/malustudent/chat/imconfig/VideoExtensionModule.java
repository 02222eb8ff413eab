/*
 * Extends the SDK's sight extension module but replaces its plugin list with a single
 * IMVideoPlugin, so the panel shows this custom video recorder for every conversation type.
 */
package com.melnonix.malustudent.chat.imconfig;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.sight.SightExtensionModule;

import java.util.ArrayList;
import java.util.List;

public class VideoExtensionModule extends SightExtensionModule {


    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new IMVideoPlugin());
        return pluginModules;
    }


}
