package unnamed;

import javax.inject.Provider;

/**
 * javax.inject's Provider under the shrunk name the component uses: {@code b()} is {@code get()}.
 */
public interface gob<T> extends Provider<T> {

  T b();

  @Override
  default T get() {
    return b();
  }
}
