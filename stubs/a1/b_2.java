// Stand-in for the Kotlin runtime's intrinsics (null checks, equality, lateinit and result
// helpers) under the minified name the code calls. The other null-check names call these.
package a1;

public final class b_2 {
    private b_2() {
    }

    /** Fails when the parameter called name is null. */
    public static void f(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Fails when the expression called name gave null. */
    public static void e(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void c(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Thrown when a lateinit property is read before it was set. */
    public static void S(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** Rethrows the Throwable of a failure result; any other value passes. */
    public static void R(Object result) {
        if (result instanceof u3.c_2) {
            throw b_2.<RuntimeException>sneakyThrow(((u3.c_2) result).a);
        }
    }

    /** Wraps a Throwable as a failure result. */
    public static Object o(Throwable throwable) {
        return new u3.c_2(throwable);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
