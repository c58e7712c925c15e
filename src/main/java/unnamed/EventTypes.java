/*
 * Declares one EventType constant for each visual element type. Each constant has a distinct
 * integer id, running from 1 to 48 in declaration order, and the class cannot be instantiated, so
 * the constants are reached only statically.
 */
package unnamed;

/** The app's visual element types, each with its own logged id. */
public final class EventTypes {

  /**
   * Ids rise by one with each constant, with no gaps or repeats. A new type takes 49, the next
   * free id. Existing ids must stay as they are, because the id is what gets logged for the type,
   * and changing one would make old and new logs disagree.
   */
  public static final EventType ACTION = new EventType(1);
  public static final EventType PAGE = new EventType(2);
  public static final EventType AVATAR = new EventType(3);
  public static final EventType INVITE = new EventType(4);
  public static final EventType HEADER = new EventType(5);
  public static final EventType ADD_TO_CONVO_BUTTON = new EventType(6);
  public static final EventType SEND_BUTTON = new EventType(7);
  public static final EventType CONVO_SCREEN = new EventType(8);
  public static final EventType DEBUG_BUTTON = new EventType(9);
  public static final EventType DEBUG_PAGE = new EventType(10);
  public static final EventType FRIEND_REQUEST_PAGE = new EventType(11);
  /**
   * The two friend-request senders get separate ids, 12 and 13, so a log can tell which path was
   * used.
   */
  public static final EventType SEND_FRIEND_REQUEST_GAIA = new EventType(12);
  public static final EventType SEND_FRIEND_REQUEST_PHONE = new EventType(13);
  public static final EventType INVITE_CODE_SCREEN = new EventType(14);
  public static final EventType INVITE_CODE_SUBMIT = new EventType(15);
  public static final EventType PHONE_SCREEN = new EventType(16);
  public static final EventType PHONE_CONTINUE = new EventType(17);
  public static final EventType CODE_SCREEN = new EventType(18);
  public static final EventType CODE_SUBMIT = new EventType(19);
  public static final EventType MANAGE_FRIENDS = new EventType(20);
  public static final EventType NAME_ROW = new EventType(21);
  public static final EventType CONTACT_ROW = new EventType(22);
  public static final EventType KEYED_CONTACT_ROW = new EventType(23);
  public static final EventType PHONE_ROW = new EventType(24);
  public static final EventType ADD_BUTTON = new EventType(25);
  public static final EventType BLOCK_BUTTON = new EventType(26);
  public static final EventType BLOCK_DIALOG = new EventType(27);
  public static final EventType NUDGE_DIALOG = new EventType(28);
  public static final EventType NUDGE_SEND = new EventType(29);
  public static final EventType NUDGE_SEND_DEFAULT = new EventType(30);
  public static final EventType NUDGE_CANCEL = new EventType(31);
  public static final EventType STATUS_DIALOG = new EventType(32);
  public static final EventType CLEAR_STATUS = new EventType(33);
  public static final EventType CUSTOM_STATUS = new EventType(34);
  public static final EventType PRESET_STATUS = new EventType(35);
  public static final EventType CANCEL_BUTTON = new EventType(36);
  public static final EventType PERSON = new EventType(37);
  public static final EventType CIRCLE = new EventType(38);
  public static final EventType COUNTER = new EventType(39);
  /**
   * The nine constants with one-letter names continue the same sequence at ids 40 to 48 and follow
   * the same rule: their ids are fixed once logged.
   */
  public static final EventType B = new EventType(40);
  public static final EventType E = new EventType(41);
  public static final EventType a = new EventType(42);
  public static final EventType c = new EventType(43);
  public static final EventType r = new EventType(44);
  public static final EventType s = new EventType(45);
  public static final EventType t = new EventType(46);
  public static final EventType u = new EventType(47);
  public static final EventType v = new EventType(48);

  /**
   * The private constructor leaves the class with no instances; it only holds the constants.
   */
  private EventTypes() {}
}
