/*
 * Empty package-private LogSource implementation, extended by LogSourceImpl.
 */
package unnamed;

class BaseLogSource
        implements LogSource {

}
