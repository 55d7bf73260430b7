// Stand-in for Kotlin's Continuation type under its minified name.
package x3;

public interface e_2 {
}
