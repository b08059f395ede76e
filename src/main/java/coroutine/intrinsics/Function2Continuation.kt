/*
 * Runs a suspending block with a receiver once, without taking a context. At label 0 it invokes
 * the block with the receiver and itself. At label 1 it returns the resumed result after a failure
 * check. A third call throws IllegalStateException.
 */
package coroutine.intrinsics

import coroutine.context.Continuation
import util.AppUtils

internal class Function2Continuation(
        val block: (Any?, Continuation<Any?>) -> Any?,
        val receiver: Any?,
        completion: Continuation<Any?>
) : RestrictedContinuationImpl(completion) {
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
    var label = 0
}
