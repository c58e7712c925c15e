package unnamed;

/** The out-of-space failure the runtime throws; see OutputException. */
public final class fjh extends ProtoWriteException {
    fjh(String message) {
        super(message);
    }
}
