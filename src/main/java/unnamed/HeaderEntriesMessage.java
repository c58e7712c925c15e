/*
 * Holds an optional Header2 in field 1 and a repeated array of Entry in field 2. a(fjg) and a()
 * walk the array in order and skip null slots, so holes in entries are neither written nor
 * counted. mergeFrom appends parsed entries to the existing array instead of replacing it.
 */
package unnamed;

public final class HeaderEntriesMessage extends fji<HeaderEntriesMessage> {

    public Header2 header = null;
    public Entry[] entries = Entry.emptyArray();

    public HeaderEntriesMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (header != null) {
            output.b(1, header);
        }
        if (entries != null && entries.length > 0) {
            int i = 0;
            while (i < entries.length) {
                Entry msg = entries[i];
                if (msg != null) {
                    output.b(2, msg);
                }
                i++;
            }
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.header != null) {
            serializedSize += fjg.d(1, this.header);
        }
        if (entries != null && entries.length > 0) {
            int i = 0;
            while (i < entries.length) {
                Entry msg = entries[i];
                if (msg != null) {
                    serializedSize += fjg.d(2, msg);
                }
                i++;
            }
        }
        return serializedSize;
    }

    public HeaderEntriesMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A header already present is reused, so a second tag 10 is read into the same
                    // object rather than a new one.
                    if (this.header == null) {
                        this.header = new Header2();
                    }
                    input.a(this.header);
                    continue;
                case 18:
                    // arrayLength is the count from fjw.b for this run of tag-18 entries, and the
                    // array grows by that many. Example: 2 existing entries and a count of 3 give
                    // a 5-slot array, with slots 0 and 1 copied, slots 2 and 3 filled in the loop,
                    // and slot 4 filled after it.
                    int arrayLength = fjw.b(input, 18);
                    int i = this.entries == null ? 0 : this.entries.length;
                    Entry[] newArray = new Entry[(i + arrayLength)];
                    if (i != 0) {
                        System.arraycopy(this.entries, 0, newArray, 0, i);
                    }
                    while (i < newArray.length - 1) {
                        newArray[i] = new Entry();
                        input.a(newArray[i]);
                        // Reads and discards the tag before the next entry. The last entry is read
                        // after the loop without this call, so the outer loop's input.a() picks up
                        // the following tag.
                        input.a();
                        i++;
                    }
                    newArray[i] = new Entry();
                    input.a(newArray[i]);
                    this.entries = newArray;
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
