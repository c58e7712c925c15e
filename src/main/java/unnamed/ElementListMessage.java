/*
 * Holds a repeated list of ElementMessage entries as field 1. mergeFrom appends each run of
 * field-1 entries by building a larger array, and the write and size methods walk that array while
 * skipping null slots in the same way, so their results agree.
 */
package unnamed;

public final class ElementListMessage extends fji<ElementListMessage> {
    /**
     * Starts as the shared zero-length array, so the first merge copies nothing and begins filling
     * at index 0.
     */
    private ElementMessage[] elements = ElementMessage.emptyArray();

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    public ElementListMessage() {
        this.w = null;
        this.x = -1;
    }

    @Override
    public void a(fjg output) throws fjh {
        // The null check and the length check let a null or empty array produce no output, and the
        // size method treats it the same way.
        if ((this.elements != null) && (this.elements.length > 0)) {
            for (int i = 0; i < this.elements.length; i++) {
                ElementMessage element = this.elements[i];
                if (element == null)
                    continue;
                output.b(1, element);
            }
        }
        super.a(output);
    }

    @Override
    protected int a() {
        int size = super.a();
        if ((this.elements != null) && (this.elements.length > 0)) {
            for (int j = 0; j < this.elements.length; j++) {
                ElementMessage element = this.elements[j];
                if (element == null)
                    continue;
                size += fjg.d(1, element);
            }
        }
        return size;
    }

    public ElementListMessage mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            // tag 0 or a tag the superclass does not keep ends parsing
            switch (tag) {
                default:
                    if (super.a(input, tag))
                        continue;
                case 0:
                    return this;
                case 10:
                    // appends all consecutive repeated entries to the existing array
                    int arrayLength = fjw.b(input, 10);
                    // Worked case: with an empty array and arrayLength 1, the new array has 1
                    // slot, the loop below does not run because 0 is not less than 0, and slot 0
                    // is filled after it.
                    int index = this.elements == null ? 0 : this.elements.length;
                    ElementMessage[] newElements = new ElementMessage[arrayLength + index];
                    if (index != 0)
                        System.arraycopy(this.elements, 0, newElements, 0, index);
                    // Each slot except the last is followed by an extra input.a() call; the last
                    // is filled without one, and control then returns to the outer loop, which
                    // makes that call itself.
                    while (index < newElements.length - 1) {
                        newElements[index] = new ElementMessage();
                        input.a(newElements[index]);
                        input.a();
                        index++;
                    }
                    newElements[index] = new ElementMessage();
                    input.a(newElements[index]);
                    // Assigning only after every slot is filled means the field never holds a
                    // partly filled array.
                    this.elements = newElements;
            }
        }
    }
}
