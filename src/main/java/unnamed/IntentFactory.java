package unnamed;

import android.content.ComponentName;
import android.content.Intent;

/**
 * Makes the intent that starts a component as the main entry of its task.
 */
abstract class IntentFactory {

    public abstract Intent makeMainActivity(ComponentName componentName);
}
