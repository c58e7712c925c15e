package unnamed;

/**
 * The message in Bundle4's field 3. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class Extras extends ProtoMessage<Extras> {
    @Override
    public Extras mergeFrom(CodedReader input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !readUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
