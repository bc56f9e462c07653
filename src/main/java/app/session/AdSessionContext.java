package app.session;

import android.webkit.WebView;

import app.ui.packopener.StringHelper;

import common.util.check.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * <p>
 * Context for a {@link AdSession}.
 *
 * @see AdSession
 */
public final
class AdSessionContext {
	/** The {@link app.session.Partner} object which is the creator of the session. */
	public final Partner partner;

	/** Web view of the session; null for native sessions. */
	public final WebView webView;

	/** ID given when the context is created. */
	public final String customId;

	/** {@link app.session.ContextType} object associated with the session. */
	public final ContextType contextType;

	/** A String representation of the context's URL. */
	public final String contentUrl;

	/** Custom reference data. */
	public final String customReferenceData;

	/** <em>List</em> object containing {@link app.session.VerificationResource} objects. */
	public final List<VerificationResource> resources = new ArrayList<>();

	/** <em>Map</em> object containing {@link app.session.VerificationResource} objects keyed by a random UUID. */
	public final Map<String, VerificationResource> resourceById = new HashMap<>();

	/**
	 * Create an AdSessionContext.
	 *
	 * @param partner             {@link app.session.Partner} object
	 * @param webView             web view of the session
	 * @param customId            ID associated with the session
	 * @param resources           verification resources, may be null
	 * @param contentUrl          content URL
	 * @param customReferenceData custom reference data
	 * @param contextType         context type
	 */

	public
	AdSessionContext(final Partner partner,
					 final WebView webView,
					 final String customId,
					 final List<VerificationResource> resources,
					 final String contentUrl,
					 final String customReferenceData,
					 final ContextType contextType)
	{
		this.partner = partner;
		this.webView = webView;
		this.customId = customId;
		this.contextType = contextType;

		if (resources != null) {

			this.resources.addAll(resources);

			/* Iterate over resources. */
			for (final VerificationResource resource: resources) {
				/* Generate a key as a String UUID. */
				final String uuid = UUID.randomUUID().toString();
				/* Add resources. */
				this.resourceById.put(uuid, resource);
			}
		}

		this.contentUrl = contentUrl;
		this.customReferenceData = customReferenceData;
	}

	/**
	 * Create {@link AdSessionContext} for native {@link AdSession}s.
	 *
	 * <p>
	 * <em>Partner</em>, <em>video</em> and <em>resources</em> are checked for null. The last two
	 * parameters are not used.
	 *
	 * @param partner     {@link app.session.Partner} represents the partner that owns the session.
	 * @param video       id string of the session.
	 * @param resources   list of verification resources.
	 * @param null_string not used.
	 * @param custom_data not used.
	 *
	 * @return a AdSessionContext for a session with native content.
	 */

	public static
	AdSessionContext createNative(final Partner partner,
								  final String video,
								  final List<VerificationResource> resources,
								  final String null_string,
								  final String custom_data)
	{
		final int partnerSeed = StringHelper.checksum();
		Logger.checkNotNull(partner,
			StringHelper.decrypt(partnerSeed * 3 % partnerSeed == 0 ? "" : StringHelper.decode(37, ""), 3));
		final int videoSeed = StringHelper.checksum();
		Logger.checkNotNull(video,
			StringHelper.decrypt(videoSeed * 3 % videoSeed == 0 ? ""
				: StringHelper.decrypt("", 19), 65));
		final int resourcesSeed = StringHelper.checksum();
		Logger.checkNotNull(resources,
			StringHelper.decrypt(resourcesSeed * 3 % resourcesSeed != 0 ? StringHelper.decode(76, "")
				: "", 3));

		return new AdSessionContext(partner, null, video, resources, null, null, ContextType.NATIVE);
	}
}
