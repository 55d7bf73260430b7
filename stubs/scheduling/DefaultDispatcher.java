// Stand-in for kotlinx.coroutines' Dispatchers.Default type under a made-up name. The code only
// reads it; nothing is dispatched on it.
package scheduling;

public final class DefaultDispatcher {
}
