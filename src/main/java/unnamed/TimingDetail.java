package unnamed;

/**
 * The message in TimingInfo's field 4. It declares no fields of its own: each field read is kept
 * and written back as it came.
 */
public final class TimingDetail extends ExtendableProtoMessage<TimingDetail> {
    public TimingDetail mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
