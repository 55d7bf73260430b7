// Stand-in for kotlinx.coroutines' Dispatchers under a made-up name.
package coroutines;

import scheduling.DefaultDispatcher;

/**
 * Holds only Default here, while kotlinx.coroutines' Dispatchers also has Main, IO and Unconfined.
 */
public final class Dispatchers {
    public static final DefaultDispatcher Default = new DefaultDispatcher();

    private Dispatchers() {
    }
}
