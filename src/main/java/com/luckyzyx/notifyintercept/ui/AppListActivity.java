/*
 * Keeps the installed apps in appList and the stored scopes in scopesData, and AppListAdapter
 * reads both through its activity reference. refreshAppList rebuilds them in a fixed order: read
 * storage, clear and reload the apps, then rebuild the adapter. It runs on every resume, on each
 * swipe and when the system-app option flips. The menu items open dialogs, and the listeners in
 * those dialogs do the backup and cleanup work.
 */
package com.luckyzyx.notifyintercept.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.luckyzyx.notifyintercept.R;

import java.util.ArrayList;

import org.json.JSONObject;

import app.notify.AppInfo;
import app.notify.ui.AppListAdapter;
import app.notify.ui.AppListClickListener;
import app.notify.ui.AppListResultHandler;
import app.notify.ui.LoadAppsCoroutine;
import util.AppUtils;

/**
 * The installed apps with their stored rule counts; the menu shows system apps, backs up and
 * cleans up the stored rules.
 */
public final class AppListActivity extends AppCompatActivity {
    public final ArrayList<AppInfo> appList = new ArrayList<>();
    public boolean showSystemApp;
    public JSONObject scopesData;
    public AppListAdapter appListAdapter;
    /**
     * Both launchers are registered as field initializers because registerForActivityResult must
     * be called before the activity is started; registering later, for example in a click handler,
     * throws.
     */
    public final ActivityResultLauncher<String> exportLauncher = registerForActivityResult(new ActivityResultContracts.CreateDocument(), new AppListResultHandler(this, 0));
    public final ActivityResultLauncher<String> importLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(), new AppListResultHandler(this, 1));
    private SwipeRefreshLayout refreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_list);
        refreshLayout = findViewById(R.id.refresh_layout);
        // The swipe listener is the same handler type as the two launchers, built with a different
        // mode.
        refreshLayout.setOnRefreshListener(new AppListResultHandler(this, 2));
        appListAdapter = new AppListAdapter(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(appListAdapter);
    }

    /** Loads the list on start and again on coming back from an app's rules. */
    @Override
    protected void onResume() {
        super.onResume();
        refreshAppList();
    }

    /** Reloads the stored rules and the installed apps. */
    public final void refreshAppList() {
        scopesData = AppUtils.readScopes(this);
        appList.clear();
        // appList is cleared first so the load does not append duplicates, and the adapter is
        // rebuilt only after invoke returns, so it reads the new list and the new scopes.
        new LoadAppsCoroutine(this, null).invoke(null, null);
        appListAdapter.refreshData();
        appListAdapter.notifyDataSetChanged();
        // Stops the swipe spinner; it has no visible effect when no swipe started this refresh.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_app_list, menu);
        // The check mark is restored from the field because the menu is built separately from the
        // activity and can be rebuilt later.
        menu.findItem(R.id.show_system_app).setChecked(showSystemApp);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A builder is made for every selection but shown only for backup and cleanup.
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Material3_Title_Text_CenterStacked);
        if (id == R.id.show_system_app) {
            // Flipping the flag and then reloading is what hides or adds system apps; the check
            // mark follows the field.
            showSystemApp = !showSystemApp;
            item.setChecked(showSystemApp);
            refreshAppList();
        } else if (id == R.id.backup) {
            builder.setTitle(R.string.backup);
            // Order matters: index 0 is import and index 1 is export, and the mode-1 listener
            // receives the tapped index.
            builder.setItems(new CharSequence[]{getString(R.string.backup_import), getString(R.string.backup_export)}, new AppListClickListener(this, 1));
            builder.show();
        } else if (id == R.id.clear_scopes) {
            builder.setTitle(R.string.clear_scopes);
            builder.setMessage(R.string.clear_scopes_tips);
            // Only OK reaches the mode-0 listener; cancel just dismisses the dialog.
            builder.setPositiveButton(android.R.string.ok, new AppListClickListener(this, 0));
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.show();
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }
}
