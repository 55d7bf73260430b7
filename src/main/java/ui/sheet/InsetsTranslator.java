/*
 * Moves a view vertically along with a running IME inset animation, using the stored translation
 * as the starting offset.
 */
package ui.sheet;

import android.view.View;

import viewcompat.InsetsAnimation;
import viewcompat.InsetsState;

import java.util.Iterator;
import java.util.List;

import animation.AnimationUtils;

public final class InsetsTranslator {
    public final int[] location = new int[2];
    public int offset;
    public int translation;
    public final View view;

    public InsetsTranslator(View view) {
        this.view = view;
    }

    /**
     * Only the first animation whose type mask has bit 8 set is used; later entries are ignored.
     * The view's translationY is interpolated between translation and 0 by that animation's
     * interpolated fraction.
     */
    public final void applyTranslation(InsetsState insets, List list) {
        Iterator it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                InsetsAnimation animation = (InsetsAnimation) it.next();
                // 8 is the IME inset type
                if ((animation.impl.platformAnimation.getTypeMask() & 8) != 0) {
                    this.view.setTranslationY(AnimationUtils.lerpInt(animation.impl.platformAnimation.getInterpolatedFraction(), this.translation, 0));
                    break;
                }
            } else {
                break;
            }
        }
    }
}
