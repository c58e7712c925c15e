/*
 * Holds an optional string title in field 1 and two optional ints, size and index, in fields 2 and
 * 3, all null when absent. mergeFrom fills them by tag, and a(fjg) writes the non-null ones in
 * field order. a() mirrors those checks to compute the size.
 */
package unnamed;

public final class TitleSizeIndexMessage extends fji<TitleSizeIndexMessage> {

    /**
     * Private with no accessors here, so these fields are set only through mergeFrom.
     */
    private String title = null;
    private Integer size = null;
    private Integer index = null;

    public TitleSizeIndexMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (title != null) {
            output.a(1, title);
        }
        if (size != null) {
            output.a(2, size.intValue());
        }
        if (index != null) {
            output.a(3, index.intValue());
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.title != null) {
            serializedSize += fjg.b(1, this.title);
        }
        if (size != null) {
            serializedSize += fjg.d(2, size.intValue());
        }
        if (index != null) {
            serializedSize += fjg.d(3, index.intValue());
        }
        return serializedSize;
    }

    public TitleSizeIndexMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated tag replaces the earlier value rather than combining with it, and
                    // an int that never arrives stays null, not 0.
                    this.title = input.k();
                    continue;
                case 16:
                    this.size = input.g();
                    continue;
                case 24:
                    this.index = input.g();
                    continue;
                default:
                    if (super.a(input, tag)) {
                        continue;
                    } else {
                        return this;
                    }
            }
        }
    }

}
