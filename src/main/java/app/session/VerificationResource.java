package app.session;

import com.iab.omid.library.adcolony.adsession.VerificationScriptResource$ArrayOutOfBoundsException;

import app.ui.packopener.StringHelper;

import common.util.check.Logger;

import java.net.URL;

/**
 * Resource object that provides verification for native sessions.
 */
public final
class VerificationResource {

	/** Key of the vendor. */
	public final String vendorKey;

	/** Resource Object for a valid javaScript file */
	public final URL resourceUrl;

	/** Parameters for a valid javaScript resource. */
	public final String parameters;

	/**
	 * Constructs a verification resource.
	 *
	 * @param vendorKey key of the vendor.
	 * @param resourceUrl resource object for a valid javaScript file
	 * @param parameters parameters for a valid javaScript resource.
	 */
	public
	VerificationResource(final String vendorKey,
								final URL resourceUrl,
								final String parameters)
	{
		this.vendorKey = vendorKey;
		this.resourceUrl = resourceUrl;
		this.parameters = parameters;
	}

	/**
	 * Creates {@link VerificationResource}.
	 *
	 * <p> An exception will be thrown if any of the params fail their checks. If an exception is thrown, the object
	 * will not be created.
	 *
	 * @param vendorKey key of the vendor.
	 * @param javascriptUrl Verification Resource Object for a valid javaScript file
	 * @param parameters Parameters for a valid javaScript resource.
	 *
	 * @return verification resource object.
	 */
	public static
	VerificationResource create(final String vendorKey,
								final URL javascriptUrl,
								final String parameters)
	{
		final int vendorSeed = StringHelper.seed();
		Logger.checkString(vendorKey,
			StringHelper.decode(1813,
				vendorSeed * 5 % vendorSeed != 0 ? StringHelper.decrypt("", 120) : ""));
		final int urlSeed = StringHelper.seed();
		Logger.checkNotNull(javascriptUrl,
			StringHelper.decode(96,
				urlSeed * 5 % urlSeed == 0 ? "" : StringHelper.decode(30, "")));
		final int parametersSeed = StringHelper.seed();
		Logger.checkString(parameters,
			StringHelper.decode(109,
				parametersSeed * 3 % parametersSeed != 0 ? StringHelper.decode(86, "")
				: ""));

		return new VerificationResource(vendorKey, javascriptUrl, parameters);
	}

	/**
	 * Creates a {@link VerificationResource} with only a resource url.
	 *
	 * @param resourceUrl the resource url to be used as a verification js file.
	 *
	 * @return verification resource object, or null if creation failed.
	 */
	public static
	VerificationResource createFromUrl(final URL resourceUrl)
	{
		try {
			final int seed = StringHelper.seed();
			Logger.checkNotNull(resourceUrl,
				StringHelper.decode(4,
					seed * 5 % seed != 0 ? StringHelper.decrypt("", 50)
					: ""));
			return new VerificationResource(null, resourceUrl, null);
		} catch (final VerificationScriptResource$ArrayOutOfBoundsException ignored) {
			//
		}
		return null;
	}
}
