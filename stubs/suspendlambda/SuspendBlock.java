// Stand-in for Kotlin's SuspendLambda base under a made-up name: create() binds a copy to a
// continuation, invokeSuspend() runs the body.
package suspendlambda;

import continuations.Resumable;

public abstract class SuspendBlock implements Resumable {
    public final Resumable completion;

    public SuspendBlock(Resumable completion) {
        this.completion = completion;
    }

    public abstract Resumable create(Object value, Resumable completion);

    public abstract Object invokeSuspend(Object result);
}
