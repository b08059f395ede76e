package coroutine.intrinsics;

import coroutine.context.Continuation;
import coroutine.context.CoroutineContext;
import coroutine.context.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A continuation that runs invokeSuspend on each resume and, unless it suspended, hands its value
 * or its exception to the completion. It runs in EmptyCoroutineContext.
 */
public abstract class RestrictedContinuationImpl implements Continuation<Object> {
    public final Continuation<Object> completion;

    public RestrictedContinuationImpl(Continuation<Object> completion) {
        this.completion = completion;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return;
            }
        } catch (Throwable exception) {
            outcome = ResultKt.createFailure(exception);
        }
        completion.resumeWith(outcome);
    }
}
