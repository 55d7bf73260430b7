// Stand-in for Kotlin's two-argument function type under its minified name.
package d4;

public interface p_2 {
    Object a(Object first, Object second);
}
