/*
 * Contract for walkers that describe a view as JSON and hand its children to a callback; the
 * walkers here cast that callback to MainThreadHandler.
 */
package view.traversal;

import android.view.View;

import org.json.JSONObject;

public interface ViewTreeWalker {
    
    JSONObject getViewInfo(View view);
    
    void traverse(View view, JSONObject viewInfo, WalkCallback callback, boolean isNoneZOrdered);
    
    interface WalkCallback {
    }
}
