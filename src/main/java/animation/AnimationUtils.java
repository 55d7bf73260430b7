/*
 * Shares one instance of each interpolator curve and offers float and int interpolation between
 * two values, plus a clamped variant that maps a sub-range of progress onto the full range.
 */
package animation;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public abstract class AnimationUtils {
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   /**
    * Despite its name, this holds a fast-out-slow-in curve; MotionSpec maps null and
    * AccelerateDecelerate interpolators to it.
    */
   public static final FastOutSlowInInterpolator accelerateDecelerateInterpolator = new FastOutSlowInInterpolator();
   public static final FastOutLinearInInterpolator accelerateInterpolator = new FastOutLinearInInterpolator();
   public static final LinearOutSlowInInterpolator decelerateInterpolator = new LinearOutSlowInInterpolator();

   static {
      new DecelerateInterpolator();
   }

   /**
    * Rescales fraction into the start-to-end range, so 0.2 to 0.6 at 0.4 gives 0.5, the midpoint.
    * Equal start and end fractions never divide, since every input meets one of the first two
    * checks.
    */
   public static float interpolateClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
      return fraction <= startFraction ? startValue : (fraction >= endFraction ? endValue : lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction)));
   }

   /**
    * Fractions outside 0 to 1 extrapolate: 10 to 20 gives 12.5 at 0.25 and 25 at 1.5.
    */
   public static float lerp(float startValue, float endValue, float fraction) {
      return (endValue - startValue) * fraction + startValue;
   }

   /**
    * Only the scaled difference is rounded before start is added: 0.5 from 0 to 3 rounds 1.5 up to
    * 2.
    */
   public static int lerpInt(float fraction, int startValue, int endValue) {
      return Math.round(fraction * (float)(endValue - startValue)) + startValue;
   }
}
