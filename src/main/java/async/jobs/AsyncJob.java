/*
 * Base for jobs that carry a JSON payload, a set of session ids to target and a start time, on top
 * of the shared job data.
 */
package async.jobs;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class AsyncJob extends AsyncTaskBase {
    public final JSONObject json;
    public final HashSet<String> nodeNames;
    public final long startTime;

    public AsyncJob(JobData jobData, HashSet<String> nodeNames, JSONObject json, long startTime) {
        super(jobData);
        // Copies the set, so later changes the caller makes to its own set do not reach this job.
        this.nodeNames = new HashSet<>(nodeNames);
        this.json = json;
        this.startTime = startTime;
    }
}
