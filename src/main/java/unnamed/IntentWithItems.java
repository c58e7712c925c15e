package unnamed;

import android.content.Intent;

import java.util.ArrayList;

/** Holds an intent together with its associated items */
final class IntentWithItems {

    /**
     * Keeps the given references. The list is not copied here, so later changes to it show through
     * items.
     */
    IntentWithItems(Intent _intent, ArrayList<ReceiverRegistration> _items) {
        intent = _intent;
        items = _items;
    }

    final Intent intent;
    final ArrayList<ReceiverRegistration> items;
}
