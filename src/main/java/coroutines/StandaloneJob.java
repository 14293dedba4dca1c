/*
 * Wraps a kotlinx Job so one object satisfies the project's job interfaces; cancel, a and isActive
 * all act on that same Job.
 */
package coroutines;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * The job of a coroutine started by the launch helpers; cancel and isActive hand on to the kotlinx Job.
 */
public final class StandaloneJob implements K5.t0_2, K5.d0_2, app.concurrency.Task {
    public final Job job;

    public StandaloneJob(Job job) {
        this.job = job;
    }

    public Job getJob() {
        return job;
    }

    @Override
    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public void a(CancellationException cause) {
        // Another name for cancel(), so both routes pass the same cause, null included, to
        // job.cancel.
        cancel(cause);
    }

    @Override
    public boolean isActive() {
        return job.isActive();
    }

    @Override
    public String toString() {
        return job.toString();
    }
}
