package unnamed;

public final class Query extends fji<Query> {
	
	private TypeDescriptor type = null;
	private NameList names = null;
	private TupleList tuples = null;
	public Condition condition = null;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}

	public Query() {

		this.w = null;
		this.x = -1;

	}

	@Override
	public void a(fjg fjg1) throws fjh {

		if (this.type != null) {

			fjg1.b(1, this.type);

		}

		if (this.names != null) {

			fjg1.b(2, this.names);

		}

		if (this.tuples != null) {

			fjg1.b(3, this.tuples);

		}

		if (this.condition != null) {

			fjg1.b(4, this.condition);

		}

		super.a(fjg1);
		
	}

	@Override
	protected int a() {

		int i = super.a();

		if (this.type != null) {

			i += fjg.d(1, this.type);

		}

		if (this.names != null) {

			i += fjg.d(2, this.names);

		}

		if (this.tuples != null) {

			i += fjg.d(3, this.tuples);

		}

		if (this.condition != null) {

			i += fjg.d(4, this.condition);

		}

		return i;

	}

	public Query mergeFrom(fjf fjf1) {

		while (true) {

			int i = fjf1.a();

			switch (i) {

			case 0: {

				return this;

			}

			// Tags 10, 18, 26 and 34 are fields 1 to 4 with wire type 2. A second occurrence
			// merges into the object already held, so values read earlier survive unless they are
			// overwritten.
			case 10: {

				if (this.type == null) {

					this.type = new TypeDescriptor();

				}

				fjf1.a(this.type);

				break;

			}

			case 18: {

				if (this.names == null) {

					this.names = new NameList();

				}

				fjf1.a(this.names);

				break;
				
			}

			case 26: {

				if (this.tuples == null) {

					this.tuples = new TupleList();

				}

				fjf1.a(this.tuples);

				break;
				
			}

			case 34: {

				if (this.condition == null) {

					this.condition = new Condition();

				}

				fjf1.a(this.condition);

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
