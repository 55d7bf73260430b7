/*
 * Confirm handler for the add dialog. It reads the title and content inputs, appends a new
 * NotifyInfo to the activity's adapter list, saves it, and then dismisses the dialog.
 */
package app.notify.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;
import com.luckyzyx.notifyintercept.ui.AppConfigActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.notify.NotifyInfo;

public final class ConfirmAddClickListener implements View.OnClickListener {
    public final TextInputEditText titleInput;
    public final TextInputEditText contentInput;
    public final AppConfigActivity activity;
    public final AlertDialog dialog;

    public ConfirmAddClickListener(TextInputEditText titleInput, TextInputEditText contentInput, AppConfigActivity appConfigActivity, AlertDialog alertDialog) {
        this.titleInput = titleInput;
        this.contentInput = contentInput;
        this.activity = appConfigActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int requestCode = AppConfigActivity.requestCode;
        AppCompatEditText titleView = this.titleInput;
        Intrinsics.checkNotNullParameter(titleView, "$titleView");
        AppCompatEditText contentView = this.contentInput;
        Intrinsics.checkNotNullParameter(contentView, "$contentView");
        AppConfigActivity appConfigActivity = this.activity;
        Intrinsics.checkNotNullParameter(appConfigActivity, "this$0");
        // String.valueOf turns a null Editable into the text "null", which is never blank.
        String title = String.valueOf(titleView.getText());
        String content = String.valueOf(contentView.getText());
        // The dialog stays open only when both fields are empty or whitespace. One non-blank field
        // is enough: title "  " with content "x" adds an entry.
        if (StringsKt.isBlank(title) && StringsKt.isBlank(content)) {
            return;
        }
        // When there is no adapter yet, nothing is stored but the dialog is still dismissed.
        NotifyAdapter notifyAdapter = appConfigActivity.adapter;
        if (notifyAdapter != null) {
            NotifyInfo notifyInfo = new NotifyInfo(title, content);
            notifyAdapter.items.add(notifyInfo);
            notifyAdapter.save();
        }
        this.dialog.dismiss();
    }
}
