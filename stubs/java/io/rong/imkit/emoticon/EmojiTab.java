// Stand-in for RongCloud's EmojiTab: the emoji tab; there is no emoticon board to show it, so it
// only keeps its click listener.
package io.rong.imkit.emoticon;

public class EmojiTab implements IEmoticonTab {

    private IEmojiItemClickListener listener;

    public void setOnItemClickListener(IEmojiItemClickListener listener) {
        this.listener = listener;
    }
}
