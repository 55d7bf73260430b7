// Stand-in for kotlinx.coroutines' launch under a made-up name: runs a task once on the given
// dispatcher, with scope as its receiver. It cancels nothing on the lifecycle event.
package launcher;

import androidx.lifecycle.Lifecycle;

import coroutines.CoroutineScope;
import coroutines.MainDispatcher;
import kotlin.jvm.functions.Function2;

public final class CoroutineLauncher {
    private final CoroutineScope scope;
    private final MainDispatcher dispatcher;

    public CoroutineLauncher(CoroutineScope scope, Lifecycle.Event cancelEvent, MainDispatcher dispatcher) {
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    /**
     * The block gets null as its continuation and no Job is returned, whereas kotlinx.coroutines'
     * launch passes a continuation and returns a Job.
     */
    public void launch(Function2 task) {
        dispatcher.dispatch(() -> task.invoke(scope, null));
    }
}
