package unnamed;

import dagger.internal.Factory;

/**
 * Dagger's Factory under the shrunk name the component's providers implement.
 */
public interface gnv<T> extends gob<T>, Factory<T> {}
