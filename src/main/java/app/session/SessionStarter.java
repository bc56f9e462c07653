package app.session;

import android.webkit.WebView;

import app.omid.publisher.SessionPublisher;
import app.omid.session.WebViewBridge;
import app.ui.packopener.StringHelper;

import common.util.check.Logger;

import com.iab.omid.library.adcolony.adsession.a$ArrayOutOfBoundsException;
import com.iab.omid.library.adcolony.publisher.AdSessionStatePublisher$IOException;

/**
 * Used for signalling start of a session of an {@link AdSessionImpl}.
 */
public final
class SessionStarter {
	public final AdSessionImpl adSession;

	/**
	 * Construct and assign {@link AdSessionImpl}.
	 *
	 * @param adSession the <em>AdSession</em> to be started.
	 */
	public
	SessionStarter(final AdSessionImpl adSession) {
		this.adSession = adSession;
	}

	/**
	 * Cause a session to start.
	 */
	public
	void start() {
		if (Integer.parseInt("0") == 0) {
			Logger.checkSession(adSession);
		}
		Logger.checkSessionState(adSession);

		if (!adSession.isRunning()) {
			try {
				adSession.finish();
			} catch (final Exception e) {
				/* ignore */
			}
		}

		/* Start only while the session is running. */
		if (adSession.isRunning()) {
			try {

				final SessionPublisher publisher;
				if (Integer.parseInt("0") != 0) {
					publisher = null;
				} else {
					if (adSession.finished) {
						int seed;
						throw new IllegalStateException(StringHelper.decode(43,
							(seed = StringHelper.seed()) * 3 % seed != 0
							? StringHelper.decrypt("", 97)
							: ""));
					}
					publisher = adSession.publisher;
				}

				/* Call into the publisher's web view. */
				try {
					final WebView webViewNonNull =
						publisher.getWebView();
					final int scriptSeed = StringHelper.seed();
					WebViewBridge.instance.executeScript(webViewNonNull,
														 StringHelper.decode(4,
															 scriptSeed * 5 % scriptSeed == 0 ? ""
															 : StringHelper.decrypt("", 56)),
														 new Object[0]);
				} catch (final AdSessionStatePublisher$IOException ignored) {
					//
				}

				adSession.finished = true;

			} catch (final a$ArrayOutOfBoundsException ignored) {
				//
			}
		}
	}
}
