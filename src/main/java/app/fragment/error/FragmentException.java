package app.fragment.error;

import androidx.fragment.app.Fragment;

import runtime.RuntimeChecks;

/**
 * Base for fragment-related errors; keeps the fragment that the error concerns.
 */
public abstract class FragmentException extends RuntimeException {
    public final Fragment fragment;

    public FragmentException(Fragment fragment, String message) {
        super(message);
        RuntimeChecks.checkParameterIsNotNull("fragment", fragment);
        this.fragment = fragment;
    }
}
