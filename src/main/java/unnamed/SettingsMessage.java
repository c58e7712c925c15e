/*
 * Holds four optional booleans at fields 1 to 4 and an enum-like level at field 5. Null, or
 * Integer.MIN_VALUE for level, marks a field unset, so the write and size methods skip it.
 * mergeFrom sets the booleans from tags 8 to 32 and stores level only when it is 0 to 4.
 */
package unnamed;

public final class SettingsMessage extends fji<SettingsMessage> {

    private Boolean enabled = null;
    private Boolean dark = null;
    private Boolean large = null;
    private Boolean hidden = null;
    /**
     * Integer.MIN_VALUE is not one of the accepted values 0 to 4, so it never collides with a
     * value read from input.
     */
    private int level = Integer.MIN_VALUE;
    @Override
    public fjp b(final fjf input) {
        return mergeFrom(input);
    }

    public SettingsMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(final fjg output) throws fjh {
        if (this.enabled != null) {
            output.a(1, this.enabled);
        }
        if (this.dark != null) {
            output.a(2, this.dark);
        }
        if (this.large != null) {
            output.a(3, this.large);
        }
        if (this.hidden != null) {
            output.a(4, this.hidden);
        }
        if (this.level != Integer.MIN_VALUE) {
            output.a(5, this.level);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        // Each set boolean adds its tag size plus one byte for the bool value; with all four set
        // that is four extra bytes besides the tags.
        if (this.enabled != null) {
            size += fjg.i(1) + 1;
        }
        if (this.dark != null) {
            size += fjg.i(2) + 1;
        }
        if (this.large != null) {
            size += fjg.i(3) + 1;
        }
        if (this.hidden != null) {
            size += fjg.i(4) + 1;
        }
        if (this.level != Integer.MIN_VALUE) {
            size += fjg.d(5, this.level);
        }
        return size;
    }

    public SettingsMessage mergeFrom(final fjf input) {
        while (true) {
            final int n = input.a();
            switch (n) {
                case 0: {
                    return this;
                }
                // Tags 8, 16, 24 and 32 are fields 1 to 4 with varint wire type; a repeated tag
                // overwrites the earlier value.
                case 8: {
                    this.enabled = input.j();
                    continue;
                }
                case 16: {
                    this.dark = input.j();
                    continue;
                }
                case 24: {
                    this.large = input.j();
                    continue;
                }
                case 32: {
                    this.hidden = input.j();
                    continue;
                }
                case 40: {
                    final int g = input.g();
                    // A level such as 5 matches no case, so it is dropped and level keeps its
                    // previous value.
                    switch (g) {
                        default: {
                            continue;
                        }
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4: {
                            this.level = g;
                            continue;
                        }
                    }
                }
                default: {
                    if (super.a(input, n)) {
                        continue;
                    }
                    return this;
                }
            }
        }
    }
}
