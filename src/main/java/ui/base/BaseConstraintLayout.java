/*
 * Abstract ConstraintLayout base that implements ViewContract. It is built with a null context and
 * null attributes, and has a constant defaultValue of 0.
 */
package ui.base;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewcompat.ViewContract;

public abstract class BaseConstraintLayout extends ConstraintLayout implements ViewContract {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    protected BaseConstraintLayout() {
        super((Context) null, (AttributeSet) null);
    }
}
