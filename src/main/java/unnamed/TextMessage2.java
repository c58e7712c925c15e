/*
 * Holds one optional string as field 1 and is used as PairMessage's first field. A null field is
 * neither written nor counted.
 */
package unnamed;

public final class TextMessage2 extends fji<TextMessage2> {
	
	private String value = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public TextMessage2() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(value != null)
			output.a(1, value);
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(this.value != null)
			value += fjg.b(1, this.value);
		return value;
	}
	
	public TextMessage2 readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
				// A later tag 10 replaces the earlier string instead of joining it.
				this.value = input.k();
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
