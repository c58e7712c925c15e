package unnamed;

/**
 * The message in Record2's field 4. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class Extra extends ExtendableMessage<Extra> {
    @Override
    public Extra mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
