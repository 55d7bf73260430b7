/*
 * Posts a settle runnable for either a bottom sheet or a side sheet and remembers the latest
 * requested target state. postSettle stores the target whenever the sheet's view reference is
 * live. It posts the runnable on the view's next animation frame only if posted is false, so
 * repeated calls just update targetState. Each runnable is built around this object.
 */
package ui.sheet;

import android.view.View;

import androidx.activity.d_2;
import androidx.activity.i_2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import viewcompat.ViewAnimationPoster;
import viewcompat.ViewRegistry;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import coordinator.LayoutBehavior;

public final class SheetSettler {
    public final LayoutBehavior sheet;
    /**
     * This is true once the runnable has been posted; while it is set, postSettle only updates
     * targetState.
     */
    public boolean posted;
    /**
     * This is 0 from the bottom-sheet constructor and 1 from the side-sheet one, and it selects
     * the branch in postSettle.
     */
    public int mode;
    public final Runnable settleRunnable;
    /**
     * This holds the latest state passed to postSettle while a view was present.
     */
    public int targetState;

    public SheetSettler(BottomSheetBehavior bottomSheetBehavior) {
        mode = 0;
        sheet = bottomSheetBehavior;
        settleRunnable = new i_2(9, this);
    }

    public SheetSettler(SideSheetBehavior sideSheetBehavior) {
        mode = 1;
        sheet = sideSheetBehavior;
        settleRunnable = new d_2(12, this);
    }

    /**
     * The int argument is ignored; this acts like the one-argument bottom-sheet constructor.
     */
    public SheetSettler(BottomSheetBehavior bottomSheetBehavior, int ignored) {
        this(bottomSheetBehavior);
    }

    public final void postSettle(int targetState) {
        LayoutBehavior behavior = sheet;
        int i = mode;
        Runnable runnable = settleRunnable;
        switch (i) {
            case 0:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                Reference reference = bottomSheetBehavior.U;
                // With no view behind U, the call is dropped, and neither targetState nor posted
                // changes.
                if (reference != null && reference.get() != null) {
                    this.targetState = targetState;
                    if (!this.posted) {
                        View view = (View) bottomSheetBehavior.U.get();
                        WeakHashMap weakHashMap = ViewRegistry.viewMap;
                        // The runnable runs on the view's next animation frame, not immediately.
                        ViewAnimationPoster.postOnAnimation(view, runnable);
                        this.posted = true;
                        break;
                    }
                }
                break;
            default:
                // The side-sheet branch mirrors the bottom-sheet one, using the view reference p.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behavior;
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    this.targetState = targetState;
                    if (!this.posted) {
                        View view2 = (View) sideSheetBehavior.p.get();
                        WeakHashMap weakHashMap2 = ViewRegistry.viewMap;
                        ViewAnimationPoster.postOnAnimation(view2, runnable);
                        this.posted = true;
                        break;
                    }
                }
                break;
        }
    }
}
