/*
 * Declares an interface with no methods; VolumeObserver casts its sink to OmidManager before use.
 */
package media.volume;

public interface VolumeSink
{
}
