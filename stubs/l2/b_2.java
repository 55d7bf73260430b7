// Stand-in for the hook framework's wrapper of one hooked call (YukiHookAPI's, minified; not
// served): d.a(value, TRUE) makes value the result and skips the real method.
package l2;

import xposed.XposedHost;

public final class b_2 {
    public final d4.p_2 d;

    public b_2(XposedHost.Call call) {
        this.d = (value, set) -> {
            if ((Boolean) set) {
                call.setResult(value);
            }
            return u3.g_2.a;
        };
    }
}
