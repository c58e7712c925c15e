package unnamed;

/**
 * Has no fields of its own, so every non-zero tag goes to the superclass.
 */
public final class EmptyRequest extends fji<EmptyRequest> {

	@Override
	public fjp b(fjf fjf1) {

		return this.mergeFrom(fjf1);

	}

	public EmptyRequest() {

		this.w = null;
		this.x = -1;

	}

	public EmptyRequest mergeFrom(fjf fjf1) {

		while (true) {

			int i = fjf1.a();

			switch (i) {

			case 0: {

				return this;

			}

			default: {

				if (!super.a(fjf1, i)) {

					return this;

				}

			}

			}

		}

	}

}
