/*
 * Hands the spacing straight to the common implementation and adds nothing.
 */
package com.melnonix.malustudent.view;

/**
 * 列表条目间距（同common.utils.SpacesItemDecoration）
 */
public class SpacesItemDecoration extends com.melnonix.common.utils.SpacesItemDecoration {

    public SpacesItemDecoration(int space) {
        super(space);
    }
}
