package unnamed;

import android.content.ComponentName;
import android.content.Intent;

class MainActivityIntentFactory extends IntentFactory {
    @Override
    public Intent makeMainActivity(ComponentName componentName) {
        // Delegates to the platform Intent.makeMainActivity for the given component.
        return Intent.makeMainActivity(componentName);
    }
}
