// Stand-in for the hook framework's package hooker (YukiHookAPI's, minified; not served): a holds
// the loaded package's name, b() runs a hooker when that package is the one named.
package z2;

public class b_2 {
    public String a;

    public final String a() {
        return a;
    }

    public final void b(String name, b_2 hooker) {
        if (name.equals(a)) {
            hooker.c(this);
        }
    }

    /** Takes over parent's loaded package; subclasses install their hooks here. */
    public void c(b_2 parent) {
        this.a = parent.a;
    }
}
