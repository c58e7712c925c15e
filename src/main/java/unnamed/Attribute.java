/*
 * Attribute holds four optional fields, numbered 1 to 4: name, a nested Metadata, value and
 * suffix. a(fjg) hands each non-null field, with its number, to fjg1 before calling super.a. a()
 * adds matching fjg amounts to super's total. mergeFrom reads tags from fjf1 until it meets tag 0
 * or an unknown tag that super.a rejects.
 */
package unnamed;

public final class Attribute extends fji<Attribute> {
	
	private String name = null;
	private Metadata meta = null;
	public String value = null;
	private String suffix = null;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}

	public Attribute() {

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

		if (this.value != null) {

			fjg1.a(3, this.value);

		}

		if (this.suffix != null) {

			fjg1.a(4, this.suffix);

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

		if (this.value != null) {

			i += fjg.b(3, this.value);

		}

		if (this.suffix != null) {

			i += fjg.b(4, this.suffix);

		}

		return i;

	}

	public Attribute mergeFrom(fjf fjf1) {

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
			
			// Tag 18 is field 2 times eight plus wire type 2. A repeated occurrence merges into
			// the existing meta instead of replacing it.
			case 18: {

				if (this.meta == null) {

					this.meta = new Metadata();

				}

				fjf1.a(this.meta);

				break;
								
			}

			case 26: {

				this.value = fjf1.k();

				break;
				
			}

			case 34: {

				this.suffix = fjf1.k();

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
