/*
 * Carries an optional label (field 1) and repeated ModeMessage items (field 2). a(fjg) and a()
 * skip null item slots, and readFrom appends each run of tag 18 entries to the array, which starts
 * as ModeMessage's shared empty array.
 */
package unnamed;

public final class LabeledItemsMessage extends fji<LabeledItemsMessage> {
	
	/**
	 * A zero-length array created lazily and shared by every emptyArray caller; it is volatile so
	 * that the double-checked locking sees a fully built array.
	 */
	private static volatile LabeledItemsMessage[] emptyCache;
	private String label = null;
	private ModeMessage[] items = ModeMessage.emptyArray();
	
	@Override
	public fjp b(fjf input) {
		return readFrom(input);
	}
	
	public static LabeledItemsMessage[] emptyArray() {
		if(emptyCache == null)
			synchronized(fjm.b) {
				if(emptyCache == null)
					emptyCache = new LabeledItemsMessage[0];
			}
		return emptyCache;
	}
	
	public LabeledItemsMessage() {
		w = null;
		x = -1;
	}
	
	@Override
	public void a(fjg output) throws fjh {
		if(label != null)
			output.a(1, label);
		if(items != null && items.length > 0)
			for(int i = 0; i < items.length; i++) {
				ModeMessage value = items[i];
				if(value != null)
					output.b(2, value);
			}
		super.a(output);
	}
	
	@Override
	protected int a() {
		int value = super.a();
		if(label != null)
			value += fjg.b(1, label);
		if(items != null && items.length > 0)
			for(int i = 0; i < items.length; i++) {
				ModeMessage value1 = items[i];
				if(value1 != null)
					value += fjg.d(2, value1);
			}
		return value;
	}
	
	public LabeledItemsMessage readFrom(fjf input) {
		while(true) {
			int value = input.a();
			switch(value) {
			case 0:
				return this;
			case 10:
				this.label = input.k();
				break;
			case 18:
				// A new array is sized as old length plus count, and the old items are copied
				// first, so entries append. For example, with 2 items held and count 3, the array
				// has 5 slots and indices 2 to 4 are newly filled.
				int count = fjw.b(input, 18);
				int value1;
				if(this.items == null)
					value1 = 0;
				else
					value1 = items.length;
				// This local items shadows the field; this.items still names the field until it is
				// reassigned below.
				ModeMessage items[] = new ModeMessage[value1 + count];
				if(value1 != 0)
					System.arraycopy(this.items, 0, items, 0, value1);
				int index;
				for(index = value1; index < items.length - 1; index++) {
					items[index] = new ModeMessage();
					input.a(items[index]);
					input.a();
				}
				
				items[index] = new ModeMessage();
				input.a(items[index]);
				this.items = items;
				break;
			default:
				if(super.a(input, value))
					break;
				return this;
			}
		}
	}
}
