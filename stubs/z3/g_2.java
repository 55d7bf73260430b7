// Stand-in for Kotlin's SuspendLambda base under its minified name: e() binds a copy to a
// continuation, g() runs the body.
package z3;

import x3.e_2;

public abstract class g_2 implements e_2 {
    public final e_2 completion;

    public g_2(e_2 completion) {
        this.completion = completion;
    }

    public abstract e_2 e(Object value, e_2 completion);

    public abstract Object g(Object result);
}
