// Stand-in for the hook framework's wrapper of one hooked call (YukiHookAPI's, minified; not
// served): d.invoke(value, TRUE) makes value the result and skips the real method.
package l2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import xposed.XposedHost;

public final class b_2 {
    public final Function2 d;

    public b_2(XposedHost.Call call) {
        this.d = (value, set) -> {
            if ((Boolean) set) {
                call.setResult(value);
            }
            return Unit.INSTANCE;
        };
    }
}
