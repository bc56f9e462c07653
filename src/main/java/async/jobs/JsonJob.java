/*
 * Publishes a JSON snapshot only when it differs from the one last stored in the session data. On
 * the executor thread, doInBackground compares this job's JSON with SessionData.jsonData, stores
 * the new JSON and returns its string form; when the two are equal it returns null. On the main
 * thread, a non-empty result goes to each registered session whose id is in nodeNames and whose
 * publisher was created no later than the job's start time, and those publishers are marked READY.
 */
package async.jobs;

import android.text.TextUtils;

import ads.session.core.AdSession;

import app.animation.DeviceJson;
import app.omid.session.state.SessionRegistry;
import app.omid.session.state.WebBridge;

import com.iab.omid.library.inmobi.walking.a.f$Exception;
import com.iab.omid.library.inmobi.walking.b$ParseException;

import java.util.HashSet;
import java.util.Objects;

import org.json.JSONObject;

import task.runner.SessionData;

import webview.session.AdSessionPublisher;

public class JsonJob extends AsyncJob {
    public JsonJob(JobData jobData, HashSet<String> nodeNames, JSONObject json, long startTime) {
        super(jobData, nodeNames, json, startTime);
    }

    @Override
    public void onResult(String result) {
        // A null result means the JSON was unchanged. It skips delivery, but the queue still
        // advances below.
        if (!TextUtils.isEmpty(result)) {
            SessionRegistry sessionRegistry = SessionRegistry.instance;
            if (sessionRegistry != null) {
                for (Object entry : sessionRegistry.getSessions()) {
                    int check = Integer.parseInt("0");
                    AsyncJob job = null;
                    AdSession adSession;
                    // The check is always zero, so each entry is cast to AdSession and compared
                    // against this job's ids.
                    if (check != 0) {
                        adSession = null;
                    } else {
                        adSession = (AdSession) entry;
                        job = this;
                    }
                    if (job.nodeNames.contains(adSession.sessionId)) {
                        AdSessionPublisher adSessionPublisher = adSession.publisher;
                        // Publishers created after this job started are skipped, so a snapshot
                        // taken before a session existed is not delivered to it.
                        if (this.startTime >= adSessionPublisher.creationTime) {
                            adSessionPublisher.state = AdSessionPublisher.PublisherState.READY;
                            WebBridge.instance.invokeScriptWithArg(adSessionPublisher.getWebView(), result);
                        }
                    }
                }
            }
        }
        // Runs on every path, so the queue always moves on to its next job.
        super.onResult(result);
    }

    @Override
    public Object doInBackground(Object[] params) {
        String result = null;
        try {
            // jobData must be a SessionData; the stored snapshot is read and replaced here on the
            // executor thread.
            if (!DeviceJson.jsonEquals(this.json, ((SessionData) this.jobData).jsonData)) {
                JobData jobData = this.jobData;
                if (Integer.parseInt("0") == 0) {
                    JSONObject newJson = this.json;
                    SessionData sessionData = (SessionData) jobData;
                    Objects.requireNonNull(sessionData);
                    try {
                        sessionData.jsonData = newJson;
                    } catch (b$ParseException e) {
                    }
                }
                result = this.json.toString();
            }
        } catch (f$Exception e) {
        }
        return result;
    }

    @Override
    public void onPostExecute(Object value) {
        try {
            onResult((String) value);
        } catch (f$Exception e) {
        }
    }
}
