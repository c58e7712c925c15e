/*
 * Groups two optional nested messages, an EnabledMessage in field 1 and a Switch in field 2.
 * a(fjg) and a() handle only the non-null ones, and readFrom fills them from tags 10 and 18.
 */
package unnamed;

public final class ConfigMessage extends fji<ConfigMessage> {
	
	public EnabledMessage config = null;
	public Switch details = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public ConfigMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(config != null)
			output.b(1, config);
		if(details != null)
			output.b(2, details);
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(config != null)
			value += fjg.d(1, config);
		if(details != null)
			value += fjg.d(2, details);
		return value;
	}
	
	public ConfigMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
				// Each nested field is created the first time its tag appears and reused
				// afterwards, so a public field set before reading is read into.
				if(this.config == null)
					config = new EnabledMessage();
				input.a(this.config);
				break;
			case 18:
				if(this.details == null)
					details = new Switch();
				input.a(this.details);
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
