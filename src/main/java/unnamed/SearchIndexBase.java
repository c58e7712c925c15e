package unnamed;

/**
 * Subtype of IndexBase that adds no methods of its own.
 */
public interface SearchIndexBase<O extends Object> extends IndexBase<O> {
}
