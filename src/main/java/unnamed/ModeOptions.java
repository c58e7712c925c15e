package unnamed;

/**
 * The message in Attachment's field 6. It declares no fields of its own: each field read is kept
 * and written back as it came.
 */
public final class ModeOptions extends ExtendableMessage<ModeOptions> {
    @Override
    public ModeOptions mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
