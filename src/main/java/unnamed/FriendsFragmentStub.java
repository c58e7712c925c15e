/*
 * Declares FriendsFragmentStub, an empty final subclass of StubBase that adds nothing of its own.
 */
package unnamed;

final class FriendsFragmentStub extends StubBase {}
