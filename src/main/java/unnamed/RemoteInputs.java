/*
 * Copies Android support-library RemoteInput descriptions into framework RemoteInput objects,
 * keeping the array order.
 */
package unnamed;

import android.app.RemoteInput;

final class RemoteInputs {

  // converts to framework RemoteInput objects; a null array stays null
  static RemoteInput[] toRemoteInputs(android.support.v4.app.RemoteInput[] details) {
      RemoteInput[] results = null;
      if (details != null) {
      results = new RemoteInput[details.length];
      for (int i = 0; i < details.length; i++) {
        android.support.v4.app.RemoteInput detail = details[i];
        // Each framework input is built from the result key, label, choices, free-form flag and
        // extras of the source input at the same index.
        results[i] = new RemoteInput.Builder(detail.getResultKey()).setLabel(detail.getLabel()).setChoices(detail.getChoices())
          .setAllowFreeFormInput(detail.getAllowFreeFormInput()).addExtras(detail.getExtras()).build();
        }
      }
      return results;
    }
}
