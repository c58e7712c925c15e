/*
 * Holds two enumerated ints, level in field 1 and priority in field 2, each Integer.MIN_VALUE when
 * unset. Writing and sizing use the same sentinel test, and mergeFrom accepts only the listed
 * values for each field.
 */
package unnamed;

public final class LevelPriorityMessage extends fji<LevelPriorityMessage> {

    public int level = Integer.MIN_VALUE;
    public int priority = Integer.MIN_VALUE;

    public LevelPriorityMessage() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (level != Integer.MIN_VALUE) {
            output.a(1, level);
        }
        if (priority != Integer.MIN_VALUE) {
            output.a(2, priority);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int serializedSize = super.a();
        if (this.level != Integer.MIN_VALUE) {
            serializedSize += fjg.d(1, this.level);
        }
        if (priority != Integer.MIN_VALUE) {
            serializedSize += fjg.d(2, priority);
        }
        return serializedSize;
    }

    public LevelPriorityMessage mergeFrom(fjf input) {
        int tag;
        while(true) {
            tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                default:
                    // The default case sits before the others. When super.a returns false, break
                    // leaves the switch and the break after it leaves the loop, so the method ends
                    // with return this just as the other messages do.
                    if (super.a(input, tag)) {
                        continue;
                    }
                    break;
                case 8:
                    // level accepts 0 through 3; for example, 4 is read and discarded.
                    int value = input.g();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                            this.level = value;
                            continue;
                        default:
                            continue;
                    }
                case 16:
                    // value was declared in case 8, and switch cases share one scope, so it is
                    // reassigned here. priority accepts 0 through 2 only.
                    value = input.g();
                    switch (value) {
                        case 0:
                        case 1:
                        case 2:
                            this.priority = value;
                            continue;
                        default:
                            continue;
                    }
            }
            break;
        }
        return this;
    }

}
