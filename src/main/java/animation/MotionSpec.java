/*
 * Turns animator resources into a record of timing and property values for each animated property.
 * Each ObjectAnimator adds its PropertyValuesHolder array to propertyValues and a MotionTiming
 * with delay, duration, interpolator, repeat count and repeat mode to timings, both stored under
 * its property name. Platform accelerate and decelerate curves are replaced by the shared curves
 * from AnimationUtils. Equality, hashing and the text form look only at timings.
 */
package animation;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

import m.k_2;

public final class MotionSpec {
   /**
    * Keyed by property name; this is the only state read by equals, hashCode and toString.
    */
   public final k_2 timings = new k_2();
   public final k_2 propertyValues = new k_2();

   /**
    * The first element that is not an ObjectAnimator aborts with IllegalArgumentException, and the
    * partly filled spec is dropped. An empty list yields a spec with nothing stored.
    */
   public static MotionSpec fromAnimators(ArrayList animators) {
      MotionSpec spec = new MotionSpec();
      int i = 0;

      for(int size = animators.size(); i < size; ++i) {
         Animator animator = (Animator)animators.get(i);
         if (!(animator instanceof ObjectAnimator)) {
            StringBuilder message = new StringBuilder("Animator must be an ObjectAnimator: ");
            message.append(animator);
            throw new IllegalArgumentException(message.toString());
         }

         ObjectAnimator objectAnimator = (ObjectAnimator)animator;
         String propertyName = objectAnimator.getPropertyName();
         PropertyValuesHolder[] values = objectAnimator.getValues();
         spec.propertyValues.put(propertyName, values);
         String timingName = objectAnimator.getPropertyName();
         long startDelay = objectAnimator.getStartDelay();
         long duration = objectAnimator.getDuration();
         Object interpolator = objectAnimator.getInterpolator();
         TimeInterpolator resolvedInterpolator;
         // Platform interpolators are swapped for their bundled counterparts
         if (!(interpolator instanceof AccelerateDecelerateInterpolator) && interpolator != null) {
            if (interpolator instanceof AccelerateInterpolator) {
               interpolator = AnimationUtils.accelerateInterpolator;
            } else if (interpolator instanceof DecelerateInterpolator) {
               interpolator = AnimationUtils.decelerateInterpolator;
            }

            resolvedInterpolator = (TimeInterpolator)interpolator;
         } else {
            // Reached both for a null interpolator and for AccelerateDecelerateInterpolator; each
            // gets the shared fast-out-slow-in curve. Any other interpolator type is kept as it
            // is.
            resolvedInterpolator = AnimationUtils.accelerateDecelerateInterpolator;
         }

         MotionTiming timing = new MotionTiming();
         timing.repeatCount = 0;
         timing.repeatMode = 1;
         timing.delay = startDelay;
         timing.duration = duration;
         timing.interpolator = resolvedInterpolator;
         // These replace the defaults set just above with the animator's own repeat settings.
         timing.repeatCount = objectAnimator.getRepeatCount();
         timing.repeatMode = objectAnimator.getRepeatMode();
         spec.timings.put(timingName, timing);
      }

      return spec;
   }

   /**
    * Returns null when the loaded animator is null or when anything throws. In the second case it
    * first logs the resource ID in hex, so 0x7f010000 appears as #0x7f010000.
    */
   public static MotionSpec fromResource(Context context, int resId) {
      try {
         Animator animator = AnimatorInflater.loadAnimator(context, resId);
         // Only the direct children of a set are read. A nested set is not an ObjectAnimator, so
         // fromAnimators throws and the catch below returns null.
         if (animator instanceof AnimatorSet) {
            return fromAnimators(((AnimatorSet)animator).getChildAnimations());
         } else {
            MotionSpec spec;
            if (animator != null) {
               ArrayList animators = new ArrayList();
               animators.add(animator);
               spec = fromAnimators(animators);
            } else {
               spec = null;
            }

            return spec;
         }
      } catch (Exception e) {
         StringBuilder message = new StringBuilder();
         message.append("Can't load animation resource ID #0x");
         message.append(Integer.toHexString(resId));
         Log.w("MotionSpec", message.toString(), e);
         return null;
      }
   }

   /**
    * Two specs with equal timings but different property values compare as equal.
    */
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof MotionSpec) ? false : this.timings.equals(((MotionSpec)other).timings);
      }
   }

   public final int hashCode() {
      return this.timings.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("\n");
      builder.append(this.getClass().getName());
      builder.append('{');
      builder.append(Integer.toHexString(System.identityHashCode(this)));
      builder.append(" timings: ");
      builder.append(this.timings);
      builder.append("}\n");
      return builder.toString();
   }
}
