/*
 * Carries an optional boolean (field 1) and a nested FlagMessage2 (field 2). Null means absent, so
 * a(fjg) and a() skip unset fields, and readFrom fills the fields back by tag.
 */
package unnamed;

public final class ActiveDetailMessage extends fji<ActiveDetailMessage> {
	
	private Boolean active = null;
	public FlagMessage2 detail = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public ActiveDetailMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(active != null)
			output.a(1, active.booleanValue());
		if(detail != null)
			output.b(2, detail);
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(active != null) {
			active.booleanValue();
			value += fjg.i(1) + 1;
		}
		if(detail != null)
			value += fjg.d(2, detail);
		return value;
	}
	
	public ActiveDetailMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			// Tags follow the protocol buffer layout of field number times eight plus wire type: 8
			// is field 1 (1*8+0) and 18 is field 2 (2*8+2).
			case 8:
				this.active = input.j();
				break;
			case 18:
				if(this.detail == null)
					detail = new FlagMessage2();
				input.a(this.detail);
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
