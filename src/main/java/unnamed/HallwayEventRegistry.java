/*
 * Binds the hallway handlers under EventHandler in an Injector, lazily creating one shared factory
 * that yields new handler instances on each register call.
 */
package unnamed;

public final class HallwayEventRegistry
{
  public static final String handlerInterfaceName = EventHandler.class.getName();
  private static HallwayEventHandlerFactory handlerProvider;

  public static void register(Injector injector)
  {
    if (handlerProvider == null) {
      handlerProvider = new HallwayEventHandlerFactory();
    }

    injector.bind(EventHandler.class, handlerProvider.createHandlers());
  }
}
