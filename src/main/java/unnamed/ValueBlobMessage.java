/*
 * Protobuf message with an optional int32 version (field 1) and an optional bytes payload (field
 * 8); null means absent, so only set fields are written and sized.
 */
package unnamed;

public final class ValueBlobMessage extends ProtoMessage<ValueBlobMessage>
{
	// message fields
	private Integer version;
	private byte[] payload;

	public ValueBlobMessage()
	{
		version = null;
		payload = null;
		unknownFields = null;
		cachedSize = -1;
	}

	@Override
	public void writeTo(CodedOutputWriter writer) throws ProtoParseException
	{
		if (version != null)
			writer.writeInt32(1, version.intValue());
		// The payload is written only when present, and computeSize counts it the same way;
		// keep the two in step.
		if (payload != null)
			writer.writeBytes(8, payload);
		super.writeTo(writer);
	}

	@Override
	protected int computeSize()
	{
		int size = super.computeSize();
		if (version != null)
			size += CodedOutputWriter.computeInt32Size(1, version.intValue());
		if (payload != null)
			size += CodedOutputWriter.computeBytesSize(8, payload);
		return size;
	}

	@Override
	public ValueBlobMessage mergeFrom(CodedInputReader reader)
	{
		while (true)
		{
			int tag = reader.readTag();
			switch (tag) {
			case 0:
				return this;
			// Tag 8 is field 1 as a varint and tag 66 is field 8 as length-delimited bytes (8 << 3
			// | 2); a repeated field replaces the earlier value.
			case 8:
				version = reader.readInt32();
				break;
			case 66:
				payload = reader.readBytes();
				break;
			default:
				if (super.mergeUnknownField(reader, tag))
					break;
				return this;
			}
		}
	}

}
