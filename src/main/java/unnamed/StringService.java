package unnamed;

/** String-valued service collected by {@link ManagedAccountSyncProvider}. */
public interface StringService extends ValueList<String> {}
