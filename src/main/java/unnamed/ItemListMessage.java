/*
 * Protobuf message with repeated ListEntry fields 1 and 2 and a repeated bool field 3. writeTo and
 * computeSize walk the same fields with the same null checks so the size matches the bytes
 * written, and mergeFrom appends parsed values to the existing arrays.
 */
package unnamed;

public final class ItemListMessage extends ProtoMessage<ItemListMessage>
{
	// message fields
	private ListEntry[] items;
	private ListEntry[] extraItems;
	private boolean[] flags;

	/**
	 * Arrays start empty rather than null, so a fresh message contributes no field bytes of its
	 * own.
	 */
	public ItemListMessage()
	{
		items = ListEntry.emptyArray();
		extraItems = ListEntry.emptyArray();
		flags = WireUtil.EMPTY_BOOLEANS;
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public void writeTo(CodedOutputWriter writer) throws ProtoParseException
	{
		if (items != null && items.length > 0)
		{
			for (int i = 0; i < items.length; i++)
			{
				ListEntry value = items[i];
				if (value != null)
					writer.writeMessage(1, value);
			}
		}
		if (extraItems != null && extraItems.length > 0)
		{
			for (int i = 0; i < extraItems.length; i++)
			{
				ListEntry value = extraItems[i];
				if (value != null)
					writer.writeMessage(2, value);
			}
		}
		if (flags != null && flags.length > 0)
		{
			// Bools are written unpacked, one tag 24 per value, though mergeFrom also accepts the
			// packed form.
			for (int i = 0; i < flags.length; i++)
				writer.writeBool(3, flags[i]);
		}
		super.writeTo(writer);
	}

	@Override
	protected int computeSize()
	{
		int size = super.computeSize();
		if (items != null && items.length > 0)
		{
			for (int i = 0; i < items.length; i++)
			{
				ListEntry value = items[i];
				if (value != null)
					size += CodedOutputWriter.computeMessageSize(1, value);
			}
		}
		if (extraItems != null && extraItems.length > 0)
		{
			for (int i = 0; i < extraItems.length; i++)
			{
				ListEntry value = extraItems[i];
				if (value != null)
					size += CodedOutputWriter.computeMessageSize(2, value);
			}
		}
		if (flags != null && flags.length > 0)
		{
			final int dataSize = 1;
			// Each unpacked bool costs one tag byte plus one value byte; three flags add 6 bytes.
			size += 1 * flags.length;
			size += dataSize * flags.length;
		}
		return size;
	}

	@Override
	public ItemListMessage mergeFrom(CodedInputReader reader)
	{
		while (true)
		{
			int tag = reader.readTag();
			switch (tag) {
			case 0:
				return this;
			// Tag 10 is field 1, wire type 2. With 2 existing items and a count of 3, the new
			// entries fill indexes 2 to 4.
			case 10: {
				int arrayLength = WireUtil.getRepeatedFieldLength(reader, 10);
				int i = (items == null) ? 0 : items.length;
				ListEntry[] newArray = new ListEntry[i + arrayLength];
				if (i != 0)
					System.arraycopy(items, 0, newArray, 0, i);
				// The tag between entries is consumed unchecked, so the count must cover only
				// consecutive entries of this field; reading the last entry outside the loop
				// leaves the following tag unread.
				for (; i < newArray.length - 1; i++) {
					newArray[i] = new ListEntry();
					reader.readMessage(newArray[i]);
					tag = reader.readTag();
				}
				newArray[i] = new ListEntry();
				reader.readMessage(newArray[i]);
				items = newArray;
				break;
			}
			case 18: {
				int arrayLength = WireUtil.getRepeatedFieldLength(reader, 18);
				int i = (extraItems == null) ? 0 : extraItems.length;
				ListEntry[] newArray = new ListEntry[i + arrayLength];
				if (i != 0)
					System.arraycopy(extraItems, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) {
					newArray[i] = new ListEntry();
					reader.readMessage(newArray[i]);
					tag = reader.readTag();
				}
				newArray[i] = new ListEntry();
				reader.readMessage(newArray[i]);
				extraItems = newArray;
				break;
			}
			case 24: {
				int arrayLength = WireUtil.getRepeatedFieldLength(reader, 24);
				int i = (flags == null) ? 0 : flags.length;
				boolean[] newArray = new boolean[i + arrayLength];
				if (i != 0)
					System.arraycopy(flags, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) {
					newArray[i] = reader.readBool();
					tag = reader.readTag();
				}
				newArray[i] = reader.readBool();
				flags = newArray;
				break;
			}
			// Tag 26 is field 3 packed as a length-prefixed run of bools. The run is read once to
			// count values, rewound, then read again into the array; popLimit restores the
			// enclosing limit.
			case 26: {
				int dataLimit = reader.pushLimit(reader.readRawVarint32());
				int arrayLength = 0;
				int dataStart = reader.getPosition();
				while (reader.bytesUntilLimit() > 0) {
					reader.readBool();
					arrayLength += 1;
				}
				reader.rewind(dataStart);
				int i = (flags == null) ? 0 : flags.length;
				boolean[] newArray = new boolean[i + arrayLength];
				if (i != 0)
					System.arraycopy(flags, 0, newArray, 0, i);
				for (; i < newArray.length; i++) {
					newArray[i] = reader.readBool();
				}
				flags = newArray;
				reader.popLimit(dataLimit);
				break;
			}
			// When the superclass does not accept the unknown field, parsing stops and returns the
			// message as it stands.
			default:
				if (super.mergeUnknownField(reader, tag))
					break;
				return this;
			}
		}
	}

}
