/*
 * Parses and writes a message with an optional flag and two repeated nested messages: IndexHolder
 * entries under field 2 and PlanIntervalEntry entries under field 3. readFrom builds a fresh
 * nested object for each occurrence, reads it with readMessage and appends it, so both arrays keep
 * wire order. writeTo writes them back in that order after the flag, then writes the unknown
 * fields.
 */
package unnamed;

import java.util.Arrays;

/**
 * Settings the backend hands the client: whether they apply (field 1), the experiment ids that
 * are on (field 2) and the refresh intervals (field 3).
 */
public final class PlanUpdate extends ExtendableMessage<PlanUpdate> {
    /**
     * A Boolean, so that null can mean field 1 is absent; only a non-null value is written.
     */
    public Boolean valid = null;
    public IndexHolder[] experiments = new IndexHolder[0];
    public PlanIntervalEntry[] intervals = new PlanIntervalEntry[0];

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        return readFrom(input);
    }

    public PlanUpdate() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        if (this.valid != null) {
            output.writeBool(1, this.valid);
        }
        for (IndexHolder experiment : this.experiments) {
            output.writeMessage(2, experiment);
        }
        for (PlanIntervalEntry interval : this.intervals) {
            output.writeMessage(3, interval);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.valid != null) {
            // A bool is one varint byte after its tag, so a present flag costs computeTagSize(1) +
            // 1. This must match what writeBool emits.
            size += CodedOutput.computeTagSize(1) + 1;
        }
        for (IndexHolder experiment : this.experiments) {
            size += CodedOutput.computeMessageSize(2, experiment);
        }
        for (PlanIntervalEntry interval : this.intervals) {
            size += CodedOutput.computeMessageSize(3, interval);
        }
        return size;
    }

    public PlanUpdate readFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    this.valid = input.readBool();
                    break;
                // Tag 18 is field 2 length-delimited. Each occurrence adds one element, so three
                // such tags give an array of length 3.
                case 18: {
                    IndexHolder experiment = new IndexHolder();
                    input.readMessage(experiment);
                    this.experiments = Arrays.copyOf(this.experiments, this.experiments.length + 1);
                    this.experiments[this.experiments.length - 1] = experiment;
                    break;
                }
                // Each field 3 occurrence gets its own new PlanIntervalEntry, so entries are never
                // merged into one another.
                case 26: {
                    PlanIntervalEntry interval = new PlanIntervalEntry();
                    input.readMessage(interval);
                    this.intervals = Arrays.copyOf(this.intervals, this.intervals.length + 1);
                    this.intervals[this.intervals.length - 1] = interval;
                    break;
                }
                default:
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }
}
