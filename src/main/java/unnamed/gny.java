package unnamed;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Dagger's DoubleCheck under its shrunk name: the provider it returns makes its value once.
 */
public final class gny {

  public static <T> gob<T> a(Provider<T> provider) {
    Provider<T> scoped = DoubleCheck.provider(provider);
    return scoped::get;
  }
}
