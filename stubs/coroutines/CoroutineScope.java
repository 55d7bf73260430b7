// Stand-in for kotlinx.coroutines' CoroutineScope under a made-up name.
package coroutines;

/**
 * Empty in this stub, unlike kotlinx.coroutines' CoroutineScope, which has coroutineContext.
 */
public interface CoroutineScope {
}
