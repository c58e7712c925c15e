package unnamed;

/**
 * The message in Rule's fields 2 and 3. It declares no fields of its own: each field read is kept
 * and written back as it came.
 */
public final class RuleOperand extends ExtendableProtoMessage<RuleOperand> {
    public RuleOperand mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
