package unnamed;

import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Dagger's SingleCheck under its shrunk name: the provider it returns keeps its first value,
 * without locking.
 */
public final class gnz {

  public static <T> gob<T> a(Provider<T> provider) {
    Provider<T> scoped = SingleCheck.provider(provider);
    return scoped::get;
  }
}
