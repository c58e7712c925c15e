/*
 * Holds four optional fields: the longs start, end and offset, and the boolean active, each
 * written and counted only when non-null. readFrom sets them from tags 8, 16, 24 and 32, which are
 * fields 1 to 4 times eight with wire type 0.
 */
package unnamed;

public final class TimeRangeMessage extends fji<TimeRangeMessage> {
	
	private Long start = null;
	private Long end = null;
	private Boolean active = null;
	private Long offset = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public TimeRangeMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(start != null)
			output.b(1, start.longValue());
		if(end != null)
			output.b(2, end.longValue());
		if(active != null)
			output.a(3, active.booleanValue());
		if(offset != null)
			output.b(4, offset.longValue());
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(start != null)
			value += fjg.e(1, start.longValue());
		if(end != null)
			value += fjg.e(2, end.longValue());
		if(active != null) {
			active.booleanValue();
			// The boolean adds a fixed 1 beyond fjg.i(3), while the sizes of the longs come from
			// fjg.e with their values.
			value += fjg.i(3) + 1;
		}
		if(offset != null)
			value += fjg.e(4, offset.longValue());
		return value;
	}
	
	public TimeRangeMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
				// Nothing ties start to end, so readFrom accepts an end below start.
				this.start = input.f();
				break;
			case 16:
				this.end = input.f();
				break;
			case 24:
				this.active = input.j();
				break;
			case 32:
				this.offset = input.f();
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
