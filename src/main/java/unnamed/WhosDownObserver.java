package unnamed;

/**
 * Receives the down flag and status text when the status changes.
 */
public interface WhosDownObserver {
    public void onStatusChanged(boolean down, String status);
}
