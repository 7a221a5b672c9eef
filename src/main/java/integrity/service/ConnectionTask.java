/*
 * Runs connection teardown on the connector's handler thread, choosing the path by action code and
 * casting target to the type that path expects.
 */
package integrity.service;

public final class ConnectionTask extends TaskRunnable {

	public final int action;
	public final Object target;

	public ConnectionTask(int action, Object target) {
		this.action = action;
		this.target = target;
	}

	// action 0 unbinds the connector given as target; any other action handles a lost connection
	@Override public final void doWork() {
		switch (action) {
			case 0:
				// A target of the wrong type throws here; run catches it, and since this task has
				// no completer the failure is dropped.
				IntegrityServiceConnector connector = (IntegrityServiceConnector) target;
				if (connector.service != null) {
					Object[] empty_objects = new Object[0];
					connector.logger.log("Unbind from service.", empty_objects);
					ServiceConnectionImpl connection = connector.connection;
					connector.context.unbindService(connection);
					connector.bound = false;
					connector.service = null;
					connector.connection = null;
				}
				// Runs even when nothing was bound, so waiting callbacks fail instead of hanging.
				connector.failPendingCallbacks();
			break;
			default:
				ServiceConnectionImpl serviceConnection = (ServiceConnectionImpl) target;
				IntegrityServiceConnector owner = serviceConnection.owner;
				owner.logger.log("unlinkToDeath");
				// Requires service to still be set; the death recipient is unlinked before the
				// reference is cleared.
				owner.service.asBinder().unlinkToDeath(owner.deathRecipient, 0);
				serviceConnection.owner.service = null;
				serviceConnection.owner.bound = false;
			break;
		}
	}
}
