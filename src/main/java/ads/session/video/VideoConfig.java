/*
 * Holds autoplay, skip offset, mute and position settings for a video, in final fields set once by
 * the constructor.
 */
package ads.session.video;

/**
 * Immutable bundle describing video characteristics.
 */
public final class VideoConfig {

    public final boolean autoPlay;
    /**
     * A boxed Float, so unlike the boolean flags this value may be null.
     */
    public final Float skipOffset;
    public final boolean muted;
    public final VideoPosition position;

    public VideoConfig(boolean autoPlay, Float skipOffset, boolean muted, VideoPosition position) {
        this.autoPlay = autoPlay;
        this.skipOffset = skipOffset;
        this.muted = muted;
        this.position = position;
    }

}
