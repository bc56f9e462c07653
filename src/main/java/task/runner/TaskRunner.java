/*
 * Enqueues a ParseJob on the session's job queue, which clears the stored JSON snapshot once
 * earlier jobs finish. The writer's sessionData must be set before run is called, or
 * requireNonNull throws.
 */
package task.runner;

import async.jobs.ParseJob;

import com.iab.omid.library.inmobi.walking.TreeWalker$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.walking.b$ParseException;

import java.util.Objects;

public class TaskRunner implements Runnable {
    public final EventWriter writer;

    public TaskRunner(EventWriter writer) {
        this.writer = writer;
    }

    @Override
    public void run() {
        try {
            SessionData sessionData = this.writer.sessionData;
            Objects.requireNonNull(sessionData);
            try {
                sessionData.jobQueue.enqueue(new ParseJob(sessionData));
            } catch (b$ParseException e) {
            }
        } catch (TreeWalker$ArrayOutOfBoundsException e) {
        }
    }
}
