/*
 * Defines the contract of a background download that can be paused: a listener for its events,
 * which can be replaced at any time, plus start, pause and continued for subclasses to implement.
 */
package com.lorvidex.proj.common;

/**
 * A download that runs in the background and can be paused and continued; it reports to the
 * listener set last.
 */
public abstract class DownloadAsync {

	/** Download events on the main thread; id is the task's list position, progress a percentage. */
	public interface IDownloadListener {
		void downloadUpdate(int id, int progress);

		void downloadPaused(int id, int progress);

		/** total is the file size in bytes, -1 when the server does not say. */
		void downloadStarted(int id, int total);

		void downloadFinished(int id);

		void downloadException(int id, Exception e);
	}

	/**
	 * Volatile, so a listener set on one thread is seen by whichever thread reads it next.
	 */
	protected volatile IDownloadListener listener;

	public void setDownloadListener(IDownloadListener listener) {
		this.listener = listener;
	}

	/** Downloads from the beginning. */
	public abstract void start();

	/** Stops after the current block, keeping what was loaded. */
	public abstract void pause();

	/** Resumes after what an earlier task of the same file had loaded. */
	public abstract void continued();
}
