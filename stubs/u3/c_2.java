// Stand-in for Kotlin's Result.Failure under its minified name: a failure holding its Throwable.
package u3;

import java.io.Serializable;

public final class c_2 implements Serializable {
    public final Throwable a;

    public c_2(Throwable throwable) {
        this.a = throwable;
    }
}
