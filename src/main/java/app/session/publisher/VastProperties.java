/*
 * Holds an autoplay flag, a Float position, a skippable flag and a Config reference named owner.
 * All are final fields set once in the constructor.
 */
package app.session.publisher;

public final class VastProperties {

    public final boolean autoPlay;
    public final Float position;
    public final boolean isSkippable;
    public final Config owner;

    public VastProperties(boolean autoPlay, Float position, boolean isSkippable, Config owner) {
        this.autoPlay = autoPlay;
        this.position = position;
        this.isSkippable = isSkippable;
        this.owner = owner;
    }
}
