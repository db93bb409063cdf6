/*
 * Stand-in for the pull-to-refresh library's load-more fork (the served ultra-ptr lacks Mode and
 * PtrDefaultHandler2): the handler the app extends. A refresh may start when the content is
 * scrolled to its top.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public abstract class PtrDefaultHandler2 implements PtrHandler {
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return checkContentCanBePulledDown(frame, content, header);
    }
}
