/*
 * Pairs a mutation priority with the Job that issued it. Both are fixed when the request is
 * created.
 */
package animation.runtime;

import kotlinx.coroutines.Job;

public final class MutatorRequest {

    public final Job job;

    public final MutatePriority priority;

    public MutatorRequest(MutatePriority mutatePriority, Job job) {
        this.priority = mutatePriority;
        this.job = job;
    }
}
