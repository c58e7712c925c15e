/*
 * Models a stored notification as nested wire messages. The outer record holds a payload message,
 * a Details that carries a timestamp and a Content, and a key string. Content holds a title, a
 * body and a repeated list of Entry people. Each class parses in mergeFrom by switching on wire
 * tags, reads nested messages into an existing or newly created child, and passes other tags to
 * the base class. writeTo and computeSerializedSize visit the same fields in the same order under
 * the same presence tests, so the computed size matches the written bytes.
 */
package unnamed;

import java.util.Arrays;

/**
 * One notification of the notification store: its payload, whose extensions say where it leads
 * (field 1), what it shows (field 2) and its key in the store (field 3).
 */
public final class NotificationPayload extends ExtendableMessage<NotificationPayload> {
    /** What a notification shows: when it was made (field 1) and its text (field 2). */
    public static final class Details extends ExtendableMessage<Details> {
        /**
         * Zero means unset, so it is neither written nor counted in the size.
         */
        public long timestampMs = 0L;
        public Content content = null;

        public Details() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public ProtoUtil mergeFrom(CodedInput input) {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    // Tag 8 is field 1 with varint wire type 0 (1 << 3 | 0), read as a signed
                    // 64-bit value.
                    case 8:
                        this.timestampMs = input.readInt64();
                        break;
                    case 18:
                        // A repeated field 2 merges into the existing Content instead of replacing
                        // it.
                        if (this.content == null) {
                            this.content = new Content();
                        }
                        input.readMessage(this.content);
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutput output) throws OutputException {
            // The same zero test as in computeSerializedSize, so a zero timestamp adds no bytes in
            // either place.
            if (this.timestampMs != 0L) {
                output.writeInt64(1, this.timestampMs);
            }
            if (this.content != null) {
                output.writeMessage(2, this.content);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.timestampMs != 0L) {
                size += CodedOutput.computeInt64Size(1, this.timestampMs);
            }
            if (this.content != null) {
                size += CodedOutput.computeMessageSize(2, this.content);
            }
            return size;
        }
    }

    /** A notification's title (field 1), body (field 2) and the people it names (field 3). */
    public static final class Content extends ExtendableMessage<Content> {
        public String label = null;
        public String detail = null;
        /**
         * Starts empty. mergeFrom only appends, so parsing into an already filled Content adds to
         * the entries already there.
         */
        public Entry[] entries = new Entry[0];

        public Content() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public ProtoUtil mergeFrom(CodedInput input) {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        this.label = input.readString();
                        break;
                    case 18:
                        this.detail = input.readString();
                        break;
                    case 26:
                        // Each tag 26 (field 3, length-delimited) copies the array one slot longer
                        // and parses a new Entry into the last slot. For example, entries of
                        // length 2 become length 3, and the message is read into index 2.
                        this.entries = Arrays.copyOf(this.entries, this.entries.length + 1);
                        this.entries[this.entries.length - 1] = new Entry();
                        input.readMessage(this.entries[this.entries.length - 1]);
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutput output) throws OutputException {
            if (this.label != null) {
                output.writeString(1, this.label);
            }
            if (this.detail != null) {
                output.writeString(2, this.detail);
            }
            // Every entry is written as a separate field 3, in array order, so the order survives
            // a round trip through mergeFrom.
            for (Entry entry : this.entries) {
                output.writeMessage(3, entry);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.label != null) {
                size += CodedOutput.computeStringSize(1, this.label);
            }
            if (this.detail != null) {
                size += CodedOutput.computeStringSize(2, this.detail);
            }
            // Counts each entry in the same way writeTo writes it, one field 3 per element.
            for (Entry entry : this.entries) {
                size += CodedOutput.computeMessageSize(3, entry);
            }
            return size;
        }
    }

    /** A person a notification names, by display name (field 1). */
    public static final class Entry extends ExtendableMessage<Entry> {
        public String name = null;

        public Entry() {
            unknownFields = null;
            cachedSize = -1;
        }

        @Override
        public ProtoUtil mergeFrom(CodedInput input) {
            while (true) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        return this;
                    case 10:
                        // A later field 1 replaces the earlier name.
                        this.name = input.readString();
                        break;
                    default:
                        if (!super.storeUnknownField(input, tag))
                            return this;
                        break;
                }
            }
        }

        @Override
        public void writeTo(CodedOutput output) throws OutputException {
            if (this.name != null) {
                output.writeString(1, this.name);
            }
            super.writeTo(output);
        }

        @Override
        protected int computeSerializedSize() {
            int size = super.computeSerializedSize();
            if (this.name != null) {
                size += CodedOutput.computeStringSize(1, this.name);
            }
            return size;
        }
    }

    /**
     * Fields 1, 2 and 3 of the record; a null field is left off the wire and out of the size.
     */
    public EmptyRequest payload = null;
    public Details details = null;
    public String text = null;

    public NotificationPayload() {
        unknownFields = null;
        cachedSize = -1;
    }

    @Override
    public ProtoUtil mergeFrom(CodedInput input) {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // A repeated field 1 merges into the existing payload instead of replacing it.
                    if (this.payload == null) {
                        this.payload = new EmptyRequest();
                    }
                    input.readMessage(this.payload);
                    break;
                case 18:
                    if (this.details == null) {
                        this.details = new Details();
                    }
                    input.readMessage(this.details);
                    break;
                // Tag 26 is field 3, length-delimited (3 << 3 | 2); a later key replaces the
                // earlier one.
                case 26:
                    this.text = input.readString();
                    break;
                default:
                    // If the base class declines a tag, parsing stops and returns the record read
                    // so far.
                    if (!super.storeUnknownField(input, tag))
                        return this;
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutput output) throws OutputException {
        // Fields are written in field-number order, each only when it is non-null.
        if (this.payload != null) {
            output.writeMessage(1, this.payload);
        }
        if (this.details != null) {
            output.writeMessage(2, this.details);
        }
        if (this.text != null) {
            output.writeString(3, this.text);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if (this.payload != null) {
            size += CodedOutput.computeMessageSize(1, this.payload);
        }
        if (this.details != null) {
            size += CodedOutput.computeMessageSize(2, this.details);
        }
        if (this.text != null) {
            size += CodedOutput.computeStringSize(3, this.text);
        }
        return size;
    }
}
