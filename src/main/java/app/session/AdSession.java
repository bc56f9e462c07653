package app.session;

import android.view.View;

import app.omid.core.FeatureFlags;
import app.ui.packopener.StringHelper;

import common.util.check.Logger;

import com.iab.omid.library.adcolony.Omid$Exception;

/**
 * Represents an open measurement session.
 */
public abstract
class AdSession {

	/**
	 * Creates an {@link AdSession}.
	 *
	 * @param adSessionConfig The {@link AdSessionConfig} to use when creating this {@link AdSession}.
	 * @param context         The {@link AdSessionContext} to use when creating this {@link AdSession}.
	 *
	 * @return The ad session.
	 * @throws IllegalStateException if {@link FeatureFlags} is not enabled.
	 */
	public static
	AdSession createAdSession(final AdSessionConfig adSessionConfig,
							  final AdSessionContext context)
	{
		boolean activated = false;
		try {
			activated = FeatureFlags.enabled;
		} catch (final Omid$Exception ignored) {
			//
		}
		if (!activated) {
			int seed;
			throw new IllegalStateException(StringHelper.decrypt((seed = StringHelper.checksum()) * 3 % seed == 0
				? "" : StringHelper.decrypt("", 89), 1035));
		}

		final int configSeed = StringHelper.checksum();
		Logger.checkNotNull(adSessionConfig,
			StringHelper.decrypt(configSeed * 3 % configSeed != 0 ? StringHelper.decrypt("", 32)
				: "", 60));
		final int contextSeed = StringHelper.checksum();
		Logger.checkNotNull(context,
			StringHelper.decrypt(contextSeed * 2 % contextSeed != 0 ? StringHelper.decrypt("", 117) : "",
				35));

		return new AdSessionImpl(adSessionConfig, context);
	}

	/**
	 * Registers a view with this {@link AdSession}.
	 *
	 * @param view               The view.
	 * @param purpose            The purpose of the registration.
	 * @param reasonDetailString A string with further detail.
	 */
	public abstract
	void registerAdView(final View view,
						final SessionContext purpose,
						final String reasonDetailString);

	/**
	 * Removes a previously registered view.
	 *
	 * @param view The view.
	 */
	public abstract
	void removeAdView(final View view);

	/**
	 * Ends the session.
	 */
	public abstract
	void finish();
}
