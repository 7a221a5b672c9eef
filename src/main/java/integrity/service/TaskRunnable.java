/*
 * Base for posted tasks: run calls doWork and sends any Exception to fail, which completes the
 * completer with it, or drops it when completer is null.
 */
package integrity.service;

public abstract class TaskRunnable implements Runnable {

	public final com.google.android.gms.tasks.c completer;

	public TaskRunnable(com.google.android.gms.tasks.c completer) {
		this.completer = completer;
	}

	public TaskRunnable() {
		this.completer = null;
	}

	@Override final public void run() {
		try { doWork(); }
		catch (Exception wtf) { fail(wtf); }
	}

	public abstract void doWork();

	public void fail(Exception wtf) {
		if (completer != null)
			completer.c(wtf);
	}
}
