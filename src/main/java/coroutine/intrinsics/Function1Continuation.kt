/*
 * Runs a one-argument suspending block once, without taking a context. At label 0 it starts the
 * block with itself as the continuation. At label 1 it returns the resumed result after a failure
 * check. Later calls throw IllegalStateException.
 */
package coroutine.intrinsics

import coroutine.context.Continuation
import util.AppUtils

internal class Function1Continuation(
        val block: (Continuation<Any?>) -> Any?,
        completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {


    private var label = 0
    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                AppUtils.throwOnFailure(result)
                return block(this)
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
