package app.notify.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.luckyzyx.notifyintercept.ui.AppListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import a1.b_2;
import app.notify.AppInfo;

/**
 * Coroutine body that adds installed apps to appList. It appends to the existing list and never
 * clears it first.
 */
public final class LoadAppsCoroutine extends z3.g_2 implements d4.p_2 {
    public final AppListActivity activity;

    public LoadAppsCoroutine(AppListActivity appListActivity, x3.e_2 continuation) {
        super(continuation);
        this.activity = appListActivity;
    }

    @Override // d4.p_2
    public final Object a(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs its body directly.
        LoadAppsCoroutine loadAppsCoroutine = (LoadAppsCoroutine) e((m4.n_2) obj, (x3.e_2) obj2);
        u3.g_2 unit = u3.g_2.a;
        loadAppsCoroutine.g(unit);
        return unit;
    }

    @Override // z3.g_2
    public final x3.e_2 e(Object obj, x3.e_2 continuation) {
        return new LoadAppsCoroutine(this.activity, continuation);
    }

    @Override // z3.g_2
    public final Object g(Object obj) {
        b_2.R(obj);
        AppListActivity appListActivity = this.activity;
        PackageManager packageManager = appListActivity.getPackageManager();
        b_2.e("getPackageManager(...)", packageManager);
        // From API 33 the ApplicationInfoFlags overload is used; both branches pass flags 0.
        List installedApplications = Build.VERSION.SDK_INT < 33 ? packageManager.getInstalledApplications(0) : packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0L));
        b_2.e("getInstalledApplications(...)", installedApplications);
        Iterator it = ((List) installedApplications).iterator();
        while (it.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) it.next();
            // System apps only when they are shown; this app itself never
            if (((applicationInfo.flags & 1) != 1 || appListActivity.showSystemApp) && !b_2.b(applicationInfo.packageName, appListActivity.getPackageName())) {
                ArrayList arrayList = appListActivity.appList;
                // Icon and label are loaded for every app that passes the filter.
                Drawable drawableLoadIcon = applicationInfo.loadIcon(appListActivity.getPackageManager());
                b_2.e("loadIcon(...)", drawableLoadIcon);
                CharSequence charSequenceLoadLabel = applicationInfo.loadLabel(appListActivity.getPackageManager());
                b_2.e("loadLabel(...)", charSequenceLoadLabel);
                String str = applicationInfo.packageName;
                b_2.e("packageName", str);
                AppInfo appInfo = new AppInfo();
                appInfo.appIcon = drawableLoadIcon;
                appInfo.appName = charSequenceLoadLabel;
                appInfo.packName = str;
                arrayList.add(appInfo);
            }
        }
        return u3.g_2.a;
    }
}
