/*
 * Installs fake apps into Robolectric's package manager and hands out the test Application as a
 * Context, so the tests and the activities see the same packages.
 */
package com.luckyzyx.notifyintercept;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import org.robolectric.RuntimeEnvironment;

/** Test helper: installs apps in Robolectric's package manager. */
final class TestApps {
    private TestApps() {
    }

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * When system is true the flags are set to FLAG_SYSTEM, otherwise they stay 0.
     * nonLocalizedLabel gives the app a label without a string resource.
     */
    static void install(String packageName, String label, boolean system) {
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        app.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        shadowOf(context().getPackageManager()).installPackage(info);
    }
}
