/*
 * Final ByteBlock subtype that forwards its bytes upward and builds createBytes output from a
 * fixed string via TextBytes.
 */
package unnamed;

final class FirstByteBlock extends ByteBlock {

  FirstByteBlock(final byte[] bytes) {
    super(bytes);
  }

  @Override
  protected byte[] createBytes() {
    return TextBytes.toBytes("");
  }

}
