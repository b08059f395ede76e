/*
 * Runs a suspending block with a receiver once under a given context. At label 0 it calls the
 * block with the receiver and itself. At label 1 it passes on the resumed result, rethrowing a
 * failure. Any further resume throws IllegalStateException.
 */
package coroutine.intrinsics

import coroutine.context.Continuation
import coroutine.context.CoroutineContext
import util.AppUtils

internal class ContextFunction2Continuation(
        completion: Continuation<Any?>,
        context: CoroutineContext,
        val block: (Any?, Continuation<Any?>) -> Any?,
        val receiver: Any?
) : ContinuationImpl(completion, context) {

    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                AppUtils.throwOnFailure(result)
                block(receiver, this)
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
