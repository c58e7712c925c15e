/*
 * Reads and writes a client event as three protobuf-style fields: the hallway message as field 1,
 * the action number as field 2 and element records repeated as field 3. Writing and sizing visit
 * the same fields under the same null checks, then hand over to the superclass.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What the client did: the hallway counts of a hallway event, or the action on a path of visual
 * elements (the acted-on element first, the screen's root last).
 */
public final class ClientEvent extends fji<ClientEvent> {

    public HallwayState hallway = null;
    public Integer action = null;
    public List<VisualElementRecord> elements = new ArrayList<>();

    public ClientEvent() {
        w = null;
        x = -1;
    }

    @Override
    public fjp b(fjf input) {
        return mergeFrom(input);
    }

    @Override
    public void a(fjg output) throws fjh {
        if (hallway != null) {
            output.b(1, hallway);
        }
        if (action != null) {
            output.a(2, action.intValue());
        }
        for (VisualElementRecord element : elements) {
            output.b(3, element);
        }
        super.a(output);
    }

    @Override
    protected int a() {
        // Sizing adds fjg.d for exactly what a(fjg) writes, under the same conditions; a field
        // added to one method and not the other makes the two disagree.
        int size = super.a();
        if (hallway != null) {
            size += fjg.d(1, hallway);
        }
        if (action != null) {
            size += fjg.d(2, action.intValue());
        }
        for (VisualElementRecord element : elements) {
            size += fjg.d(3, element);
        }
        return size;
    }

    public ClientEvent mergeFrom(fjf input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Tags pack field number and wire type as (field << 3) | type: 10 is field 1
                // length-delimited, 16 is field 2 varint, 26 is field 3 length-delimited.
                case 10:
                    // A repeated field 1 is read into the existing hallway instead of replacing
                    // it.
                    if (hallway == null) {
                        hallway = new HallwayState();
                    }
                    input.a(hallway);
                    continue;
                case 16:
                    action = input.g();
                    continue;
                case 26:
                    // Each field 3 appends a new record and the list is never cleared, so merging
                    // twice keeps both sets.
                    VisualElementRecord element = new VisualElementRecord();
                    input.a(element);
                    elements.add(element);
                    continue;
                default:
                    if (!super.a(input, tag)) {
                        return this;
                    }
            }
        }
    }
}
