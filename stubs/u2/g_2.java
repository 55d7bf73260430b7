// Stand-in for the hook framework's method finder (YukiHookAPI's, minified; not served): r()
// finds the first declared method that meets the conditions in f.
package u2;

import java.lang.reflect.Method;

public final class g_2 {
    public final Class<?> a;
    public final v2.d_2 f = new v2.d_2();

    public g_2(Class<?> type) {
        this.a = type;
    }

    public f_2 r() {
        for (Method method : a.getDeclaredMethods()) {
            if (method.getName().equals(f.h) && (f.l < 0 || method.getParameterCount() == f.l)) {
                return new f_2(method);
            }
        }
        return new f_2(null);
    }
}
