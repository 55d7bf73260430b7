/*
 * Runs once for each package the host loads: it sets the static flag on o3.b_2, then passes the
 * package name to the hook setup inside a z2.b_2 parameter.
 */
package com.luckyzyx.notifyintercept.hook;

import notification.HookSetupLambda;

import xposed.XposedHost;

/**
 * The module's entry, named in assets/xposed_init: for each package the host loads it marks the
 * host environment and sets up the notification hooks.
 */
public final class HookEntry implements XposedHost.LoadPackage {
    @Override
    public void handleLoadPackage(String packageName) {
        o3.b_2.d = true;
        z2.b_2 param = new z2.b_2();
        param.a = packageName;
        HookSetupLambda.INSTANCE.invoke(param);
    }
}
