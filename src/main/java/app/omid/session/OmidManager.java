/*
 * A lazily created singleton that pairs a VolumeBase with a SettingsProvider. It also holds the
 * session tracker, the volume settings observer and a last volume value that the session code
 * reads.
 */
package app.omid.session;

import media.volume.SettingsProvider;
import media.volume.VolumeBase;
import media.volume.VolumeObserver;
import media.volume.VolumeSink;

public class OmidManager implements VolumeSink {

    public final VolumeBase clock;
    public final SettingsProvider settingsProvider;

    public float volume = 0.0f;

    public static OmidManager instance;

    public SessionTracker sessionTracker;
    public VolumeObserver settingsObserver;

    public OmidManager(VolumeBase clock, SettingsProvider settingsProvider) {
        this.clock = clock;
        this.settingsProvider = settingsProvider;
    }

    /**
     * The first call builds the instance with a new SettingsProvider and VolumeBase. Every later
     * call returns that same object.
     */
    public static OmidManager getInstance() {
        if (instance == null) {
            SettingsProvider settingsProvider = new SettingsProvider();
            VolumeBase clock = new VolumeBase();

            instance = new OmidManager(clock, settingsProvider);
        }

        return instance;
    }
}
