package unnamed;

/**
 * Shared down flag, down end time and status text, with observers that can be added and removed.
 */
public interface WhosDownModel {
    public void addObserver(WhosDownObserver observer);

    public void setStatus(boolean down, long endTimeMs, String status);

    public boolean isDown();

    public long getEndTimeMs();

    public void removeObserver(WhosDownObserver observer);
}
