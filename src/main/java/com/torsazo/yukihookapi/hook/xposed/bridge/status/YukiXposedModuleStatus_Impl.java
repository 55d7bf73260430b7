/*
 * Holds one shared instance with six accessors, each of which runs a clock check and then returns
 * a constant: "unknown" for strings, -1 for ints and false for booleans.
 */
package com.torsazo.yukihookapi.hook.xposed.bridge.status;

import android.util.Log;

import androidx.annotation.Keep;

/**
 * Module status holder whose methods return fixed default values
 */
@Keep
public final class YukiXposedModuleStatus_Impl {

    /**
     * This is the only instance, because the private constructor stops callers from creating
     * others.
     */
    public static final YukiXposedModuleStatus_Impl INSTANCE = new YukiXposedModuleStatus_Impl();

    private YukiXposedModuleStatus_Impl() {}

    public final String ____() {
        placeholderExecution();
        return "unknown";
    }

    public final int _____2() {
        placeholderExecution();
        return -1;
    }

    public final boolean _____3() {
        placeholderExecution();
        return false;
    }

    public final String _____4() {
        placeholderExecution();
        return "unknown";
    }

    public final boolean _____5() {
        placeholderExecution();
        return false;
    }

    public final int _____6() {
        placeholderExecution();
        return -1;
    }

    /**
     * Prevents the compiler from optimizing methods
     */
    private final void placeholderExecution() {
        // The log call runs only when the clock reads exactly zero epoch milliseconds, so normally
        // nothing is logged.
        if (System.currentTimeMillis() == 0L) Log.d("1290", "807556");
    }
}
