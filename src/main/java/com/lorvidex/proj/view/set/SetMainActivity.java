/*
 * Shows the settings screen. It handles account info, links to the upload and history screens,
 * logout, an upload switch saved in preferences, an app update check, and pruning of the local
 * external-storage folder. onCreate first sets the layout, then calls TitleBar and InitView, which
 * fill the view fields, and only then attaches listeners that use those fields. Both the upload
 * switch and the folder-cleaning entry first ask TaskDao for pending tasks and refuse to act while
 * any exist. onResume refreshes the cache size and the pending-upload badge, so returning from
 * other screens shows current state.
 */
package com.lorvidex.proj.view.set;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.TaskEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.view.LoginActivity;
import com.lorvidex.proj.view.assist.AssistDocumActivity;
import com.lorvidex.task.TaskDao;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PageUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

@SuppressWarnings("unused")
public class SetMainActivity extends Activity {
	private LinearLayout ll_third_view;
	private LinearLayout ll_second_view;
	private RelativeLayout rl_is_update;
	private View changepwd;
	private View set_info_myinfo;
	private TextView account;
	private TextView tv_cachsize;
	private Button logout;
	private AdidasApp app = null;
	/**
	 * Mirrors the value last written to the "isChecked" preference; only "ON" or "OFF" are ever
	 * assigned.
	 */
	private String isCheck ="ON";
	private CheckBox set_main_switch_cb;
	private TextView frequency;
	private TextView duration;
	private TextView toupload;
	/**
	 * Badge shown in onResume when TaskDao still holds unsent tasks, hidden otherwise.
	 */
	private ImageView touploadred = null;
	private TextView uploadnow;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		setContentView(R.layout.set_main);
		app = (AdidasApp) getApplication();
		TitleBar();		
		// Must run after setContentView and before the listeners below are attached. It assigns
		// every view field they use, and it restores the switch before its listener exists, so the
		// restore writes nothing and shows no toast.
		InitView();
		set_info_myinfo.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
					Intent i = new Intent();
					i.setClass(SetMainActivity.this, UserInfo.class);
					startActivity(i);
			}
		});
		changepwd.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
					Intent i = new Intent();
					i.setClass(SetMainActivity.this, ToUploadDataActivity.class);
					startActivity(i);
			}
		});
		logout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				new AlertDialog.Builder(SetMainActivity.this)
						.setTitle(getString(R.string.InformTitle))
						.setMessage(getString(R.string.sureout))
						.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								// Empties the shared static task list so tasks from this session
								// are not carried into the next login.
								if (AssistDocumActivity.listTask != null && AssistDocumActivity.listTask.size() > 0) {
									AssistDocumActivity.listTask.clear();
								}
								// 返回Login页
								Intent intent = new Intent(SetMainActivity.this,
										LoginActivity.class);
								// CLEAR_TOP drops activities stacked above an existing
								// LoginActivity instead of piling another one on top.
								intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
								SetMainActivity.this.finish();
							}

						})
						.setNegativeButton(getString(R.string.CANCAL),
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										dialog.dismiss();
									}
								}).create().show();
			}
		});
		set_main_switch_cb.setOnCheckedChangeListener(new OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Reloads pending tasks on every toggle rather than caching them, because uploads
				// on other screens may have removed them meanwhile.
				TaskDao taskDam = new TaskDao(SetMainActivity.this);
				List<List<TaskEntity>> listTask = taskDam.getAllTask();
				if (listTask!=null && listTask.size()>0){
					PageUtil.DisplayToast(SetMainActivity.this, getString(R.string.msg_upload_data));
					// While pending tasks exist the switch is forced off and nothing is saved, so
					// the stored value stays whatever it was before.
					set_main_switch_cb.setChecked(false);
					
				}else{
					if (isChecked){
						isCheck = "ON";
					}else{
						isCheck = "OFF";
					}
					// The preference file and the key are both named "isChecked"; InitView reads
					// the same pair to restore the switch.
					SharedPreferences preferences =SetMainActivity.this.getSharedPreferences("isChecked", Context.MODE_PRIVATE);
					Editor editor = preferences.edit();
					editor.putString("isChecked", isCheck);
					editor.commit();
				}
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// This refresh only runs when the module list lacks "M0500", matching InitView, which
		// shows the two layout rows only in that case.
		if(!AdidasApp.getInstance().getModuleIdList().contains("M0500")){
			TaskDao taskDao = new TaskDao(SetMainActivity.this);
			tv_cachsize.setText(getFileSize());
			 if (taskDao.getAllTask().size() > 0) {
			 			touploadred.setVisibility(View.VISIBLE);
		     }else{
		 				touploadred.setVisibility(View.INVISIBLE);		 		 
		     }
		}
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Pressing Back twice within 2000 ms exits the process; the first press, or a later one,
		// only shows a hint and restarts the window. Key repeats are ignored; only the back key is
		// consumed, other keys go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0)
		{
			// With exitTime starting at 0, the first press always shows the hint. For a press at
			// t=10000 ms the hint shows and exitTime becomes 10000; a second press at 11500 gives
			// 1500, which is not over 2000, so the process exits.
			if ((System.currentTimeMillis() - exitTime) > 2000) {
				PageUtil.DisplayToast(SetMainActivity.this,getString(R.string.mes_exitonce));
				exitTime = System.currentTimeMillis();
			} else {
				finish();
				// Ends the whole process, not just this activity, after finish() has been
				// requested.
				System.exit(0);
			}
		}
		// Back is always reported as handled even when only the hint was shown; other keys fall
		// through to the default result.
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
	public void InitView() {
		touploadred =(ImageView) findViewById(R.id.touploadred) ;
		toupload = (TextView) findViewById(R.id.toupload);
		uploadnow=(TextView) findViewById(R.id.uploadnow);
		account = (TextView) findViewById(R.id.account);
		tv_cachsize = (TextView) findViewById(R.id.tv_cachsize);
		set_info_myinfo = findViewById(R.id.set_info_myinfo);
		frequency = (TextView) findViewById(R.id.frequency);
		duration = (TextView) findViewById(R.id.duration);
		changepwd = findViewById(R.id.set_info_changepwd);
		rl_is_update = (RelativeLayout)findViewById(R.id.rl_is_update);
		logout = (Button) findViewById(R.id.set_btn_logout);
		set_main_switch_cb = (CheckBox) findViewById(R.id.set_main_switch_cb);
		// A missing value defaults to "", which falls into the unchecked branch below.
		SharedPreferences preferences = this.getSharedPreferences("isChecked", Context.MODE_PRIVATE);
		String check = preferences.getString("isChecked", "");
		frequency.setText(AdidasApp.getInstance().getCurrentMonthLoinTimes());
		duration.setText(AdidasApp.getInstance().getCurrentMonthVisitHours());
		ll_third_view =(LinearLayout)findViewById(R.id.ll_third_view);
		ll_second_view =(LinearLayout)findViewById(R.id.ll_second_view);
		if(AdidasApp.getInstance().getModuleIdList().contains("M0500")){
			ll_third_view.setVisibility(View.GONE);
			ll_second_view.setVisibility(View.GONE);
		}else{
			ll_third_view.setVisibility(View.VISIBLE);
			ll_second_view.setVisibility(View.VISIBLE);
		}
		
		// Only "ON" checks the switch; "OFF", "" and any other value leave it unchecked.
		if (check.equals("ON")){
			set_main_switch_cb.setChecked(true);
		}else if (check.equals("OFF")){
			set_main_switch_cb.setChecked(false);
		}else{
			set_main_switch_cb.setChecked(false);
		}
		
		// The name is shown only when an account is set, but getName() is what is displayed.
		if (app.getAccount() != null)
			account.setText(app.getName().toString());
		RelativeLayout sRelativeLayout = (RelativeLayout) findViewById(R.id.s);
		sRelativeLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				TaskDao taskDam = new TaskDao(SetMainActivity.this);
				List<List<TaskEntity>> listTask = taskDam.getAllTask();
				// Folder cleaning is blocked while any task is pending, so files needed for those
				// uploads are not removed.
				if (listTask!=null && listTask.size()>0){
					PageUtil.DisplayToast(SetMainActivity.this, getString(R.string.msg_upload_delete));
					set_main_switch_cb.setChecked(false);
					
				}else{
					creatDialog();
				}
				
			}
		});
		RelativeLayout data_lists = (RelativeLayout) findViewById(R.id.data_lists);
		data_lists.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent();
				i.setClass(SetMainActivity.this, HistoryDataActivity.class);
				startActivity(i);
			}
		});
		rl_is_update.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Turns off the library's automatic popup so the listener below chooses what to
				// show for each status.
				UmengUpdateAgent.setUpdateAutoPopup(false);
				UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
					@Override
					public void onUpdateReturned(int updateStatus,
							UpdateResponse updateInfo) {
						switch (updateStatus) {
						case 0: // has update
							UmengUpdateAgent.showUpdateDialog(
									SetMainActivity.this, updateInfo);
							break;
						case 1: // has no update
							Toast.makeText(SetMainActivity.this, "当前版本为最新版本",
									Toast.LENGTH_SHORT).show();
							break;
						case 2: // none wifi
							Toast.makeText(SetMainActivity.this,
									"没有wifi连接， 只在wifi下更新", Toast.LENGTH_SHORT)
									.show();
							break;
						case 3: // time out
							Toast.makeText(SetMainActivity.this, "连接超时，请检查网络",
									Toast.LENGTH_SHORT).show();
							break;
						default:
							break;
						}

					}
				});

				// Starts the check on demand; its result arrives asynchronously in the listener
				// set above.
				UmengUpdateAgent.forceUpdate(SetMainActivity.this);			
			}
		});
	}
	private void creatDialog() {
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.InformTitle))
				.setMessage(getString(R.string.sure_delete_files))
				.setPositiveButton(getString(R.string.OK),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Same folder that getFileSize measures, so the size label updated
								// right after reflects what delete removed.
								String dirpath = Environment
										.getExternalStorageDirectory()
										.getPath() + "/adidas";
								File s = new File(dirpath);
								delete(s);
								tv_cachsize.setText(getFileSize());
								PageUtil.DisplayToast(SetMainActivity.this,
										"清除数据成功！保留了最近三天的数据哦！");
							}
						})
				.setNegativeButton(getString(R.string.CANCAL),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								dialog.dismiss();
							}
						}).create().show();
	}

	/**
	 * Walks the tree depth-first. Plain files go only when booleanDelete says they are older than
	 * three days. Each directory is then asked to delete itself, which succeeds only if nothing
	 * inside survived. For example, a folder holding one 4-day-old file and one 1-day-old file
	 * keeps the folder and the newer file.
	 */
	public void delete(File file) {
		File[] files = null;
		if (file.isFile()) {
			if (booleanDelete(file)) {
				file.delete();
			}
			return;
		} else if (file.isDirectory()) {
			files = file.listFiles();
			// An empty or unreadable directory is removed directly, with no age check on the
			// directory itself.
			if (files == null || files.length == 0) {
				file.delete();
				return;
			} else {
				for (int i = 0; i < files.length; i++) {
					delete(files[i]);
				}
			}
			// Runs after the children are processed, so a directory emptied by the loop is removed
			// in the same pass.
			file.delete();

		}

	}

	/**
	 * Returns true when the file's last-modified time falls before the moment exactly three
	 * calendar days ago; the print calls only write to standard output and do not affect the
	 * result.
	 */
	private boolean booleanDelete(File file) {
		long time = file.lastModified();
		Date modidate = new Date(time);
		Date date = new Date();// 当前日期
		Calendar calendar = new GregorianCalendar();
		calendar.setTime(date);
		// Example: at 12:00 on day 10 the cutoff is 12:00 on day 7; a file from 11:00 on day 7 is
		// deleted, one from 13:00 is kept.
		calendar.add(calendar.DATE, -3);// 日期往前移三天
		date = calendar.getTime(); // 当前日期三天前的时间
		System.out.print("当前时间: " + date);
		boolean flag = modidate.before(date);
		System.out.println("file的时间：" + file.lastModified());
		if (flag) {
			System.out.print("file拍照时间: " + modidate);
			System.out.print("file当前日期的前二天:" + date);
		}
		return flag;

	}

	public void TitleBar() {
		TextView top_title_back = (TextView) findViewById(R.id.top_title_back);
		top_title_back.setVisibility(View.INVISIBLE);
		TextView top_title_info = (TextView) findViewById(R.id.top_title_info);
		top_title_info.setText(getString(R.string.system));
		TextView top_title_right_btn = (TextView) findViewById(R.id.top_title_right_btn);
		top_title_right_btn.setVisibility(View.INVISIBLE);
	}

	@Override
	public void finish() {
		super.finish();
	}

	/**
	 * Time of the last hint-showing Back press in epoch milliseconds; 0 makes the first press
	 * always exceed the 2000 ms window.
	 */
	private long exitTime = 0;

	/**
	 * Sums the folder's bytes with FileUtil and returns them as formatted text for the cache
	 * label.
	 */
	public String getFileSize() {
		String dirpath = Environment.getExternalStorageDirectory().getPath()+ "/adidas";

		File s = new File(dirpath);
		long size = FileUtil.getFolderSize(s);
		return FileUtil.getFormatSize(size);
	}
}
