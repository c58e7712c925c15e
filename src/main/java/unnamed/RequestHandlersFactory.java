package unnamed;

/**
 * Provides the component's request handlers: none are contributed.
 */
public final class RequestHandlersFactory implements gnv {

  public RequestHandlersFactory(gob<ServiceProvider> serviceProvider) {}

  @Override
  public Object b() {
    return new RequestHandler[0];
  }
}
