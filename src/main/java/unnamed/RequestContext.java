package unnamed;

/**
 * The message in Request's field 7. It declares no fields of its own: each field read is kept and
 * written back as it came.
 */
public final class RequestContext extends ExtendableProtoMessage<RequestContext> {
    public RequestContext mergeFrom(ProtoInput input) {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !storeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
