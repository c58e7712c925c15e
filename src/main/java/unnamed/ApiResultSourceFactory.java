/*
 * Single-method factory contract for an ApiResultSource with whatever type argument the caller
 * picks.
 */
package unnamed;

public interface ApiResultSourceFactory {
    <O extends Object> ApiResultSource<O> createSource();
}
