/*
 * Combines a nested RecordInfo (field 1), a nested TextValue (field 2) and an optional float score
 * (field 3). a(fjg) and a() skip null fields, readFrom fills them by tag, and emptyArray hands out
 * one shared zero-length array.
 */
package unnamed;

public final class RecordEntry extends fji<RecordEntry> {
	
	private static volatile RecordEntry[] emptyCache;
	private RecordInfo header = null;
	private TextValue extra = null;
	private Float score = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public static RecordEntry[] emptyArray() {
		if(emptyCache == null)
			synchronized(fjm.b) {
				// The second null check inside the lock keeps two racing callers from each
				// building an array.
				if(emptyCache == null)
					emptyCache = new RecordEntry[0];
			}
		return emptyCache;
	}
	
	public RecordEntry() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(header != null)
			output.b(1, header);
		if(extra != null)
			output.b(2, extra);
		if(score != null)
			output.a(3, score.floatValue());
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(header != null)
			value += fjg.d(1, header);
		if(extra != null)
			value += fjg.d(2, extra);
		if(score != null) {
			score.floatValue();
			// A float adds a fixed 4 beyond fjg.i(3), which matches tag 29, wire type 5 (3*8+5).
			value += fjg.i(3) + 4;
		}
		return value;
	}
	
	public RecordEntry readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
				if(this.header == null)
					header = new RecordInfo();
				input.a(this.header);
				break;
			case 18:
				if(this.extra == null)
					extra = new TextValue();
				input.a(this.extra);
				break;
			case 29:
				score = input.d();
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
