package unnamed;

public final class FourIntRecord extends fji<FourIntRecord> {

    private Integer firstValue = null;
    private Integer secondValue = null;
    private Integer thirdValue = null;
    private Integer fourthValue = null;

    @Override
    public fjp b(final fjf pm) {

        return mergeFrom(pm);
    }

    public FourIntRecord() {
        w = null;
        x = -1;
    }

    @Override
    public void a(final fjg out) throws fjh {
        if (firstValue != null) {
            out.a(1, firstValue);
        }
        if (secondValue != null) {
            out.a(2, secondValue);
        }
        if (thirdValue != null) {
            out.a(3, thirdValue);
        }

        if (fourthValue != null) {
            out.a(4, fourthValue);
        }
        // The parent's write comes after the four fields. a() starts from the parent's size, so
        // the total covers both parts.
        super.a(out);
    }

    @Override
    protected int a() {

        int size = super.a();
        if (firstValue != null) {
            size += fjg.d(1, firstValue);
        }
        if (secondValue != null) {
            size += fjg.d(2, secondValue);
        }
        if (thirdValue != null) {
            size += fjg.d(3, thirdValue);
        }
        if (fourthValue != null) {
            size += fjg.d(4, fourthValue);
        }
        return size;
    }

    public FourIntRecord mergeFrom(final fjf pm) {
        while (true) {
            int tag = pm.a();
            switch (tag) {
            case 0:
                return this;
            default: {

                // Any tag other than 0 and the four known ones goes to the parent. A false result
                // ends the read and returns the record as built so far.
                if (!super.a(pm, tag)) {

                    return this;
                }
                break;
            }
            case 8: {

                firstValue = pm.g();
                break;
            }
            case 16: {
                secondValue = pm.g();
                break;
            }
            case 24: {
                thirdValue = pm.g();
                break;
            }
            case 32: {
                this.fourthValue = pm.g();
                break;
            }
            }
        }
    }
}
