/*
 * Moves a view so that its top sits targetOffsetTop pixels from the recorded layoutTop and its
 * left sits exactly at layoutLeft.
 */
package app.behavior;

import android.view.View;

import viewsupport.ViewHelpers;

import java.util.WeakHashMap;

public final class ViewOffsetHelper {
    public int layoutLeft;
    public int layoutTop;
    public int targetOffsetTop;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        int targetOffsetTop = this.targetOffsetTop;
        View view = this.view;
        // Subtracts the offset already applied. With layoutTop 50, current top 60 and target 20,
        // the result is 20 - 10 = 10 more pixels.
        int top = targetOffsetTop - (view.getTop() - this.layoutTop);
        WeakHashMap weakHashMap = ViewHelpers.viewMap;
        view.offsetTopAndBottom(top);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.layoutLeft));
    }
}
