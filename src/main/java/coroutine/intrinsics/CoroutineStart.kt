package coroutine.intrinsics

import coroutine.context.Continuation
import coroutine.context.EmptyCoroutineContext

/**
 * The continuation that runs [block] when it is first resumed and hands its value to [completion].
 */
fun createContinuation(block: (Continuation<Any?>) -> Any?, completion: Continuation<Any?>): Continuation<Any?> {
    val context = completion.context
    return if (context === EmptyCoroutineContext) Function1Continuation(block, completion)
    else ContextFunction1Continuation(completion, context, block)
}

/**
 * The same for a block with a receiver.
 */
fun createContinuation(receiver: Any?, block: (Any?, Continuation<Any?>) -> Any?, completion: Continuation<Any?>): Continuation<Any?> {
    val context = completion.context
    return if (context === EmptyCoroutineContext) Function2Continuation(block, receiver, completion)
    else ContextFunction2Continuation(completion, context, block, receiver)
}
