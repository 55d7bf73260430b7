// Stand-in for the hook framework's hook param (YukiHookAPI's, minified; not served): the call's
// arguments and, in a, the call whose result a callback may set.
package z2;

public final class a_2 {
    public final l2.b_2 a;
    private final Object[] args;

    public a_2(l2.b_2 call, Object[] args) {
        this.a = call;
        this.args = args;
    }

    public Object[] a() {
        return args;
    }
}
