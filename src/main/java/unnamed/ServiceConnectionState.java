/*
 * Mutable per-component record holding the component name, a bound flag, the connected
 * side-channel service, a list of pending SideChannelCallbacks and a retry counter. At creation,
 * bound is false, retryCount is 0 and the pending list is empty.
 */
package unnamed;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.LinkedList;

final class ServiceConnectionState {
	public final ComponentName componentName;
	public boolean bound = false;
	public INotificationSideChannel service;
	public LinkedList<SideChannelCallback> pending = new LinkedList<>();
	public int retryCount = 0;

	public ServiceConnectionState(ComponentName compName) {
		componentName = compName;
	}
}
