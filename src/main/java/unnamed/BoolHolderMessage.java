/*
 * Wraps one optional nested BoolMessage as field 1. Writing and sizing skip it when it is null,
 * and readFrom reads tag 10 (1*8+2) into it.
 */
package unnamed;

public final class BoolHolderMessage extends fji<BoolHolderMessage> {
	
	private BoolMessage inner = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public BoolHolderMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(inner != null)
			output.b(1, inner);
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(inner != null)
			value += fjg.d(1, inner);
		return value;
	}
	
	public BoolHolderMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
				// An existing inner object is reused, so a repeated field 1 is read into the same
				// instance rather than a fresh one.
				if(this.inner == null)
					inner = new BoolMessage();
				input.a(this.inner);
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
