// Stand-in for the hook framework's constructor finder result (YukiHookAPI's, minified; not
// served).
package u2;

import java.lang.reflect.Constructor;

public final class a_2 {
    private final Constructor<?> constructor;

    public a_2(Constructor<?> constructor) {
        this.constructor = constructor;
    }

    /** The constructor found, or null. */
    public Constructor<?> a() {
        return constructor;
    }
}
