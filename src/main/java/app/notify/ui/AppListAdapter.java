/*
 * Binds each entry of the activity's appList to a row, reading the activity's fields directly
 * rather than through copies. refreshData must run after the activity reloads its apps and scopes
 * and before notifyDataSetChanged, because binding takes rule counts and the enabled state from
 * the map and set it builds. getItemCount and binding both index appList itself.
 */
package app.notify.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.LayoutAppItemBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.luckyzyx.notifyintercept.R;
import com.luckyzyx.notifyintercept.ui.AppListActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.notify.AppInfo;
import util.AppUtils;

/**
 * Rows of the activity's app list, each with the app's stored rule count; a tap opens its rules.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final AppListActivity context;
    public final ArrayList<String> packageNames = new ArrayList<>();
    public final LinkedHashMap<String, JSONObject> scopeMap = new LinkedHashMap<>();
    private Set<String> enabledApps = new HashSet<>();

    public AppListAdapter(AppListActivity context) {
        this.context = context;
    }

    /** Rebuilds the listed packages and the stored scopes by package from the activity. */
    public final void refreshData() {
        packageNames.clear();
        for (AppInfo info : context.appList) {
            packageNames.add(info.packName);
        }
        scopeMap.clear();
        JSONArray scopes = context.scopesData.optJSONArray("scopes");
        // A missing scopes array, as with an empty store, leaves the map empty, so every row shows
        // 0 rules.
        for (int i = 0; scopes != null && i < scopes.length(); i++) {
            JSONObject scope = scopes.optJSONObject(i);
            if (scope != null) {
                // Keyed by package, so a later entry for the same package replaces an earlier one;
                // an entry without a package is kept under the empty string.
                scopeMap.put(scope.optString("package"), scope);
            }
        }
        // A snapshot of the enabled set; a switch change made elsewhere shows up only at the next
        // refresh.
        enabledApps = AppUtils.enabledApps(context);
    }

    @Override
    public final int getItemCount() {
        return context.appList.size();
    }

    @Override
    public final void onBindViewHolder(AppViewHolder appViewHolder, int position) {
        AppInfo info = context.appList.get(position);
        appViewHolder.appIcon.setImageDrawable(info.appIcon);
        appViewHolder.appName.setText(info.appName);
        appViewHolder.packageLabel.setText(info.packName);
        JSONObject scope = scopeMap.get(info.packName);
        // A missing entry and an entry without datas both become an empty array; for example, Mail
        // with nothing stored shows Rules: 0.
        JSONArray datas = scope == null ? null : scope.optJSONArray("datas");
        if (datas == null) {
            datas = new JSONArray();
        }
        appViewHolder.dataCount.setText(context.getString(R.string.rule_count, datas.length()));
        // The listener captures the package, its enabled state and its rules at bind time, so the
        // opened screen gets what the last refresh loaded.
        appViewHolder.card.setOnClickListener(new OpenConfigClickListener(this, info.packName, enabledApps.contains(info.packName), datas));
    }

    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }
}
