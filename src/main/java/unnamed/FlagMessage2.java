/*
 * Keeps one optional boolean as field 1 and is nested as field 2 of ActiveDetailMessage. A null
 * field is neither written nor counted.
 */
package unnamed;

public final class FlagMessage2 extends fji<FlagMessage2> {
	
	private Boolean enabled = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public FlagMessage2() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(enabled != null)
			output.a(1, enabled.booleanValue());
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(enabled != null) {
			enabled.booleanValue();
			value += fjg.i(1) + 1;
		}
		return value;
	}
	
	public FlagMessage2 readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
				// Tag 8 is field 1 with wire type 0; a repeated tag replaces the earlier value.
				this.enabled = input.j();
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
