package unnamed;

import android.view.View;

/**
 * A screen that knows whether the user is down and shows a plan's participants.
 */
public interface WhosDownAware {
  boolean isDown();

  View getParticipantsView();
}
