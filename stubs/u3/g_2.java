// Stand-in for Kotlin's Unit under its minified name.
package u3;

public final class g_2 {
    public static final g_2 a = new g_2();

    private g_2() {
    }
}
