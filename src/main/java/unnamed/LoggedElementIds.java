package unnamed;

/** Visual element types of the conversation list and the message dialog. */
public final class LoggedElementIds {

  public static final EventType CONVERSATION_ITEM = new EventType(49);
  public static final EventType MESSAGE_DIALOG = new EventType(50);

  private LoggedElementIds() {}
}
