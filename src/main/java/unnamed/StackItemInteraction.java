package unnamed;

/** An action on one filter of a photo editor's stack. */
final class StackItemInteraction {
  int filterType;
  int filterPosition;
  int filterAction;
}
