/*
 * Copies a compat action's icon, title, intent, remote inputs and extras into a platform action,
 * then adds that action to the builder.
 */
package unnamed;

import android.app.Notification;
import android.app.RemoteInput;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

/**
 * Adds a compat action, with its remote inputs and extras, to a platform notification builder.
 */
final class EventDispatch {
  private EventDispatch() {}

  static void dispatch(Notification.Builder builder, NotificationCompat.Action action) {
    Notification.Action.Builder actionBuilder =
        new Notification.Action.Builder(action.getIcon(), action.getTitle(), action.getActionIntent());
    RemoteInput[] remoteInputs = RemoteInputs.toRemoteInputs(action.getRemoteInputs());
    // A null array adds no remote inputs.
    if (remoteInputs != null) {
      for (RemoteInput remoteInput : remoteInputs) {
        actionBuilder.addRemoteInput(remoteInput);
      }
    }
    // Null extras become an empty bundle, so addExtras always gets a value.
    actionBuilder.addExtras(action.getExtras() != null ? action.getExtras() : new Bundle());
    builder.addAction(actionBuilder.build());
  }
}
