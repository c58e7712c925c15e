/*
 * Holds one optional boolean as field 1 (tag 8, 1*8+0). Null means unset, so a(fjg) and a() skip
 * it.
 */
package unnamed;

public final class BoolMessage extends fji<BoolMessage> {
	
	private Boolean flag = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public BoolMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(flag != null)
			output.a(1, flag.booleanValue());
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(flag != null) {
			flag.booleanValue();
			value += fjg.i(1) + 1;
		}
		return value;
	}
	
	public BoolMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
				this.flag = input.j();
				break;
			default:
				// Any other tag goes to super.a; a false result ends parsing and returns the
				// message as read so far.
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
