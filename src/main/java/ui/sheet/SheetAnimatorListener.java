/*
 * One update listener serving two targets, chosen by kind. Kind 0 treats the target as a
 * BottomSheetBehavior and sends each animated float to its background i via setProgress, skipping
 * the update when i is null. Any other kind treats the target as a TextInputLayout and passes the
 * value to u0.k.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import shape.ShapeBackground;

public final class SheetAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;

    public SheetAnimatorListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // The animator must produce Float values; any other type fails the cast.
                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                ShapeBackground background = ((BottomSheetBehavior) obj).i;
                if (background != null) {
                    background.setProgress(floatValue);
                    return;
                }
                return;
            default:
                ((TextInputLayout) obj).u0.k(((Float) valueAnimator.getAnimatedValue()).floatValue());
                return;
        }
    }
}
