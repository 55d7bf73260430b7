// Stand-in for Kotlin's Lambda base class under its minified name.
package e4;

public abstract class h_2 {
    public final int arity;

    public h_2(int arity) {
        this.arity = arity;
    }
}
