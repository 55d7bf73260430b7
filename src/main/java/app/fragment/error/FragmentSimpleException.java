/*
 * A fragment exception with a caller-supplied message and no added behavior.
 */
package app.fragment.error;

import androidx.fragment.app.Fragment;

public final class FragmentSimpleException extends FragmentException {
    public FragmentSimpleException(Fragment fragment, String message) {
        super(fragment, message);
    }
}
