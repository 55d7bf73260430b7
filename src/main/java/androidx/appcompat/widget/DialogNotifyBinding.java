/*
 * Inflates the rule dialog's layout and looks up its views once, so callers read them as fields
 * instead of searching the view tree again.
 */
package androidx.appcompat.widget;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.luckyzyx.notifyintercept.R;

/**
 * Views of dialog_notify: the rule's title and content fields and the confirm button.
 */
public final class DialogNotifyBinding {
    public final LinearLayout root;
    public final TextInputEditText titleInput;
    public final TextInputEditText contentInput;
    public final MaterialButton confirmButton;

    /**
     * Each lookup returns null if dialog_notify has no view with that id, so the ids here must
     * match the layout.
     */
    private DialogNotifyBinding(LinearLayout root) {
        this.root = root;
        this.titleInput = root.findViewById(R.id.title_input);
        this.contentInput = root.findViewById(R.id.content_input);
        this.confirmButton = root.findViewById(R.id.confirm_button);
    }

    public static DialogNotifyBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is the layout's own root; the
        // cast throws ClassCastException if that root is not a LinearLayout.
        return new DialogNotifyBinding((LinearLayout) inflater.inflate(R.layout.dialog_notify, null, false));
    }
}
