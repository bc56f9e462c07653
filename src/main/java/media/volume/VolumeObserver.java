package media.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.omid.session.OmidManager;
import app.omid.session.SessionTracker;
import app.session.AdSessionImpl;
import app.ui.packopener.StringHelper;

import com.iab.omid.library.adcolony.a.d$IOException;
import com.iab.omid.library.adcolony.b.f$IOException;

/**
 * Observes device volume and notifies subscribers when changed.
 */
public final
class VolumeObserver
	extends ContentObserver
{
	public final Context context;
	public final AudioManager audioManager;

	public final VolumeConverter volumeConverter;
	public final VolumeSink volumeSink;

	public
	float lastVolume;

	/**
	 * Construct with required parameters.
	 */
	public
	VolumeObserver(final Handler handler,
				   final Context context,
				   final VolumeConverter volumeConverter,
				   final VolumeSink volumeSink)
	{
		super(handler);

		this.context = context;
		final int seed = StringHelper.seed();
		this.audioManager = (AudioManager) this.context.getSystemService(StringHelper.decode(42,
			seed * 4 % seed != 0 ? StringHelper.decode(38, "") : ""));

		this.volumeConverter = volumeConverter;
		this.volumeSink = volumeSink;
	}

	/**
	 * Returns normalised volume.
	 */
	public final
	float currentVolume() {
		final int streamType = AudioManager.STREAM_MUSIC;

		final AudioManager volumeSource = Integer.parseInt("0") != 0 ? null : audioManager;
		int currentVolume = volumeSource.getStreamVolume(streamType);
		int maxVolume = 1;
		if (Integer.parseInt("0") == 0) {
			maxVolume = audioManager.getStreamMaxVolume(streamType);
		}

		// Ensure both volume and maximum are valid.
		if (maxVolume > 0 && currentVolume > 0) {

			float volume = currentVolume;
			if (Integer.parseInt("0") == 0) {
				// Normalise volume value.
				volume /= (float) maxVolume;
			}
			// Never report more than full volume.
			if (volume > 1.0F) {
				volume = 1.0F;
			}
			return volume;

		} else {
			return 0F;
		}
	}

	/**
	 * Store the volume in the sink and pass it to the publisher of every tracked session.
	 */
	public final
	void notifyVolumeChanged() {
		try {
			final float volume = lastVolume;
			final OmidManager manager = (OmidManager) volumeSink;
			try {
				manager.deviceVolume = volume;
				if (manager.tracker == null) {
					manager.tracker = SessionTracker.instance;
				}
				for (final AdSessionImpl session : manager.tracker.sessions()) {
					session.publisher.publishVolume(volume);
				}
			} catch (final f$IOException ignored) {
				//
			}
		} catch (final d$IOException ignored) {
			//
		}
	}

	/**
	 * Called when the observed data has changed.
	 *
	 * @param selfChange true if initiated by this instance.
	 */
	@Override
	public
	void onChange(final boolean selfChange) {
		if (Integer.parseInt("0") == 0) {
			super.onChange(selfChange);
		}

		/* Read the current volume. */
		final float volume = currentVolume();

		if (volume != lastVolume) {
			lastVolume = volume;
			notifyVolumeChanged();
		}
	}
}
