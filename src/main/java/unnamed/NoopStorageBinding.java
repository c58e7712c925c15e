/*
 * Empty StorageBinding implementation with no members of its own.
 */
package unnamed;

public final class NoopStorageBinding implements StorageBinding {
}
