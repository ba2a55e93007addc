/*
 * Streams one url into a part file on a new thread for each start or continued call, reports
 * events to the listener on the main thread, and renames the part file to its final name once the
 * stream ends. Pausing works by clearing worker: the copy loop stops as soon as worker no longer
 * names its own thread, and that run then reports paused instead of finished. continued resumes at
 * the part file's current length; start deletes the part file first.
 */
package com.lorvidex.proj.common;

import android.os.Handler;
import android.os.Looper;

import com.lorvidex.util.HttpUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;

/**
 * Downloads one document url to dir/fileName on its own thread. The bytes go to fileName + ".tmp"
 * until the last one arrives, so a file under its own name is always complete; continued() asks
 * the server for the rest of that part file with an HTTP Range request.
 */
public abstract class PodcastDownloadAsync extends DownloadAsync {

	private final int position;
	private final String docId;
	private final String url;
	private final File file;
	private final File partFile;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());
	/** The thread currently downloading; pause() clears it and a newer run replaces it. */
	private volatile Thread worker;

	public PodcastDownloadAsync(int position, String docId, String url, String dir, String fileName,
			IDownloadListener listener) {
		this.position = position;
		this.docId = docId;
		this.url = url;
		this.file = new File(dir, fileName);
		this.partFile = new File(dir, fileName + ".tmp");
		this.listener = listener;
	}

	/**
	 * Called on the main thread once the file is complete (status true), after the listener's
	 * downloadStarted and before its downloadFinished; a failed or paused download does not call it.
	 */
	protected abstract void onFinished(String id, boolean status);

	@Override
	public void start() {
		partFile.delete();
		run(0);
	}

	@Override
	public void pause() {
		worker = null;
	}

	@Override
	public void continued() {
		run(partFile.length());
	}

	private void run(final long offset) {
		Thread thread = new Thread(() -> download(offset));
		// worker is set before the thread starts, so an older run still looping sees the change
		// and stops as if paused.
		worker = thread;
		thread.start();
	}

	private void download(long offset) {
		HttpURLConnection conn = null;
		long done = 0;
		long total = -1;
		try {
			conn = HttpUtil.getDownloadConnection(url);
			// Longer than the one second of the upgrade download, for slow mobile networks.
			conn.setConnectTimeout(15000);
			if (offset > 0) {
				conn.setRequestProperty("Range", "bytes=" + offset + "-");
			}
			int status = conn.getResponseCode();
			if (status != HttpURLConnection.HTTP_OK && status != HttpURLConnection.HTTP_PARTIAL) {
				throw new IOException("HTTP " + status + " for " + url);
			}
			// A server that ignores the Range header sends the whole file again.
			done = status == HttpURLConnection.HTTP_PARTIAL ? offset : 0;
			long length = conn.getContentLength();
			// Content-Length counts only the bytes of this reply, so the total adds what is
			// already on disk: 6000 more bytes after 4000 give a total of 10000. A missing length
			// gives -1, and then no progress updates are sent.
			total = length < 0 ? -1 : done + length;
			final int totalSize = (int) total;
			post(l -> l.downloadStarted(position, totalSize));
			partFile.getParentFile().mkdirs();
			try (InputStream in = conn.getInputStream();
					RandomAccessFile out = new RandomAccessFile(partFile, "rw")) {
				// Truncating to done drops any bytes past the resume point, or all of them when
				// the server restarted the file.
				out.setLength(done);
				out.seek(done);
				byte[] buffer = new byte[16384];
				int percent = -1;
				int n;
				while (worker == Thread.currentThread() && (n = in.read(buffer)) != -1) {
					out.write(buffer, 0, n);
					done += n;
					// An update is posted only when the whole percentage changes, so a run sends
					// at most about one per percent instead of one per 16 KB block.
					if (total > 0 && done * 100 / total != percent) {
						percent = (int) (done * 100 / total);
						final int progress = percent;
						post(l -> l.downloadUpdate(position, progress));
					}
				}
			}
			// The worker check ends the loop without an exception, so this test is what tells a
			// pause apart from a complete stream.
			if (worker != Thread.currentThread()) {
				final int progress = total > 0 ? (int) (done * 100 / total) : 0;
				post(l -> l.downloadPaused(position, progress));
				return;
			}
			// Any earlier complete file is deleted so that the rename can take its place.
			file.delete();
			if (!partFile.renameTo(file)) {
				throw new IOException("Cannot rename " + partFile + " to " + file);
			}
			// onFinished is queued on the same handler before downloadFinished, so it runs first.
			mainHandler.post(() -> onFinished(docId, true));
			post(l -> l.downloadFinished(position));
		} catch (Exception e) {
			// Every failure reaches the listener here, including a bad HTTP status and a failed
			// rename; the part file stays for a later continued.
			post(l -> l.downloadException(position, e));
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private interface Event {
		void deliver(IDownloadListener listener);
	}

	/** Hands the event to the listener current at delivery time, on the main thread. */
	private void post(final Event event) {
		mainHandler.post(() -> {
			IDownloadListener l = listener;
			if (l != null) {
				event.deliver(l);
			}
		});
	}
}
