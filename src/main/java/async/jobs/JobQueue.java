/*
 * Runs jobs one at a time, in the order they are enqueued. enqueue adds a job to the pending deque
 * and starts it only when no job is current. Each finished job calls runNext through its listener.
 * The executor has a single thread, so background work never overlaps.
 */
package async.jobs;

import com.iab.omid.library.inmobi.walking.a.b$Exception;
import com.iab.omid.library.inmobi.walking.a.c$Exception;

import java.util.ArrayDeque;
import java.util.Objects;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JobQueue implements AsyncTaskBase.JobListener {
    public final ThreadPoolExecutor executor;
    public AsyncTaskBase current = null;
    public final ArrayDeque<AsyncTaskBase> pending = new ArrayDeque<>();
    public final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();

    public JobQueue() {
        // Core and maximum pool size are both one; the one-second keep-alive only applies to
        // threads beyond the core, so it does not apply here.
        this.executor = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, this.workQueue);
    }

    /**
     * Takes the head of the pending deque, since the parseInt check always passes, and makes it
     * current. An empty deque leaves current null, so the next enqueue starts work at once.
     */
    public final void runNext() {
        try {
            AsyncTaskBase asyncTaskBase = null;
            if (Integer.parseInt("0") == 0) {
                asyncTaskBase = this.pending.poll();
            }
            this.current = asyncTaskBase;
            if (asyncTaskBase != null) {
                ThreadPoolExecutor threadPoolExecutor = this.executor;
                Objects.requireNonNull(asyncTaskBase);
                try {
                    asyncTaskBase.executeOnExecutor(threadPoolExecutor);
                } catch (b$Exception e) {
                }
            }
        } catch (c$Exception e) {
        }
    }

    public void enqueue(AsyncTaskBase asyncTaskBase) {
        try {
            try {
                // Registers this queue as the listener, so the job's completion triggers runNext.
                asyncTaskBase.listener = this;
            } catch (b$Exception e) {
            }
            if (Integer.parseInt("0") == 0) {
                this.pending.add(asyncTaskBase);
            }
            if (this.current == null) {
                runNext();
            }
        } catch (c$Exception e) {
        }
    }
}
