/*
 * Runs a one-argument suspending block once under a given context. At label 0 it starts the block
 * with itself as the continuation. At label 1 it returns the resumed result, rethrowing a failure.
 * A third resume throws IllegalStateException.
 */
package coroutine.intrinsics

import coroutine.context.Continuation
import coroutine.context.CoroutineContext
import util.AppUtils

internal class ContextFunction1Continuation(
        completion: Continuation<Any?>,
        context: CoroutineContext,
        val block: (Continuation<Any?>) -> Any?
) : ContinuationImpl(completion, context) {

    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                AppUtils.throwOnFailure(result)
                block(this)
            }
            1 -> {
                label = 2
                AppUtils.throwOnFailure(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
