package unnamed;

public final class Envelope extends fji<Envelope> {
	
	/**
	 * Volatile so that the double-checked lock in empty() publishes the array once it is created.
	 */
	private static volatile Envelope[] cached = null;
	
	public Header header = null;
	public Long timestamp = null;
	public Attribute attribute = null;
	private Entry[] entries = Entry.emptyArray();
	private String[] labels = fjw.f;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}
	
	public static Envelope[] empty() {

		if (cached == null) {

			// Locks on the shared fjm.b object and checks again, so racing threads build at most
			// one array.
			synchronized (fjm.b) {

				if (cached == null) {

					cached = new Envelope[0];

				}

			}

		}

		return cached;

	}

	public Envelope() {

		this.w = null;
		this.x = -1;

	}

	@Override
	public void a(fjg fjg1) throws fjh {

		if (this.header != null) {

			fjg1.b(1, this.header);

		}

		if (this.timestamp != null) {

			fjg1.a(2, this.timestamp.longValue());

		}

		if (this.attribute != null) {

			fjg1.b(3, this.attribute);

		}

		if (this.entries != null && this.entries.length > 0)
			for (int i = 0; i < this.entries.length; ++i) {

				Entry entry = this.entries[i];

				if (entry != null) {

					fjg1.b(4, entry);

				}

			}

		if (this.labels != null && this.labels.length > 0)
			for (int j = 0; j < this.labels.length; ++j) {

				String s = this.labels[j];

				if (s != null) {

					fjg1.a(5, s);

				}

			}

		super.a(fjg1);

	}

	@Override
	protected int a() {

		int i = super.a();

		if (this.header != null) {

			i += fjg.d(1, this.header);

		}

		if (this.timestamp != null) {

			i += fjg.d(2, this.timestamp.longValue());

		}

		if (this.attribute != null) {

			i += fjg.d(3, this.attribute);

		}

		// Each Entry adds its own amount through fjg.d with field 4, unlike the labels below,
		// which share a one-byte tag count.
		if (this.entries != null && this.entries.length > 0) {

			for (int j = 0; j < this.entries.length; ++j) {

				Entry entry = this.entries[j];

				if (entry != null) {

					i += fjg.d(4, entry);

				}

			}

		}

		if (this.labels != null && this.labels.length > 0) {

			int j = 0;
			int k = 0;

			for (int l = 0; l < this.labels.length; ++l) {

				String s = this.labels[l];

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

	public Envelope mergeFrom(fjf fjf1) {

		while (true) {

			int i = fjf1.a();

			switch (i) {

			case 0: {

				return this;

			}

			case 10: {

				if (this.header == null) {

					this.header = new Header();

				}

				fjf1.a(this.header);

				break;
				
			}

			// Tag 16 is field 2 with wire type 0. A later occurrence replaces the earlier
			// timestamp.
			case 16: {

				this.timestamp = fjf1.e();

				break;
				
			}

			case 26: {

				if (this.attribute == null) {

					this.attribute = new Attribute();

				}

				fjf1.a(this.attribute);

				break;
				
			}

			// Tag 34 is field 4. Each new Entry is created fresh, filled by fjf1.a, and followed
			// by fjf1.a() to consume the next 34 tag. The last one is filled outside the loop, so
			// the outer loop reads the next tag.
			case 34: {

				int j = fjw.b(fjf1, 34);
				int k;

				if (this.entries == null) {

					k = 0;

				} else {

					k = this.entries.length;

				}

				Entry[] aentry = new Entry[k + j];

				if (k != 0) {

					System.arraycopy(this.entries, 0, aentry, 0, k);

				}

				while (k < aentry.length - 1) {

					aentry[k] = new Entry();

					fjf1.a(aentry[k]);

					fjf1.a();
					++k;

				}

				aentry[k] = new Entry();

				fjf1.a(aentry[k]);

				this.entries = aentry;

				break;
				
			}

			case 42: {

				int l = fjw.b(fjf1, 42);
				int i1;

				if (this.labels == null) {

					i1 = 0;

				} else {

					i1 = this.labels.length;

				}

				String[] as = new String[i1 + l];

				if (i1 != 0) {

					System.arraycopy(this.labels, 0, as, 0, i1);

				}

				while (i1 < as.length - 1) {

					as[i1] = fjf1.k();

					fjf1.a();
					++i1;

				}
				
				as[i1] = fjf1.k();

				this.labels = as;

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
