package unnamed;

/**
 * Wraps one nested PayloadData in field 1. When that is null, the message has no fields of its own
 * to write or size.
 */
public final class Payload extends fji<Payload> {
    public Payload() {
        w = null;
        x = -1;
    }

    private PayloadData payload = null;

    @Override
    public void a(fjg output) throws fjh {
        if (this.payload != null) {
            output.b(1, this.payload);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.payload != null) {
            size += fjg.d(1, this.payload);
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public Payload mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Reused if already set, so repeated tag 10 entries all go into one instance.
                    if (this.payload == null) {
                        this.payload = new PayloadData();
                    }
                    input.a(this.payload);
                    break;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }
}
