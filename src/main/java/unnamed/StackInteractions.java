package unnamed;

/** A photo editor's filter stack: its size and the actions on its items. */
final class StackInteractions {
  int totalElements;
  int unselectedElements;
  StackItemInteraction[] items;
}
