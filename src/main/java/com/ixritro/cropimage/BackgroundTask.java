/*
 * Runs a unit of work while a ProgressDialog is up. It registers itself with the ProgressActivity,
 * so that activity's start, stop and finish callbacks show, hide or dismiss the dialog.
 */
package com.ixritro.cropimage;

import android.app.ProgressDialog;
import android.os.Handler;

class BackgroundTask extends ProgressListener implements Runnable
{
	final ProgressActivity activity;
	final ProgressDialog dialog;
	private final Runnable work;
	private final Handler handler;
	private final Runnable dismissTask = new DismissTask(this);
	public BackgroundTask(ProgressActivity activity, Runnable runnable, ProgressDialog dialog, Handler handler)
	{
		this.activity = activity;
		this.dialog = dialog;
		this.work = runnable;
		this.activity.addListener(this);
		this.handler = handler;
	}
	
	@Override
	public void onFinish(ProgressActivity activity)
	{
		dismissTask.run();
		// Any dismissal still queued on the handler is dropped here, so the DismissTask does not
		// run a second time after this direct call.
		handler.removeCallbacks(dismissTask);
	}
	
	@Override
	public void onStart(ProgressActivity activity)
	{
		dialog.show();
	}
	
	@Override
	public void onStop(ProgressActivity activity)
	{
		dialog.hide();
	}

	@Override
	public void run()
	{
		try
		{
			work.run();
		}
		finally
		{
			// Posting in finally dismisses the dialog even when the work throws; the Handler
			// decides which thread carries out the dismissal.
			handler.post(dismissTask);
		}
	}
}
