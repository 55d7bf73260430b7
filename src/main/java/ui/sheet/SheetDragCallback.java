/*
 * Drag callback driven by a BottomSheetBehavior's fields. Horizontal moves are pinned, vertical
 * moves are clamped between sheet.x() and a range chosen by I, and each position change is
 * forwarded to sheet.u. On release it picks 3, 4, 5 or 6 from the velocity and the child's top
 * relative to the sheet's offsets, and hands that value to sheet.E.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import common.DragCallbackBase;

import math.NumberUtils;

import java.lang.ref.Reference;

public final class SheetDragCallback extends DragCallbackBase {
    public final BottomSheetBehavior sheet;

    public SheetDragCallback(BottomSheetBehavior bottomSheetBehavior) {
        super(0);
        this.sheet = bottomSheetBehavior;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        // Returning the current left keeps the child from moving sideways.
        return child.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        // top is kept within the bounds given by sheet.x() and the vertical drag range.
        return NumberUtils.clamp(top, this.sheet.x(), getViewVerticalDragRange());
    }

    @Override
    public final int getViewVerticalDragRange() {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        return bottomSheetBehavior.I ? bottomSheetBehavior.T : bottomSheetBehavior.G;
    }

    @Override
    public final void onStateChanged(int state) {
        // Only state 1 with K set leads to C(1); any other state does nothing.
        if (state == 1) {
            BottomSheetBehavior bottomSheetBehavior = this.sheet;
            if (bottomSheetBehavior.K) {
                bottomSheetBehavior.C(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        this.sheet.u(top);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        // The value starts at 6. The branches below switch it to 3, 4 or 5, and leave 6 where no
        // test matches.
        int i = 6;
        // Downward or zero velocity goes through the tests below; negative (upward) velocity drops
        // to the final else branches.
        if (!(yvel < 0.0f)) {
            if (bottomSheetBehavior.I && bottomSheetBehavior.D(releasedChild, yvel)) {
                if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > bottomSheetBehavior.d)) {
                    int top = releasedChild.getTop();
                    int limit = bottomSheetBehavior.T;
                    if (top <= (bottomSheetBehavior.x() + limit) / 2) {
                        // At or above the midpoint, the result is 3 when b is set or the top is
                        // nearer x() than E; otherwise it stays 6.
                        if (bottomSheetBehavior.b || Math.abs(releasedChild.getTop() - bottomSheetBehavior.x()) < Math.abs(releasedChild.getTop() - bottomSheetBehavior.E)) {
                            i = 3;
                        }
                    } else {
                        i = 5;
                    }
                } else {
                    i = 5;
                }
            } else if (yvel != 0.0f && !(Math.abs(xvel) > Math.abs(yvel))) {
                int top;
                if (bottomSheetBehavior.b || Math.abs((top = releasedChild.getTop()) - bottomSheetBehavior.E) >= Math.abs(top - bottomSheetBehavior.G)) {
                    i = 4;
                }
            } else {
                // Zero velocity, or velocity that is mostly horizontal, is decided by position.
                // With b set, the result is 3 if the top is nearer D than G, and 4 otherwise.
                int top = releasedChild.getTop();
                if (bottomSheetBehavior.b) {
                    if (Math.abs(top - bottomSheetBehavior.D) < Math.abs(top - bottomSheetBehavior.G)) {
                        i = 3;
                    } else {
                        i = 4;
                    }
                } else {
                    // Without b, a top above E gives 3 when the top value itself is below its
                    // distance to G; for example, top 200 with G 1000 compares 200 < 800 and gives
                    // 3. A top at or below E gives 4 when it is at least as near G as E.
                    int middle = bottomSheetBehavior.E;
                    if (top < middle) {
                        if (top < Math.abs(top - bottomSheetBehavior.G)) {
                            i = 3;
                        }
                    } else if (Math.abs(top - middle) >= Math.abs(top - bottomSheetBehavior.G)) {
                        i = 4;
                    }
                }
            }
        } else if (!bottomSheetBehavior.b) {
            // Upward velocity gives 3 when b is set, and otherwise only when the top is at or
            // above E.
            int top = releasedChild.getTop();
            System.currentTimeMillis();
            if (top <= bottomSheetBehavior.E) {
                i = 3;
            }
        } else {
            i = 3;
        }
        // The chosen value goes to E, with true as the third argument.
        bottomSheetBehavior.E(releasedChild, i, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        View view;
        BottomSheetBehavior bottomSheetBehavior = this.sheet;
        boolean z = false;
        // Capture is refused outright while L equals 1 or a0 is set.
        if (bottomSheetBehavior.L == 1) {
            return false;
        }
        if (bottomSheetBehavior.a0) {
            return false;
        }
        // When L is 3 and this is pointer Y, a view held in V that can still scroll up keeps the
        // gesture, so the sheet is not captured.
        if (bottomSheetBehavior.L == 3 && bottomSheetBehavior.Y == pointerId) {
            Reference scrollingReference = bottomSheetBehavior.V;
            if (scrollingReference != null) {
                view = (View) scrollingReference.get();
            } else {
                view = null;
            }
            if (view != null && view.canScrollVertically(-1)) {
                return false;
            }
        }
        System.currentTimeMillis();
        Reference viewReference = bottomSheetBehavior.U;
        // Only the exact view held by U is captured; a cleared or null reference refuses capture.
        if (viewReference != null && viewReference.get() == child) {
            z = true;
        }
        return z;
    }
}
