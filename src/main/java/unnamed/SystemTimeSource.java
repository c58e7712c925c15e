/*
 * TimeSource backed directly by the system wall clock in milliseconds.
 */
package unnamed;

public final class SystemTimeSource
  implements TimeSource
{
  @Override
  public long currentTimeMillis()
  {
    return System.currentTimeMillis();
  }
}
