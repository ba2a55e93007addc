/*
 * Plays a static playlist of local audio files through one shared MediaPlayer in a started
 * service. Callers fill MusicPath and CurrentPosition, then start the service with an MSG extra to
 * play or pause, and on completion playback moves through the list when AutoPlay is set. Each
 * state change is broadcast to the action named by the bc_receiver extra of the last start intent
 * and is mirrored in NotificationService. A phone-state receiver pauses playback during a call and
 * resumes it afterwards.
 */
package com.lorvidex.proj.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PlayerService extends Service implements MediaPlayer.OnCompletionListener{
	public static List<String> MusicPath = new ArrayList<String>();
	/**
	 * -1 means no track is selected; playMusic and onCompletion reset it to -1 when they run past
	 * the end of the list.
	 */
	public static int CurrentPosition = -1;
	public static boolean AutoPlay = true;
	private static boolean isLoop;
	public static String CDId = "";
	public static MediaPlayer mMediaPlayer;
	/**
	 * Path last prepared into the player; playMusic compares against it so it can resume without
	 * preparing again.
	 */
	String currentMusicPathString = null;
	private int MSG;
	private Intent intent2bc = null;
	private Bundle bundle2bc = null;
	private String bc_receiver = null;
	public static boolean fromDownloaded = false;
	
	public static boolean isPlaying() {
		if (mMediaPlayer == null) {
			return false;
		} else {
			return mMediaPlayer.isPlaying();
		}
	}

	public static String getCurrentFilePath() {
		if (CurrentPosition != -1 && MusicPath.size() > CurrentPosition) {
			if (mMediaPlayer == null || mMediaPlayer.isPlaying()) {
				return MusicPath.get(CurrentPosition);
			} else {
				return "";
			}
		}
		return "";

	}

	@Override
	public void onCreate() {
		super.onCreate();
		// The player is static, so one left by an earlier instance is released before a fresh one
		// is made.
		if (mMediaPlayer != null) {
			mMediaPlayer.reset();
			mMediaPlayer.release();
			mMediaPlayer = null;

		}
		mMediaPlayer = new MediaPlayer();
		mMediaPlayer.setOnCompletionListener(this);
		
		IntentFilter localIntentFilter = new IntentFilter(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		localIntentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
		localIntentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
		registerReceiver(phoneReceiver, localIntentFilter);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			unregisterReceiver(phoneReceiver);
			if (mMediaPlayer != null) {
				mMediaPlayer.stop();
				mMediaPlayer.release();
				mMediaPlayer = null;
			}

		} catch (Exception e) {
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// A restart with a null intent, or a start with no extras, does nothing here.
		if (intent == null || intent.getExtras() == null) {
			return super.onStartCommand(intent, flags, startId);
		}
		bc_receiver = intent.getExtras().getString("bc_receiver");
		// A missing MSG defaults to 1, which plays; 2 pauses, and only when something is playing.
		MSG = intent.getIntExtra("MSG", 1);
		if (MSG == 1) {
			playMusic();
		}
		if (MSG == 2 && mMediaPlayer.isPlaying()) {
			musicPause();
			// A pause started from the notification keeps it on screen with the play icon, while
			// other pauses remove the notification that musicPause just posted.
			if (!intent.getExtras().containsKey("FROM_NOTIFICATION")) {
				NotificationService.instance().removeNotification();
			}
		}
		
		if(intent.getExtras().containsKey("FROM_NOTIFICATION")){
			System.out.println("此处注释");
		}
		return super.onStartCommand(intent, flags, startId);
	}

	// 音乐播放
	void musicStart() {
		mMediaPlayer.start();
		// Needs currentMusicPathString to be set, which playMusic does before it calls here.
		File file = new File(currentMusicPathString);
		NotificationService.instance().createNotification(PlayerService.this, file.getName(), 2);
		sendBC4UpdateUI(2);
	}

	void musicFinish() {
		NotificationService.instance().createNotification(PlayerService.this);
	}

	void musicPause() {
		mMediaPlayer.pause();
		File file = new File(currentMusicPathString);
		NotificationService.instance().createNotification(PlayerService.this,
				file.getName(), 1);
		sendBC4UpdateUI(0);
	}

	public void playMusic() {

		try {

			if (CurrentPosition != -1 && CurrentPosition < MusicPath.size()) {
				Log.d("WSE", "MusicPath:" + MusicPath.get(CurrentPosition));
				String temp = MusicPath.get(CurrentPosition);
				final File file = new File(temp);
				// Example with AutoPlay on: for the list [x, y] with x missing, the recursion
				// starts y. If y is missing too, the index passes the end, becomes -1 and 0 is
				// broadcast, then each returning frame still broadcasts 1.
				if (!file.exists() || !file.isFile()) {
					if (AutoPlay) {
						CurrentPosition++;
						playMusic();
						sendBC4UpdateUI(1);
					} else {
						CurrentPosition = -1;
						sendBC4UpdateUI(0);
					}
					return;
				}
				// The same path as the last one prepared means start resumes from where the player
				// stopped, without reset or prepare.
				if (currentMusicPathString != null
						&& currentMusicPathString.equals(temp)) {
					musicStart();
				} else {
					currentMusicPathString = temp;
					
					mMediaPlayer.reset();
					mMediaPlayer.setDataSource(temp);
					
					mMediaPlayer.prepare();
					Log.d("WSE", "start");
					musicStart();
				}

				mMediaPlayer.setLooping(isLoop);

			} else {
				CurrentPosition = -1;
				sendBC4UpdateUI(0);
			}
		} catch (IOException e) {
			e.printStackTrace();
			Log.d("WSE", e.getMessage());
		}
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		// Skips empty-string entries: with [a, "", c] and a finishing at 0, index 1 is passed over
		// and c at 2 plays. Past the end, or with AutoPlay off, it stops, clears the path so a
		// later play prepares again, and shows the finished notification.
		while (true) {
			CurrentPosition++;
			if (CurrentPosition >= MusicPath.size() || !AutoPlay) {
				CurrentPosition = -1;
				currentMusicPathString = null;
				sendBC4UpdateUI(0);
				musicFinish();
				break;
			}
			if (!MusicPath.get(CurrentPosition).equals("")) {
				break;
			}
		}
		if (CurrentPosition != -1) {
			playMusic();
			sendBC4UpdateUI(1);
		}
	}

	/** 向Activity播送消息 */
	private void sendBC4UpdateUI(int backFlag) {
		// The backFlag values used here are 2 for started, 0 for paused or stopped, and 1 for
		// moved to another track.
		intent2bc = new Intent(bc_receiver);
		intent2bc.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		bundle2bc = new Bundle();
		bundle2bc.putInt("backFlag", backFlag);
		bundle2bc.putString("CDId", CDId);
		bundle2bc.putInt("CurrentPosition", CurrentPosition);
		intent2bc.putExtras(bundle2bc);
		sendBroadcast(intent2bc);
	}
	boolean callingPaused = false;
	BroadcastReceiver phoneReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
			System.out.println("state="+state);
			// Ringing or off-hook pauses only music that is playing and records this in
			// callingPaused, so the idle state resumes only what a call interrupted.
			if (state != null && !state.equals("")) {
				if (state.equals(TelephonyManager.EXTRA_STATE_RINGING)||state.equals(TelephonyManager.EXTRA_STATE_OFFHOOK)) {
					if (mMediaPlayer != null
							&& mMediaPlayer.isPlaying()) {
						musicPause();
						callingPaused = true;
					}
				}
			}
			if (state != null && !state.equals("")) {
				if (state.equals(TelephonyManager.EXTRA_STATE_IDLE)) {
					if (mMediaPlayer != null && callingPaused) {
						callingPaused = false;
						musicStart();
					}
				}
			}
		}
	};
	
}
