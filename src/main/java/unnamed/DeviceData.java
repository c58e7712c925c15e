package unnamed;

/** What a photo editor's event says of the device. */
final class DeviceData {
  long maxHeapSize;
  long physicalMemory;
  boolean supportsOpengl16BitTextures;
}
