/*
 * Supplies current time in milliseconds; SystemTimeSource reads the system clock.
 */
package unnamed;

public abstract interface TimeSource
{
  public abstract long currentTimeMillis();
}
