package unnamed;

/**
 * The scope that the root component makes; nothing reads its members.
 */
public final class Scope {}
