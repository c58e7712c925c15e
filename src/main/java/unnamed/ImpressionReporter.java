package unnamed;

import android.content.Context;
import android.os.Bundle;

/**
 * Logs the impression of a screen each time its impression mixin turns active: the screen's root
 * elements, with the action {@link InteractionLogger#IMPRESSION}.
 */
final class ImpressionReporter implements ActiveStateListener, Lifecycle, Pausable {

  private Context context;
  private Injector injector;

  @Override
  public void onCreate(Context context, Injector injector, Bundle savedInstanceState) {
    this.context = context;
    this.injector = injector;
  }

  @Override
  public void onActiveChanged(boolean isActive) {
    if (!isActive || injector == null) {
      return;
    }
    EventBuilder path = new EventBuilder();
    path.elements.addAll(RootVisualElementProvider.rootElements(injector));
    if (!path.elements.isEmpty()) {
      EventLogger.log(context, InteractionLogger.IMPRESSION, path);
    }
  }
}
