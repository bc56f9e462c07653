package app.omid.session.state;

import app.ads.omid.volume.MeasurementHolder;
import app.ads.omid.volume.ObserverRegistry;
import app.ads.omid.volume.VolumeObserver;
import app.ads.omid.volume.VolumeSink;

/**
 * SessionManager holds the volume-related components and acts as the
 * screen state listener.
 * <p>
 * Access it via the singleton instance.
 */
public class SessionManager implements VolumeSink, ScreenStateMonitor.StateListener {

    public static SessionManager instance;
    public final MeasurementHolder scheduler;
    public final ObserverRegistry timer;
    public SessionRegistry registry;
    public VolumeObserver displayProvider;
    public float opacity = 0.0f;

    /**
     * Creates the manager with its observer registry and measurement holder.
     *
     * @param observerRegistry  the observer registry
     * @param measurementHolder the measurement holder
     */
    public SessionManager(ObserverRegistry observerRegistry, MeasurementHolder measurementHolder) {
        this.timer = observerRegistry;
        this.scheduler = measurementHolder;
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            MeasurementHolder measurementHolder = new MeasurementHolder();
            int parseInt = Integer.parseInt("0");
            ObserverRegistry observerRegistry = null;
            if (parseInt != 0) {
                measurementHolder = null;
            } else {
                observerRegistry = new ObserverRegistry();
            }
            instance = new SessionManager(observerRegistry, measurementHolder);
        }
        return instance;
    }
}
