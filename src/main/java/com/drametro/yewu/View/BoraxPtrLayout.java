package com.drametro.yewu.View;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The app's pull-to-refresh frame, placed in layouts around one list; the screens set its Mode
 * and handler.
 */
public class BoraxPtrLayout extends PtrFrameLayout {
    public BoraxPtrLayout(Context context) {
        super(context);
    }

    public BoraxPtrLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BoraxPtrLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
