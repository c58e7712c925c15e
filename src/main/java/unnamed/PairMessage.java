/*
 * Combines an optional TextMessage2 (field 1) and an optional ObjectLongMessage (field 2), so
 * ObjectLongMessage's fields sit one level deeper. Null fields are skipped when writing and
 * sizing.
 */
package unnamed;

public final class PairMessage extends fji<PairMessage> {
	
	private TextMessage2 first = null;
	private ObjectLongMessage second = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public PairMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(first != null)
			output.b(1, first);
		if(second != null)
			output.b(2, second);
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(first != null)
			value += fjg.d(1, first);
		if(second != null)
			value += fjg.d(2, second);
		return value;
	}
	
	public PairMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
				// Each nested field is allocated on its first tag and reused on later ones, so
				// repeats are read into the same object.
				if(this.first == null)
					first = new TextMessage2();
				input.a(this.first);
				break;
			case 18:
				if(this.second == null)
					second = new ObjectLongMessage();
				input.a(this.second);
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
