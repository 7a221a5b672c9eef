/*
 * Runs the interceptor list as a suspending loop. execute resets the index and subject, and an
 * interceptor that calls proceed or proceedWith reenters the same loop, so the remaining
 * interceptors run nested inside that call.
 */
package restaurant.fetch

import kotlin.coroutines.CoroutineContext

internal class PipelineExecution<TSubject : Any, TContext : Any>(
    context: TContext,
    private val interceptors: List<PipelineInterceptor<TSubject, TContext>>,
    subject: TSubject,
    override val coroutineContext: CoroutineContext
) : PipelineContext<TSubject, TContext>(context) {
    /**
     * The next interceptor to run, or -1 once the run has finished.
     */
    private var index: Int = 0
    private var subject: TSubject = subject

    override suspend fun execute(subject: TSubject): TSubject {
        index = 0
        this.subject = subject
        return proceed()
    }

    override fun getSubject(): TSubject = subject

    override suspend fun proceed(): TSubject {
        val i = index

        // A negative index means the execution has already finished.
        if (i < 0) return subject

        if (i >= interceptors.size) {
            index = -1
            return subject
        }
        return executeInterceptors()
    }

    override suspend fun proceedWith(subject: TSubject): TSubject {
        this.subject = subject
        return proceed()
    }

    private suspend fun executeInterceptors(): TSubject {
        while (index != -1 && index < interceptors.size) {
            val interceptor = interceptors[index]
            // The index moves forward before the call so that a nested proceed starts at the next
            // interceptor. Example: with three interceptors, if the first calls proceed, the
            // second and third run inside it, index becomes -1, and the outer loop stops.
            index++
            interceptor(this, subject)
        }
        index = -1
        return subject
    }
}
