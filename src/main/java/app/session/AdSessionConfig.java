package app.session;

import org.json.JSONObject;

import app.ui.packopener.StringHelper;

import common.util.check.Logger;

import view.json.JsonHelper;

/**
 * <p>
 * Configuration settings for {@link AdSession}s. <BR>
 * @see AdSessionConfig#create
 */
public
class AdSessionConfig {
	public final ImpressionOwner impressionOwner;
	public final ImpressionOwner videoEventsOwner;
	public final CreativeType creativeType;
	public final OwnerType ownerType;
	public final boolean isolated;

	/**
	 * Constructor for the {@link AdSessionConfig} class.
	 *
	 * @param creativeType      Creative type.
	 * @param ownerType         Owner type.
	 * @param impressionOwner   Impression owner.
	 * @param videoEventsOwner  Video Events owner, {@link ImpressionOwner#NONE} when null.
	 * @param isNativeAdContent Isolation flag.
	 */
	public
	AdSessionConfig(final CreativeType creativeType,
					final OwnerType ownerType,
					final ImpressionOwner impressionOwner,
					final ImpressionOwner videoEventsOwner,
					final boolean isNativeAdContent)
	{
		this.creativeType = creativeType;
		this.ownerType = ownerType;
		this.impressionOwner = impressionOwner;

		if (videoEventsOwner == null) {
			this.videoEventsOwner = ImpressionOwner.NONE;
		} else {
			this.videoEventsOwner = videoEventsOwner;
		}

		this.isolated = isNativeAdContent;
	}

	/**
	 * Constructs an <em>AdSessionConfig</em>.
	 * <p>
	 * An exception is thrown if <em>impressionOwner</em> is <em>NONE</em>, or if it is <em>NATIVE</em> while
	 * <em>creativeType</em> or <em>ownerType</em> is <em>DEFINED_BY_JAVASCRIPT</em>.
	 *
	 * @param creativeType     type of creative running the session.
	 * @param ownerType        type of owner managing session for this creative type
	 * @param impressionOwner  type of entity causing impression.
	 * @param videoEventsOwner type of entity responsible for video events.
	 * @param isolated         isolation flag.
	 *
	 * @return a new {@link AdSessionConfig}.
	 */

	public static
	AdSessionConfig create(final CreativeType creativeType,
						   final OwnerType ownerType,
						   final ImpressionOwner impressionOwner,
						   final ImpressionOwner videoEventsOwner,
						   final boolean isolated)
	{
		final int creativeSeed = StringHelper.seed();
		Logger.checkNotNull(creativeType,
			StringHelper.decode(72,
				creativeSeed * 5 % creativeSeed == 0 ? ""
				: StringHelper.decrypt("", 66)));
		final int ownerSeed = StringHelper.seed();
		Logger.checkNotNull(ownerType,
			StringHelper.decode(168,
				ownerSeed * 5 % ownerSeed == 0 ? ""
				: StringHelper.decode(49, "")));
		final int impressionSeed = StringHelper.seed();
		Logger.checkNotNull(impressionOwner,
			StringHelper.decode(5,
				impressionSeed * 2 % impressionSeed != 0 ? StringHelper.decode(39, "") : ""));

		/* Reject unsupported owner combinations. */
		if (impressionOwner == ImpressionOwner.NONE) {
			int seed;
			throw new IllegalArgumentException(StringHelper.decrypt((seed = StringHelper.checksum()) * 5 % seed != 0
				? StringHelper.decrypt("", 61) : "", 171));
		}
		if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT
			&& impressionOwner == ImpressionOwner.NATIVE) {
			int seed;
			throw new IllegalArgumentException(StringHelper.decrypt((seed = StringHelper.checksum()) * 4 % seed != 0
				? StringHelper.decode(74, "")
				: "",
				3));
		}

		if (ownerType == OwnerType.DEFINED_BY_JAVASCRIPT
			&& impressionOwner == ImpressionOwner.NATIVE) {
			int seed;
			throw new IllegalArgumentException(StringHelper.decrypt((seed = StringHelper.checksum()) * 3 % seed != 0
				? StringHelper.decode(98, "")
				: "",
				90));
		}

		return new AdSessionConfig(creativeType, ownerType, impressionOwner, videoEventsOwner, isolated);
	}

	/**
	 * Converts {@link AdSessionConfig} to a JSONObject
	 *
	 * @return returns a JSONObject which represents {@link AdSessionConfig}
	 */

	public
	JSONObject toJson() {
		final JSONObject data = new JSONObject();

		final int impressionSeed = StringHelper.seed();
		JsonHelper.putValueSafely(data,
			StringHelper.decode(637,
				impressionSeed * 4 % impressionSeed == 0 ? ""
				: StringHelper.decode(83, "")), impressionOwner);
		final int videoSeed = StringHelper.seed();
		JsonHelper.putValueSafely(data,
			StringHelper.decode(899,
				videoSeed * 5 % videoSeed == 0 ? ""
				: StringHelper.decode(106, "")), videoEventsOwner);
		final int creativeSeed = StringHelper.seed();
		JsonHelper.putValueSafely(data,
			StringHelper.decode(70, creativeSeed * 2 % creativeSeed == 0 ? "" : StringHelper.decode(103, "")),
			creativeType);
		final int ownerSeed = StringHelper.seed();
		JsonHelper.putValueSafely(data,
			StringHelper.decode(4, ownerSeed * 5 % ownerSeed == 0 ? "" : StringHelper.decrypt("", 80)), ownerType);
		final int isolatedSeed = StringHelper.seed();
		final Boolean isolatedValue = isolated;
		JsonHelper.putValueSafely(data,
			StringHelper.decode(2067,
				isolatedSeed * 3 % isolatedSeed == 0 ? ""
				: StringHelper.decode(70, "")), isolatedValue);

		return data;
	}
}
