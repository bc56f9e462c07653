/*
 * Starts a walk at the top of the view hierarchy instead of descending from the view it is given.
 * It collects the root views of windows that hold a visible ad view of a pending session in
 * SessionTracker. Each root is passed to the callback with the child walker, which then walks that
 * root's contents. Roots are deduplicated by identity and ordered by ascending Z, so lower windows
 * are visited first.
 */
package view.traversal;

import android.view.View;
import android.view.ViewParent;

import app.session.AdSessionImpl;
import app.omid.session.SessionTracker;
import app.ads.walker.MainThreadHandler;

import view.json.JsonHelper;

import com.iab.omid.library.adcolony.c.c$IOException;
import com.iab.omid.library.adcolony.d.f$IOException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.Map;

import org.json.JSONObject;

public class RootViewWalker implements ViewTreeWalker {
    
    /**
     * Walker handed to the callback with each root view, so everything below the roots is
     * described by it.
     */
    public final ViewTreeWalker walker;
    
    public RootViewWalker(ViewTreeWalker childWalker) {
        this.walker = childWalker;
    }
    
    /**
     * Always returns a zero rectangle, whatever view is passed in.
     */
    @Override
    public JSONObject getViewInfo(View adView) {
        try {
            return JsonHelper.createRectJson(0, 0, 0, 0);
        } catch (c$IOException e) {
            return null;
        }
    }
    
    /**
     * adView and isNoneZOrdered are not used; the walk always covers every root returned by
     * getRootViews, in Z order.
     */
    @Override
    public void traverse(View adView, JSONObject viewInfo, WalkCallback callback, boolean isNoneZOrdered) {
        try {
            for (View rootView : getRootViews()) {
                MainThreadHandler handler = (MainThreadHandler) callback;
                handler.processView(rootView, walker, viewInfo);
            }
        } catch (c$IOException e) {}
    }
    
    /**
     * Returns the distinct root views of visible ad views, sorted by ascending Z, with ties kept
     * in discovery order. The list is empty when there is no SessionTracker instance.
     */
    public ArrayList<View> getRootViews() {
        int numExclusionsCache, minSafeCapacity, multiplier;
        
        ArrayList<View> sortedRoots = new ArrayList();
        SessionTracker sessionTracker = SessionTracker.instance;
        
        if (sessionTracker != null) {
            Collection<AdSessionImpl> sessions = sessionTracker.getPendingSessions();
            if (Integer.parseInt("0") != 0) {
                numExclusionsCache = 12;
                minSafeCapacity = 1;
                multiplier = 1;
            } else {
                minSafeCapacity = sessions.size();
                numExclusionsCache = 5;
                multiplier = 2;
            }
            if (numExclusionsCache != 0) {
                minSafeCapacity = minSafeCapacity * multiplier + 3;
            }
            
            // IdentityHashMap compares views by reference, so each root window is added once; for
            // example, 4 pending sessions give an expected size of 4*2+3 = 11.
            Map<View, View> processedRoots = new IdentityHashMap(minSafeCapacity);
            
            for (AdSessionImpl session : sessions) {
                View adView = session.getAdView();
                if (adView != null) {
                    boolean isVisible = false;
                    try {
                        // An ad view counts as visible only if it is attached and shown and no
                        // view from it up to its top ancestor has an alpha of exactly 0.
                        if (adView.isAttachedToWindow() && adView.isShown()) {
                            View current = adView;
                            isVisible = true;
                            
                            // Visible only if no view up to the top has zero alpha
                            while (current != null && isVisible) {
                                if (current.getAlpha() == 0.0F) {
                                    isVisible = false;
                                } else {
                                    try {
                                        ViewParent parent = current.getParent();
                                        if (parent instanceof View) {
                                            current = (View) parent;
                                        } else {
                                            current = null;
                                        }
                                    } catch (f$IOException e) {
                                        current = null;
                                    }
                                }
                            }
                        }
                    } catch (f$IOException e) {
                        isVisible = false;
                    }
                    
                    if (isVisible) {
                        View rootView = adView.getRootView();
                        // Several ad views in one window share a root, and only the first one to
                        // reach this point adds it.
                        if (rootView != null && !processedRoots.containsKey(rootView)) {
                            processedRoots.put(rootView, rootView);
                            
                            float zIndex;
                            float topZIndex;
                            try {
                                topZIndex = rootView.getZ();
                            } catch (f$IOException e) {
                                topZIndex = 0.0F;
                            }
                            
                            // Keep the list ordered by ascending Z
                            int numExclusionsCheck;
                            // Insertion step scanning from the end: it moves left past roots with
                            // a higher Z and stops at the first one that is not higher. For
                            // example, with Z values [0, 1, 3], a new root with Z 1 passes 3,
                            // stops at 1 and goes in at index 2, giving [0, 1, 1, 3].
                            for (numExclusionsCheck = sortedRoots.size(); 
                                 numExclusionsCheck > 0; 
                                 --numExclusionsCheck) {
                                View root;
                                if (Integer.parseInt("0") != 0) {
                                    root = null;
                                } else {
                                    root = sortedRoots.get(numExclusionsCheck - 1);
                                }
                                try {
                                    zIndex = root.getZ();
                                } catch (f$IOException e) {
                                    zIndex = 0.0F;
                                }
                                if (!(zIndex > topZIndex)) {
                                    break;
                                }
                            }
                            
                            // Inserting here keeps the list ordered by ascending Z.
                            sortedRoots.add(numExclusionsCheck, rootView);
                        }
                    }
                }
            }
        }
        
        return sortedRoots;
    }
}
