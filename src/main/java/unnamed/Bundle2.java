package unnamed;

public final class Bundle2 extends fji<Bundle2> {
	
	private String name = null;
	private Metadata meta = null;
	private String type = null;
	private byte[] data = null;
	private String hash = null;
	private String[] tags = fjw.f;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}

	public Bundle2() {

		this.w = null;
		this.x = -1;

	}

	@Override
	public void a(fjg fjg1) throws fjh {

		if (this.name != null) {

			fjg1.a(1, this.name);

		}

		if (this.meta != null) {

			fjg1.b(2, this.meta);

		}

		if (this.type != null) {

			fjg1.a(3, this.type);

		}

		if (this.data != null) {

			fjg1.a(4, this.data);

		}

		if (this.hash != null) {

			fjg1.a(5, this.hash);

		}

		if (this.tags != null && this.tags.length > 0)
			for (int i = 0; i < this.tags.length; ++i) {

				String s = this.tags[i];

				if (s != null) {

					fjg1.a(6, s);

				}

			}

		super.a(fjg1);

	}

	@Override
	protected int a() {

		int i = super.a();

		if (this.name != null) {

			i += fjg.b(1, this.name);

		}

		if (this.meta != null) {

			i += fjg.d(2, this.meta);

		}

		if (this.type != null) {

			i += fjg.b(3, this.type);

		}

		if (this.data != null) {

			i += fjg.b(4, this.data);

		}

		if (this.hash != null) {

			i += fjg.b(5, this.hash);

		}

		// Each non-null tag adds its string amount plus one for its tag. Tag 50 is below 128 and
		// fits in one varint byte, hence k*1.
		if (this.tags != null && this.tags.length > 0) {

			int j = 0;
			int k = 0;

			for (int l = 0; l < this.tags.length; ++l) {

				String s = this.tags[l];

				if (s != null) {

					++k;
					j += fjg.b(s);

				}

			}

			i += j;
			i += k * 1;

		}

		return i;

	}

	public Bundle2 mergeFrom(fjf fjf1) {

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

				if (this.meta == null) {

					this.meta = new Metadata();

				}

				fjf1.a(this.meta);

				break;
				
			}

			case 26: {

				this.type = fjf1.k();

				break;
				
			}

			case 34: {

				this.data = fjf1.l();

				break;
				
			}

			case 42: {

				this.hash = fjf1.k();

				break;
				
			}

			// The array grows to the old length plus j and the old entries are copied first. The
			// loop calls fjf1.a() after each read to consume the tag before the next entry. The
			// last entry is read outside the loop, so the outer loop reads the following tag
			// itself. Example: 2 existing tags and j=3 give a length-5 array with reads at 2, 3
			// and 4.
			case 50: {

				int j = fjw.b(fjf1, 50);
				int k;

				if (this.tags == null) {

					k = 0;

				} else {

					k = this.tags.length;

				}

				String[] as = new String[k + j];

				if (k != 0) {

					System.arraycopy(this.tags, 0, as, 0, k);

				}

				while (k < as.length - 1) {

					as[k] = fjf1.k();

					fjf1.a();
					++k;

				}
				
				as[k] = fjf1.k();

				this.tags = as;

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
