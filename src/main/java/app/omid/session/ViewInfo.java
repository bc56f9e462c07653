/*
 * Records a view for a session: an adapter wrapping the view, the view's canonical class name, the
 * owning SessionContext and the session id.
 */
package app.omid.session;

import android.view.View;

import app.session.SessionContext;
import app.ads.omid.sdk.core.view.ViewAdapter;

public class ViewInfo {
    public final ViewAdapter viewState;
    public final String viewClassName;
    public final SessionContext owner;
    public final String sessionId;

    public ViewInfo(View view, SessionContext sessionContext, String sessionId) {
        this.viewState = new ViewAdapter(view);
        // getCanonicalName can be null for anonymous or local view classes.
        this.viewClassName = view.getClass().getCanonicalName();
        this.owner = sessionContext;
        this.sessionId = sessionId;
    }
}
