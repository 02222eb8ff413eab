/*
 * Supplies a single emoji tab to the kit's input extension and routes emoji taps into whichever
 * input box is attached at the moment. A stack records input boxes in attach order, so when one
 * detaches, clicks go to the one attached before it. onInit must run before any attach, since that
 * is where the stack is created. Emoji clicks insert text at the cursor, and delete is sent as a
 * key press.
 */
package com.melnonix.malustudent.chat.imconfig;

import android.text.Editable;
import android.view.KeyEvent;
import android.widget.EditText;

import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtension;
import io.rong.imkit.emoticon.EmojiTab;
import io.rong.imkit.emoticon.IEmojiItemClickListener;
import io.rong.imkit.emoticon.IEmoticonTab;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

public class IMEmotionExtensionModule implements IExtensionModule {
    private EditText mEditText;
    //按附着顺序保存输入框，分离后恢复上一个
    private Stack<EditText> stack;

    @Override
    public void onInit(String s) {
        stack = new Stack<>();
    }

    @Override
    public void onAttachedToExtension(RongExtension rongExtension) {
        mEditText = rongExtension.getInputEditText();
        stack.push(mEditText);
    }

    @Override
    public void onDetachedFromExtension() {
        if (stack.size() > 0) {
            stack.pop();
            // Once the stack is empty the field becomes null, and both click handlers then do
            // nothing.
            mEditText = stack.size() > 0 ? stack.peek() : null;
        }
    }

    @Override
    public void onReceivedMessage(Message message) {

    }

    @Override
    public void onConnect(String s) {

    }

    @Override
    public void onDisconnect() {

    }

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        return null;
    }

    @Override
    public List<IEmoticonTab> getEmoticonTabs() {
        IEmoticonTab tab = new EmojiTab();
        ((EmojiTab) tab).setOnItemClickListener(new IEmojiItemClickListener() {
            @Override
            public void onEmojiClick(String emoji) {
                if (mEditText != null) {
                    // Inserts at the selection start without removing any selected text, so with a
                    // range selected the emoji lands before it.
                    int index = mEditText.getSelectionStart();
                    Editable editable = mEditText.getText();
                    editable.insert(index, emoji);
                }
            }

            @Override
            public void onDeleteClick() {
                if (mEditText != null) {
                    // Only an ACTION_DOWN delete key event is dispatched, and the focused field
                    // handles it as it would a hardware delete key.
                    mEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                }
            }
        });
        List<IEmoticonTab> list = new ArrayList<>();
        list.add(tab);
        return list;
    }
}
