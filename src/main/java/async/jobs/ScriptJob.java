/*
 * Sends this job's JSON, as a string, to the web views of matching sessions and resets their
 * publishers to NONE. doInBackground only converts the JSON to a string. On completion,
 * notifyScripts selects registered sessions whose id is in nodeNames and whose publisher was
 * created no later than startTime. It calls the script only for publishers not already in NONE,
 * and the queue then advances.
 */
package async.jobs;

import ads.session.core.AdSession;

import app.omid.session.state.SessionRegistry;
import app.omid.session.state.WebBridge;

import com.iab.omid.library.inmobi.walking.a.e$Exception;

import java.util.HashSet;

import org.json.JSONObject;

import webview.session.AdSessionPublisher;

public class ScriptJob extends AsyncJob {
    public ScriptJob(JobData jobData, HashSet<String> nodeNames, JSONObject json, long startTime) {
        super(jobData, nodeNames, json, startTime);
    }

    /**
     * Runs on the main thread after the background step; a null registry means nothing is sent.
     */
    public final void notifyScripts(String result) {
        SessionRegistry sessionRegistry = SessionRegistry.instance;
        if (sessionRegistry != null) {
            for (Object entry : sessionRegistry.getSessions()) {
                int check = Integer.parseInt("0");
                AsyncJob job = null;
                AdSession adSession;
                if (check != 0) {
                    adSession = null;
                } else {
                    adSession = (AdSession) entry;
                    job = this;
                }
                if (job.nodeNames.contains(adSession.sessionId)) {
                    AdSessionPublisher adSessionPublisher = adSession.publisher;
                    if (this.startTime >= adSessionPublisher.creationTime) {
                        AdSessionPublisher.PublisherState state = adSessionPublisher.state;
                        AdSessionPublisher.PublisherState none = AdSessionPublisher.PublisherState.NONE;
                        // Publishers already at NONE are skipped, so a session gets at most one
                        // such call until its state changes again, for example when JsonJob marks
                        // it READY.
                        if (state != none) {
                            adSessionPublisher.state = none;
                            WebBridge.instance.invokeScriptWithArg(adSessionPublisher.getWebView(), result);
                        }
                    }
                }
            }
        }
    }

    @Override
    public Object doInBackground(Object[] params) {
        try {
            return this.json.toString();
        } catch (e$Exception e) {
            return null;
        }
    }

    @Override
    public void onResult(String result) {
        try {
            notifyScripts(result);
            super.onResult(result);
        } catch (e$Exception e) {
        }
    }

    @Override
    public void onPostExecute(Object value) {
        // Repeats the steps of onResult inline instead of calling it, so overriding onResult alone
        // does not change what happens on completion.
        try {
            String result = (String) value;
            notifyScripts(result);
            super.onResult(result);
        } catch (e$Exception e) {
        }
    }
}
