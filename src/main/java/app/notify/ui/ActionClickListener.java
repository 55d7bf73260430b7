/*
 * Click handler for a button, where the action code picks what happens. Action 0 expects an
 * AppConfigActivity and opens a dialog with title and content fields whose confirm button is wired
 * to ConfirmAddClickListener. Any other code expects a MainActivity and starts AppListActivity.
 * The activity's real type must match the code, or the cast throws ClassCastException.
 */
package app.notify.ui;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.DialogNotifyBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.textfield.TextInputEditText;
import com.luckyzyx.notifyintercept.R;
import com.luckyzyx.notifyintercept.ui.AppConfigActivity;
import com.luckyzyx.notifyintercept.ui.AppListActivity;
import com.luckyzyx.notifyintercept.ui.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 opens the add-entry dialog; any other value opens the app list.
     */
    public final int action;
    public final AppCompatActivity activity;
    public final MaterialButton view;

    public ActionClickListener(AppCompatActivity appCompatActivity, MaterialButton materialButton, int action) {
        this.action = action;
        this.activity = appCompatActivity;
        this.view = materialButton;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        MaterialButton materialButton = this.view;
        AppCompatActivity appCompatActivity = this.activity;
        switch (action) {
            case 0:
                AppConfigActivity appConfigActivity = (AppConfigActivity) appCompatActivity;
                int configRequestCode = AppConfigActivity.requestCode;
                // Both checks throw if the captured activity or button is null, before any view is
                // inflated.
                Intrinsics.checkNotNullParameter(appConfigActivity, "this$0");
                Intrinsics.checkNotNullParameter(materialButton, "$this_apply");
                DialogNotifyBinding binding = DialogNotifyBinding.inflate(appConfigActivity.getLayoutInflater());
                // The dialog is built on the button's context with a centered, stacked title
                // style.
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(materialButton.getContext(), R.style.MaterialAlertDialog_Material3_Title_Text_CenterStacked);
                builder.setTitle(appConfigActivity.getString(R.string.ni_add_notify));
                // The custom view must be set before show() to appear in the dialog.
                LinearLayout linearLayout = (LinearLayout) binding.root;
                builder.setView(linearLayout);
                // show() builds and displays the dialog and returns the instance that the confirm
                // handler later dismisses.
                AlertDialog dialog = builder.show();
                TextInputEditText titleInput = (TextInputEditText) binding.titleInput;
                Intrinsics.checkNotNullExpressionValue(titleInput, "dataTitle");
                TextInputEditText contentInput = (TextInputEditText) binding.contentInput;
                Intrinsics.checkNotNullExpressionValue(contentInput, "dataContent");
                ((MaterialButton) binding.confirmButton).setOnClickListener(new ConfirmAddClickListener(titleInput, contentInput, appConfigActivity, dialog));
                return;
            default:
                MainActivity mainActivity = (MainActivity) appCompatActivity;
                int mainRequestCode = MainActivity.requestCode;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullParameter(materialButton, "$this_apply");
                // Started from the button's context rather than the activity, with no extras.
                mainActivity.startActivity(new Intent(materialButton.getContext(), AppListActivity.class));
                return;
        }
    }
}
