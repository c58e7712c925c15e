package unnamed;

/** The bounds of the text of a photo editor's text tool. */
final class TextRectangle {
  int minX;
  int minY;
  int maxX;
  int maxY;
}
