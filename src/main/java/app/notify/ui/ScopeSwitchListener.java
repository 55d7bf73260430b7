/*
 * Switch listener that writes a changed enabled state for the activity's package through
 * AppUtils.updateScope, and also stores it in the activity's enabled field.
 */
package app.notify.ui;

import android.widget.CompoundButton;

import com.luckyzyx.notifyintercept.ui.AppConfigActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import util.AppUtils;

public final class ScopeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final AppConfigActivity activity;
    public final JSONObject scopesData;

    public ScopeSwitchListener(AppConfigActivity appConfigActivity, JSONObject scopesData) {
        this.activity = appConfigActivity;
        this.scopesData = scopesData;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int requestCode = AppConfigActivity.requestCode;
        AppConfigActivity appConfigActivity = this.activity;
        Intrinsics.checkNotNullParameter(appConfigActivity, "this$0");
        JSONObject scopes = this.scopesData;
        Intrinsics.checkNotNullParameter(scopes, "$scopesData");
        // Only user presses count. Changes made from code, such as setting the initial checked
        // state, leave isPressed false and are ignored.
        if (compoundButton.isPressed()) {
            appConfigActivity.enabled = isChecked;
            // Passes both the captured scopes object and the activity's own scopesData field.
            AppUtils.updateScope(appConfigActivity, scopes, appConfigActivity.packageName, isChecked, appConfigActivity.scopesData);
        }
    }
}
