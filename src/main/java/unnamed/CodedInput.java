/*
 * Wraps a javanano byte-buffer reader so that each read that can fail either returns its value or
 * throws ProtoParseException with the original IOException as its cause. Nested messages are read
 * through readMessage, which bounds each one by its length prefix and counts nesting depth across
 * calls on the same instance.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import java.io.IOException;

/**
 * What every input name shares: reads through protobuf-javanano's CodedInputByteBufferNano and
 * turns its IOExceptions into the unchecked ProtoParseException.
 */
public class CodedInput {
    /**
     * Nesting deeper than this is refused: with 64 levels open, the next readMessage throws before
     * reading its body.
     */
    private static final int RECURSION_LIMIT = 64;
    final CodedInputByteBufferNano in;
    private int recursionDepth;

    CodedInput(byte[] buffer) {
        in = CodedInputByteBufferNano.newInstance(buffer);
    }

    /**
     * Keeps the IOException's message and chains it as the cause, so the original stack trace is
     * not lost.
     */
    static ProtoParseException fail(IOException e) {
        ProtoParseException p = new ProtoParseException(e.getMessage());
        p.initCause(e);
        return p;
    }

    public int readTag() { try { return in.readTag(); } catch (IOException e) { throw fail(e); } }
    void checkLastTagWas(int v) { try { in.checkLastTagWas(v); } catch (IOException e) { throw fail(e); } }
    boolean skipField(int tag) { try { return in.skipField(tag); } catch (IOException e) { throw fail(e); } }
    public float readFloat() { try { return in.readFloat(); } catch (IOException e) { throw fail(e); } }
    public long readInt64() { try { return in.readInt64(); } catch (IOException e) { throw fail(e); } }
    public int readInt32() { try { return in.readInt32(); } catch (IOException e) { throw fail(e); } }
    public long readFixed64() { try { return in.readFixed64(); } catch (IOException e) { throw fail(e); } }
    public boolean readBool() { try { return in.readBool(); } catch (IOException e) { throw fail(e); } }
    public String readString() { try { return in.readString(); } catch (IOException e) { throw fail(e); } }
    public byte[] readBytes() { try { return in.readBytes(); } catch (IOException e) { throw fail(e); } }
    public int readRawVarint32() { try { return in.readRawVarint32(); } catch (IOException e) { throw fail(e); } }
    public int pushLimit(int n) { try { return in.pushLimit(n); } catch (IOException e) { throw fail(e); } }
    public void popLimit(int old) { in.popLimit(old); }
    public int getBytesUntilLimit() { return in.getBytesUntilLimit(); }
    public int getPosition() { return in.getPosition(); }
    public void rewindToPosition(int p) { in.rewindToPosition(p); }
    byte[] getData(int off, int len) { return in.getData(off, len); }

    /** Reads a length-delimited message into msg, which may be of any naming dialect. */
    public void readMessage(ProtoUtil msg) {
        int length = readRawVarint32();
        // The depth is checked before the limit is pushed, so a refused message leaves the current
        // limit untouched.
        if (recursionDepth >= RECURSION_LIMIT) {
            throw new ProtoParseException("Protocol message had too many levels of nesting.");
        }
        // pushLimit returns the enclosing limit, which popLimit restores once the nested body has
        // been read.
        int oldLimit = pushLimit(length);
        recursionDepth++;
        msg.nanoMerge(this);
        // The nested merge has to stop on tag 0 at the pushed limit; if it ended on any other tag,
        // this throws.
        checkLastTagWas(0);
        recursionDepth--;
        popLimit(oldLimit);
    }
}
