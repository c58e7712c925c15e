/*
 * Result callback that ignores every result it is given.
 */
package unnamed;

final class EmptyResultListener implements ResultCallback {
    @Override
    public void onResult(TaskResult result) {
    }
}
