/*
 * Calls public helpers directly and checks their results. It covers the interpolation helpers of
 * AnimationUtils and their stock interpolators, the messages of the fragment errors, and
 * FunctionPredicate used as a removeIf filter.
 */
package com.luckyzyx.notifyintercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import animation.AnimationUtils;
import app.fragment.error.FragmentContainerException;
import app.fragment.error.FragmentSimpleException;
import app.notify.ui.FunctionPredicate;

@RunWith(RobolectricTestRunner.class)
public class PublicCallsTest {
    @Test
    public void animationUtilsInterpolates() {
        // 5 + (10 - 5) * 0.5 = 7.5.
        assertEquals(7.5f, AnimationUtils.lerp(5f, 10f, 0.5f), 0f);
        // The fraction comes first: 0 + 3 * 0.5 = 1.5 rounds up to 2, and 10 + 3 * 0.5 = 11.5
        // rounds up to 12.
        assertEquals(2, AnimationUtils.lerpInt(0.5f, 0, 3));
        assertEquals(12, AnimationUtils.lerpInt(0.5f, 10, 13));
        // Fractions before 0.2 give the start value and fractions after 0.6 give the end value.
        // 0.4 lies halfway between those bounds and gives 5, checked with a small tolerance.
        assertEquals(0f, AnimationUtils.interpolateClamped(0f, 10f, 0.2f, 0.6f, 0.1f), 0f);
        assertEquals(5f, AnimationUtils.interpolateClamped(0f, 10f, 0.2f, 0.6f, 0.4f), 1e-5f);
        assertEquals(10f, AnimationUtils.interpolateClamped(0f, 10f, 0.2f, 0.6f, 0.9f), 0f);
        assertTrue(AnimationUtils.accelerateInterpolator instanceof FastOutLinearInInterpolator);
        assertTrue(AnimationUtils.accelerateDecelerateInterpolator instanceof FastOutSlowInInterpolator);
        assertTrue(AnimationUtils.decelerateInterpolator instanceof LinearOutSlowInInterpolator);
    }

    @Test
    public void fragmentErrorsNameTheContainerAndRefuseNoFragment() {
        Fragment fragment = new Fragment();
        FrameLayout container = new FrameLayout(TestApps.context());
        // The third argument picks the message: 1 ends by saying the container is not a
        // FragmentContainerView, and 0 starts by speaking of the <fragment> tag.
        assertTrue(new FragmentContainerException(fragment, container, 1).getMessage().endsWith("which is not a FragmentContainerView"));
        assertTrue(new FragmentContainerException(fragment, container, 0).getMessage().startsWith("Attempting to use <fragment> tag"));
        assertEquals(fragment, new FragmentSimpleException(fragment, "m").fragment);
        // A null fragment is refused with a NullPointerException when the error is built.
        assertThrows(NullPointerException.class, () -> new FragmentSimpleException(null, "m"));
    }

    @Test
    public void functionPredicateRemovesWhatItsFunctionAccepts() {
        List<String> items = new ArrayList<>(List.of("keep", "drop", "keep too", "drop too"));
        // removeIf drops each item the function maps to true, here the items that start with drop.
        items.removeIf(new FunctionPredicate(item -> ((String) item).startsWith("drop")));
        assertEquals(List.of("keep", "keep too"), items);
    }
}
