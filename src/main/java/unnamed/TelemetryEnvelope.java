package unnamed;

public final class TelemetryEnvelope extends fji<TelemetryEnvelope> {

	public AppInfo appInfo = null;
	public DeviceInfo deviceInfo = null;
	/**
	 * screenMetrics holds an EventDetails and eventDetails holds a FourIntRecord, so rely on the
	 * declared types rather than the names.
	 */
	private EventDetails screenMetrics = null;
	private FourIntRecord eventDetails = null;
	private UserInfo userInfo = null;
	public ValueRecord valueRecord = null;
	private NestedIntWrapper nestedIntWrapper = null;
	public NestedHolderMessage networkInfo = null;
	private EnumRecord enumRecord = null;
	public LevelPriorityMessage clientInfo = null;
	public LocationInfo locationInfo = null;
	public NameKindMessage accountInfo = null;
	public ExperimentInfo experimentInfo = null;
	public ErrorInfo errorInfo = null;
	public EnabledMessage3 extraData = null;

	@Override
    public fjp b(final fjf input) {

	    return this.mergeFrom(input);
    }

	public TelemetryEnvelope() {

		w = null;
		x = -1;
	}

	@Override
	public void a(final fjg output) throws fjh {

		// Null children are skipped, so an envelope with no fields set writes only what the parent
		// adds.
		if (this.appInfo != null) {
			output.b(1, this.appInfo);
		}
		if (this.deviceInfo != null) {
			output.b(2, this.deviceInfo);
		}
		if (this.screenMetrics != null) {
			output.b(3, this.screenMetrics);
		}
		if (this.eventDetails != null) {
			output.b(4, this.eventDetails);
		}
		if (this.userInfo != null) {

			output.b(5, this.userInfo);
		}
		if (this.valueRecord != null) {
			output.b(6, this.valueRecord);
		}
		if (this.nestedIntWrapper != null) {
			output.b(7, this.nestedIntWrapper);
		}
		if (this.networkInfo != null) {
			output.b(8, this.networkInfo);
		}
		if (this.enumRecord != null) {
			output.b(9, this.enumRecord);
		}
		if (this.clientInfo != null) {
			output.b(10, this.clientInfo);
		}
		if (this.locationInfo != null) {
			output.b(11, this.locationInfo);
		}
		if (this.accountInfo != null) {
			output.b(12, this.accountInfo);
		}
		if (this.experimentInfo != null) {
			output.b(13, this.experimentInfo);
		}
		if (this.errorInfo != null) {
			output.b(14, this.errorInfo);
		}
		if (this.extraData != null) {
			output.b(15, this.extraData);
		}
		super.a(output);
	}

	@Override
	protected int a() {

		// Starting from super.a() includes whatever the parent contributes. Each added term must
		// use the same field number as the matching write.
		int computedSize = super.a();
		if (this.appInfo != null) {

			computedSize += fjg.d(1, this.appInfo);
		}
		if (this.deviceInfo != null) {

			computedSize += fjg.d(2, this.deviceInfo);
		}
		if (this.screenMetrics != null) {
			computedSize += fjg.d(3, this.screenMetrics);
		}
		if (this.eventDetails != null) {
			computedSize += fjg.d(4, this.eventDetails);
		}
		if (this.userInfo != null) {

			computedSize += fjg.d(5, this.userInfo);

		}
		if (this.valueRecord != null) {

			computedSize += fjg.d(6, this.valueRecord);
		}
		if (this.nestedIntWrapper != null) {

			computedSize += fjg.d(7, this.nestedIntWrapper);
		}
		if (this.networkInfo != null) {

			computedSize += fjg.d(8, this.networkInfo);
		}
		if (this.enumRecord != null) {

			computedSize += fjg.d(9, this.enumRecord);
		}
		if (this.clientInfo != null) {

			computedSize += fjg.d(10, this.clientInfo);
		}
		if (this.locationInfo != null) {

			computedSize += fjg.d(11, this.locationInfo);
		}

		if (this.accountInfo != null) {

			computedSize += fjg.d(12, this.accountInfo);
		}
		if (this.experimentInfo != null) {

			computedSize += fjg.d(13, this.experimentInfo);
		}

		if (this.errorInfo != null) {

			computedSize += fjg.d(14, this.errorInfo);
		}
		if (this.extraData != null) {

			computedSize += fjg.d(15, this.extraData);
		}
		return computedSize;

	}

	public TelemetryEnvelope mergeFrom(final fjf input) {

		while (true) {
			int tag = input.a();
			switch (tag) {
			case 0:
				return this;
			default: {
				// Unknown tags, such as 130 for field 16, go to the parent. A false return stops
				// parsing and returns the envelope as read so far.
				if (!super.a(input, tag)) {
					return this;
				}
				break;
			}
			// Tag 10 is field 1 with wire type 2. Each child is created on its first occurrence
			// and reused, so a repeated field merges into the existing child instead of replacing
			// it.
			case 10: {
				if (this.appInfo == null) {
					this.appInfo = new AppInfo();

				}
				input.a(this.appInfo);
				break;
			}
			case 18: {
				if (this.deviceInfo == null) {

					this.deviceInfo = new DeviceInfo();
				}
				input.a(this.deviceInfo);
				break;
			}
			case 26: {
				if (this.screenMetrics == null) {
					// Field 3 is parsed into an EventDetails, whatever the field's name suggests.
					this.screenMetrics = new EventDetails();
				}
				input.a(this.screenMetrics);
				break;
			}
			case 34: {
				if (this.eventDetails == null) {
					this.eventDetails = new FourIntRecord();
				}
				input.a(this.eventDetails);
				break;
			}
			case 42: {
				if (this.userInfo == null) {

					this.userInfo = new UserInfo();
				}
				input.a(this.userInfo);

				break;
			}
			case 50: {

				if (this.valueRecord == null) {
					this.valueRecord = new ValueRecord();

				}
				input.a(this.valueRecord);
				break;
			}
			case 58: {

				if (this.nestedIntWrapper == null) {
					this.nestedIntWrapper = new NestedIntWrapper();
				}
				input.a(this.nestedIntWrapper);
				break;
			}
			case 66: {
				if (this.networkInfo == null) {
					this.networkInfo = new NestedHolderMessage();
				}
				input.a(this.networkInfo);
				break;
			}
			case 74: {
				if (this.enumRecord == null) {

					this.enumRecord = new EnumRecord();
				}
				input.a(this.enumRecord);
				break;
			}
			case 82: {

				if (this.clientInfo == null) {
					this.clientInfo = new LevelPriorityMessage();
				}
				input.a(this.clientInfo);
				break;
			}
			case 90: {

				if (this.locationInfo == null) {
					this.locationInfo = new LocationInfo();
				}
				input.a(this.locationInfo);
				break;

			}
			case 98: {

				if (this.accountInfo == null) {
					this.accountInfo = new NameKindMessage();
				}
				input.a(this.accountInfo);
				break;
			}

			case 106: {
				if (this.experimentInfo == null) {
					this.experimentInfo = new ExperimentInfo();
				}
				input.a(this.experimentInfo);
				break;
			}
			case 114: {
				if (this.errorInfo == null) {
					this.errorInfo = new ErrorInfo();
				}

				input.a(this.errorInfo);
				break;
			}
			case 122: {

				if (this.extraData == null) {
					this.extraData = new EnabledMessage3();
				}
				input.a(this.extraData);
				break;
			}
			}
		}

	}
}
