/*
 * Collects the installed apps shown in the app list, as a Kotlin coroutine body. invoke builds a
 * fresh instance for the given continuation through e and runs its body g at once with Unit. g
 * asks the package manager for all installed applications and filters them. For each app it keeps,
 * it appends an AppInfo with icon, label and package name to the activity's appList.
 */
package app.notify.ui;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.luckyzyx.notifyintercept.ui.AppListActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.notify.AppInfo;

public final class LoadAppsCoroutine extends z3.g_2 implements Function2 {
    public final AppListActivity activity;

    public LoadAppsCoroutine(AppListActivity appListActivity, x3.e_2 continuation) {
        super(continuation);
        this.activity = appListActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        LoadAppsCoroutine loadAppsCoroutine = (LoadAppsCoroutine) e((m4.n_2) obj, (x3.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        loadAppsCoroutine.g(unit);
        return unit;
    }

    @Override // z3.g_2
    public final x3.e_2 e(Object obj, x3.e_2 continuation) {
        return new LoadAppsCoroutine(this.activity, continuation);
    }

    @Override // z3.g_2
    public final Object g(Object obj) {
        // Rethrows if the value passed in is a failed Result; otherwise that value is unused.
        ResultKt.throwOnFailure(obj);
        AppListActivity appListActivity = this.activity;
        PackageManager packageManager = appListActivity.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "getPackageManager(...)");
        // From API 33 the overload taking ApplicationInfoFlags is used; both calls pass no flags.
        List installedApplications = Build.VERSION.SDK_INT < 33 ? packageManager.getInstalledApplications(0) : packageManager.getInstalledApplications(PackageManager.ApplicationInfoFlags.of(0L));
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");
        Iterator it = ((List) installedApplications).iterator();
        while (it.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) it.next();
            // System apps only when they are shown; this app itself never
            if (((applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM || appListActivity.showSystemApp) && !Intrinsics.areEqual(applicationInfo.packageName, appListActivity.getPackageName())) {
                // Entries are appended and appList is not cleared here, so they add to whatever
                // the list already holds.
                ArrayList arrayList = appListActivity.appList;
                // Icon and label are loaded for every kept app during this loop.
                Drawable drawableLoadIcon = applicationInfo.loadIcon(appListActivity.getPackageManager());
                Intrinsics.checkNotNullExpressionValue(drawableLoadIcon, "loadIcon(...)");
                CharSequence charSequenceLoadLabel = applicationInfo.loadLabel(appListActivity.getPackageManager());
                Intrinsics.checkNotNullExpressionValue(charSequenceLoadLabel, "loadLabel(...)");
                String str = applicationInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(str, "packageName");
                AppInfo appInfo = new AppInfo();
                appInfo.appIcon = drawableLoadIcon;
                appInfo.appName = charSequenceLoadLabel;
                appInfo.packName = str;
                arrayList.add(appInfo);
            }
        }
        return Unit.INSTANCE;
    }
}
