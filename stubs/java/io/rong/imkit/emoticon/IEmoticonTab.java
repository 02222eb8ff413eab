// Stand-in for RongCloud's IEmoticonTab: a tab of the chat input's emoticon board.
package io.rong.imkit.emoticon;

public interface IEmoticonTab {
}
