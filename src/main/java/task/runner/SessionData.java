/*
 * Per-session state shared by queued jobs: the last published JSON snapshot and the queue that
 * runs them.
 */
package task.runner;

import async.jobs.AsyncTaskBase;
import async.jobs.JobQueue;

import org.json.JSONObject;

public class SessionData implements AsyncTaskBase.JobData {
    public JSONObject jsonData;
    public final JobQueue jobQueue;

    public SessionData(JobQueue jobQueue) {
        this.jobQueue = jobQueue;
    }
}
