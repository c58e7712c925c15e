package unnamed;

import java.util.Arrays;

final class Prefix25ByteSource extends ByteEncoder {
  private final byte[] data;
  
  Prefix25ByteSource(byte[] bytes) 
  {
    // the parent receives only the first 25 bytes; the full array is kept here
    super(Arrays.copyOfRange(bytes, 0, 25));
    this.data = bytes;
  }
  
  @Override 
  byte[] bytes()
  {
    return this.data;
  }
}
