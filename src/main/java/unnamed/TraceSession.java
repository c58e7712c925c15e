package unnamed;

import android.os.Trace;

/** A named section of the system trace, begun and ended on one thread. */
public final class TraceSession {
    public void begin(String name) {
        Trace.beginSection(name);
    }

    public void end() {
        Trace.endSection();
    }
}
