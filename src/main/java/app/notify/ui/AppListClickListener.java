/*
 * Handles taps in two dialogs of the app list screen, and mode picks the dialog: mode 0 prunes
 * stored scopes, and any other mode offers backup import or export. For backup it only launches
 * the activity's document launchers, and the result comes back through their callbacks. For
 * pruning it compares the adapter's scope keys with its package list. It removes the matching
 * entries from the activity's scopesData in place, writes that object to preferences, then asks
 * the activity to rebuild the list.
 */
package app.notify.ui;

import android.content.DialogInterface;

import com.luckyzyx.notifyintercept.ui.AppListActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

import util.AppUtils;

public final class AppListClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AppListActivity activity;

    public AppListClickListener(AppListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            AppListActivity appListActivity = this.activity;
            if (this.mode != 0) {
                // Backup choice: 0 imports, 1 exports
                if (i != 0) {
                    if (i == 1) {
                        AppUtils.prepareFilePicker(appListActivity);
                        // The suggested name holds local time to the second as 15 characters after
                        // NI_, so two exports within one second suggest the same name.
                        String fileName = "NI_"
                                + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date())
                                + "_backup.json";
                        appListActivity.exportLauncher.launch(fileName);
                    }
                } else {
                    AppUtils.prepareFilePicker(appListActivity);
                    appListActivity.importLauncher.launch("application/json");
                }
            } else {
                // Drops stored scopes of packages missing from the adapter's package list
                AppListAdapter adapter = appListActivity.appListAdapter;
                // With no adapter yet, the tap does nothing.
                if (adapter != null) {
                    adapter.refreshData();
                    ArrayList packageNames = adapter.packageNames;
                    adapter.refreshData();
                    Iterable keys = adapter.scopeMap.keySet();
                    int index = 0;
                    for (Object key : keys) {
                        int nextIndex = index + 1;
                        // index only counts iterations and is not read otherwise; it turns
                        // negative only after int overflow.
                        if (index < 0) {
                            AppUtils.throwIndexOverflow();
                            throw null;
                        }
                        String packName = (String) key;
                        if (!packageNames.contains(packName)) {
                            JSONObject scopesData = appListActivity.scopesData;
                            // scopesData must be set before this tap, otherwise an
                            // UninitializedPropertyAccessException is thrown.
                            if (scopesData == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("scopesData");
                                throw null;
                            }
                            JSONArray scopes = scopesData.optJSONArray("scopes");
                            if (scopes != null) {
                                int length = scopes.length();
                                int found = -1;
                                // The loop runs to the end, so found holds the last entry whose
                                // package matches, and at most one entry is removed per key.
                                for (int j = 0; j < length; j++) {
                                    if (Intrinsics.areEqual(scopes.optJSONObject(j).optString("package"), packName)) {
                                        found = j;
                                    }
                                }
                                if (found >= 0) {
                                    scopes.remove(found);
                                }
                            } else {
                                // A missing scopes array is created empty, so the write below
                                // still stores the scopes key.
                                scopesData.put("scopes", new JSONArray());
                            }
                            // The whole scopesData object is written once for each missing
                            // package, inside the loop.
                            AppUtils.getPrefs(appListActivity).edit(new EditLambda(scopesData, 1));
                        }
                        index = nextIndex;
                    }
                    appListActivity.refreshAppList();
                }
            }
        } catch (Throwable th) {
            // sneakyThrow rethrows the original exception, checked or not, without wrapping it.
            throw sneakyThrow(th);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
