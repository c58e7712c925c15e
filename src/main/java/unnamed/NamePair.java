package unnamed;

public final class NamePair extends fji<NamePair> {
	
	public String first = null;
	public String second = null;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}

	public NamePair() {

		this.w = null;
		this.x = -1;

	}

	@Override
	public void a(fjg fjg1) throws fjh {

		if (this.first != null) {

			fjg1.a(1, this.first);

		}

		if (this.second != null) {

			fjg1.a(2, this.second);

		}

		super.a(fjg1);

	}

	@Override
	protected int a() {

		int i = super.a();

		if (this.first != null) {

			i += fjg.b(1, this.first);

		}

		if (this.second != null) {

			i += fjg.b(2, this.second);

		}

		return i;

	}

	public NamePair mergeFrom(fjf fjf1) {

		while (true) {

			int i = fjf1.a();

			switch (i) {

			case 0: {

				return this;

			}

			// Tag 10 is field 1 times eight plus wire type 2.
			case 10: {

				this.first = fjf1.k();

				break;

			}

			case 18: {

				this.second = fjf1.k();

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
