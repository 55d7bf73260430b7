// Stand-in for the hook framework's hook context (YukiHookAPI's, minified; not served): the
// hooker and the class instance a hook belongs to.
package j2;

public final class d_2 {
    public final z2.b_2 a;
    public final i2.a_2 b;

    public d_2(z2.b_2 hooker, i2.a_2 instance) {
        this.a = hooker;
        this.b = instance;
    }
}
