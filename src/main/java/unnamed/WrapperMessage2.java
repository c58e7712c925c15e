/*
 * Wraps an optional BoolHolderMessage as field 1, which in turn wraps a BoolMessage, so the
 * boolean sits two levels down. A null inner is neither written nor counted.
 */
package unnamed;

public final class WrapperMessage2 extends fji<WrapperMessage2> {
	
	private BoolHolderMessage inner = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public WrapperMessage2() {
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
	
	public WrapperMessage2 readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
				// An existing inner is reused, so repeated tag 10 entries are read into one
				// object.
				if(this.inner == null)
					inner = new BoolHolderMessage();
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
