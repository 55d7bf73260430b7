/*
 * A fragment exception whose message is built from the fragment and the container. Code 1 reports
 * a container that is not a FragmentContainerView, and any other code reports an add through a
 * <fragment> tag. The second constructor takes a ready message.
 */
package app.fragment.error;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentContainerException extends FragmentException {
    public FragmentContainerException(Fragment fragment, ViewGroup viewGroup, int i) {
        super(fragment, containerMessage(fragment, viewGroup, i));
    }

    public FragmentContainerException(Fragment fragment, String message) {
        super(fragment, message);
    }

    private static String containerMessage(Fragment fragment, ViewGroup viewGroup, int i) {
        if (i != 1) {
            return "Attempting to use <fragment> tag to add fragment " + fragment + " to container " + viewGroup;
        }
        // Only this branch rejects a null container; the other message prints null as text.
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        return "Attempting to add fragment " + fragment + " to container " + viewGroup + " which is not a FragmentContainerView";
    }
}
