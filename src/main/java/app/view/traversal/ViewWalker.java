/*
 * Walks views into JSON: one method describes a single view and the other visits the views beneath
 * a parent for a tracker.
 */
package app.view.traversal;

import android.view.View;

import org.json.JSONObject;

public interface ViewWalker {

    /**
     * Has no members; the implementations shown cast it to EventWriter.
     */
    interface Tracker {}

    JSONObject describeView(View view);

    void traverse(View parent, JSONObject walkState, Tracker tracker, boolean preserveZOrder);
}
