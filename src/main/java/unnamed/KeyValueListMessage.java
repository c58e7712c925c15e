/*
 * Holds a repeated KeyValueMessage list under field number 1. mergeFrom appends each run of tag 10
 * elements to the existing array. a(fjg) writes every non-null element with field 1, and a() sums
 * their fjg.d sizes, so null slots are skipped on both paths.
 */
package unnamed;

public final class KeyValueListMessage extends fji<KeyValueListMessage> {

    // Repeated Messages
    private KeyValueMessage[] entries = KeyValueMessage.getEmptyArray();

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    /**
     * Creates an empty {@link KeyValueListMessage} object.
     */
    public KeyValueListMessage() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {

        // Repeated Messages
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                KeyValueMessage element = entries[i];
                if (element != null) {
                    output.b(1, element);
                }
            }
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        // Repeated Messages
        if (entries != null && entries.length > 0) {
            for (int i = 0; i < entries.length; i++) {
                KeyValueMessage element = entries[i];
                if (element != null) {
                    size += fjg.d(1, element);
                }
            }
        }
        return size;
    }

    public KeyValueListMessage mergeFrom(fjf input) {

        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default: {
                    if (!super.a(input, tag)) {
                        return this;
                    }
                    break;
                }
                case 10: {

                    // Repeated Messages
                    int totalCount = fjw.b(input, 10);
                    KeyValueMessage[] newArray;
                    // The new array keeps the existing entries first; with 2 existing entries and
                    // totalCount 3, it has length 5 and filling starts at index 2.
                    int i = (entries == null) ? 0 : entries.length;
                    newArray = new KeyValueMessage[totalCount + i];
                    if (i != 0) {
                        System.arraycopy(entries, 0, newArray, 0, i);
                    }
                    // Every element but the last is followed by an input.a() call; continuing the
                    // example, indexes 2 and 3 are filled here and index 4 below.
                    while (i < newArray.length - 1) {
                        // Allocate a new element for the entries array to read into.
                        KeyValueMessage element = newArray[i] = new KeyValueMessage();
                        // Read a single element from input.
                        input.a(element);
                        // Read the tag that precedes the next element.
                        input.a();
                        i++;
                    }
                    // Handle the final element in the repeated entry.
                    newArray[i] = new KeyValueMessage();
                    input.a(newArray[i]);
                    // entries is replaced only after all the elements have been read.
                    entries = newArray;
                    break;
                }
            }
        }
    }

}
