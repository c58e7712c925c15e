package unnamed;

import android.view.View;

/** Logs a tap on the clicked view's visual element, then hands the click on. */
public final class LoggingClickListener implements View.OnClickListener {

  private final View.OnClickListener listener;

  public LoggingClickListener(View.OnClickListener listener) {
    this.listener = listener;
  }

  @Override
  public void onClick(View view) {
    InteractionLogger.log(view, InteractionLogger.TAP);
    listener.onClick(view);
  }
}
