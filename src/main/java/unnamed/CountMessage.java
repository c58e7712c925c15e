/*
 * Holds one optional long as field 1, which is written and sized only when non-null. readFrom
 * reads it from tag 8 (1*8+0).
 */
package unnamed;

public final class CountMessage extends fji<CountMessage> {
	
	private Long count = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public CountMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(count != null)
			output.b(1, count.longValue());
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(count != null)
			value += fjg.e(1, count.longValue());
		return value;
	}
	
	public CountMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
				// A later tag 8 overwrites the earlier count rather than adding to it.
				this.count = input.f();
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
