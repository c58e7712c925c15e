/*
 * Empty ResultBase implementation with no state or methods of its own.
 */
package unnamed;

public class DefaultResult
        implements ResultBase {

}
