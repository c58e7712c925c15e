package unnamed;

/** A photo editor's session. */
final class SessionData {
}
