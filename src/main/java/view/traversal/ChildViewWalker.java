/*
 * Describes a single view as a dp rectangle at its position on screen, and visits a ViewGroup's
 * direct children. Each child is handed to the callback together with this walker and the parent's
 * description, so the callback can keep walking downward. Children are visited in child-index
 * order or, when sortByZ is set, grouped by Z and visited in ascending Z. The callback must be a
 * MainThreadHandler, because both visiting paths cast to it.
 */
package view.traversal;

import android.view.View;
import android.view.ViewGroup;

import app.ads.walker.MainThreadHandler;

import view.json.JsonHelper;

import com.iab.omid.library.adcolony.c.d$IOException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

public class ChildViewWalker implements ViewTreeWalker {
    
    /**
     * Buffer reused by every getViewInfo call; it is read right after getLocationOnScreen fills
     * it, so its values are copied into the result before any later call overwrites them.
     */
    public final int[] screenLocation = new int[2];
    
    @Override
    public JSONObject getViewInfo(View view) {
        // A missing view is described as a zero rectangle rather than rejected.
        if (view == null) {
            return JsonHelper.createRectJson(0, 0, 0, 0);
        } else {
            int width = view.getWidth();
            int height = view.getHeight();
            view.getLocationOnScreen(screenLocation);
            int[] location = null;
            if (Integer.parseInt("0") == 0) {
                location = screenLocation;
            }
            return JsonHelper.createRectJson(location[0], location[1], width, height);
        }
    }
    
    @Override
    public void traverse(View parentView, JSONObject parentInfo, WalkCallback callback, boolean sortByZ) {
        try {
            // A plain View has no children, so nothing is passed to the callback.
            if (!(parentView instanceof ViewGroup)) {
                return;
            }
            
            ViewGroup viewGroup = (ViewGroup) parentView;
            
            if (sortByZ) {
                traverseByZ(viewGroup, parentInfo, callback);
            } else {
                for (int i = 0; i < viewGroup.getChildCount(); i++) {
                    View childView = viewGroup.getChildAt(i);
                    MainThreadHandler mainThreadHandler = (MainThreadHandler) callback;
                    mainThreadHandler.processView(childView, this, parentInfo);
                }
            }
        } catch (d$IOException e) {}
    }
    
    /**
     * Views with equal Z keep their child-index order, and groups are visited from lowest to
     * highest Z. For example, children A (z=2), B (z=0), C (z=2) are visited in the order B, A, C.
     */
    public final void traverseByZ(ViewGroup viewGroup, JSONObject parentInfo, WalkCallback callback) {
        // Map to group views by their Z position
        HashMap<Float, ArrayList<View>> zToViewsMap = new HashMap<>();
        
        // Group views by Z position
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i);
            
            Float zPosition = childView.getZ();
            
            ArrayList<View> viewsAtZ = zToViewsMap.get(zPosition);
            if (viewsAtZ == null) {
                viewsAtZ = new ArrayList<>();
                zToViewsMap.put(zPosition, viewsAtZ);
            }
            
            viewsAtZ.add(childView);
        }
        
        // Extract and sort Z values
        ArrayList<Float> sortedZValues = new ArrayList<>(zToViewsMap.keySet());
        Collections.sort(sortedZValues);
        
        // Traverse views in Z order
        for (Float zValue : sortedZValues) {
            ArrayList<View> viewsAtCurrentZ = zToViewsMap.get(zValue);
            
            for (View view : viewsAtCurrentZ) {
                MainThreadHandler mainThreadHandler = (MainThreadHandler) callback;
                mainThreadHandler.processView(view, this, parentInfo);
            }
        }
    }
}
