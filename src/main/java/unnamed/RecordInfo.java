/*
 * Holds nine optional fields: an int kind with Integer.MIN_VALUE as unset, the longs size and
 * time, and six strings. a(fjg) and a() skip each field when it is unset. Fields go out in
 * field-number order, which differs from declaration order, since summary is field 4 and author is
 * field 6. readFrom keeps kind only for values 0 to 7.
 */
package unnamed;

public final class RecordInfo extends fji<RecordInfo> {
	
	private int kind = Integer.MIN_VALUE;
	private String title = null;
	private Long size = null;
	private String author = null;
	private String summary = null;
	private Long time = null;
	private String url = null;
	private String tag = null;
	private String note = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public RecordInfo() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(kind != Integer.MIN_VALUE)
			output.a(1, kind);
		if(title != null)
			output.a(2, title);
		if(size != null)
			output.b(3, size.longValue());
		if(summary != null)
			output.a(4, summary);
		if(time != null)
			output.b(5, time.longValue());
		if(author != null)
			output.a(6, author);
		if(url != null)
			output.a(7, url);
		if(tag != null)
			output.a(8, tag);
		if(note != null)
			output.a(9, note);
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(kind != Integer.MIN_VALUE)
			value += fjg.d(1, kind);
		if(title != null)
			value += fjg.b(2, title);
		if(size != null)
			value += fjg.e(3, size.longValue());
		if(summary != null)
			value += fjg.b(4, summary);
		if(time != null)
			value += fjg.e(5, time.longValue());
		if(author != null)
			value += fjg.b(6, author);
		if(url != null)
			value += fjg.b(7, url);
		if(tag != null)
			value += fjg.b(8, tag);
		if(note != null)
			value += fjg.b(9, note);
		return value;
	}
	
	public RecordInfo readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
				int value1 = input.g();
				// A kind outside 0 to 7 is ignored and leaves the earlier value, so reading 9
				// keeps kind unset if nothing came before.
				switch(value1) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					this.kind = value1;
				default:
					break;
				}
				break;
			case 18:
				this.title = input.k();
				break;
			case 24:
				// Longs use wire type 0: size is tag 24 (3*8+0) and time is tag 40 (5*8+0). String
				// tags end in wire type 2, for example note at 74 (9*8+2).
				this.size = input.f();
				break;
			case 34:
				this.summary = input.k();
				break;
			case 40:
				this.time = input.f();
				break;
			case 50:
				this.author = input.k();
				break;
			case 58:
				this.url = input.k();
				break;
			case 66:
				this.tag = input.k();
				break;
			case 74:
				this.note = input.k();
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
