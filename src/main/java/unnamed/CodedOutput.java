/*
 * Wraps a javanano byte-buffer writer: each write that can fail throws fjh carrying the original
 * IOException as its cause, and null strings and byte arrays are written and sized as empty ones.
 * Nested messages are sized by computeMessageSize, which caches the size that writeMessage then
 * reuses as the length prefix.
 */
package unnamed;

import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;

/**
 * What every output name shares: writes through protobuf-javanano's CodedOutputByteBufferNano and
 * turns its IOExceptions into the unchecked fjh.
 */
public class CodedOutput {
    /**
     * One shared empty array stands in for a null byte array, in writing and in sizing alike.
     */
    private static final byte[] NO_BYTES = new byte[0];
    final CodedOutputByteBufferNano out;

    CodedOutput(byte[] buffer) {
        out = CodedOutputByteBufferNano.newInstance(buffer);
    }

    static fjh fail(IOException e) {
        fjh f = new fjh(e.getMessage());
        f.initCause(e);
        return f;
    }

    public void writeFloat(int f, float v) { try { out.writeFloat(f, v); } catch (IOException e) { throw fail(e); } }
    public void writeInt64(int f, long v) { try { out.writeInt64(f, v); } catch (IOException e) { throw fail(e); } }
    public void writeInt32(int f, int v) { try { out.writeInt32(f, v); } catch (IOException e) { throw fail(e); } }
    public void writeFixed64(int f, long v) { try { out.writeFixed64(f, v); } catch (IOException e) { throw fail(e); } }
    public void writeBool(int f, boolean v) { try { out.writeBool(f, v); } catch (IOException e) { throw fail(e); } }
    /**
     * A null string is written as an empty one, so the field is still emitted with length 0 and
     * matches what computeStringSize counted.
     */
    public void writeString(int f, String v) { try { out.writeString(f, v == null ? "" : v); } catch (IOException e) { throw fail(e); } }
    public void writeBytes(int f, byte[] v) { try { out.writeBytes(f, v == null ? NO_BYTES : v); } catch (IOException e) { throw fail(e); } }
    void writeRawVarint32(int v) { try { out.writeRawVarint32(v); } catch (IOException e) { throw fail(e); } }
    void writeRawBytes(byte[] v) { try { out.writeRawBytes(v); } catch (IOException e) { throw fail(e); } }
    void checkNoSpaceLeft() { out.checkNoSpaceLeft(); }

    /** Writes a nested message of any naming dialect, using the size cached while sizing. */
    public void writeMessage(int f, ProtoUtil value) {
        try {
            // Wire type 2 marks the field as length-delimited, so the length varint has to follow
            // before the body.
            out.writeTag(f, 2);
        } catch (IOException e) {
            throw fail(e);
        }
        // The prefix has to equal the number of bytes nanoWrite then writes, since a reader bounds
        // the nested body by it.
        writeRawVarint32(value.cachedOrComputedSize());
        value.nanoWrite(this);
    }

    public static int computeInt64Size(int f, long v) { return CodedOutputByteBufferNano.computeInt64Size(f, v); }
    public static int computeInt32Size(int f, int v) { return CodedOutputByteBufferNano.computeInt32Size(f, v); }
    public static int computeStringSize(int f, String v) { return CodedOutputByteBufferNano.computeStringSize(f, v == null ? "" : v); }
    public static int computeBytesSize(int f, byte[] v) { return CodedOutputByteBufferNano.computeBytesSize(f, v == null ? NO_BYTES : v); }
    public static int computeInt32SizeNoTag(int v) { return CodedOutputByteBufferNano.computeInt32SizeNoTag(v); }
    public static int computeStringSizeNoTag(String v) { return CodedOutputByteBufferNano.computeStringSizeNoTag(v == null ? "" : v); }
    public static int computeTagSize(int f) { return CodedOutputByteBufferNano.computeTagSize(f); }
    static int computeRawVarint32Size(int v) { return CodedOutputByteBufferNano.computeRawVarint32Size(v); }

    /** Computes the nested message's size, caching it for writeMessage. */
    public static int computeMessageSize(int f, ProtoUtil value) {
        // Example: a 5-byte message in field 3 costs 1 tag byte, 1 length byte and 5 body bytes, 7
        // in all; from field 16 on the tag takes 2 bytes.
        int size = value.computeAndCacheSize();
        return computeTagSize(f) + computeRawVarint32Size(size) + size;
    }
}
