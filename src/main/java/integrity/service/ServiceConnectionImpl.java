/*
 * Receives bind callbacks and moves their handling onto the owner's handler thread. A connection
 * posts a PushHandler with the binder; a disconnection posts a ConnectionTask with action 1, which
 * unlinks the death recipient and clears service and bound.
 */
package integrity.service;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionImpl implements ServiceConnection {
	public final IntegrityServiceConnector owner;

	public ServiceConnectionImpl(IntegrityServiceConnector owner) {
		this.owner = owner;
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		this.owner.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", name);
		PushHandler task = new PushHandler(this, service);
		this.owner.getHandler().post(task);
	}

	public void onServiceDisconnected(ComponentName name) {
		this.owner.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", name);
		ConnectionTask task = new ConnectionTask(1, this);
		this.owner.getHandler().post(task);
	}
}
