package coroutine.context

/**
 * Where a coroutine goes on after it was suspended.
 */
interface Continuation<in T> {
    val context: CoroutineContext

    /**
     * Resumes with a result in its raw form: the value itself, or the failure that
     * `kotlin.Result.failure` holds, as util.AppUtils.throwOnFailure reads it.
     */
    fun resumeWith(result: Any?)
}
