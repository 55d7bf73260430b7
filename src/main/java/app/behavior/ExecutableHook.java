/*
 * Holds one of two setups chosen by the constructor and recorded in kind. Kind 1 keeps a class in
 * target plus a source object, and kind 2 keeps an error logger as source and leaves target null.
 * recordExecutable reads target as a HookInfo and replaces the contents of its methods set with
 * the given executable. toString describes kind 1 by its class.
 */
package app.behavior;

import android.view.View;

import app.log.ErrorLogger;

import accessibility.ViewPredicate;

import hook.HookInfo;

import runtime.Unsupported;

import java.lang.reflect.Executable;
import java.util.Set;

public final class ExecutableHook implements ViewPredicate {
    public boolean active;
    public final int kind;
    public Object target;
    public final Object source;

    public ExecutableHook(Class<?> currentClass, Object source) {
        this.kind = 1;
        this.target = currentClass;
        this.source = source;
    }

    public ExecutableHook(ErrorLogger errorLogger) {
        this.kind = 2;
        this.source = errorLogger;
    }

    /**
     * The set is cleared first and then added to, so it ends up holding only this executable.
     * Either step is skipped when the target or its set is null.
     */
    public final void recordExecutable(Executable executable) {
        HookInfo hookInfo = (HookInfo) this.target;
        if (hookInfo != null) {
            Set set = hookInfo.methods;
            if (set != null) {
                set.clear();
            }
        }
        HookInfo currentHookInfo = (HookInfo) this.target;
        if (currentHookInfo != null) {
            Set methods = currentHookInfo.methods;
            if (methods != null) {
                methods.add(executable);
            }
        }
    }

    @Override // accessibility.ViewPredicate
    public final boolean test(View view) {
        Unsupported.fail(this.target);
        throw null;
    }

    @Override // java.lang.Object
    public final String toString() {
        switch (this.kind) {
            case 1:
                return "CurrentClass [" + ((Class) this.target) + "]";
            default:
                return super.toString();
        }
    }
}
