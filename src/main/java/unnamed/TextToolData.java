package unnamed;

/** Counts of a photo editor's text tool use. */
final class TextToolData {
  int letters;
  int digits;
  int specialCharacters;
  int words;
  int sentences;
  int numbers;
  int[] taps;
  int movements;
  int scalings;
  int rotations;
  int nonTextAreaActions;
  TextRectangle textRectangle;
}
