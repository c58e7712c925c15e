package unnamed;

/**
 * The services of the application's root component.
 */
public interface ServicesComponent {

  ServiceProvider getServiceProvider();

  RequestHandler[] getHandlers();

  Repository getRepository();

  Config getConfig();

  Settings getSettings();

  Tracker getTracker();

  Store getStore();
}
