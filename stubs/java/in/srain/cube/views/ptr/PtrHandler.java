/*
 * Stand-in for the pull-to-refresh library's load-more fork (the served ultra-ptr lacks Mode and
 * PtrDefaultHandler2): what the frame asks and tells its handler.
 */
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    /** Whether a downward drag may start a refresh now. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);

    /** Part of the handler's shape; no Mode the app uses loads more, so the frame never calls it. */
    void onLoadMoreBegin(PtrFrameLayout frame);
}
