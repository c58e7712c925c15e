package unnamed;

/**
 * The base of {@link FriendsFragmentStub}; it declares no members.
 */
abstract class StubBase {}
