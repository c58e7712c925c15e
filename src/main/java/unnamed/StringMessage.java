/*
 * Holds one optional string as field 1, which is written and sized only when non-null. readFrom
 * sets it from tag 10 (1*8+2).
 */
package unnamed;

public final class StringMessage extends fji<StringMessage> {
	
	private String value = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public StringMessage() {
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
		// The local value shadows the field, so the field is reached as this.value.
		int value = super.a();
		if(this.value != null)
			value += fjg.b(1, this.value);
		return value;
	}
	
	public StringMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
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
