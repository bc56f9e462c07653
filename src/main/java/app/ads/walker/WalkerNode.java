/*
 * Tree node holding the TreeRoot it was created for plus optional JSON data.
 */
package app.ads.walker;

import org.json.JSONObject;

public class WalkerNode implements NodeListener {

    public final TreeRoot source;
    public JSONObject jsonData;

    public WalkerNode(TreeRoot source) {
        this.source = source;
    }
}
