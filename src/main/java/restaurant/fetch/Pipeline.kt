/*
 * Keeps interceptors grouped by phase and runs them in phase order when execute is called. Phases
 * start as bare PipelinePhase objects in phasesAndInterceptors and are replaced by PhaseEntry
 * objects the first time intercept looks them up. A flattened interceptor list is cached in
 * interceptorsDelegate and rebuilt lazily after changes, with short paths for zero or one
 * registered interceptor. execute chooses a suspending or a synchronous execution over that cached
 * list.
 */
package restaurant.fetch

import app.inapp.push.PipelinePhase
import errors.CodedException
import util.Attributes
import kotlin.coroutines.coroutineContext

/**
 * An interceptor runs with the PipelineContext as its receiver and gets the current subject as its
 * argument.
 */
public typealias PipelineInterceptor<TSubject, TContext> = suspend PipelineContext<TSubject, TContext>.(TSubject) -> Unit


/**
 * A [Pipeline] is a sequence of interceptors grouped into phases.
 * During execution of the pipeline, the contained interceptors are invoked one by one.
 * @param TContext pipeline context type
 * @param TSubject pipeline subject type
 * @param phases list of phases for the new pipeline instance
 */

public abstract class Pipeline<TSubject : Any, TContext : Any>(vararg phases: PipelinePhase) {

    private val attributes: Attributes = Attributes()

    /**
     * The registered phases in order; a phase is replaced by its [PhaseEntry] once it is looked up.
     */
    public val phasesAndInterceptors: ArrayList<Any> = ArrayList<Any>(phases.toList())

    @Volatile
    private var interceptorsDelegate: List<PipelineInterceptor<TSubject, TContext>>? = null

    /**
     * Rebuilds the cache only when it is null, and resets executing and currentPhase with it.
     */
    private fun resetInterceptors(): List<PipelineInterceptor<TSubject, TContext>> {
        var current = interceptorsDelegate
        if (current == null) {
            if (version == 0) {
                current = emptyList()
                interceptorsDelegate = current
                executing = false
                currentPhase = null
            } else {
                // With exactly one interceptor added, the phase holding it is found and its own
                // list is cached directly, marked shared so that a later change copies it first;
                // currentPhase records that phase for intercept's fast path.
                if (version == 1) {
                    var singlePhase: PhaseEntry? = null
                    for (i in phasesAndInterceptors.indices) {
                        val entry = phasesAndInterceptors[i] as? PhaseEntry
                        if (entry != null && entry.interceptors.isNotEmpty()) {
                            singlePhase = entry
                            break
                        }
                    }
                    if (singlePhase != null) {
                        val interceptors = singlePhase.interceptors
                        singlePhase.shared = true
                        interceptorsDelegate = interceptors
                        executing = false
                        currentPhase = singlePhase.phase

                        return interceptors
                    }
                }

                // Otherwise every phase's interceptors are concatenated in phase order, and bare
                // phases without an entry add nothing.
                val newList = ArrayList<PipelineInterceptor<TSubject, TContext>>()
                for (entry in phasesAndInterceptors) {
                    if (entry is PhaseEntry) {
                        newList.addAll(entry.interceptors)
                    }
                }
                current = newList
                interceptorsDelegate = current
                executing = false
                currentPhase = null
            }
        }

        return current
    }

    /**
     * Invokes this pipeline given a [context] to work in and an initial [subject] to process, hence
     * it calls a first interceptor with both [context] and [subject].
     */
    @Suppress("UNCHECKED_CAST")
    public suspend fun execute(context: TContext, subject: TSubject): TSubject {
        // Reuses the cache and rebuilds it only after intercept has cleared it.
        val interceptors = interceptorsDelegate ?: resetInterceptors()

        // While executing is true, intercept no longer appends to the cached list in place.
        executing = true
        // The suspending PipelineExecution, which also captures the caller's coroutineContext, is
        // used when the system property turns the synchronous form off or the subclass reports it
        // is suspendable.
        val pipelineContext = if (SfgConfig.disableSfg || isSuspendable()) {
            PipelineExecution(
                context,
                interceptors,
                subject,
                coroutineContext
            ) as PipelineContext<TSubject, TContext>
        } else {
            SynchronousPipelineExecution(
                subject,
                context,
                interceptors
            ) as PipelineContext<TSubject, TContext>
        }

        return pipelineContext.execute(subject)
    }

