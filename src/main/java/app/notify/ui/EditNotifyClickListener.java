/*
 * Handles both steps of editing one saved entry; the constructor used decides which. Action 0 is
 * attached to a card and opens an edit dialog prefilled with the entry's title and content. It
 * gives the dialog's confirm button a new action 1 listener carrying the inputs, the same adapter
 * and position, and the shown dialog. Action 1 reads the inputs and, unless both are blank,
 * replaces the item at position, saves and closes the dialog. The position is fixed when the
 * listener is built.
 */
package app.notify.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.DialogNotifyBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.luckyzyx.notifyintercept.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.notify.NotifyInfo;

public final class EditNotifyClickListener implements View.OnClickListener {
    public final int action;
    public final View view;
    /**
     * Holds the title string for action 0 and the content input for action 1.
     */
    public final Object valueA;
    /**
     * Holds the content string for action 0 and the shown dialog for action 1.
     */
    public final Object valueB;
    public final NotifyAdapter adapter;
    public final int position;

    public EditNotifyClickListener(MaterialCardView materialCardView, String titleStr, String contentStr, NotifyAdapter notifyAdapter, int position) {
        this.action = 0;
        this.view = materialCardView;
        this.valueA = titleStr;
        this.valueB = contentStr;
        this.adapter = notifyAdapter;
        this.position = position;
    }

    public EditNotifyClickListener(TextInputEditText titleInput, TextInputEditText contentInput, NotifyAdapter notifyAdapter, int position, AlertDialog alertDialog) {
        this.action = 1;
        this.view = titleInput;
        this.valueA = contentInput;
        this.adapter = notifyAdapter;
        this.position = position;
        this.valueB = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        NotifyAdapter notifyAdapter = this.adapter;
        // These general fields are cast according to action, so a value from the wrong constructor
        // fails at the casts below.
        Object second = this.valueB;
        Object first = this.valueA;
        View ownerView = this.view;
        switch (action) {
            case 0:
                MaterialCardView materialCardView = (MaterialCardView) ownerView;
                String titleStr = (String) first;
                String contentStr = (String) second;
                int position = this.position;
                Intrinsics.checkNotNullParameter(materialCardView, "$this_apply");
                Intrinsics.checkNotNullParameter(titleStr, "$titleStr");
                Intrinsics.checkNotNullParameter(contentStr, "$contentStr");
                Intrinsics.checkNotNullParameter(notifyAdapter, "this$0");
                DialogNotifyBinding binding = DialogNotifyBinding.inflate(LayoutInflater.from(materialCardView.getContext()));
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(materialCardView.getContext(), R.style.MaterialAlertDialog_Material3_Title_Text_CenterStacked);
                builder.setTitle(builder.getContext().getString(R.string.ni_edit_notify));
                LinearLayout linearLayout = (LinearLayout) binding.root;
                builder.setView(linearLayout);
                AlertDialog dialog = builder.show();
                TextInputEditText titleInput = (TextInputEditText) binding.titleInput;
                // Prefilling puts the current values in place, so confirming unchanged text writes
                // the same entry back.
                titleInput.setText(titleStr);
                TextInputEditText contentInput = (TextInputEditText) binding.contentInput;
                contentInput.setText(contentStr);
                ((MaterialButton) binding.confirmButton).setOnClickListener(new EditNotifyClickListener(titleInput, contentInput, notifyAdapter, position, dialog));
                return;
            default:
                AppCompatEditText titleView = (TextInputEditText) ownerView;
                AppCompatEditText textView = (TextInputEditText) first;
                AlertDialog editDialog = (AlertDialog) second;
                Intrinsics.checkNotNullParameter(titleView, "$titleView");
                Intrinsics.checkNotNullParameter(textView, "$textView");
                Intrinsics.checkNotNullParameter(notifyAdapter, "this$0");
                String title = String.valueOf(titleView.getText());
                String content = String.valueOf(textView.getText());
                // As in the add dialog, an entry is rejected only when both fields are blank, and
                // the dialog then stays open.
                if (StringsKt.isBlank(title) && StringsKt.isBlank(content)) {
                    return;
                }
                NotifyInfo notifyInfo = new NotifyInfo(title, content);
                // Replaces the item at the captured index instead of appending, and the save that
                // follows persists the change.
                notifyAdapter.items.set(this.position, notifyInfo);
                notifyAdapter.save();
                editDialog.dismiss();
                return;
        }
    }
}
