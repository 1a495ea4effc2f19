/*
 * Helpers that link jobs to scopes and contexts: scopeOf builds a scope owned by a parent job,
 * while the other helpers look up the context's job to cancel it or check that it is still active.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class JobUtils {
    public static final JobScope scopeOf(JobHandle parent) {
        return new ChildJobScope(parent);
    }

    /**
     * Bit 1 of the mask marks the parent as omitted, so a null parent is passed on.
     */
    public static JobScope scopeOf$default(JobHandle parent, int mask, Object marker) {
        if ((mask & 1) != 0) {
            parent = null;
        }
        return JobFunctions.scopeOf(parent);
    }

    public static final void cancelScope(TaskContext context, CancellationException cancellationException) {
        JobHandle job = context.get(JobHandle.KEY);
        // A context without a job is left as is, with no cancellation and no error.
        if (job != null) {
            job.cancel(cancellationException);
        }
    }

    public static void cancelScope$default(TaskContext context, CancellationException cancellationException, int mask, Object marker) {
        if ((mask & 1) != 0) {
            cancellationException = null;
        }
        JobFunctions.cancelScope(context, cancellationException);
    }

    public static final void checkContextActive(TaskContext context) {
        JobHandle job = context.get(JobHandle.KEY);
        if (job != null) {
            JobFunctions.ensureActive(job);
        }
    }

    public static final void ensureActive(JobHandle job) {
        // An inactive job makes this throw the job's own cancellation exception.
        if (!job.isActive()) {
            throw job.getCancellationException();
        }
    }
}
