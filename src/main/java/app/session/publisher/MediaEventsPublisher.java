/*
 * Reports media playback events for a single AdSessionImpl through that session's publisher. Each
 * publish method applies Logger.checkNotNull to the session, reads session.publisher, and sends an
 * event name produced by StringHelper. Plain events use publishEvent. publishAdEvent, publishStart
 * and publishVolumeChange first fill a JSONObject, whose keys also come from StringHelper, and
 * send it with publishEventWithData. Volume arguments pass through checkVolume, and the system
 * volume is read from OmidManager at call time. The only field is the session reference, so calls
 * are independent and can come in any order.
 */
package app.session.publisher;

import app.ads.webview.AdSessionPublisher;
import app.omid.session.OmidManager;
import app.session.AdSessionImpl;
import app.ui.packopener.StringHelper;
import app.util.Logger;
import view.json.JsonHelper;

import com.iab.omid.library.adcolony.adsession.media.MediaEvents$ParseException;

import org.json.JSONObject;

public final class MediaEventsPublisher {

    /**
     * Set once in the constructor. Every publish method reads its publisher at call time, so a
     * publisher replaced on the session is used from the next call.
     */
    public final AdSessionImpl adSession;

    public MediaEventsPublisher(AdSessionImpl adSession) {
        this.adSession = adSession;
    }

