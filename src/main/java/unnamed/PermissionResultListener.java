package unnamed;

/**
 * Called via an {@link LifecycleDispatcher}
 */
public interface PermissionResultListener {
	/**
	 * Each listener receives the same arrays, in registration order.
	 */
	void onRequestPermissionsResult( int requestCode, String[] permissions, int[] result );
}
