package unnamed;

import android.content.Context;

import java.util.List;

/**
 * The binding side of an {@link Injector}, as modules see it, and lookups through the injector
 * of a context.
 */
public interface ModuleManager {

  <T> void bind(Class<T> key, T value);

  /** Adds the values to the key's multibinding. */
  <T> void bind(Class<T> key, T[] values);

  static <T> T get(Context context, Class<T> key) {
    return Injector.get(context, key);
  }

  static <T> T getOptional(Context context, Class<T> key) {
    return Injector.getOrNull(context, key);
  }

  static <T> List<T> getAll(Context context, Class<T> key) {
    return Injector.of(context).getAll(key);
  }
}
