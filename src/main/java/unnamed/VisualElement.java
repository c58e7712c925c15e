package unnamed;

/**
 * A part of the UI that the app logs: a screen, a dialog, a button, a row. Its type says which;
 * some elements also carry data, such as the id of the person acted on.
 */
public class VisualElement {

  public final ResourceKey type;
  public final String data;

  public VisualElement(ResourceKey type) {
    this(type, null);
  }

  public VisualElement(ResourceKey type, String data) {
    this.type = type;
    this.data = data;
  }

  VisualElementRecord toRecord() {
    VisualElementRecord record = new VisualElementRecord();
    record.id = type.id;
    record.data = data;
    return record;
  }
}
