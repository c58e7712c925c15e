package unnamed;

/**
 * What UploadStatusTask asks for: the media of an account's photo album uploaded since a batch
 * began.
 */
public final class UploadStatusRequests {
    final int accountId;
    final String albumId;
    final long batchId;

    private UploadStatusRequests(int accountId, String albumId, long batchId) {
        this.accountId = accountId;
        this.albumId = albumId;
        this.batchId = batchId;
    }

    public static UploadStatusRequests create(int accountId, String albumId, long batchId) {
        return new UploadStatusRequests(accountId, albumId, batchId);
    }
}
