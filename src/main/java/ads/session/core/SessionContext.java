/*
 * Gathers the partner, WebView, optional verification scripts and custom reference data needed to
 * start an AdSession. The constructor picks the ad type according to whether a script list is
 * given. create checks its inputs and builds an HTML context, and it returns null if the SDK's
 * context exception reaches it.
 */
package ads.session.core;

import android.webkit.WebView;

import app.animation.AnimationUtils;
import app.ui.packopener.StringHelper;

import com.iab.omid.library.inmobi.adsession.AdSessionContext$Exception;
import com.iab.omid.library.inmobi.d.e$ArrayOutOfBoundsException;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the contextual information required to start an {@link AdSession}.
 */
public final class SessionContext {

    public final Partner partner;
    public final WebView webView;
    public final String contentUrl;
    public final AdType type;
    /**
     * Owned by this context. The constructor copies the entries in with addAll, so later changes
     * to the caller's list do not reach it.
     */
    public final List<VerificationScript> verificationScripts = new ArrayList<>();
    public final String customReferenceData;

    public SessionContext(Partner partner, WebView webView, String contentUrl,
                          List<VerificationScript> verificationScripts, String customReferenceData) {
        this.partner = partner;
        this.webView = webView;
        this.contentUrl = contentUrl;
        // Any non-null list, even an empty one, makes the context NATIVE; only null yields HTML.
        if (verificationScripts != null) {
            this.verificationScripts.addAll(verificationScripts);
            this.type = AdType.NATIVE;
        } else {
            this.type = AdType.HTML;
        }
        this.customReferenceData = customReferenceData;
    }

    public static SessionContext create(Partner partner, WebView webView, String customReferenceData) {
        try {
            int partnerKey = StringHelper.randomNoop();
            AnimationUtils.validateNotNull(partner,
                    StringHelper.decode(partnerKey * 3 % partnerKey != 0 ? StringHelper.xorDecode(25, "") : "",
                    405));
            int viewKey = StringHelper.randomNoop();
            AnimationUtils.validateNotNull(webView,
                    StringHelper.decode(viewKey * 3 % viewKey != 0 ? StringHelper.decode("", 12) : "",
                    155));
            // Null reference data skips the length check entirely. A string of 257 characters
            // throws IllegalArgumentException, while one of exactly 256 passes.
            if (customReferenceData != null) {
                int dataKey = StringHelper.randomNoop();
                String violation = StringHelper.decode(dataKey * 5 % dataKey != 0 ? StringHelper.decode("", 35)
                        : "", 143);
                try {
                    if (customReferenceData.length() > 256) {
                        throw new IllegalArgumentException(violation);
                    }
                } catch (e$ArrayOutOfBoundsException ignored) {
                }
            }
            // create always passes null for both the content URL and the scripts, so every context
            // it returns is of type HTML.
            return new SessionContext(partner, webView, null, null, customReferenceData);
        } catch (AdSessionContext$Exception ignored) {
            return null;
        }
    }

}
