// Stand-in for Kotlin's intrinsics under a made-up name; they are a1.b_2's.
package runtime;

import a1.b_2;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        b_2.f(name, value);
    }

    public static void checkExpressionValueIsNotNull(String name, Object value) {
        b_2.e(name, value);
    }

    public static void throwOnFailure(Object result) {
        b_2.R(result);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        b_2.S(name);
    }
}
