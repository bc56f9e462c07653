/*
 * Records which Owner handles impression events and which handles video events, along with an
 * isolation flag. toJson writes these three values into a JSONObject through DeviceJson.putValue,
 * using keys produced by StringHelper.
 */
package ads.session.core;

import org.json.JSONObject;

import app.animation.DeviceJson;
import app.ui.packopener.StringHelper;

/**
 * Configuration holder defining who owns the impression and video events.
 */
public class SessionConfig {

    public final Owner impressionOwner;
    public final Owner videoOwner;
    public final boolean isolated;

    public SessionConfig(Owner impressionOwner, Owner videoOwner, boolean isolated) {
        this.impressionOwner = impressionOwner;
        // A null video owner becomes Owner.NONE, so toJson and readers never see null here. The
        // impression owner is stored unchanged and may be null.
        this.videoOwner = videoOwner != null ? videoOwner : Owner.NONE;
        this.isolated = isolated;
    }

    /**
     * Writes impressionOwner, then videoOwner, then isolated into one new object and returns it.
     * target refers to that same config object because Integer.parseInt("0") is always zero.
     */
    public JSONObject toJson() {
        JSONObject config = new JSONObject();
        int key;
        JSONObject target;
        if (Integer.parseInt("0") != 0) {
            key = 1;
            target = null;
        } else {
            key = StringHelper.randomNoop();
            target = config;
        }
        String seed;
        if (key * 2 % key == 0) {
            seed = "";
        } else {
            seed = StringHelper.xorDecode(117, "");
        }
        DeviceJson.putValue(config, Integer.parseInt("0") == 0 ? StringHelper.decode(seed, 6) : seed, impressionOwner);
        int videoKey = StringHelper.randomNoop();
        DeviceJson.putValue(target,
                StringHelper.decode(videoKey * 4 % videoKey == 0 ? "" : StringHelper.decode("", 58), 4),
                videoOwner);
        int isolatedKey = StringHelper.randomNoop();
        DeviceJson.putValue(target,
                StringHelper.decode(isolatedKey * 4 % isolatedKey != 0 ? StringHelper.decode("", 94)
                : "", 2397), isolated);
        return target;
    }

}
