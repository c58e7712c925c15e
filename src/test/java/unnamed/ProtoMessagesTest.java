/*
 * Each test builds protobuf wire-format bytes with the nested Wire encoder and passes them to
 * ProtoUtil. ProtoUtil.mergeFrom parses them into a message, and ProtoUtil.toByteArray serializes
 * that message again. Besides the byte comparison, the message's cachedSize must equal the input
 * length afterwards. The other tests cover fields a message does not declare, an extension read
 * out of such a field, and the exception type that input ending too early throws.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/**
 * Reads hand-encoded bytes into the message classes of each naming dialect and writes them back:
 * the bytes must come back unchanged, so a wrong tag, type or size fails.
 */
public class ProtoMessagesTest {

    /** A wire encoder of its own, so the runtime is not checked against itself. */
    private static final class Wire {
        /**
         * Every method appends to this one buffer and returns this, so a whole message is built as
         * a single chain.
         */
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();

        /**
         * Writes base-128, low seven bits first, with the high bit set on every byte but the last.
         * 300 becomes 0xAC 0x02. The unsigned shift ends the loop for negative values too: -1
         * becomes ten bytes.
         */
        Wire varint(long v) {
            for (; (v & ~0x7FL) != 0; v >>>= 7) {
                out.write((int) (v & 0x7F) | 0x80);
            }
            out.write((int) v);
            return this;
        }

        /**
         * The key is the field number shifted left by three, ORed with the wire type. Field 2 with
         * type 2 gives 0x12.
         */
        Wire tag(int field, int wireType) { return varint((long) field << 3 | wireType); }
        Wire vint(int field, long v) { return tag(field, 0).varint(v); }
        /**
         * A length-delimited field: key with type 2, then the length as a varint, then the bytes
         * themselves.
         */
        Wire bytes(int field, byte[] b) { tag(field, 2).varint(b.length); out.write(b, 0, b.length); return this; }
        Wire str(int field, String s) { return bytes(field, s.getBytes(StandardCharsets.UTF_8)); }
        /**
         * A nested message is written as the length-delimited bytes of its own encoder.
         */
        Wire msg(int field, Wire m) { return bytes(field, m.get()); }

        /**
         * Writes n bytes low byte first, after a key with the wire type given. The tests use type
         * 1 with 8 bytes and type 5 with 4 bytes. 0x0102030405060708 is written as 08 07 06 05 04
         * 03 02 01.
         */
        Wire fixed(int field, int wireType, long v, int n) {
            tag(field, wireType);
            for (int i = 0; i < n; i++) {
                out.write((int) (v >> 8 * i) & 0xFF);
            }
            return this;
        }

        byte[] get() { return out.toByteArray(); }
    }

    private static Wire w() {
        return new Wire();
    }

    private static void assertRoundTrip(String dialect, ProtoUtil message, byte[] bytes) {
        ProtoUtil.mergeFrom(message, bytes);
        assertArrayEquals(dialect, bytes, ProtoUtil.toByteArray(message));
        // cachedSize is checked after toByteArray, so the size computed while serializing must
        // equal the input length.
        assertEquals(dialect, bytes.length, message.cachedSize);
    }

    @Test
    public void eachDialectWritesBackTheBytesItRead() {
        assertRoundTrip("fji", new RecordMessage(), w()
                .str(1, "title").fixed(2, 1, 0x0102030405060708L, 8).str(3, "note").get());
        assertRoundTrip("ExtendableMessage/CodedReader", new BoolChildWrapper(), w()
                .vint(1, 0).msg(2, w().vint(1, 1)).get());
        // A varint of -1 takes ten bytes, so the negative int32 must be written back in the same
        // ten-byte form.
        assertRoundTrip("ExtendableMessage/CodedInput, negative int32", new Count(), w().vint(1, -1L).get());
        assertRoundTrip("ExtendableMessage/CodedInput, repeated enum", new IntList(), w()
                .vint(1, 0).vint(1, 4).vint(1, 2).get());
        assertRoundTrip("ExtendableMessage/ProtoInput holding other dialects", new ClientInfo(), w()
                .vint(1, 1).msg(2, w().vint(1, 3)).msg(3, w().vint(1, 1).vint(1, 1))
                .vint(4, 19997403).str(5, "h\u00e9llo \u4e16\u754c").get());
        assertRoundTrip("ExtendableProtoMessage holding fji", new Flags(), w()
                .vint(1, 1).msg(2, w().msg(1, w().vint(1, 1)).msg(2, w().vint(1, 0)))
                .msg(3, w().vint(1, 1)).vint(4, 0).get());
        assertRoundTrip("ProtoMessage/CodedReader", new Record(), w()
                .vint(1, 2).msg(2, w().str(1, "first")).str(3, "title").str(4, "").msg(5, w()).get());
        assertRoundTrip("ProtoMessage/CodedInputReader", new ValueBlobMessage(), w()
                .vint(1, 7).bytes(8, new byte[300]).get());
    }

    @Test
    public void unknownFieldsAreKeptWrittenBackAndReadAsExtensions() {
        // PayloadData declares no fields: a string, a varint, a fixed32 and a group pass through it.
        assertRoundTrip("unknown fields", new Payload(), w()
                .msg(1, w().str(1, "x").vint(2, 300).fixed(3, 5, 42, 4).tag(4, 3).vint(1, 7).tag(4, 4))
                .vint(15, 300).get());

        byte[] options = w().vint(1, 0).get();
        // Shifting the extension's tag right by three recovers its field number, so the options
        // bytes arrive as that field, which EmptyMessage2 does not declare.
        EmptyMessage2 holder = ProtoUtil.mergeFrom(new EmptyMessage2(), w().bytes(EnumOptionsMessage.PARSER.tag >>> 3, options).get());
        // The extension read from the unknown field must serialize back to exactly the options
        // bytes.
        assertArrayEquals(options, ProtoUtil.toByteArray(holder.getExtension(EnumOptionsMessage.PARSER)));
    }

    @Test
    public void truncatedInputFailsUnderTheNamesCallersCatch() {
        try {
            // The length says 5 bytes, but only one byte (the varint 1) follows, so parsing runs
            // off the end.
            ProtoUtil.mergeFrom(new Count(), w().tag(2, 2).varint(5).varint(1).get());
            fail();
        } catch (InvalidProtoException e) {
            // The thrown exception must be an instance of both fjn and ProtoParseException, as
            // well as the caught InvalidProtoException.
            assertTrue(e instanceof fjn && e instanceof ProtoParseException);
        }
    }
}
