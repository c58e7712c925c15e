package unnamed;

import dagger.internal.MapProviderFactory;

import java.util.Map;

/**
 * The builder of Dagger's MapProviderFactory under its shrunk name: {@code a(int)} starts it,
 * {@code a(key, provider)} puts an entry and {@code a()} builds the provider of the map.
 */
public final class gnw<K, V> {

  private final MapProviderFactory.Builder<K, V> builder;

  private gnw(int size) {
    builder = MapProviderFactory.builder(size);
  }

  @SuppressWarnings("rawtypes")
  public static gnw a(int size) {
    return new gnw<>(size);
  }

  public gnw<K, V> a(K key, gob<V> provider) {
    builder.put(key, provider);
    return this;
  }

  /** The map's values are the providers that were put, so they are gob instances. */
  @SuppressWarnings({"unchecked", "rawtypes"})
  public gob<Map<K, gob<V>>> a() {
    MapProviderFactory<K, V> factory = builder.build();
    return () -> (Map) factory.get();
  }
}
