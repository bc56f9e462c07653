package app.session;

import app.ui.packopener.StringHelper;

import common.util.check.Logger;

/**
 * Name and version of a partner.
 */
public
class Partner {
	/** Name of the partner. */
	public final String name;

	/** Version of the partner. */
	public final String version;

	/**
	 * Constructor for the <em>Partner</em> object.
	 *
	 * @param name    of the partner.
	 * @param version of the partner.
	 */
	public
	Partner(final String name, final String version)
	{
		this.name = name;
		this.version = version;
	}

	/**
	 * Create a checked {@link app.session.Partner} instance.
	 *
	 * @param name    The name of the partner.
	 * @param version The version of the partner.
	 *
	 * @return A {@link app.session.Partner} object.
	 */
	public static
	Partner create(final String name, final String version)
	{
		final int nameSeed = StringHelper.seed();
		Logger.checkString(name,
			StringHelper.decode(35,
				nameSeed * 5 % nameSeed == 0 ? ""
				: StringHelper.decode(111, "")));
		final int versionSeed = StringHelper.seed();
		Logger.checkString(version,
			StringHelper.decode(6,
				versionSeed * 3 % versionSeed != 0 ? StringHelper.decrypt("", 18)
				: ""));

		return new Partner(name, version);
	}
}
