// Stand-in for the hook framework's method finder result (YukiHookAPI's, minified; not served).
package u2;

import java.lang.reflect.Method;

public final class f_2 {
    private final Method method;

    public f_2(Method method) {
        this.method = method;
    }

    /** The method found, or null. */
    public Method b() {
        return method;
    }
}
