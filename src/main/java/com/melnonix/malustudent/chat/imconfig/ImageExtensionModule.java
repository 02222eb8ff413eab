/*
 * Extension module whose only contribution is an image plugin for the chat input panel, whatever
 * the conversation type. Its lifecycle callbacks do nothing, and it supplies no emoticon tabs.
 */
package com.melnonix.malustudent.chat.imconfig;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;

public class ImageExtensionModule implements IExtensionModule {
    @Override
    public void onInit(final String appKey) {

    }

    @Override
    public void onConnect(final String token) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public void onReceivedMessage(final Message message) {

    }

    @Override
    public List<IPluginModule> getPluginModules(final Conversation.ConversationType conversationType) {
        // A fresh IMImagePlugin is created on every call, and conversationType is not consulted.
        List<IPluginModule> pluginModules = new ArrayList<>();
        pluginModules.add(new IMImagePlugin());
        return pluginModules;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        // Returns null rather than an empty list when there are no emoticon tabs.
        return null;
    }

    @Override
    public void onAttachedToExtension(final RongExtension extension) {

    }

    @Override
    public void onDetachedFromExtension() {

    }
}
