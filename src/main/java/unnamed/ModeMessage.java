/*
 * Holds one optional int mode as field 1, with Integer.MIN_VALUE marking it unset so that a(fjg)
 * and a() skip it. readFrom accepts only the values 0 to 4.
 */
package unnamed;

public final class ModeMessage extends fji<ModeMessage> {
	
	private static volatile ModeMessage[] emptyCache;
	private int mode = Integer.MIN_VALUE;
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public static ModeMessage[] emptyArray() {
		if(emptyCache == null)
			synchronized(fjm.b) {
				if(emptyCache == null)
					emptyCache = new ModeMessage[0];
			}
		return emptyCache;
	}
	
	public ModeMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(mode != Integer.MIN_VALUE)
			output.a(1, mode);
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(mode != Integer.MIN_VALUE)
			value += fjg.d(1, mode);
		return value;
	}
	
	public ModeMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 8:
				int value1 = input.g();
				// Values outside 0 to 4 are dropped and leave mode unchanged, so reading 7 after 2
				// keeps 2. The fall-through from case 4 into default only breaks.
				switch(value1) {
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
					this.mode = value1;
				default:
					break;
				}
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
