package unnamed;

public interface ChangeListener2 {
    /**
     * No-argument callback fired on a change.
     */
    void onChanged();
}
