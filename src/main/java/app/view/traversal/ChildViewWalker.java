/*
 * Describes a single view as dp bounds from its position on screen, and walks the direct children
 * of a ViewGroup. Each child is handed to the tracker, which is cast to EventWriter, with this
 * walker passed along, so the tracker decides whether to go deeper. Children are visited either in
 * child index order or grouped by ascending Z.
 */
package app.view.traversal;

import android.view.View;
import android.view.ViewGroup;

import app.animation.DeviceJson;

import com.iab.omid.library.inmobi.c.d$ArrayOutOfBoundsException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

import task.runner.EventWriter;

public class ChildViewWalker implements ViewWalker {
    /**
     * One buffer reused by every describeView call, so each call overwrites the previous location.
     */
    public final int[] location = new int[2];

    @Override
    public JSONObject describeView(View view) {
        if (view == null) {
            // A null view yields an object with all four bounds set to zero, not null.
            return DeviceJson.boundsJson(0, 0, 0, 0);
        }

        int width = view.getWidth();
        int height = view.getHeight();
        view.getLocationOnScreen(location);
        return DeviceJson.boundsJson(location[0], location[1], width, height);
    }

    @Override
    public void traverse(View rootView, JSONObject data, Tracker tracker, boolean useZOrder) {
        try {
            // A leaf view has no children, so nothing is visited and the data is left untouched.
            if (!(rootView instanceof ViewGroup)) {
                return;
            }

            ViewGroup group = (ViewGroup) rootView;

            if (useZOrder) {
                expandSession(group, data, tracker);
            } else {
                for (int index = 0; index < group.getChildCount(); index++) {
                    View child = group.getChildAt(index);
                    // The tracker must be an EventWriter, or the cast throws ClassCastException.
                    EventWriter writer = (EventWriter) tracker;
                    writer.walkView(child, this, data);
                }
            }
        } catch (d$ArrayOutOfBoundsException ignored) {}
    }

    // Visits the children grouped by Z value, lowest Z first.
    public final void expandSession(ViewGroup group, JSONObject data, Tracker tracker) {
        try {
            Map<Float, ArrayList<View>> zGroups = new HashMap<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                View current = group.getChildAt(i);
                // Boxed Float keys group children whose Z values are exactly equal.
                ArrayList<View> out = zGroups.get(current.getZ());
                if (out == null) {
                    out = new ArrayList<>();
                    zGroups.put(current.getZ(), out);
                }

                out.add(current);
            }

            ArrayList<Float> sorted = new ArrayList<>(zGroups.keySet());
            Collections.sort(sorted);
            Iterator<Float> iter = sorted.iterator();

            while (iter.hasNext()) {
                float key = iter.next();
                // Within one Z group, children keep their child index order. Example: Z values 4,
                // 0, 4 for children 0 to 2 give the visit order 1, 0, 2.
                for (View node : zGroups.get(key)) {
                    EventWriter w = (EventWriter) tracker;
                    w.walkView(node, this, data);
                }
            }
        } catch (d$ArrayOutOfBoundsException ignored) {}
    }
}
