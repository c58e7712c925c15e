/*
 * Protobuf message with an optional string title (field 1), repeated string tags (field 2) and
 * repeated DetailEntry details (field 3). writeTo and computeSize skip the same null values so the
 * size agrees with the bytes written, and mergeFrom overwrites the title and appends to the
 * arrays.
 */
package unnamed;

public final class NamedListMessage extends ProtoMessage<NamedListMessage>
{
	private static volatile NamedListMessage[] emptyArrayCache;

	/**
	 * Shared zero-length array, created once under the common ProtoGlobals lock; the volatile
	 * field lets callers skip the lock once it is set.
	 */
	public static NamedListMessage[] emptyArray()
	{
		// Lazily initializes the empty array
		if (emptyArrayCache == null)
		{
			synchronized (ProtoGlobals.lock) {
				if (emptyArrayCache == null)
					emptyArrayCache = new NamedListMessage[0];
			}
		}
		return emptyArrayCache;
	}

	// message fields
	private String title;
	private String[] tags;
	private DetailEntry[] details;

	public NamedListMessage()
	{
		title = null;
		tags = WireUtil.EMPTY_STRINGS;
		details = DetailEntry.emptyArray();
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public void writeTo(CodedOutputWriter writer) throws ProtoParseException
	{
		// The title is written only when set, and computeSize does the same.
		if (title != null)
			writer.writeString(1, title);
		if (tags != null && tags.length > 0)
		{
			for (int i = 0; i < tags.length; i++)
			{
				String value = tags[i];
				if (value != null)
					writer.writeString(2, value);
			}
		}
		if (details != null && details.length > 0)
		{
			for (int i = 0; i < details.length; i++)
			{
				DetailEntry value = details[i];
				if (value != null)
					writer.writeMessage(3, value);
			}
		}
		super.writeTo(writer);
	}

	@Override
	protected int computeSize()
	{
		int size = super.computeSize();
		if (title != null)
			size += CodedOutputWriter.computeStringSize(1, title);
		if (tags != null && tags.length > 0)
		{
			// Tags are sized as their encoded strings plus one tag byte each; for ["ab", null,
			// "c"] that is 3 + 2 data bytes plus 2 tag bytes, 7 in all, with the null skipped as
			// in writeTo.
			int dataSize = 0;
			int count = 0;
			for (int i = 0; i < tags.length; i++) {
				String value = tags[i];
				if (value != null) {
					count += 1;
					dataSize += CodedOutputWriter.computeStringSizeNoTag(value);
				}
			}
			size += dataSize;
			size += 1 * count;
		}
		if (details != null && details.length > 0)
		{
			for (int i = 0; i < details.length; i++)
			{
				DetailEntry value = details[i];
				if (value != null)
					size += CodedOutputWriter.computeMessageSize(3, value);
			}
		}
		return size;
	}

	@Override
	public NamedListMessage mergeFrom(CodedInputReader reader)
	{
		while (true)
		{
			int tag = reader.readTag();
			switch (tag) {
			case 0:
				return this;
			// A repeated title field replaces the earlier value.
			case 10:
				title = reader.readString();
				break;
			case 18: {
				int arrayLength = WireUtil.getRepeatedFieldLength(reader, 18);
				int i = (tags == null) ? 0 : tags.length;
				String[] newArray = new String[i + arrayLength];
				if (i != 0)
					System.arraycopy(tags, 0, newArray, 0, i);
				// The tag between strings is consumed unchecked, so the count must cover only
				// consecutive tags of field 2; the final string is read outside the loop so the
				// following tag stays unread.
				for (; i < newArray.length - 1; i++) {
					newArray[i] = reader.readString();
					tag = reader.readTag();
				}
				newArray[i] = reader.readString();
				tags = newArray;
				break;
			}
			case 26: {
				int arrayLength = WireUtil.getRepeatedFieldLength(reader, 26);
				int i = (details == null) ? 0 : details.length;
				DetailEntry[] newArray = new DetailEntry[i + arrayLength];
				if (i != 0)
					System.arraycopy(details, 0, newArray, 0, i);
				for (; i < newArray.length - 1; i++) {
					newArray[i] = new DetailEntry();
					reader.readMessage(newArray[i]);
					tag = reader.readTag();
				}
				newArray[i] = new DetailEntry();
				reader.readMessage(newArray[i]);
				details = newArray;
				break;
			}
			default:
				// An unknown field the superclass does not accept ends parsing.
				if (super.mergeUnknownField(reader, tag))
					break;
				return this;
			}
		}
	}

}
