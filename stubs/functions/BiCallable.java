// Stand-in for Kotlin's two-argument function type under a made-up name.
package functions;

public interface BiCallable {
    Object invoke(Object first, Object second);
}
