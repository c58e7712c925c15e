package unnamed;

public final class Condition extends fji<Condition> {
	
	public String name = null;
	private Boolean flag = null;
	public int kind = Integer.MIN_VALUE;
	public Boolean negated = null;
	public NamePair pair = null;
	public String value = null;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}

	public Condition() {

		this.w = null;
		this.x = -1;

	}

	@Override
	public void a(fjg fjg1) throws fjh {

		if (this.name != null) {

			fjg1.a(1, this.name);

		}

		if (this.flag != null) {

			fjg1.a(2, this.flag.booleanValue());

		}

		if (this.kind != Integer.MIN_VALUE) {

			fjg1.a(3, this.kind);

		}

		if (this.negated != null) {

			fjg1.a(4, this.negated.booleanValue());

		}

		if (this.pair != null) {

			fjg1.b(5, this.pair);

		}

		if (this.value != null) {

			fjg1.a(6, this.value);

		}

		super.a(fjg1);

	}

	@Override
	protected int a() {

		int i = super.a();

		if (this.name != null) {

			i += fjg.b(1, this.name);

		}

		// A boolean adds its tag amount plus one byte for the value.
		if (this.flag != null) {

			i += fjg.i(2) + 1;

		}

		if (this.kind != Integer.MIN_VALUE) {

			i += fjg.d(3, this.kind);

		}

		if (this.negated != null) {

			i += fjg.i(4) + 1;

		}

		if (this.pair != null) {

			i += fjg.d(5, this.pair);

		}

		if (this.value != null) {

			i += fjg.b(6, this.value);

		}

		return i;

	}

	public Condition mergeFrom(fjf fjf1) {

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

			case 16: {

				this.flag = fjf1.j();

				break;
				
			}

			// Only kinds 0 to 4 are kept. Any other number, say 7, is dropped, and kind keeps its
			// prior value, which is MIN_VALUE if it was never set.
			case 24: {

				int j = fjf1.g();

				switch (j) {

				case 0:
				case 1:
				case 2:
				case 3:
				case 4: {

					this.kind = j;

					break;
					
				}

				default: {

					break;

				}

				}

				break;
				
			}

			case 32: {

				this.negated = fjf1.j();

				break;
				
			}

			// Tag 42 is field 5 with wire type 2. Repeats merge into the existing pair.
			case 42: {

				if (this.pair == null) {

					this.pair = new NamePair();

				}

				fjf1.a(this.pair);

				break;
				
			}

			case 50: {

				this.value = fjf1.k();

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
