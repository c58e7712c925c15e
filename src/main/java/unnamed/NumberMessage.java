/*
 * Holds one optional Integer as field 1. Unlike ModeMessage, it uses null for unset and accepts
 * any int read from tag 8.
 */
package unnamed;

public final class NumberMessage extends fji<NumberMessage> {
	
	private Integer number = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public NumberMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(number != null)
			output.a(1, number.intValue());
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(number != null)
			value += fjg.d(1, number.intValue());
		return value;
	}
	
	public NumberMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
				// The int is autoboxed, and a repeated tag 8 overwrites the earlier number.
				this.number = input.g();
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
