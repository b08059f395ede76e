package coroutine.intrinsics;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;

/**
 * A {@link RestrictedContinuationImpl} that runs in a context of its own.
 */
public abstract class ContinuationImpl extends RestrictedContinuationImpl {
    private final CoroutineContext context;

    public ContinuationImpl(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }
}
