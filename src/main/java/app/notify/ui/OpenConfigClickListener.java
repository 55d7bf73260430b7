/*
 * Opens the per-app configuration screen for one app list row, passing the package name, the
 * enabled flag and its stored entries as intent extras.
 */
package app.notify.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.luckyzyx.notifyintercept.ui.AppConfigActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;

public final class OpenConfigClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final JSONArray datas;
    public final String packName;
    public final AppListAdapter adapter;

    public OpenConfigClickListener(AppListAdapter adapter, String packName, boolean enabled, JSONArray datas) {
        this.adapter = adapter;
        this.packName = packName;
        this.enabled = enabled;
        this.datas = datas;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppListAdapter appListAdapter = this.adapter;
        String packageName = this.packName;
        boolean enabled = this.enabled;
        JSONArray jSONArray = this.datas;
        // A null adapter, package name or entries array throws here, before any intent is built.
        Intrinsics.checkNotNullParameter(appListAdapter, "this$0");
        Intrinsics.checkNotNullParameter(packageName, "$packName");
        Intrinsics.checkNotNullParameter(jSONArray, "$datas");
        Context context = appListAdapter.context;
        Intent intent = new Intent(context, (Class<?>) AppConfigActivity.class);
        intent.putExtra("packName", packageName);
        intent.putExtra("isEnable", enabled);
        // An empty array adds no datas extra at all, so the receiver finds it absent rather than
        // seeing "[]".
        if (jSONArray.length() > 0) {
            intent.putExtra("datas", jSONArray.toString());
        }
        context.startActivity(intent);
    }
}
