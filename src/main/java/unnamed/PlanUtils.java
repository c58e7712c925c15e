/*
 * Converts plan text to and from its item-list payload. buildPayload wraps text in one item of
 * kind 0, and getPlanText joins the labels of all items with no separator.
 */
package unnamed;

public final class PlanUtils {
  public static String getPlanText(StatusData statusData) {
    // Stays null when there is no text or the item array is empty.
    String planText = null;
    if (statusData.text != null && statusData.text.items != null && statusData.text.items.length != 0) {
      StringBuilder builder = new StringBuilder();
      for (ItemMessage item : statusData.text.items) {
        // Labels are joined with no separator, so items "a" and "b" give "ab".
        builder.append(item.label);
      }
      planText = builder.toString();
    }
    return planText;
  }

  public static ItemListMessage2 buildPayload(String text) {
    ItemListMessage2 payload = new ItemListMessage2();
    payload.items = new ItemMessage[1];
    payload.items[0] = new ItemMessage();
    payload.items[0].kind = 0;
    payload.items[0].label = text;
    return payload;
  }
}
