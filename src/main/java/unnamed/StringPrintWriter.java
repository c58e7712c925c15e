/*
 * Collects everything printed into an in-memory StringWriter; toString returns the text written so
 * far.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class StringPrintWriter extends PrintWriter {
	public StringPrintWriter() {
		super( new StringWriter() );
	}
	@Override
	public String toString() {
		return out.toString();
	}
}
