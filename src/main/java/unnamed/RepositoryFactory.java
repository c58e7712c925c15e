package unnamed;

/**
 * Provides a new Repository on every call.
 */
public final class RepositoryFactory implements gnv {

  public RepositoryFactory(gob<ServiceProvider> serviceProvider) {}

  @Override
  public Object b() {
    return new Repository();
  }
}
