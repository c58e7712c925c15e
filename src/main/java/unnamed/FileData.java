package unnamed;

/** What a photo editor's event says of a file it loaded or saved. */
final class FileData {
  int operation;
  int fileType;
  int age;
  int mpClass;
  int filters;
  int loadedFrom;
}
