// Stand-in for androidx.interpolator's FastOutLinearInInterpolator under its minified name; it is one.
package r0;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

public final class a_2 extends FastOutLinearInInterpolator {
}
