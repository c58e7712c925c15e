package unnamed;

/**
 * The message in Rule's field 5. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class RuleExtra extends ExtendableProtoMessage<RuleExtra> {
    public RuleExtra mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
