/*
 * Base for one pipeline run: it exposes the shared context and lets interceptors read the subject,
 * continue, or continue with a replaced subject.
 */
package restaurant.fetch

import kotlinx.coroutines.CoroutineScope

public abstract class PipelineContext<TSubject : Any, out TContext : Any>(
    public val context: TContext
) : CoroutineScope {
    public abstract suspend fun proceed(): TSubject
    public abstract suspend fun proceedWith(subject: TSubject): TSubject

    public abstract suspend fun execute(subject: TSubject): TSubject
    public abstract fun getSubject(): TSubject
}
