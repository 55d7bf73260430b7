/*
 * A coordinator behavior that lays its child out normally, then keeps a ViewOffsetHelper so that a
 * vertical offset survives each layout pass. onLayoutChild calls layoutChild, records the child's
 * new top and left as the baseline and reapplies the helper's current offset. It then applies any
 * pendingOffset once and resets it to zero.
 */
package app.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import coordinator.CoordinatorBehavior;

public abstract class OffsetBehavior extends CoordinatorBehavior {
    /**
     * A non-zero value becomes the helper's target top on the next layout and is then cleared;
     * zero means there is nothing to apply.
     */
    public int pendingOffset;
    public ViewOffsetHelper viewHelper;

    public OffsetBehavior() {
        this.pendingOffset = 0;
    }

    public OffsetBehavior(int i) {
        this.pendingOffset = 0;
    }

    @Override // coordinator.CoordinatorBehavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        if (this.viewHelper == null) {
            this.viewHelper = new ViewOffsetHelper(view);
        }
        ViewOffsetHelper viewOffsetHelper = this.viewHelper;
        View helperView = viewOffsetHelper.view;
        // The baseline must be read after layoutChild, because the parent has just moved the view
        // and applyOffsets measures drift from this baseline.
        viewOffsetHelper.layoutTop = helperView.getTop();
        viewOffsetHelper.layoutLeft = helperView.getLeft();
        this.viewHelper.applyOffsets();
        int pendingOffset = this.pendingOffset;
        if (pendingOffset != 0) {
            ViewOffsetHelper helper = this.viewHelper;
            if (helper.targetOffsetTop != pendingOffset) {
                helper.targetOffsetTop = pendingOffset;
                helper.applyOffsets();
            }
            this.pendingOffset = 0;
            return true;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }
}
