/*
 * Keeps a single optional boolean as field 1. Null means absent, so nothing is written or counted,
 * and readFrom sets it from tag 8.
 */
package unnamed;

public final class FlagOnlyMessage extends fji<FlagOnlyMessage> {
	
	private Boolean flag = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public FlagOnlyMessage() {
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
	
	public FlagOnlyMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
				this.flag = input.j();
				break;
			default:
				// Tags other than 0 and 8 go to super.a; when it returns false, readFrom returns
				// this without reading further.
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
