// Stand-in for androidx.interpolator's LinearOutSlowInInterpolator under its minified name; it is one.
package r0;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class c_2 extends LinearOutSlowInInterpolator {
}
