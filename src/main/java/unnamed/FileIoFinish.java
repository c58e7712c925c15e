package unnamed;

/** How a photo editor's file action ended. */
final class FileIoFinish {
  int fileAction;
  int success;
  long duration;
}
