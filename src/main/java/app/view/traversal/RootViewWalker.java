/*
 * Starts a walk from the root views of the ad sessions that are currently shown, and ignores the
 * view passed in. It collects the views from SessionRegistry, keeps each root view once, sorts
 * them by elevation, and hands each one to the tracker with the wrapped child walker. As a view,
 * it describes itself only as zero bounds.
 */
package app.view.traversal;

import android.view.View;
import android.view.ViewParent;

import ads.session.core.AdSession;

import app.animation.DeviceJson;
import app.omid.session.state.SessionRegistry;

import com.iab.omid.library.inmobi.c.c$ArrayOutOfBoundsException;
import com.iab.omid.library.inmobi.d.f$ArrayOutOfBoundsException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;

import org.json.JSONObject;

import task.runner.EventWriter;

public class RootViewWalker implements ViewWalker {

    /**
     * The walker passed with each session root view, so the walk below the roots uses it.
     */
    public final ViewWalker walker;

    public RootViewWalker(ViewWalker walker) {
        this.walker = walker;
    }

    @Override
    public JSONObject describeView(View rootView) {
        try {
            return DeviceJson.boundsJson(0, 0, 0, 0);
        } catch (c$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    @Override
    public void traverse(View view, JSONObject traversalData, Tracker tracker, boolean useZOrder) {
        List<View> sessionViews = null;
        try {
            sessionViews = getSessionRootViews();
        } catch (c$ArrayOutOfBoundsException ignored) {}
        // The view argument plays no part: the roots come only from the session registry.
        for (View rootView : sessionViews) {
            EventWriter trackerImpl = (EventWriter) tracker;
            trackerImpl.walkView(rootView, walker, traversalData);
        }
    }

    // Distinct root views of the visible session views, ordered by ascending elevation.
    private List<View> getSessionRootViews() {
        List<View> result = new ArrayList<>();
        SessionRegistry registry = SessionRegistry.instance;
        if (registry == null) {
            // Without a registry instance, there are no roots and nothing is walked.
            return result;
        }

        Collection<AdSession> sessions = registry.getPendingSessions();
        // Matches views by reference rather than equals, so many ad views under one window add
        // that root only once.
        IdentityHashMap<View, View> seen = new IdentityHashMap<>(2 * sessions.size() + 3);
        for (AdSession session : sessions) {
            View adView = session.getAdView();
            if (adView == null) {
                continue;
            }

            if (isShown(adView)) {
                View rootView = adView.getRootView();
                if (rootView != null && !seen.containsKey(rootView)) {
                    seen.put(rootView, rootView);
                    float elevation = 0;
                    try {
                        elevation = rootView.getZ();
                    } catch (f$ArrayOutOfBoundsException ignored) {}

                    // An insertion sort that moves left past entries with a strictly higher Z, so
                    // roots with equal Z stay in the order they were found. Example: with [Z0, Z2]
                    // already in the list, a Z1 root gives insertAt 2, then 1, and the list
                    // becomes [Z0, Z1, Z2].
                    int insertAt = result.size();
                    while (insertAt > 0) {
                        View candidate = result.get(insertAt - 1);
                        float candidateElevation = 0;
                        try {
                            candidateElevation = candidate.getZ();
                        } catch (f$ArrayOutOfBoundsException ignored) {}

                        if (candidateElevation > elevation) {
                            insertAt--;
                        } else {
                            break;
                        }
                    }
                    result.add(insertAt, rootView);
                }
            }
        }

        return result;
    }

    // A view counts as shown when it is attached, shown and no view up its parent chain is fully transparent.
    private boolean isShown(View view) {
        try {
            if (!view.isAttachedToWindow() || !view.isShown()) {
                return false;
            }

            View current = view;
            while (current != null) {
                if (current.getAlpha() == 0) {
                    return false;
                }

                ViewParent parent;
                try {
                    parent = current.getParent();
                } catch (f$ArrayOutOfBoundsException e) {
                    parent = null;
                }
                // Stops at the top of the hierarchy, where the parent is not a View.
                current = parent instanceof View ? (View) parent : null;
            }
            return true;
        } catch (f$ArrayOutOfBoundsException e) {
            return false;
        }
    }
}
