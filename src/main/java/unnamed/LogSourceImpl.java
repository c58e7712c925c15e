/*
 * Final concrete LogSource with no additions, created by ClearcutFactory.
 */
package unnamed;

public final class LogSourceImpl
                    extends BaseLogSource {

}
