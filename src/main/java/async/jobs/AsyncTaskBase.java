/*
 * Base for jobs run as Android AsyncTask work. When a job's result reaches the main thread through
 * onPostExecute, onResult tells the listener, cast to JobQueue, to clear its current job and start
 * the next pending one.
 */
package async.jobs;

import android.os.AsyncTask;

import com.iab.omid.library.inmobi.walking.a.b$Exception;
import com.iab.omid.library.inmobi.walking.a.c$Exception;

import java.util.Objects;

public abstract class AsyncTaskBase extends AsyncTask {
    public final JobData jobData;
    public JobListener listener;

    public interface JobData {
    }

    public interface JobListener {
    }

    public AsyncTaskBase(JobData jobData) {
        this.jobData = jobData;
    }

    public void onResult(String result) {
        JobListener jobListener = this.listener;
        if (jobListener != null) {
            // Any listener that is not a JobQueue throws ClassCastException at this cast.
            JobQueue jobQueue = (JobQueue) jobListener;
            Objects.requireNonNull(jobQueue);
            try {
                jobQueue.current = null;
                jobQueue.runNext();
            } catch (c$Exception e) {
            }
        }
    }

    @Override
    public void onPostExecute(Object result) {
        try {
            onResult((String) result);
        } catch (b$Exception e) {
        }
    }
}
