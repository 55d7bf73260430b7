// Stand-in for Kotlin's Continuation type under a made-up name.
package continuations;

/**
 * Empty in this stub, unlike Kotlin's Continuation, which declares context and resumeWith.
 */
public interface Resumable {
}
