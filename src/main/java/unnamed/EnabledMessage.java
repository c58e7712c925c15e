/*
 * Stores one optional boolean as field 1. a(fjg) writes it and a() counts it only when it is
 * non-null, and readFrom sets it from tag 8.
 */
package unnamed;

public final class EnabledMessage extends fji<EnabledMessage> {
	
	private Boolean enabled = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public EnabledMessage() {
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
			// The boolean costs a fixed 1 on top of fjg.i(1), whatever its value.
			value += fjg.i(1) + 1;
		}
		return value;
	}
	
	public EnabledMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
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
