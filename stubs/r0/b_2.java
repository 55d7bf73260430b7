// Stand-in for androidx.interpolator's FastOutSlowInInterpolator under its minified name; it is one.
package r0;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final class b_2 extends FastOutSlowInInterpolator {
}
