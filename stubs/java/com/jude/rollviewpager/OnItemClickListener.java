// Stand-in for RollViewPager (not served): tap on a banner page, with its real position.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
