package unnamed;

public final class MethodInfo extends fji<MethodInfo> {
	
	private static volatile MethodInfo[] cached = null;
	
	private byte[] data = null;
	private String name = null;
	private String descriptor = null;
	/**
	 * Starts as FieldInfo's shared empty array, so the copy step in mergeFrom is skipped until
	 * parameters exist.
	 */
	private FieldInfo[] parameters = FieldInfo.empty();
	private String returnType = null;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}
	
	public static MethodInfo[] empty() {

		if (cached == null) {

			synchronized (fjm.b) {

				if (cached == null) {

					cached = new MethodInfo[0];

				}

			}

		}

		return cached;

	}

	public MethodInfo() {

		this.w = null;
		this.x = -1;

	}

	@Override
	public void a(fjg fjg1) throws fjh {

		if (this.data != null) {

			fjg1.a(1, this.data);

		}

		if (this.name != null) {

			fjg1.a(2, this.name);

		}

		if (this.descriptor != null) {

			fjg1.a(3, this.descriptor);

		}

		if (this.parameters != null && this.parameters.length > 0)
			for (int i = 0; i < this.parameters.length; ++i) {

				FieldInfo fieldinfo = this.parameters[i];

				if (fieldinfo != null) {

					fjg1.b(4, fieldinfo);

				}

			}

		if (this.returnType != null) {

			fjg1.a(5, this.returnType);

		}

		super.a(fjg1);

	}

	@Override
	protected int a() {

		int i = super.a();

		if (this.data != null) {

			i += fjg.b(1, this.data);

		}

		if (this.name != null) {

			i += fjg.b(2, this.name);

		}

		if (this.descriptor != null) {

			i += fjg.b(3, this.descriptor);

		}

		if (this.parameters != null && this.parameters.length > 0) {

			for (int j = 0; j < this.parameters.length; ++j) {

				FieldInfo fieldinfo = this.parameters[j];

				if (fieldinfo != null) {

					i += fjg.d(4, fieldinfo);

				}

			}

		}

		if (this.returnType != null) {

			i += fjg.b(5, this.returnType);

		}

		return i;

	}

	public MethodInfo mergeFrom(fjf fjf1) {

		while (true) {

			int i = fjf1.a();

			switch (i) {

			case 0: {

				return this;

			}

			// Tag 10 is field 1 with wire type 2. The bytes replace any earlier value.
			case 10: {

				this.data = fjf1.l();

				break;
				
			}

			case 18: {

				this.name = fjf1.k();

				break;
				
			}

			case 26: {

				this.descriptor = fjf1.k();

				break;
				
			}

			// Example: with 1 parameter held and a run of 2, the array becomes length 3. Index 0
			// is copied, index 1 is filled and its trailing tag consumed, and index 2 is filled
			// last, leaving the tag after it for the outer loop.
			case 34: {

				int j = fjw.b(fjf1, 34);
				int k;

				if (this.parameters == null) {

					k = 0;

				} else {

					k = this.parameters.length;

				}

				FieldInfo[] afieldinfo = new FieldInfo[k + j];

				if (k != 0) {

					System.arraycopy(this.parameters, 0, afieldinfo, 0, k);

				}

				while (k < afieldinfo.length - 1) {

					afieldinfo[k] = new FieldInfo();

					fjf1.a(afieldinfo[k]);

					fjf1.a();
					++k;

				}

				afieldinfo[k] = new FieldInfo();

				fjf1.a(afieldinfo[k]);

				this.parameters = afieldinfo;

				break;

			}

			case 42: {

				this.returnType = fjf1.k();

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
