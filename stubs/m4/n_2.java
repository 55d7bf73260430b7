// Stand-in for kotlinx.coroutines' CoroutineScope under its minified name.
package m4;

/**
 * Empty in this stub, unlike kotlinx.coroutines' CoroutineScope, which has coroutineContext.
 */
public interface n_2 {
}
