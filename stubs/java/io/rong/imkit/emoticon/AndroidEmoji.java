// Stand-in for RongCloud's AndroidEmoji: emoji in text are left to the system font.
package io.rong.imkit.emoticon;

import android.text.Spannable;

public class AndroidEmoji {

    public static void ensure(Spannable spannable) {
    }
}
