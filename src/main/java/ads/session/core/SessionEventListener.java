/*
 * Callback contract for the start and end of a session and for errors with a message.
 */
package ads.session.core;

public abstract class SessionEventListener {

    public abstract void begin();

    public abstract void end();

    public abstract void dispatchEvent(ErrorType errorType, String message);

}
