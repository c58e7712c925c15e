/*
 * Callback run when the people picker's positive button is pressed.
 */
package unnamed;

public interface PickerCallback {
  void onPickerConfirmed();
}
