/*
 * Reports the BackgroundTask as finished to its activity, then dismisses its dialog if the dialog
 * still has a window.
 */
package com.ixritro.cropimage;

class DismissTask implements Runnable
{
	final BackgroundTask task;
	
	DismissTask(BackgroundTask task)
	{
		this.task = task;
	}

	@Override
	public void run()
	{
		task.activity.notifyFinished(task);
		if (task.dialog.getWindow() != null)
		{
			task.dialog.dismiss();
		}
	}
}
