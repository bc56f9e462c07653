/*
 * Clears the JSON stored in the job's SessionData on the executor thread, so the next JsonJob
 * compares its JSON against null. It returns null, and the inherited completion path then advances
 * the queue.
 */
package async.jobs;

import com.iab.omid.library.inmobi.walking.a.d$Exception;
import com.iab.omid.library.inmobi.walking.b$ParseException;

import task.runner.SessionData;

import java.util.Objects;

public class ParseJob extends AsyncTaskBase {
    public ParseJob(JobData jobData) {
        super(jobData);
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            SessionData sessionData = (SessionData) this.jobData;
            Objects.requireNonNull(sessionData);
            try {
                sessionData.jsonData = null;
                return null;
            } catch (b$ParseException e) {
                return null;
            }
        } catch (d$Exception e) {
            return null;
        }
    }
}
