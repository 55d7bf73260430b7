// Stand-in for Kotlin's SuspendLambda base under a made-up name: create() binds a copy to a
// continuation, invokeSuspend() runs the body.
package impl;

import continuation.Continuation;

public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    /**
     * Abstract here, while Kotlin's base create throws UnsupportedOperationException unless it is
     * overridden.
     */
    public abstract Continuation create(Object value, Continuation completion);

    public abstract Object invokeSuspend(Object result);
}
