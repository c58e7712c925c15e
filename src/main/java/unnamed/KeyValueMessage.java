/*
 * Holds two optional strings, name under field 1 and value under field 2, where null means absent.
 * mergeFrom overwrites a field on each tag 10 or 18. a(fjg) writes only the non-null fields before
 * the superclass data, and a() sizes the same fields. getEmptyArray shares one zero-length array,
 * which is the default for KeyValueListMessage entries.
 */
package unnamed;

public final class KeyValueMessage extends fji<KeyValueMessage> {

    // Optional Strings
    private String name = null;
    private String value = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    /**
     * volatile makes the array that one thread publishes visible to other threads, without locking
     * on later reads.
     */
    private static volatile KeyValueMessage[] emptyArray;

    /**
     * Returns an empty array of {@link KeyValueMessage} objects.
     */
    public static KeyValueMessage[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (fjm.b) {
                // The second check inside the lock means that two threads racing past the first
                // check still create only one array.
                if (emptyArray == null) {
                    emptyArray = new KeyValueMessage[0];
                }
            }
        }
        return emptyArray;
    }

    /**
     * Creates an empty {@link KeyValueMessage} object.
     */
    public KeyValueMessage() {
        w = null;
        x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {

        // Optional Strings
        if (name != null) {
            output.a(1, name);
        }
        if (value != null) {
            output.a(2, value);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        // Optional Strings
        if (name != null) {
            size += fjg.b(1, name);
        }
        if (value != null) {
            size += fjg.b(2, value);
        }
        return size;
    }

    public KeyValueMessage mergeFrom(fjf input) {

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
                    // Optional string of type String
                    name = input.k();
                    break;
                }
                case 18: {
                    // Optional string of type String
                    value = input.k();
                    break;
                }
            }
        }
    }

}
