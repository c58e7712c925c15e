package unnamed;

/**
 * The message in Config's field 4. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class Details extends ProtoMessage<Details> {
    @Override
    public Details mergeFrom(CodedReader input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !readUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
