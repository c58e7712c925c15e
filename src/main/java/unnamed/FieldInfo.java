package unnamed;

public final class FieldInfo extends fji<FieldInfo> {
	
	private static volatile FieldInfo[] cached = null;
	
	private String name = null;
	private String descriptor = null;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}

	public static FieldInfo[] empty() {

		if (cached == null) {

			// The second null check inside the lock keeps to one array even when threads race past
			// the first check.
			synchronized (fjm.b) {

				if (cached == null) {

					cached = new FieldInfo[0];

				}

			}
		}

		return cached;

	}

	public FieldInfo() {

		this.w = null;
		this.x = -1;

	}

	@Override
	public void a(fjg fjg1) throws fjh {

		if (this.name != null) {

			fjg1.a(1, this.name);

		}

		if (this.descriptor != null) {

			fjg1.a(2, this.descriptor);

		}

		super.a(fjg1);

	}

	@Override
	protected int a() {

		int i = super.a();

		if (this.name != null) {

			i += fjg.b(1, this.name);

		}

		if (this.descriptor != null) {

			i += fjg.b(2, this.descriptor);

		}

		return i;

	}

	public FieldInfo mergeFrom(fjf fjf1) {

		while (true) {

			int i = fjf1.a();

			switch (i) {

			case 0: {

				return this;

			}

			case 10: {

				this.name = fjf1.k();

				break;

			}

			case 18: {

				this.descriptor = fjf1.k();

				break;

			}

			default: {

				if (!super.a(fjf1, i)) {

					return this;

				}

				break;

			}

			}

		}

	}

}
