// Stand-in for kotlinx.coroutines' Dispatchers.Main holder under a made-up name.
package dispatchers;

import coroutines.MainDispatcher;

public final class AndroidDispatchers {
    /**
     * Has no immediate variant here, unlike kotlinx.coroutines' Dispatchers.Main.
     */
    public static final MainDispatcher Main = new MainDispatcher();

    private AndroidDispatchers() {
    }
}