    public void publishAdEvent(AnimationHost eventType) {
        int seed = StringHelper.seedInt();
        // Logs the event type with a message produced by StringHelper.
        Logger.debug(eventType, StringHelper.xorTransform(seed * 5 % seed == 0 ? ""
                : StringHelper.xorDecode(8, ""), 32));
        Logger.checkNotNull(this.adSession);
        JSONObject data = new JSONObject();
        String text = "0";
        int flag = Integer.parseInt("0");
        int factor = 1;
        int value;
        int divisor;
        int multiplier;
        // flag is always 0, so value and divisor are both seedInt() and multiplier is 2. The key
        // then depends on whether value*2 % value is zero.
        if (flag != 0) {
            value = 1;
            divisor = 1;
            multiplier = 1;
        } else {
            value = StringHelper.seedInt();
            multiplier = 2;
            divisor = value;
        }
        String key;
        if (value * multiplier % divisor == 0) {
            key = "";
        } else {
            key = StringHelper.xorTransform("", 108);
        }
        int step;
        String fallback;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            fallback = "";
        } else {
            // The chosen key goes through one more xorTransform with 4 before it is used as the
            // JSON field name for eventType.
            key = StringHelper.xorTransform(key, 4);
            step = 12;
            fallback = "";
        }
        AdSessionPublisher statePublisher = null;
        AdSessionImpl session;
        if (step != 0) {
            JsonHelper.putValueSafely(data, key, eventType);
            session = this.adSession;
        } else {
            text = fallback;
            session = null;
        }
        // text is still "0", so the publisher is always taken from the session, and factor becomes
        // seedInt() for the event name below.
        if (Integer.parseInt(text) == 0) {
            statePublisher = session.publisher;
            factor = StringHelper.seedInt();
        }
        statePublisher.publishEventWithData(StringHelper.xorTransform(factor * 3 % factor != 0 ? StringHelper.xorTransform("", 62) : "",
                117), data);
    }

    public final void checkVolume(float r) {
        try {
            // Accepts 0 through 1 inclusive. For example, 0.5 passes and 1.2 throws
            // IllegalArgumentException. A NaN argument fails both comparisons, so it passes.
            if (r < 0f || r > 1f) {
                int key;
                throw new IllegalArgumentException(StringHelper.xorDecode(315,
                        (key = StringHelper.keyInt()) * 4 % key == 0 ? ""
                        : StringHelper.xorDecode(112, "")));
            }
        } catch (MediaEvents$ParseException e) {
        }
    }

    public void publishComplete() {
        // flag is always 0, so the session is checked and step is 11. The publisher is then read
        // and seed is taken for the event name.
        int flag = Integer.parseInt("0");
        AdSessionPublisher statePublisher = null;
        int step;
        AdSessionImpl session;
        if (flag != 0) {
            step = 9;
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
            step = 11;
        }
        int seed = 1;
        if (step != 0) {
            statePublisher = session.publisher;
            seed = StringHelper.seedInt();
        }
        statePublisher.publishEvent(StringHelper.xorTransform(seed * 2 % seed != 0 ? StringHelper.xorTransform("", 6) : "", 176));
    }

    public void publishFirstQuartile() {
        String text = "0";
        int flag = Integer.parseInt("0");
        AdSessionPublisher statePublisher = null;
        int step;
        String fallback;
        AdSessionImpl session;
        // The else branch always runs, so left is 11 and right is 43. The xorDecode code is then
        // 11*43 = 473, with key and divisor both equal to keyInt().
        if (flag != 0) {
            step = 12;
            fallback = "";
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
            fallback = "";
            step = 6;
        }
        int left = 0;
        int right;
        if (step != 0) {
            statePublisher = session.publisher;
            left = 11;
            right = 43;
        } else {
            text = fallback;
            right = 0;
        }
        int textFlag = Integer.parseInt(text);
        int key = 1;
        int divisor;
        int code;
        if (textFlag != 0) {
            divisor = 1;
            code = 1;
        } else {
            divisor = StringHelper.keyInt();
            code = left * right;
            key = divisor;
        }
        statePublisher.publishEvent(StringHelper.xorDecode(code, key * 2 % divisor == 0 ? "" : StringHelper.xorTransform("", 38)));
    }

    public void publishMidpoint() {
        int flag = Integer.parseInt("0");
        AdSessionPublisher statePublisher = null;
        int step;
        AdSessionImpl session;
        // As in publishComplete, the else branch always runs, and the event name depends on seed*3
        // % seed.
        if (flag != 0) {
            step = 11;
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
            step = 2;
        }
        int seed = 1;
        if (step != 0) {
            statePublisher = session.publisher;
            seed = StringHelper.seedInt();
        }
        statePublisher.publishEvent(StringHelper.xorTransform(seed * 3 % seed == 0 ? "" : StringHelper.xorTransform("", 36), 84));
    }

    public void publishThirdQuartile() {
        String text = "0";
        int flag = Integer.parseInt("0");
        AdSessionPublisher statePublisher = null;
        int step;
        String fallback;
        AdSessionImpl session;
        if (flag != 0) {
            step = 7;
            fallback = "";
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
            fallback = "";
            step = 2;
        }
        int left = 256;
        int right;
        // Integer division gives code = 985/220 = 4. The fallback values 256/256 would only apply
        // if the branch above were not taken.
        if (step != 0) {
            statePublisher = session.publisher;
            left = 985;
            right = 220;
        } else {
            text = fallback;
            right = 256;
        }
        int textFlag = Integer.parseInt(text);
        int key = 1;
        int divisor;
        int code;
        if (textFlag != 0) {
            divisor = 1;
            code = 1;
        } else {
            code = left / right;
            divisor = StringHelper.keyInt();
            key = divisor;
        }
        statePublisher.publishEvent(StringHelper.xorDecode(code, key * 3 % divisor != 0 ? StringHelper.xorDecode(8, "") : ""));
    }

    public void publishResume() {
        int flag = Integer.parseInt("0");
        AdSessionPublisher statePublisher = null;
        int step;
        AdSessionImpl session;
        // The else branch always runs. The name comes from xorTransform with 137 applied to the
        // seed-selected string.
        if (flag != 0) {
            step = 5;
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
            step = 15;
        }
        int seed = 1;
        if (step != 0) {
            statePublisher = session.publisher;
            seed = StringHelper.seedInt();
        }
        statePublisher.publishEvent(StringHelper.xorTransform(seed * 3 % seed == 0 ? "" : StringHelper.xorDecode(39, ""), 137));
    }

    public void publishPause() {
        int flag = Integer.parseInt("0");
        AdSessionPublisher statePublisher = null;
        int step;
        AdSessionImpl session;
        // The else branch always runs, and the event name uses xorTransform with 6.
        if (flag != 0) {
            step = 12;
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
            step = 14;
        }
        int seed = 1;
        if (step != 0) {
            statePublisher = session.publisher;
            seed = StringHelper.seedInt();
        }
        statePublisher.publishEvent(StringHelper.xorTransform(seed * 5 % seed != 0 ? StringHelper.xorTransform("", 85) : "", 6));
    }

    public void publishBufferStart() {
        String text = "0";
        int flag = Integer.parseInt("0");
        AdSessionPublisher statePublisher = null;
        int step;
        String fallback;
        AdSessionImpl session;
        if (flag != 0) {
            step = 8;
            fallback = "";
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
            fallback = "";
            step = 11;
        }
        int left = 0;
        int right;
        // With the taken branch, code = 29*19 = 551.
        if (step != 0) {
            statePublisher = session.publisher;
            left = 29;
            right = 19;
        } else {
            text = fallback;
            right = 0;
        }
        int textFlag = Integer.parseInt(text);
        int key = 1;
        int divisor;
        int code;
        if (textFlag != 0) {
            divisor = 1;
            code = 1;
        } else {
            divisor = StringHelper.keyInt();
            code = left * right;
            key = divisor;
        }
        statePublisher.publishEvent(StringHelper.xorDecode(code,
                key * 2 % divisor == 0 ? "" : StringHelper.xorDecode(35, "")));
    }

    public void publishBufferFinish() {
        String text = "0";
        int flag = Integer.parseInt("0");
        AdSessionPublisher statePublisher = null;
        int step;
        String fallback;
        AdSessionImpl session;
        if (flag != 0) {
            step = 7;
            fallback = "";
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
            fallback = "";
            step = 3;
        }
        int left = 0;
        int right;
        // With the taken branch, code = -22 - (-59) = 37.
        if (step != 0) {
            statePublisher = session.publisher;
            left = -22;
            right = -59;
        } else {
            text = fallback;
            right = 0;
        }
        int textFlag = Integer.parseInt(text);
        int key = 1;
        int divisor;
        int code;
        if (textFlag != 0) {
            divisor = 1;
            code = 1;
        } else {
            divisor = StringHelper.keyInt();
            code = left - right;
            key = divisor;
        }
        statePublisher.publishEvent(StringHelper.xorDecode(code, key * 3 % divisor != 0 ? StringHelper.xorDecode(40, "") : ""));
    }

    public void publishStart(float duration, float vastProperties) {
        try {
            // Zero and negative durations throw IllegalArgumentException. A NaN duration is not
            // rejected, because the comparison is false.
            if (duration <= 0) {
                int key;
                throw new IllegalArgumentException(StringHelper.xorDecode(56,
                        (key = StringHelper.keyInt()) * 2 % key == 0 ? ""
                        : StringHelper.xorDecode(115, "")));
            }
        } catch (MediaEvents$ParseException e) {
        }

        // Range-checks the vastProperties argument as a volume before anything is written.
        checkVolume(vastProperties);
        Logger.checkNotNull(adSession);
        JSONObject data = new JSONObject();
        int durationKey = StringHelper.keyInt();
        // The JSON gets three entries: duration, the vastProperties value, and the OmidManager
        // volume, each under a StringHelper key.
        JsonHelper.putValueSafely(data, StringHelper.xorDecode(120, durationKey * 3 % durationKey != 0 ? StringHelper.xorDecode(123, "") : ""),
                duration);
        int volumeKey = StringHelper.keyInt();
        JsonHelper.putValueSafely(data,
                StringHelper.xorDecode(1131,
                volumeKey * 4 % volumeKey == 0 ? ""
                : StringHelper.xorDecode(25, "")), vastProperties);
        // Boxed as a Float before putValueSafely stores it.
        Float systemVolume = OmidManager.getInstance().volume;
        int systemKey = StringHelper.keyInt();
        JsonHelper.putValueSafely(data,
                StringHelper.xorDecode(5,
                systemKey * 2 % systemKey == 0 ? ""
                : StringHelper.xorTransform("", 117)),
                systemVolume);
        int step;
        AdSessionPublisher statePublisher;
        int offset;
        if (Integer.parseInt("0") != 0) {
            step = 15;
            statePublisher = null;
            offset = 0;
        } else {
            statePublisher = adSession.publisher;
            offset = 7;
            step = 13;
        }
        int key = 1;
        int code;
        // With offset 7 the code is 7 - 44 = -37. It is sent together with the three-field data
        // object.
        if (step != 0) {
            key = StringHelper.keyInt();
            code = offset - 44;
        } else {
            code = 1;
        }
        statePublisher.publishEventWithData(StringHelper.xorDecode(code, key * 4 % key != 0 ? StringHelper.xorDecode(99, "") : ""), data);
    }

    public void publishSkipped() {
        AdSessionImpl session;
        if (Integer.parseInt("0") != 0) {
            session = null;
        } else {
            Logger.checkNotNull(adSession);
            session = adSession;
        }
        AdSessionPublisher statePublisher = session.publisher;
        int seed = StringHelper.seedInt();
        // The event name uses xorTransform with 855. No data object is attached.
        statePublisher.publishEvent(StringHelper.xorTransform(seed * 5 % seed == 0 ? "" : StringHelper.xorDecode(49, ""), 855));
    }

    public void publishVolumeChange(float vastProperties) {
        // Rejects volumes outside 0 to 1 before the data object is built.
        checkVolume(vastProperties);
        Logger.checkNotNull(adSession);
        JSONObject data = new JSONObject();
        int volumeKey = StringHelper.keyInt();
        JsonHelper.putValueSafely(data,
                StringHelper.xorDecode(4,
                volumeKey * 5 % volumeKey != 0 ? StringHelper.xorTransform("", 116)
                : ""), vastProperties);
        // The reported system volume is read fresh on each call, so it reflects OmidManager at
        // that moment.
        Float systemVolume = OmidManager.getInstance().volume;
        int systemKey = StringHelper.keyInt();
        JsonHelper.putValueSafely(data,
                StringHelper.xorDecode(-46, systemKey * 4 % systemKey != 0 ? StringHelper.xorDecode(34, "") : ""), systemVolume);
        int step;
        AdSessionPublisher statePublisher;
        int offset;
        if (Integer.parseInt("0") != 0) {
            step = 7;
            statePublisher = null;
            offset = 0;
        } else {
            statePublisher = adSession.publisher;
            offset = 23;
            step = 9;
        }
        int key = 1;
        int code;
        if (step != 0) {
            key = StringHelper.keyInt();
            // With offset 23 the code is 23 + 29 = 52. The event carries the requested and system
            // volumes.
            code = offset + 29;
        } else {
            code = 1;
        }
        statePublisher.publishEventWithData(StringHelper.xorDecode(code,
                key * 4 % key != 0 ? StringHelper.xorTransform("", 16) : ""),
                data);
    }
}
