package unnamed;

/**
 * The message in TypeDescriptor's field 10. It declares no fields of its own: each field read is
 * kept and written back as it came.
 */
public final class AnnotationInfo extends fji<AnnotationInfo> {
    @Override
    public AnnotationInfo b(fjf input) {
        while (true) {
            int tag = input.a();
            if (tag == 0 || !super.a(input, tag)) {
                return this;
            }
        }
    }
}
