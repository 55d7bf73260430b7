// Stand-in for Kotlin's null and equality checks under a made-up name; they are a1.b_2's.
package common;

import a1.b_2;

public abstract class DragCallbackBase {
    public static boolean areEqual(Object first, Object second) {
        return b_2.b(first, second);
    }

    public static void checkNotNull(String name, Object value) {
        b_2.f(name, value);
    }

    public static void throwOnFailure(Object result) {
        b_2.R(result);
    }
}
