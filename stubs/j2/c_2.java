// Stand-in for the hook framework's member hook (YukiHookAPI's, minified; not served): h holds
// the members, f the before-callback; c(true) installs it on each member in the host, c(false)
// removes it.
package j2;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Member;
import java.util.LinkedHashSet;
import java.util.Set;

import xposed.XposedHost;

public final class c_2 {
    public final d_2 a;
    public final a_2 b;
    public final Set<Member> h = new LinkedHashSet<>();
    public Function1 f;
    private final XposedHost.Callback callback = call -> f.invoke(new z2.a_2(new l2.b_2(call), call.args));

    public c_2(d_2 context, a_2 mode) {
        this.a = context;
        this.b = mode;
    }

    public void c(boolean install) {
        for (Member member : h) {
            if (install) {
                XposedHost.hook(member, callback);
            } else {
                XposedHost.unhook(member, callback);
            }
        }
    }
}
