// Stand-in for RongCloud's IEmojiItemClickListener: clicks on the emoji tab.
package io.rong.imkit.emoticon;

public interface IEmojiItemClickListener {

    void onEmojiClick(String emoji);

    void onDeleteClick();
}
