/*
 * Pairs an optional nested ItemListMessage2 (field 1) with an optional long (field 2). a(fjg) and
 * a() cover only the non-null fields, and readFrom fills them by tag.
 */
package unnamed;

public final class ObjectLongMessage extends fji<ObjectLongMessage> {
	
	private ItemListMessage2 payload = null;
	private Long timestamp = null;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public ObjectLongMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(payload != null)
			output.b(1, payload);
		if(timestamp != null)
			output.b(2, timestamp.longValue());
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(payload != null)
			value += fjg.d(1, payload);
		if(timestamp != null)
			value += fjg.e(2, timestamp.longValue());
		return value;
	}
	
	public ObjectLongMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
				if(payload == null)
					payload = new ItemListMessage2();
				input.a(payload);
				break;
			// 16 is field 2 with wire type 0 (2*8+0), unlike the nested field 1 at 10 (1*8+2).
			case 16:
				this.timestamp = input.f();
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