    /**
     * Matches phases by identity; the first lookup of a bare phase replaces its slot with a new
     * PhaseEntry using DefaultPhaseRelation, so later lookups return that same entry, and an
     * unregistered phase gives null.
     */
    private fun findPhase(phase: PipelinePhase): PhaseEntry? {
        val phasesList = phasesAndInterceptors
        for (index in 0 until phasesList.size) {
            val current = phasesList[index]
            if (current === phase) {
                val entry = PhaseEntry(phase, DefaultPhaseRelation)
                phasesList[index] = entry
                return entry
            }
            if (current is PhaseEntry && current.phase === phase) {
                return current
            }
        }
        return null
    }

    /**
     * Uses the same identity match as findPhase but leaves the slot unchanged, returning -1 when
     * the phase is absent.
     */
    private fun findPhaseIndex(phase: PipelinePhase): Int {
        val phasesList = phasesAndInterceptors
        for (index in 0 until phasesList.size) {
            val current = phasesList[index]
            if (current === phase || (current is PhaseEntry && current.phase === phase)) {
                return index
            }
        }
        return -1
    }

    public abstract fun isSuspendable(): Boolean

    public fun hasPhase(phase: PipelinePhase): Boolean {
        val phasesList = phasesAndInterceptors
        for (index in 0 until phasesList.size) {
            val current = phasesList[index]
            if (current === phase || (current is PhaseEntry && current.phase === phase)) {
                return true
            }
        }
        return false
    }

    /**
     * An unregistered phase throws CodedException before anything changes.
     */
    public fun intercept(phase: PipelinePhase, block: PipelineInterceptor<TSubject, TContext>) {
        val entry = findPhase(phase)
            ?: throw CodedException("Phase $phase was not registered for this pipeline")

        // Append straight to the cached list while it is not shared with an execution.
        val interceptors = interceptorsDelegate
        if (phasesAndInterceptors.isNotEmpty() && interceptors != null && !executing && interceptors is MutableList<*>) {
            @Suppress("UNCHECKED_CAST")
            val cached = interceptors as MutableList<PipelineInterceptor<TSubject, TContext>>
            // Here the cache is currentPhase's own list, so appending to it also adds the block to
            // that phase.
            if (currentPhase == phase) {
                cached.add(block)
                version++
                return
            }
            // The last phase's interceptors sit at the end of the flattened list, so adding to
            // both the entry and the cache keeps their order without a rebuild. Example: A:[a1]
            // and B:[b1] cache as [a1,b1]; intercepting B with b2 gives [a1,b1,b2], which matches
            // a rebuild.
            if (phase == phasesAndInterceptors.last() || findPhaseIndex(phase) == phasesAndInterceptors.lastIndex) {
                val lastEntry = findPhase(phase)!!
                if (lastEntry.shared) {
                    lastEntry.interceptors = lastEntry.interceptors.toMutableList()
                    lastEntry.shared = false
                }
                lastEntry.interceptors.add(block)
                cached.add(block)
                version++
                return
            }
        }

        // A shared list is copied before it is changed, so the list held by the cache is not
        // altered; the cache is then dropped so the next execute rebuilds it.
        if (entry.shared) {
            entry.interceptors = entry.interceptors.toMutableList()
            entry.shared = false
        }
        entry.interceptors.add(block)
        version++
        interceptorsDelegate = null
        executing = false
        currentPhase = null
    }

    /**
     * Counts interceptors added, and the values 0 and 1 choose the short paths in
     * resetInterceptors.
     */
    private var version: Int = 0

    private var executing: Boolean = false

    /**
     * The phase whose own list is the cache, set only by the single-interceptor path.
     */
    private var currentPhase: PipelinePhase? = null
}
