/*
 * Listener type with no methods; VolumeObserver treats its sink as a SessionManager.
 */
package app.ads.omid.volume;

public interface VolumeSink {
}
