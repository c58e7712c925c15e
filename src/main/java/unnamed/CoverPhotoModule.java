package unnamed;

/**
 * The binding that every cover photo view asks its context's injector for; a screen that shows
 * cover photos binds one.
 */
public final class CoverPhotoModule {
}
