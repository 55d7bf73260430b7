// Stand-in for Kotlin's one-argument function type under its minified name.
package d4;

public interface l_2 {
    Object invoke(Object arg);
}
