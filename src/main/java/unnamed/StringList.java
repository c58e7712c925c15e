/*
 * Holds a repeated list of strings under field 1. a(fjg) writes each non-null entry separately
 * with number 1, and a() totals their per-string sizes. mergeFrom grows the array from runs of tag
 * 10.
 */
package unnamed;

public final class StringList extends fji<StringList> {
    /**
     * Null entries may sit in the array; writing and sizing both skip them, so they add nothing to
     * the output or the total.
     */
    public String[] values = fjw.f;

    public StringList() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.values != null && this.values.length > 0) {
            for (int i = 0; i < this.values.length; i++) {
                String str = this.values[i];
                if (str != null) {
                    output.a(1, str);
                }
            }
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if (this.values != null && this.values.length > 0) {
            int dataSize = 0;
            int dataCount = 0;
            for (int i = 0; i < this.values.length; i++) {
                String str = this.values[i];
                if (str != null) {
                    dataCount++;
                    dataSize += fjg.b(str);
                }
            }
            // one tag byte per non-null entry
            size = ((size + dataSize) + (dataCount * 1)) + 0;
        }
        return size;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public StringList mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // appends the run of consecutive entries with this tag to the existing values
                    int arrayLength = fjw.b(input, 10);
                    // i starts at the current length, so new strings land after the old ones.
                    // Example: 2 existing values and a run of 3 give an array of 5; the loop fills
                    // slots 2 and 3, and the read after the loop fills slot 4.
                    int i = this.values == null ? 0 : this.values.length;
                    String[] newArray = new String[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.values, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = input.k();
                        // Reads past the tag before the next entry of the run; the last entry is
                        // read after the loop without this call, leaving the following tag for the
                        // outer loop.
                        input.a();
                        i++;
                    }
                    newArray[i] = input.k();
                    this.values = newArray;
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
