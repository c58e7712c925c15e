/*
 * Callback that SendNudgeListener uses to deliver the message to the person.
 */
package unnamed;

public interface NudgeCallback {
    void sendNudge(Avatar to, String message);
}
