/*
 * Holds a partner's name and version in two final fields. The create factory checks that neither
 * value is empty, through AnimationUtils, before building the instance, while the constructor
 * accepts any values.
 */
package ads.session.core;

import app.animation.AnimationUtils;
import app.ui.packopener.StringHelper;

/**
 * Identifies the integrating partner by name and version.
 */
public class Partner {

    public final String name;
    public final String version;

    public Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    /**
     * The name is checked before the version, and each check gets its message text from
     * StringHelper.
     */
    public static Partner create(String name, String version) {
        int nameKey = StringHelper.randomNoop();
        AnimationUtils.validateNotEmpty(name,
                StringHelper.decode(nameKey * 5 % nameKey != 0
                ? StringHelper.xorDecode(69,
                "")
                : "", 180));
        int versionKey = StringHelper.randomNoop();
        AnimationUtils.validateNotEmpty(version,
                StringHelper.decode(versionKey * 5 % versionKey != 0 ? StringHelper.decode("", 115)
                : "", 4));
        return new Partner(name, version);
    }

}
