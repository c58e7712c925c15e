/*
 * Describes a title, a nested Size, a priority code, a nested Bounds and an optional timeout.
 * mergeFrom reads these from an fjf, handing the nested Size and Bounds objects to input.a. a(fjg)
 * writes and a() sizes the fields in field-number order. priority uses Integer.MIN_VALUE to mean
 * unset and accepts only 1 or 2.
 */
package unnamed;

public final class NotificationSpec extends fji<NotificationSpec> {
    private String title = null;
    private Size size = null;
    private int priority = Integer.MIN_VALUE;
    private Bounds bounds = null;
    private Integer timeout = null;

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public NotificationSpec() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        if (this.title != null) {
            output.a(1, this.title);
        }
        if (this.size != null) {
            // Nested messages are written with output.b rather than output.a, and a() counts them
            // with fjg.d. This matches how the lists of messages are handled in the other classes.
            output.b(2, this.size);
        }
        if (this.priority != Integer.MIN_VALUE) {
            output.a(3, this.priority);
        }
        if (this.bounds != null) {
            output.b(4, this.bounds);
        }
        if (this.timeout != null) {
            output.a(5, this.timeout);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        {
            if (this.title != null) {
                size += fjg.b(1, this.title);
            }
        }
        {
            if (this.size != null) {
                size += fjg.d(2, this.size);
            }
        }
        {
            if (this.priority != Integer.MIN_VALUE) {
                size += fjg.d(3, this.priority);
            }
        }
        {
            if (this.bounds != null) {
                size += fjg.d(4, this.bounds);
            }
        }
        {
            if (this.timeout != null) {
                size += fjg.d(5, this.timeout);
            }
        }
        return size;
    }

    public NotificationSpec mergeFrom(fjf input) {
        while (true) {
            int fieldNumber = input.a();
            switch (fieldNumber) {
                case 0:
                    return this;
                default: {
                    if (!super.a(input, fieldNumber)) {
                        return this;
                    } else {
                        break;
                    }
                }

                /* 1 /title: type is String */
                case 10: {
                    this.title = input.k();
                    break;
                }

                /* 2 /size: type is Size */
                case 18: {
                    // The Size is created the first time it is seen. The same object is then
                    // passed to input.a on every later occurrence, so no earlier instance is
                    // thrown away.
                    if (this.size == null) {
                        this.size = new Size();
                    }
                    input.a(this.size);
                    break;
                }

                /* 3 /priority: type is int32 */
                case 24: {
                    // Only 1 and 2 are kept. Unlike kind in ConfigEntry, 0 is dropped along with
                    // every other value, and priority stays unchanged.
                    int val = input.g();
                    switch (val) {
                        case 1:
                        case 2:
                            this.priority = val;
                            break;
                    }
                    break;
                }

                /* 4 /bounds: type is Bounds */
                case 34: {
                    if (this.bounds == null) {
                        this.bounds = new Bounds();
                    }
                    input.a(this.bounds);
                    break;
                }

                /* 5 /timeout: type is int32 */
                case 40: {
                    // timeout is a plain Integer with no range check, so any value read is kept
                    // and the last one wins.
                    this.timeout = input.g();
                    break;
                }
            }
        }
    }
}
