package unnamed;

/**
 * Where an upload of photos to an album stands, as its listener hears of it.
 */
public final class UploadState {
    public enum Status {
        COMPLETE,
        FAILED
    }

    private final Status status;

    UploadState(Status status) {
        this.status = status;
    }

    public Status getStatus() {
        return status;
    }
}
