/*
 * Keeps a single ongoing status-bar notification for audio playback, built from a custom
 * RemoteViews layout. PlayerService calls it to show a playing, paused or finished state, and the
 * playing and paused variants carry a PendingIntent back to that service. Every notification is
 * posted under the notification layout's resource id, so each call replaces the previous one and
 * removeNotification clears it.
 */
package com.lorvidex.proj.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.tools.Constant;

public class NotificationService {

	// 单例模式
	static NotificationService notificationService;
	/**
	 * Fetched once per instance from the application object, so that object must exist before
	 * instance() is first called.
	 */
	NotificationManager notificationManager = (NotificationManager) AdidasApp
			.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);

	public static NotificationService instance() {
		if (notificationService == null) {
			notificationService = new NotificationService();
		}
		return notificationService;
	}

	/**
	 * type is forwarded as the MSG extra, and PlayerService plays on 1 and pauses on 2; musicStart
	 * passes 2 with the stop icon, so tapping while playing pauses, and musicPause passes 1, so
	 * tapping resumes.
	 */
	void createNotification(Context context, String fileName, int type) {
		long when = System.currentTimeMillis();

		Notification notification = new Notification(R.drawable.icon, fileName,
				when);

		// A clear-all leaves it in place; only a cancel by its id removes it.
		notification.flags = Notification.FLAG_NO_CLEAR;
		Intent contentIntent = new Intent(context, PlayerService.class);
		contentIntent.putExtra("MSG", type);
		contentIntent.putExtra("bc_receiver", Constant.BC_RECEIVER);
		contentIntent.putExtra("FROM_NOTIFICATION", true);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
		// extras, so the tap action always follows the latest type.
		PendingIntent pendContentntent = PendingIntent.getService(context, 0,
				contentIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.contentIntent = pendContentntent;

		RemoteViews contentView = new RemoteViews(context.getPackageName(),
				R.layout.notification);
		contentView.setImageViewResource(R.id.imageView1, R.drawable.icon);
		if (type == 2) {
			contentView.setImageViewResource(R.id.imageView2, R.drawable.down_stop);
		} else {
			contentView.setImageViewResource(R.id.imageView2, R.drawable.play2);
		}
		contentView.setTextViewText(R.id.textView2, fileName);

		notification.contentView = contentView;

		notificationManager.notify(R.layout.notification, notification);

	}

	/**
	 * Finished-state variant: no content intent is set, so tapping it sends nothing to the
	 * service.
	 */
	public void createNotification(Context context) {
		long when = System.currentTimeMillis();

		Notification notification = new Notification(R.drawable.icon,
				context.getString(R.string.adidas_app_name), when);
		notification.flags = Notification.FLAG_NO_CLEAR;
		System.out.println("此处注释");

		RemoteViews contentView = new RemoteViews(context.getPackageName(),
				R.layout.notification);
		contentView.setImageViewResource(R.id.imageView1, R.drawable.icon);
		contentView.setImageViewResource(R.id.imageView2, R.drawable.suo0);
		contentView.setTextViewText(R.id.textView2, "Wall Street English");

		notification.contentView = contentView;

		notificationManager.notify(R.layout.notification, notification);
	}
	
	public static void clearNotification(Context context) {
		// 取消ID为0的Notification
		NotificationManager nm = (NotificationManager) context
				.getSystemService(context.NOTIFICATION_SERVICE);
		nm.cancel(0);
	}

	public void removeNotification() {
		notificationManager.cancel(R.layout.notification);
	}

}
