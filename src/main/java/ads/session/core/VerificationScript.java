/*
 * Describes a verification script by vendor key, resource URL and parameter string. Three
 * factories cover the cases: all three fields checked; vendor key and URL only, with null
 * parameters; and URL only, with null vendor key and parameters. The constructor itself checks
 * nothing.
 */
package ads.session.core;

import java.net.URL;

import app.animation.AnimationUtils;
import app.ui.packopener.StringHelper;

import com.iab.omid.library.inmobi.adsession.VerificationScriptResource$Exception;

/**
 * Metadata describing a third-party verification script.
 */
public final class VerificationScript {

    public final String vendorKey;
    public final URL resourceUrl;
    /**
     * Null for scripts built by createWithoutParameters or createFromUrl.
     */
    public final String verificationParameters;

    public VerificationScript(String vendorKey, URL resourceUrl, String verificationParameters) {
        this.vendorKey = vendorKey;
        this.resourceUrl = resourceUrl;
        this.verificationParameters = verificationParameters;
    }

    /**
     * Checks the vendor key for emptiness, the URL for null, then the parameters for emptiness, in
     * that order, before building. Each check takes its message from StringHelper.
     */
    public static VerificationScript create(String vendorKey, URL resourceUrl, String verificationParameters) {
        int vendorGuard = StringHelper.randomWrapper();
        AnimationUtils.validateNotEmpty(vendorKey,
                StringHelper.xorDecode(6,
                vendorGuard * 4 % vendorGuard == 0 ? ""
                : StringHelper.xorDecode(21, "")));
        int urlGuard = StringHelper.randomWrapper();
        AnimationUtils.validateNotNull(resourceUrl,
                StringHelper.xorDecode(129,
                urlGuard * 3 % urlGuard == 0 ? "" : StringHelper.xorDecode(58, "")));
        int parametersGuard = StringHelper.randomWrapper();
        AnimationUtils.validateNotEmpty(verificationParameters,
                StringHelper.xorDecode(5,
                parametersGuard * 5 % parametersGuard != 0 ? StringHelper.decode("", 3) : ""));
        return new VerificationScript(vendorKey, resourceUrl, verificationParameters);
    }

    /**
     * Parameters are left null. If the SDK's resource exception reaches this method, it returns
     * null instead of an instance, so callers must handle null.
     */
    public static VerificationScript createWithoutParameters(String vendorKey, URL resourceUrl) {
        try {
            int vendorGuard = StringHelper.randomWrapper();
            AnimationUtils.validateNotEmpty(vendorKey,
                    StringHelper.xorDecode(3599,
                    vendorGuard * 5 % vendorGuard != 0 ? StringHelper.decode("", 86) : ""));
            int urlGuard = StringHelper.randomWrapper();
            AnimationUtils.validateNotNull(resourceUrl,
                    StringHelper.xorDecode(86,
                    urlGuard * 4 % urlGuard == 0 ? "" : StringHelper.decode("", 120)));
            return new VerificationScript(vendorKey, resourceUrl, null);
        } catch (VerificationScriptResource$Exception ignored) {
            return null;
        }
    }

    /**
     * Only the URL is required. vendorKey and verificationParameters stay null, which readers of
     * these fields must allow for.
     */
    public static VerificationScript createFromUrl(URL resourceUrl) {
        int urlKey = StringHelper.randomNoop();
        AnimationUtils.validateNotNull(resourceUrl,
                StringHelper.decode(urlKey * 2 % urlKey == 0 ? ""
                : StringHelper.xorDecode(28, ""), 3843));
        return new VerificationScript(null, resourceUrl, null);
    }

}
