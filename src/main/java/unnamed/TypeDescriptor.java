package unnamed;

public final class TypeDescriptor extends fji<TypeDescriptor> {
	
	private String packageName = null;
	private String simpleName = null;
	private String outer = null;
	private String binaryName = null;
	private String sourceFile = null;
	/**
	 * fields and methods start from the shared empty() caches, so mergeFrom skips the copy until
	 * something is read.
	 */
	private FieldInfo[] fields = FieldInfo.empty();
	private String signature = null;
	private String superName = null;
	private String[] interfaces = fjw.f;
	private AnnotationInfo annotation = null;
	private MethodInfo[] methods = MethodInfo.empty();
	private Boolean isInterface = null;

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}

	public TypeDescriptor() {

		this.w = null;
		this.x = -1;

	}

	@Override
	public void a(fjg fjg1) throws fjh {

		if (this.packageName != null) {

			fjg1.a(1, this.packageName);

		}

		if (this.simpleName != null) {

			fjg1.a(2, this.simpleName);

		}

		if (this.outer != null) {

			fjg1.a(3, this.outer);

		}

		if (this.binaryName != null) {

			fjg1.a(4, this.binaryName);

		}

		if (this.sourceFile != null) {

			fjg1.a(5, this.sourceFile);

		}

		// Message arrays go out one element per field-6 or field-11 tag, and string arrays one
		// element per field-9 tag, in array order.
		if (this.fields != null && this.fields.length > 0)
			for (int i = 0; i < this.fields.length; ++i) {

				FieldInfo fieldinfo = this.fields[i];

				if (fieldinfo != null) {

					fjg1.b(6, fieldinfo);

				}

			}

		if (this.signature != null) {

			fjg1.a(7, this.signature);

		}

		if (this.superName != null) {

			fjg1.a(8, this.superName);

		}

		if (this.interfaces != null && this.interfaces.length > 0)
			for (int j = 0; j < this.interfaces.length; ++j) {

				String s = this.interfaces[j];

				if (s != null) {

					fjg1.a(9, s);

				}

			}

		if (this.annotation != null) {

			fjg1.b(10, this.annotation);

		}

		if (this.methods != null && this.methods.length > 0)
			for (int k = 0; k < this.methods.length; ++k) {

				MethodInfo methodinfo = this.methods[k];

				if (methodinfo != null) {

					fjg1.b(11, methodinfo);

				}

			}

		if (this.isInterface != null) {

			fjg1.a(12, this.isInterface.booleanValue());

		}

		super.a(fjg1);

	}

	@Override
	protected int a() {

		int i = super.a();

		if (this.packageName != null) {

			i += fjg.b(1, this.packageName);

		}

		if (this.simpleName != null) {

			i += fjg.b(2, this.simpleName);

		}

		if (this.outer != null) {

			i += fjg.b(3, this.outer);

		}

		if (this.binaryName != null) {

			i += fjg.b(4, this.binaryName);

		}

		if (this.sourceFile != null) {

			i += fjg.b(5, this.sourceFile);

		}

		if (this.fields != null && this.fields.length > 0)
			for (int j = 0; j < this.fields.length; ++j) {

				FieldInfo fieldinfo = this.fields[j];

				if (fieldinfo != null) {

					i += fjg.d(6, fieldinfo);

				}

			}

		if (this.signature != null) {

			i += fjg.b(7, this.signature);

		}

		if (this.superName != null) {

			i += fjg.b(8, this.superName);

		}

		// Interface names add their string amounts plus one tag byte each, since tag 74 is below
		// 128 and fits in one varint byte. Example: three non-null names add their three string
		// amounts plus 3.
		if (this.interfaces != null && this.interfaces.length > 0) {

			int k = 0;
			int l = 0;

			for (int i1 = 0; i1 < this.interfaces.length; ++i1) {

				String s = this.interfaces[i1];

				if (s != null) {

					++l;
					k += fjg.b(s);

				}

			}

			i += k;
			i += l * 1;

		}

		if (this.annotation != null) {

			i += fjg.d(10, this.annotation);

		}

		if (this.methods != null && this.methods.length > 0) {

			for (int k = 0; k < this.methods.length; ++k) {

				MethodInfo methodinfo = this.methods[k];

				if (methodinfo != null) {

					i += fjg.d(11, methodinfo);

				}

			}

		}

		// Field 12 is a boolean: its tag amount plus one byte for the value.
		if (this.isInterface != null) {

			i += fjg.i(12) + 1;

		}

		return i;

	}

	public TypeDescriptor mergeFrom(fjf fjf1) {

		while (true) {

			int i = fjf1.a();

			switch (i) {

			case 0: {

				return this;

			}

			case 10: {

				this.packageName = fjf1.k();

				break;
				
			}

			case 18: {

				this.simpleName = fjf1.k();

				break;
				
			}

			case 26: {

				this.outer = fjf1.k();

				break;
				
			}

			case 34: {

				this.binaryName = fjf1.k();

				break;
				
			}

			case 42: {

				this.sourceFile = fjf1.k();

				break;
				
			}

			// Tag 50 is field 6 times eight plus 2. New FieldInfo entries are appended after the
			// existing ones, and fjf1.a() between reads consumes each repeated tag. The last entry
			// is read after the loop, so the outer loop sees the next tag.
			case 50: {

				int j = fjw.b(fjf1, 50);
				int k;

				if (this.fields == null) {

					k = 0;

				} else {

					k = this.fields.length;

				}

				FieldInfo[] afieldinfo = new FieldInfo[k + j];

				if (k != 0) {

					System.arraycopy(this.fields, 0, afieldinfo, 0, k);

				}

				while (k < afieldinfo.length - 1) {

					afieldinfo[k] = new FieldInfo();

					fjf1.a(afieldinfo[k]);

					fjf1.a();
					++k;

				}

				afieldinfo[k] = new FieldInfo();

				fjf1.a(afieldinfo[k]);

				this.fields = afieldinfo;

				break;

			}

			case 58: {

				this.signature = fjf1.k();

				break;
				
			}

			case 66: {

				this.superName = fjf1.k();

				break;
				
			}

			// Tag 74 is field 9, and strings are appended the same way. For example, 2 held names
			// and a run of 3 give a length-5 array with reads at indexes 2 to 4.
			case 74: {

				int l = fjw.b(fjf1, 74);
				int i1;

				if (this.interfaces == null) {

					i1 = 0;

				} else {

					i1 = this.interfaces.length;

				}

				String[] as = new String[i1 + l];

				if (i1 != 0) {

					System.arraycopy(this.interfaces, 0, as, 0, i1);

				}

				while (i1 < as.length - 1) {

					as[i1] = fjf1.k();

					fjf1.a();
					++i1;

				}

				as[i1] = fjf1.k();

				this.interfaces = as;

				break;
				
			}

			// Tag 82 is field 10. A repeat merges into the existing annotation rather than
			// replacing it.
			case 82: {

				if (this.annotation == null) {

					this.annotation = new AnnotationInfo();

				}

				fjf1.a(this.annotation);

				break;
				
			}

			// Tag 90 is field 11. MethodInfo entries are appended like fields, each new one
			// created before it is filled.
			case 90: {

				int j1 = fjw.b(fjf1, 90);
				int k1;

				if (this.methods == null) {

					k1 = 0;

				} else {

					k1 = this.methods.length;

				}

				MethodInfo[] amethodinfo = new MethodInfo[k1 + j1];

				if (k1 != 0) {

					System.arraycopy(this.methods, 0, amethodinfo, 0, k1);

				}

				while (k1 < amethodinfo.length - 1) {

					amethodinfo[k1] = new MethodInfo();

					fjf1.a(amethodinfo[k1]);

					fjf1.a();
					++k1;

				}

				amethodinfo[k1] = new MethodInfo();

				fjf1.a(amethodinfo[k1]);

				this.methods = amethodinfo;

				break;
				
			}

			// Tag 96 is field 12 with wire type 0, the boolean's varint encoding.
			case 96: {

				this.isInterface = fjf1.j();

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
