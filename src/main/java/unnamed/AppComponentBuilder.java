package unnamed;

/**
 * The name ComponentCreator gives the root component's builder.
 */
public final class AppComponentBuilder extends ApplicationComponentBuilder {}
