/*
 * Turns content-change callbacks into a music-stream volume between 0 and 1. Each new value is
 * pushed to the SessionManager and to every ad session it tracks. onChange recomputes the level
 * through AudioManager and compares it with the last stored value. It notifies only when the two
 * differ, so repeated callbacks at the same volume cause no updates. The listener must be a
 * SessionManager, because notifyVolumeChanged casts to it.
 */
package app.ads.omid.volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import ads.session.core.InternalAdSession;
import app.omid.session.state.SessionManager;
import app.omid.session.state.SessionRegistry;
import app.ui.packopener.StringHelper;

import com.iab.omid.library.inmobi.a.d$ArrayOutOfBoundsException;

public final class VolumeObserver extends ContentObserver {

    public final Context context;
    public final VolumeState state;
    public final VolumeSink listener;
    public final AudioManager audioManager;
    /**
     * Last volume sent to the listener. It starts at 0, so a first reading of 0 is not reported.
     */
    public float volume;

    public VolumeObserver(final Handler handler, final Context context, final VolumeState state, final VolumeSink listener) {
        super(handler);
        this.context = context;
        int checkNumber = StringHelper.getCheckNumber();
        // The audio service is looked up once, here. The context must be non-null because it is
        // dereferenced directly.
        this.audioManager = (AudioManager) context.getSystemService(StringHelper.xorDecode(3,
                checkNumber * 4 % checkNumber == 0 ? "" : StringHelper.xorDecode(106, "")));
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void onChange(boolean selfChange) {
        final float volume;
        if (Integer.parseInt("0") != 0) {
            volume = 1f;
        } else {
            super.onChange(selfChange);
            volume = getVolumeLevel();
        }

        boolean changed = false;
        try {
            // Both values come from the same step-count division, so an unchanged step count gives
            // an identical float.
            if (volume != this.volume) {
                changed = true;
            }
        } catch (d$ArrayOutOfBoundsException e) {
        }
        // The field is updated before notifying, because notifyVolumeChanged reads this.volume
        // instead of taking a parameter.
        if (changed) {
            this.volume = volume;
            notifyVolumeChanged();
        }
    }

    /**
     * Returns current/max for STREAM_MUSIC; for example, 7 of 15 steps gives about 0.467. If
     * either count is 0 or below, the result is 0, and anything above 1 is capped at 1.0.
     */
    public final float getVolumeLevel() {
        int current = Integer.parseInt("0") != 0 ? 1 : this.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = Integer.parseInt("0") != 0 ? 1 : this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        float volume;
        if (max > 0 && current > 0) {
            volume = current;
            if (Integer.parseInt("0") == 0) {
                volume /= (float) max;
            }
            if (volume > 1.0F) {
                volume = 1.0F;
            }
        } else {
            volume = 0.0F;
        }
        return volume;
    }

    public final void notifyVolumeChanged() {
        try {
            VolumeSink sink = listener;
            float volume = this.volume;
            // The sink is cast straight to SessionManager, which is where the new volume is
            // stored.
            SessionManager manager = (SessionManager) sink;
            manager.volume = volume;
            // The registry is filled lazily from the SessionRegistry singleton on the first
            // notification.
            if (manager.registry == null) {
                manager.registry = SessionRegistry.instance;
            }
            // Each session the registry holds at this moment gets the same volume.
            for (InternalAdSession session : manager.registry.getSessions()) {
                session.publisher.setVolume(volume);
            }
        } catch (d$ArrayOutOfBoundsException e) {
        }
    }
}
