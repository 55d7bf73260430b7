// Stand-in for kotlinx.coroutines' main dispatcher under a made-up name: it runs blocks on the
// main looper.
package coroutines;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher {
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Takes no coroutine context, unlike kotlinx.coroutines' dispatch(context, block); the block
     * is only posted to the main looper.
     */
    public void dispatch(Runnable block) {
        handler.post(block);
    }
}
