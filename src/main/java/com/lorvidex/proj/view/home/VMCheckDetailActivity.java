/*
 * Shows and edits one entry at a time from a numbered checklist. For each item the user can give a
 * yes, no or N/A score, pick an N/A reason, write a comment and attach up to two photos. Before
 * moving to another item by button, jump field or fling, the current item is saved through
 * VMCheckDao. All items share one working object, vMCheckJO, and one loaded row, dbVal. onSave
 * writes and then clears the object, after which toMyJoFromDb and setValueToShow rebuild it and
 * the form from the next row. Header counters and a total percentage are recomputed from listData
 * and compared with lastScoreList. Taking a photo leaves this screen and passes the object and
 * both lists along.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.CommSlide;
import com.lorvidex.comm.RadioButton;
import com.lorvidex.comm.RadioGroup;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.VMCheckDao;
import com.lorvidex.proj.model.VMCheckJO;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.util.Constant;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.StringUtil;

import java.io.FileInputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class VMCheckDetailActivity extends CommSlide {

	/**
	 * Request code for the system image picker; its result is passed on to EditImageActivity.
	 */
	private final int SYS_INTENT_REQUEST = 0xFF01;
	/**
	 * Request code for the image editor; onActivityResult accepts its result only when the result
	 * code is 100.
	 */
	private final int REQUEST_CODE = 0xFF001;
	/**
	 * Photo slot targeted by the latest tap, "imagePic1" or "imagePic2"; showImgs reads it to
	 * place the edited image. It stays null until a slot is tapped.
	 */
	private String flagPic = null;
	RadioButton mRadioY;
	RadioButton mRadioN;
	RadioButton mRadioNA;
	/**
	 * Id of the item on screen. toMyJoFromDb refreshes it from VM_ITEM_ID, and it is used to
	 * reload the current row and to find the item in listData.
	 */
	String itemId;
	private EditText txtComment;
	private EditText txtGo;
	/**
	 * Separator for the reason list; getReasonParam converts the column's "|" separators into this
	 * before splitting.
	 */
	private String reasonSplitTag = "~";
	/**
	 * Stored as strScore for an N/A answer, and also checked as the ending of SCORE_OPTION to
	 * decide whether the N/A button is shown.
	 */
	private String scoreOptionNATag = "N/A";

	/**
	 * Becomes entry 0 of the reason spinner, so position 0 means no reason has been chosen yet.
	 */
	private String selectPromptTag = "";
	
	private Context ctx = null;
	/**
	 * Single working object reused for every item; toMyJoFromDb overwrites its fields rather than
	 * creating a new one.
	 */
	private VMCheckJO vMCheckJO = null;
	VMCheckDao vMCheckDao = null;

	/**
	 * Row of the current item keyed by column name; the navigation code treats an empty map as "no
	 * item with that number".
	 */
	Map<String, String> dbVal = null;

	Button preBtn;
	Button nextBtn;
	Button goBtn;

	private TextView menu_tv_name;
	private TextView checkName;
	private TextView checkComment;
	private RadioGroup radioGroup;

	private Spinner sp;

	private ImageView imagePic1;
	private ImageView imagePic2;
	private ImageView iv_preview1;
	private ImageView iv_preview2;
	private Bitmap bitmap;
	private String imageFilePath;
	private String path1;
	private String path2;
	private LinearLayout lLayout12;// kids中去掉图片栏位，改为不可见
	/**
	 * One-based position of the shown item; it is kept between minItemNo and maxItemNo, and
	 * titleBar replaces maxItemNo with the DAO's count of required items.
	 */
	int currItemNo = 1;// 当前项目序号
	int minItemNo = 1;
	int maxItemNo = 25;

	ViewFlipper flipper;

	private AdidasApp app;

	/**
	 * TotalScore of the last entry in lastScoreList, left empty when there is no previous result.
	 */
	private String lastzong="";
	/**
	 * First SCORE_OPTION entry of the current item, as text and as a number; this is the value a
	 * yes answer stores.
	 */
	String fullScoreText = "";
	double fullScore = 0d;

	TextView vmcheck_tv_times4;
	TextView vmcheck_tv_times0;
	TextView vmcheck_tv_timesna;
	TextView vmcheck_tv_zongscore;
	/**
	 * Index of the last spinner entry; checkRightInput compares the chosen position with it.
	 */
	int reasonMax;

	/**
	 * Spinner entries: the prompt first, then the item's reasons.
	 */
	String[] reasonShowName;

	@SuppressWarnings("unchecked")
	List<Map<String, Object>> lastScoreList;
	@SuppressWarnings("unchecked")
	List<HashMap<String, Object>> listData;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The chosen language is applied before setContentView, so the layout is inflated with
		// strings in that language.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		ctx = this;
		setContentView(R.layout.vmcheck_detail);

		selectPromptTag = ctx.getString(R.string.required_reason_NA);
		// titleBar binds every view and creates the application reference and the DAO, so it must
		// run before any code below uses them.
		titleBar();

		// Database names containing KIDS hide the photo row.
		if (app.getDataBase().contains("KIDS")) {
			lLayout12.setVisibility(View.GONE);
		}

		Bundle bundle = getIntent().getExtras();

		// The item comes either from a serialized MyJO, which carries photo paths and the item
		// number, or from the plain ITEMID and ITEMNUM extras.
		if (null != bundle) {

			if (null != bundle.get("MyJO")) {
				vMCheckJO = (VMCheckJO) bundle.getSerializable("MyJO");
				itemId = vMCheckJO.getItemId();
				currItemNo = vMCheckJO.getCurrentNum();
			} else {
				itemId = bundle.getString("ITEMID");
				currItemNo = bundle.getInt("ITEMNUM");
			}
			lastScoreList = (List<Map<String, Object>>) getIntent()
					.getSerializableExtra("lastScoreList");
			listData = (List<HashMap<String, Object>>) getIntent()
					.getSerializableExtra("listData");

		}

		// Row lookup by item id; its values decide the score options, the texts and the stored
		// answer.
		dbVal = vMCheckDao.getIstVMCheckItem(itemId);

		// SCORE_OPTION is comma-separated and its first entry is the yes score. For example,
		// "5,0,N/A" gives a yes label of 5 and fullScore 5.0.
		String score0 = dbVal.get("SCORE_OPTION");
		if (score0 != null) {
			((TextView) findViewById(R.id.vmcheck_tvnote_4)).setText(score0
					.split(",")[0]);
			fullScoreText = score0.split(",")[0];
			fullScore = Double.parseDouble(fullScoreText);
		}
		// 将所有属性转换为VMCheckJO对象
		toMyJoFromDb();
		// 设值
		setValueToShow();
		disableNextPreBtn();
		setPreviewListener();

		String score = dbVal.get("SCORE");
		// No stored score means unscored, which changeTopScore receives as -2.
		if (null == score) {
			changeTopScore(-2);

		} else {

			changeTopScore(Double.parseDouble(score));
		}

		// Each change of the checked button recomputes the header, using fullScore for yes, 0 for
		// no, -1 for N/A and -2 when nothing is checked.
		radioGroup
				.setOnCheckedChangeListener(new android.widget.RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
						double score = 0;
						if (checkedId == mRadioY.getId())
							score = fullScore;
						else if (checkedId == mRadioN.getId())
							score = 0;
						else if (checkedId == mRadioNA.getId())
							score = -1;
						else
							score = -2;
						changeTopScore(score);
					}
				});
	}

	/**
	 * Asks for confirmation, then clears the tapped slot's path in vMCheckJO and restores the
	 * placeholder. The empty path reaches the database only through the next save.
	 */
	void deletePic(final View view) {
		new AlertDialog.Builder(ctx)
				.setTitle(ctx.getString(R.string.InformTitle))
				.setMessage(R.string.to_delete)
				.setNegativeButton(ctx.getString(R.string.label_cancel),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int i) {

							}
						})
				.setPositiveButton(ctx.getString(R.string.label_ok),
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int i) {

								if (view.getId() == R.id.imagePic1) {

									vMCheckJO.setPhotoPath1("");

									setImgePic(imagePic1, iv_preview1);
								} else if (view.getId() == R.id.imagePic2) {
									vMCheckJO.setPhotoPath2("");
									setImgePic(imagePic2, iv_preview2);
								}

							}
						}).create().show();
	}

	/**
	 * Hides the preview button and shows the "take a photo" placeholder. The English image is used
	 * only when the language equals Locale.ENGLISH, which has no country part.
	 */
	private void setImgePic(ImageView imagePic, ImageView iv_preview) {
		iv_preview.setVisibility(View.GONE);
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		if (null != config.locale) {
			if (config.locale.equals(Locale.ENGLISH))
				imagePic.setImageResource(R.drawable.small_click_photo_en);
			else
				imagePic.setImageResource(R.drawable.small_click_photo);
		} else
			imagePic.setImageResource(R.drawable.small_click_photo);

	}

	@Override
	public void onClick(View v) {
		// Built up front so the camera branches below can fill and start this same intent.
		Intent intent = new Intent(); // 启动Activity
		intent.putExtra("intentType", "1"); // ImageShowActivity type of the camera below
		switch (v.getId()) {
		case R.id.btnPre:
			if (onSave(0)) {
				// Pre decrements before checking the result. An empty lookup rolls back, as Next
				// does, and reloads the current item that onSave cleared.
				dbVal = vMCheckDao.getIstVMCheckItem(--currItemNo);
				if (dbVal.size() == 0) {
					currItemNo++;
					dbVal = vMCheckDao.getIstVMCheckItem(itemId);
					toMyJoFromDb();
					return;
				}
				toMyJoFromDb();
				setValueToShow();
				disableNextPreBtn();
				previousItem();
			}

			break;
		case R.id.btnNext:
			// Saving comes first; if validation fails, onSave returns false and the user stays on
			// the item.
			if (onSave(0)) {
				// A row is looked up for the next number. An empty result means the end has been
				// passed, so the number is restored and the current row is reloaded into the
				// object that onSave just cleared.
				dbVal = vMCheckDao.getIstVMCheckItem(++currItemNo);
				if (dbVal.size() == 0) {
					currItemNo--;
					dbVal = vMCheckDao.getIstVMCheckItem(itemId);
					toMyJoFromDb();
					return;
				}
				toMyJoFromDb();
				setValueToShow();
				disableNextPreBtn();
				nextItem();
			}
			break;
		// Jumps to the number typed in the jump field, after saving the current item.
		case R.id.btnGo:
			String strGo = txtGo.getText().toString().trim();
			// Typing the current number does nothing, not even a save.
			if (strGo.equals(currItemNo + ""))// 与当前跳转的序号相同时不跳
				return;
			// 跳转框不能为空
			if (!"".equals(strGo)) {
				if (onSave(0)) {
					int intGo = Integer.parseInt(strGo);
					// The target is clamped into range and written back to the field. For example,
					// 40 with 25 items becomes 25.
					if (intGo > maxItemNo) {
						intGo = maxItemNo;
						txtGo.setText(intGo + "");
					} else if (intGo < minItemNo) {
						intGo = minItemNo;
						txtGo.setText(intGo + "");
					}
					// If the clamped target is the current item, onSave has already cleared the
					// object, so the current row is loaded into it again.
					if (currItemNo == intGo) {
						dbVal = vMCheckDao.getIstVMCheckItem(itemId);
						toMyJoFromDb();
						goBtn.setEnabled(true);
						break;
					} else if (currItemNo > intGo)
						nextItem();
					else if (currItemNo < intGo)
						previousItem();

					// The old number is kept so it can be restored if the target has no row.
					int prevItemNo = currItemNo;
					currItemNo = intGo;
					dbVal = vMCheckDao.getIstVMCheckItem(currItemNo);
					if (dbVal.size() == 0) {
						currItemNo = prevItemNo;
						txtGo.setText(currItemNo + "");
						dbVal = vMCheckDao.getIstVMCheckItem(itemId);
						toMyJoFromDb();
						return;
					}
					toMyJoFromDb();
					setValueToShow();
				}
			}
			disableNextPreBtn();
			goBtn.setEnabled(true);
			break;
		// Photo slot one needs a chosen score first. onSave(1) passes isBack 1, which skips the
		// rule that a "no" answer must have a photo.
		case R.id.imagePic1:
			System.out.println("点击1：path1," + vMCheckJO.getPhotoPath1());
			flagPic = "imagePic1";
			if (radioGroup.getCheckedRadioButtonId() == -1) {
				alert(ctx.getString(R.string.pls_score));
				return;
			} else {
				if (onSave(1)) {

					// When userIsWhere returns false, a bottom sheet offers gallery, camera or
					// cancel; otherwise the camera screen opens directly.
					if (!StringUtil.userIsWhere()) {
						final AlertDialog d = new AlertDialog.Builder(this)
								.create();

						d.show();
						// onSave cleared both paths after copying them to path1 and path2, so they
						// are put back before the object is handed to the camera screen.
						vMCheckJO.setPhotoPath1(path1);
						vMCheckJO.setPhotoPath2(path2);
						d.setCanceledOnTouchOutside(true);
						d.setCancelable(true);
						// 得到对话框的窗口.
						Window window = d.getWindow();
						WindowManager.LayoutParams wl = window.getAttributes();
						wl.width = WindowManager.LayoutParams.MATCH_PARENT;
						wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
						window.setGravity(Gravity.BOTTOM);
						// 设置显示动画.
						window.setWindowAnimations(R.style.mystyle);
						window.setAttributes(wl);

						window.setContentView(R.layout.change_dialog);
						TextView cancel = (TextView) window
								.findViewById(R.id.camera_cancel);
						cancel.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								d.dismiss();
							}
						});

						TextView phone = (TextView) window
								.findViewById(R.id.camera_phone);
						phone.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// Gallery choice: any image type is accepted, and the result is
								// handled in onActivityResult under SYS_INTENT_REQUEST.
								Intent intent = new Intent();
								intent.setType("image/*");
								intent.setAction(Intent.ACTION_GET_CONTENT);
								startActivityForResult(intent, SYS_INTENT_REQUEST);
								d.cancel();
							}
						});

						TextView camera = (TextView) window
								.findViewById(R.id.camera_camera);
						camera.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// setFromPage gets 45 for slot one and 46 for slot two, so the
								// camera screen receives a different value per slot.
								vMCheckJO.setFromPage(45);
								Bundle data = new Bundle();
								data.putSerializable("MyJO", vMCheckJO);
								intent.putExtras(data);
								intent.putExtra("lastScoreList",
										(Serializable) lastScoreList);
								intent.putExtra("listData",
										(Serializable) listData);
								intent.setClass(VMCheckDetailActivity.this,
										CameraStoreZonePhotoActivity.class);
								startActivity(intent);
								// This activity finishes; the object and the two lists in the
								// intent are all the state that is passed on.
								VMCheckDetailActivity.this.finish();
							}
						});

					} else {
						vMCheckJO.setFromPage(45);
						Bundle data = new Bundle();
						data.putSerializable("MyJO", vMCheckJO);
						intent.putExtras(data);
						intent.putExtra("lastScoreList",
								(Serializable) lastScoreList);
						intent.putExtra("listData", (Serializable) listData);
						intent.setClass(this, CameraStoreZonePhotoActivity.class);
						startActivity(intent);
						this.finish();

					}
				}
			}
			break;
		// Photo slot two follows the same flow as slot one, with its own dialog and setFromPage
		// value 46.
		case R.id.imagePic2:
			System.out.println("点击3：path2" + vMCheckJO.getPhotoPath2());
			flagPic = "imagePic2";
			if (radioGroup.getCheckedRadioButtonId() == -1) {
				alert(ctx.getString(R.string.pls_score));
				return;
			} else {
				if (onSave(1)) {

					if (!StringUtil.userIsWhere()) {
						final AlertDialog dialog = new AlertDialog.Builder(this)
								.create();
						dialog.show();
						vMCheckJO.setPhotoPath1(path1);
						vMCheckJO.setPhotoPath2(path2);
						dialog.setCanceledOnTouchOutside(true);
						dialog.setCancelable(true);
						// 得到对话框的窗口.
						Window window = dialog.getWindow();
						WindowManager.LayoutParams wl = window.getAttributes();
						wl.width = WindowManager.LayoutParams.MATCH_PARENT;
						wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
						window.setGravity(Gravity.BOTTOM);
						// 设置显示动画.
						window.setWindowAnimations(R.style.mystyle);
						window.setAttributes(wl);

						window.setContentView(R.layout.change_dialog);
						TextView cancel = (TextView) window
								.findViewById(R.id.camera_cancel);
						cancel.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								dialog.dismiss();
							}
						});

						TextView phone = (TextView) window
								.findViewById(R.id.camera_phone);
						phone.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent();
								intent.setType("image/*");
								intent.setAction(Intent.ACTION_GET_CONTENT);
								startActivityForResult(intent, SYS_INTENT_REQUEST);
								dialog.cancel();
							}
						});

						TextView camera = (TextView) window
								.findViewById(R.id.camera_camera);
						camera.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								vMCheckJO.setFromPage(46);
								Bundle data = new Bundle();
								data.putSerializable("MyJO", vMCheckJO);
								intent.putExtras(data);
								intent.putExtra("lastScoreList",
										(Serializable) lastScoreList);
								intent.putExtra("listData",
										(Serializable) listData);
								intent.setClass(VMCheckDetailActivity.this,
										CameraStoreZonePhotoActivity.class);
								startActivity(intent);
								VMCheckDetailActivity.this.finish();
							}
						});

					} else {
						vMCheckJO.setFromPage(46);
						Bundle data = new Bundle();
						data.putSerializable("MyJO", vMCheckJO);
						intent.putExtras(data);
						intent.putExtra("lastScoreList",
								(Serializable) lastScoreList);
						intent.putExtra("listData", (Serializable) listData);
						intent.setClass(this, CameraStoreZonePhotoActivity.class);
						startActivity(intent);
						this.finish();

					}
				}
			}
			break;

		// Clicking a score button only toggles the reason spinner: it is shown for N/A and hidden
		// for yes and no.
		case R.id.radio0Point:

			sp.setVisibility(View.GONE);

			break;
		case R.id.radio1Point:

			sp.setVisibility(View.GONE);

			break;
		case R.id.radioNPoint:
			sp.setVisibility(View.VISIBLE);

			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The picked image goes through two steps. First its file path is read from the content
		// provider and sent to the editor. When the editor returns code 100, the file at
		// "imagepath" is decoded and shown.
		if (requestCode == SYS_INTENT_REQUEST && resultCode == Activity.RESULT_OK
				&& null != data) {
			try {
				Uri selectedImage = data.getData();
				// The query uses the returned content Uri with no projection or filter;
				// moveToFirst selects the single row that is read.
				Cursor c = getContentResolver().query(selectedImage, null, null,
						null, null);
				c.moveToFirst();
				// The file path is read from the provider's data column, looked up by name.
				imageFilePath = c.getString(c
						.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
				Intent intent = new Intent(this, EditImageActivity.class);
				intent.putExtra("picpath", imageFilePath);
				startActivityForResult(intent, REQUEST_CODE);
				// The cursor is closed only after the editor has been started with the path.
				c.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (requestCode == REQUEST_CODE && resultCode == 100) {
			try {
				Bundle bundle = data.getExtras();
				imageFilePath = bundle.getString("imagepath");
				FileInputStream fis = null;
				try {
					fis = new FileInputStream(imageFilePath);
				} catch (Exception e) {
					e.printStackTrace();
				}
				// The whole file is decoded into one bitmap, which showImgs then places into the
				// slot named by flagPic.
				bitmap = BitmapFactory.decodeStream(fis);
				showImgs(bitmap, false);
				fis.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Records the edited image path in vMCheckJO and in path1 or path2, so it survives onSave
	 * clearing the object. The path is also stored as the image view's tag.
	 */
	private void showImgs(Bitmap bitmap, boolean isrever) {

		if (flagPic.equals("imagePic1")) {
			vMCheckJO.setPhotoPath1(imageFilePath);
			path1 = imageFilePath;
			iv_preview1.setVisibility(View.VISIBLE);
			imagePic1.setTag(imageFilePath);
			imagePic1.setImageBitmap(bitmap);
		} else if (flagPic.equals("imagePic2")) {
			vMCheckJO.setPhotoPath2(imageFilePath);
			path2 = imageFilePath;
			imagePic2.setTag(imageFilePath);
			iv_preview2.setVisibility(View.VISIBLE);
			imagePic2.setImageBitmap(bitmap);
		}
	}

	/**
	 * A swipe to the left that is long enough and fast enough goes to the next item; one to the
	 * right goes to the previous item. Range bounds are checked before saving, so no lookup goes
	 * past them.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (e1.getX() - e2.getX() > Constant.FLING_MIN_DISTANCE
				&& Math.abs(velocityX) > Constant.FLING_MIN_VELOCITY) {
			if (currItemNo >= maxItemNo)
				return false;
			if (onSave(0)) {
				currItemNo++;
				dbVal = vMCheckDao.getIstVMCheckItem(currItemNo);
				toMyJoFromDb();
				setValueToShow();
				disableNextPreBtn();
				nextItem();
			}
		} else if (e2.getX() - e1.getX() > Constant.FLING_MIN_DISTANCE
				&& Math.abs(velocityX) > Constant.FLING_MIN_VELOCITY) {
			if (currItemNo <= minItemNo)
				return false;
			if (onSave(0)) {
				currItemNo--;
				dbVal = vMCheckDao.getIstVMCheckItem(currItemNo);
				toMyJoFromDb();
				setValueToShow();
				disableNextPreBtn();
				previousItem();
			}
		}
		// The event is never reported as consumed.
		return false;
	}

	/**
	 * Back saves first and returns to the list only if the save passes validation; otherwise it
	 * reports false and the user stays on the item.
	 */
	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {

		if (onSave(0)) {
			Intent intent = new Intent();
			intent.setClass(this, VMCheckListActivity.class);
			// finish runs before startActivity, so this screen is not kept under the list.
			finish();
			startActivity(intent);
			return true;
		}
		return false;
	}

	/**
	 * Copies the form into vMCheckJO. Yes stores fullScore and the first option, no stores 0 and
	 * the second option, and N/A stores -1 and the N/A tag. With no button checked, the score
	 * loaded from the row is kept, for example -2.
	 */
	private void getValueForsave() {
		String optionstrs = dbVal.get("SCORE_OPTION");
		// Items without SCORE_OPTION return here, before the comment is read either.
		if (optionstrs == null)
			return;
		if (mRadioY.getId() == radioGroup.getCheckedRadioButtonId()) {
			vMCheckJO.setScore(fullScore);

			vMCheckJO.setStrScore(optionstrs.split(",")[0]);
		} else if (mRadioN.getId() == radioGroup.getCheckedRadioButtonId()) {
			vMCheckJO.setScore(0D);

			vMCheckJO.setStrScore(optionstrs.split(",")[1]);
		} else if (mRadioNA.getId() == radioGroup.getCheckedRadioButtonId()) {
			vMCheckJO.setScore(-1D);
			vMCheckJO.setStrScore(scoreOptionNATag);
		}

		// A reason is kept only for N/A with a real spinner choice; position 0 (the prompt) or -1
		// empties it.
		if (vMCheckJO.getScore() != -1 || vMCheckJO.getSelectedReason() == 0
				|| vMCheckJO.getSelectedReason() == -1)
			vMCheckJO.setReason("");

		String comment = txtComment.getText().toString();
		// The comment is stored only when isRemark accepts it. Otherwise a toast is shown and the
		// note already in the object is left unchanged.
		if (StringUtil.isRemark(comment))//判断非空及格式
			vMCheckJO.setNote(comment.trim());
		else {
			Toast.makeText(getApplicationContext(), getResources().getString(R.string.isRemark), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Fills the shared object from dbVal. Its score comes from SCORE, or is -2 when that column is
	 * null.
	 */
	private void toMyJoFromDb() {
		if (vMCheckJO == null) {
			vMCheckJO = new VMCheckJO();
		}
		String scoreOption = dbVal.get("SCORE");
		String vmItemId = dbVal.get("VM_ITEM_ID");
		if (vmItemId != null)
			vMCheckJO.setChkItemId(vmItemId);

		// itemId follows the loaded row, so later lookups by id reload this same item.
		itemId = dbVal.get("VM_ITEM_ID");
		vMCheckJO.setItemId(itemId);
		vMCheckJO.setChkItemId(dbVal.get("VM_ITEM_ID"));
		vMCheckJO.setCurrentNum(currItemNo);

		if (scoreOption == null) {
			vMCheckJO.setScore(-2D);
		} else {
			vMCheckJO.setScore(Double.parseDouble(scoreOption));
		}

		// Must run before the reason lookup, because it rebuilds reasonShowName for this row's
		// reasons.
		getReasonParam();

		// The stored reason text is turned back into a position in the new spinner list.
		vMCheckJO.setSelectedReason(PageUtil.getSelectPositionSpinner(
				this.reasonShowName, dbVal.get("REASON")));
		vMCheckJO.setNote(StringUtil.trim(dbVal.get("COMMENT")));
		String photopath1 = dbVal.get("PHOTO_PATH1");
		String photopath2 = dbVal.get("PHOTO_PATH2");
		// A photo path from the row is used only when the object's path is empty. This keeps paths
		// that arrived in MyJO from the camera screen, while after clearData the row's paths are
		// loaded.
		if (photopath1 != null && !"".equals(photopath1)
				&& vMCheckJO.getPhotoPath1().equals(""))
			vMCheckJO.setPhotoPath1(StringUtil.trim(photopath1));
		if (photopath2 != null && !"".equals(photopath2)
				&& vMCheckJO.getPhotoPath2().equals(""))
			vMCheckJO.setPhotoPath2(StringUtil.trim(photopath2));

	}

	/**
	 * Shows the item in dbVal. A score equal to fullScore checks yes, 0 checks no, -1 checks N/A and
	 * shows the reason spinner. Any other value, such as -2, clears the group.
	 */
	private void setValueToShow() {
		// fullScore is recalculated for each item, since items can have different yes scores.
		String scoreOption = dbVal.get("SCORE_OPTION");
		if (scoreOption != null) {
			fullScoreText = scoreOption.split(",")[0];
			fullScore = Double.parseDouble(fullScoreText);
		}
		// The yes button's label is set only when SCORE_OPTION has at least two entries.
		if (scoreOption != null && scoreOption.split(",").length > 1)
			mRadioY.setText(scoreOption.split(",")[0]);
		else
			Log.e("VMCheckDetailActivity", "SCORE_OPTION异常");

		double score = vMCheckJO.getScore();
		sp.setVisibility(View.GONE);
		if (fullScore == score) {
			mRadioY.setChecked(true);
		} else if (0D == score) {
			mRadioN.setChecked(true);
		} else if (-1D == score) {
			mRadioNA.setChecked(true);
			sp.setVisibility(View.VISIBLE);
		} else {
			mRadioY.setChecked(false);
			mRadioN.setChecked(false);
			mRadioNA.setChecked(false);
			radioGroup.clearCheck();
		}

		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		if (null != config.locale) {
			if (config.locale.equals(Locale.ENGLISH)) {
				checkName.setText(currItemNo + ". "
						+ (String) dbVal.get("ITEM_NAME_EN"));
				checkComment.setText(dbVal.get("REMARK_EN"));
			} else {
				checkName.setText(currItemNo + ". "
						+ (String) dbVal.get("ITEM_NAME_CN"));
				checkComment.setText(dbVal.get("REMARK_CN"));
			}
		} else {
			checkName.setText(currItemNo + ". "
					+ (String) dbVal.get("ITEM_NAME_CN"));
			checkComment.setText(dbVal.get("REMARK_CN"));
		}

		// The jump field always shows the number of the item on screen.
		txtGo.setText(currItemNo + "");
		// The N/A button is offered only when the options end with the N/A tag; INVISIBLE keeps
		// its space in the layout.
		if (scoreOption != null && scoreOption.endsWith(scoreOptionNATag))
			mRadioNA.setVisibility(View.VISIBLE);
		else
			mRadioNA.setVisibility(View.INVISIBLE);

		// The adapter is rebuilt for every item, because each item has its own reason list.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				R.layout.cus_spinner_item, this.reasonShowName);
		adapter.setDropDownViewResource(R.layout.cus_spinner_dropdown_item);

		sp.setAdapter(adapter);
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

				// Choosing an entry records both its position and its text in the object.
				vMCheckJO.setSelectedReason(position);
				vMCheckJO.setReason(reasonShowName[position]);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		sp.setSelection(vMCheckJO.getSelectedReason());

		txtComment.setText(StringUtil.trim(vMCheckJO.getNote()));
		// A stored photo is shown when its file decodes to a bitmap; a missing or unreadable file
		// falls back to the placeholder.
		if (vMCheckJO.getPhotoPath1() != null
				&& !"".equals(vMCheckJO.getPhotoPath1())) {
			Bitmap bm = FileUtil
					.getLoacalBitmap(vMCheckJO.getPhotoPath1());
			if (bm != null) {
				imagePic1.setImageBitmap(bm);
				iv_preview1.setVisibility(View.VISIBLE);
			} else {
				setImgePic(imagePic1, iv_preview1);
			}

		} else {
			setImgePic(imagePic1, iv_preview1);
		}

		if (vMCheckJO.getPhotoPath2() != null
				&& !"".equals(vMCheckJO.getPhotoPath2())) {
			Bitmap bm = FileUtil
					.getLoacalBitmap(vMCheckJO.getPhotoPath2());
			if (bm != null) {
				imagePic2.setImageBitmap(bm);
				iv_preview2.setVisibility(View.VISIBLE);
			} else {
				setImgePic(imagePic2, iv_preview2);
			}

		} else {
			setImgePic(imagePic2, iv_preview2);
		}

	}

	/**
	 * Validation rules by score. N/A needs a reason unless the list holds only the prompt. No
	 * needs a note, and also needs at least one photo when isBack is 0 and the database name
	 * contains rbk in either case. N/A with the last entry chosen as one of the "other" labels
	 * needs a note.
	 */
	private boolean checkRightInput(int isBack) {
		double score = vMCheckJO.getScore();

		if (score == -1
				&& (vMCheckJO.getReason() == null || "".equals(vMCheckJO
						.getReason()))) {
			if (this.reasonShowName.length != 1) {
				this.alert(getString(R.string.required_reason_NA));
				return false;
			}
		} else if (score == 0) {
			if ("".equals(vMCheckJO.getNote())) {// 判空及是否有效字符
				this.alert(getString(R.string.required_note_N));
				return false;
			}
			// 当用户选择“否”时，需要强制拍摄照片
			if (isBack == 0
					&& (app.getDataBase().contains("rbk") || app
					.getDataBase().contains("RBK"))) {
				if ((vMCheckJO.getPhotoPath1() == null || vMCheckJO
						.getPhotoPath1().equals(""))
						&& (vMCheckJO.getPhotoPath2() == null || vMCheckJO
						.getPhotoPath2().equals(""))) {
					this.alert(getString(R.string.required_image_N));
					return false;
				}
			}
		} else if (score == -1 && reasonMax == vMCheckJO.getSelectedReason()
				&& "".equals(vMCheckJO.getNote())
				&& ("其他".equals(vMCheckJO.getReason())
				|| "其他原因".equals(vMCheckJO.getReason())
				|| "other".equals(vMCheckJO.getReason()))) {
			this.alert(getString(R.string.required_other_reason));
			return false;
		}
		return true;
	}

	/**
	 * The form is read, and the header total is parsed from its displayed text ("75" or "75.0").
	 * An unscored item is cleared and accepted without writing anything. Otherwise it is validated
	 * and saved.
	 */
	protected boolean onSave(int isBack) {

		getValueForsave();
		double di = Double.parseDouble(vmcheck_tv_zongscore.getText().toString());
		vMCheckJO.setTotalscore(di);
		System.out.println("onSave:" + vMCheckJO.getTotalscore());
		if ((-2D == vMCheckJO.getScore())) {// 若分数无分，清空脏数据
			clearData();
			return true;
		} else {
			if ((-2D == vMCheckJO.getScore())) {// 若分数无分，清空脏数据
				clearData();
				return false;
			} else {
				if (!checkRightInput(isBack))
					return false;
				// The DAO returns the saved record's id; a null id makes onSave return false.
				vMCheckJO.setChkItemId(vMCheckDao.saveIstVMCheck(vMCheckJO));
				Log.i("dddd", "111" + vMCheckJO.getPhotoPath1());
				Log.i("dddd", "222" + vMCheckJO.getPhotoPath2());
				// The paths are copied out before clearData, so the photo-slot branches can put
				// them back into the object.
				path1 = this.vMCheckJO.getPhotoPath1();
				path2 = this.vMCheckJO.getPhotoPath2();
				clearData();
				Log.i("dddd", "333" + vMCheckJO.getPhotoPath1());
				if (vMCheckJO.getChkItemId() != null) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Resets the per-item fields before the next row is loaded. The reason fields are left alone;
	 * toMyJoFromDb replaces selectedReason.
	 */
	private void clearData() {
		vMCheckJO.setScore(-2D);
		vMCheckJO.setNote("");
		vMCheckJO.setPhotoPath1("");
		vMCheckJO.setPhotoPath2("");
	}

	/**
	 * Both buttons are first shown and enabled, then Pre is hidden at the first item or Next at
	 * the last. With only one item the first case wins, so Next stays shown.
	 */
	private void disableNextPreBtn() {
		nextBtn.setEnabled(true);
		preBtn.setEnabled(true);
		nextBtn.setVisibility(View.VISIBLE);
		preBtn.setVisibility(View.VISIBLE);
		if (currItemNo <= minItemNo) {
			preBtn.setEnabled(false);
			nextBtn.setEnabled(true);
			preBtn.setVisibility(View.INVISIBLE);
			nextBtn.setVisibility(View.VISIBLE);
		} else if (currItemNo >= maxItemNo) {
			nextBtn.setEnabled(false);
			preBtn.setEnabled(true);
			nextBtn.setVisibility(View.INVISIBLE);
			preBtn.setVisibility(View.VISIBLE);
		}
		goBtn.setEnabled(true);
	}

	/**
	 * 生成下拉框项目参数
	 */
	private void getReasonParam() {
		String reason;
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		if (null != config.locale) {
			if (config.locale.equals(Locale.ENGLISH)) {
				reason = dbVal.get("REASON_EN");
			} else {
				reason = dbVal.get("REASON_CN");
			}
		} else {
			reason = dbVal.get("REASON_CN");
		}
		if (reason != null)
			reason = reason.replace("|", reasonSplitTag);

		reason = this.selectPromptTag + reasonSplitTag + reason;

		this.reasonShowName = reason.split(reasonSplitTag);
		this.reasonMax = this.reasonShowName.length - 1;
	}

	/**
	 * Only plays the slide animation and flips the ViewFlipper; the content comes from
	 * setValueToShow.
	 */
	private void nextItem() {
		flipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_out));
		flipper.showNext();
	}

	private void previousItem() {
		flipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_out));
		flipper.showPrevious();
	}

	/**
	 * Recomputes the header counters and total from listData and lastScoreList. score is the
	 * current item's value: fullScore for yes, 0 for no, -1 for N/A, -2 for unscored. The returned
	 * value is the rounded total, not the input score.
	 */
	private double changeTopScore(double score) {

		if (listData != null) {
			// The entry for the current item is replaced by a copy with the new STATUS and moved
			// to the end of the list. A double joined with a string prints with a decimal, so 5
			// becomes "5.0" followed by the unit.
			for (int i = 0; i < listData.size(); i++) {
				HashMap<String, Object> map = new HashMap<String, Object>();
				if (listData.get(i).get("ID").toString().equals(itemId)) {
					map.put("LASTSCORE", listData.get(i).get("LASTSCORE")
							.toString());
					map.put("NO", listData.get(i).get("NO").toString());
					map.put("ID", listData.get(i).get("ID").toString());
					map.put("NAME", listData.get(i).get("NAME").toString());
					map.put("STATUS", score + getString(R.string.score));
					listData.remove(i);
					listData.add(map);
				}
			}
		}

		// Y, N and NA count the previous results for yes, no and N/A; y, n and na below count the
		// same answers in the current listData.
		int Y = 0;
		int N = 0;
		int NA = 0;
		if (lastScoreList != null && lastScoreList.size() > 0) {
			for (int i = 0; i < lastScoreList.size(); i++) {
				lastzong = lastScoreList.get(i).get("TotalScore").toString();
				// Score may arrive as "5" or "5.0", so both forms are accepted. fullScoreText is the
				// first SCORE_OPTION entry for the item being shown.
				if (lastScoreList.get(i).get("Score").toString()
						.equals(fullScoreText)
						|| lastScoreList.get(i).get("Score").toString()
						.equals(fullScoreText + ".0")) {
					Y++;
				}
				if (lastScoreList.get(i).get("Score").toString().equals("0")
						|| lastScoreList.get(i).get("Score").toString()
						.equalsIgnoreCase("0.0")) {
					N++;
				}
				if (lastScoreList.get(i).get("Score").toString()
						.equalsIgnoreCase("-1")
						|| lastScoreList.get(i).get("Score").toString()
						.equalsIgnoreCase("-1.0")) {
					NA++;
				}
			}
		}

		int y = 0, n = 0, na = 0;
		if (listData != null) {
			for (int i = 0; i < listData.size(); i++) {
				if (listData
						.get(i)
						.get("STATUS")
						.toString()
						.equals(fullScoreText + getString(R.string.score))
						|| listData
						.get(i)
						.get("STATUS")
						.toString()
						.equals(fullScoreText + ".0"
								+ getString(R.string.score))) {
					y++;
				}
				if (listData.get(i).get("STATUS").toString()
						.equals(getString(R.string.score0))
						|| listData.get(i).get("STATUS").toString()
						.equals(0.0 + getString(R.string.score))) {
					n++;
				}
				if (listData.get(i).get("STATUS").toString()
						.equals(getString(R.string.score_1))
						|| listData.get(i)
						.get("STATUS")
						.toString()
						.equals(-1.0
								+ getString(R.string.score))) {
					na++;
				}
			}

		}

		this.vmcheck_tv_times4.setText(y + "");
		this.vmcheck_tv_times0.setText(n + "");
		this.vmcheck_tv_timesna.setText(na + "");

		double zongshui = 0;
		// 总水数
		if ((y + n + na) - na != 0) {
			// The percentage of yes answers among items not marked N/A. Example: 20 items, 4 N/A,
			// 12 yes gives 12*5/(16*5)*100 = 75. fullScore cancels out unless it is 0, which yields
			// NaN.
			zongshui = ((y * fullScore / ((listData.size() - na) * fullScore)) * 100);
		}
		double lastzongshui = 0;
		// 上次的总水数
		if (!lastzong.equals("")) {
			lastzongshui = Double.parseDouble(lastzong);
		}
		System.out.println("四舍五入取整:" + "(3.856)="
				+ new BigDecimal(zongshui).setScale(1, BigDecimal.ROUND_HALF_UP));
		// 中国总水数
		if (AdidasApp.getInstance().getDataBase().trim().toUpperCase()
				.contains("CN")) {
			score = Double.parseDouble(Math.round(zongshui) + "");
			vmcheck_tv_zongscore.setText((int) score + "");// 四舍五入
		} else {// 其它国家
			score = Double.parseDouble(new BigDecimal(zongshui).setScale(1,
					BigDecimal.ROUND_HALF_UP).toString());
			vmcheck_tv_zongscore.setText(score + "");// 四舍五入
		}

		// Badge colours compare current counts with previous ones; an empty previous list marks
		// everything as the same. The total badge set from the yes count is overwritten by the
		// comparison of totals.
		if (lastScoreList != null) {
			if (lastScoreList.size() == 0) {
				vmcheck_tv_times4.setBackgroundResource(R.drawable.score_same);
				vmcheck_tv_times0.setBackgroundResource(R.drawable.score_same);
				vmcheck_tv_timesna.setBackgroundResource(R.drawable.score_same);
				vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_same);
			} else {
				if (y > Y) {
					vmcheck_tv_times4.setBackgroundResource(R.drawable.score_rise);
					vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_rise);// 升高

				} else if (y == Y) {
					vmcheck_tv_times4.setBackgroundResource(R.drawable.score_same);
					vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_same);// 相同
				} else {
					vmcheck_tv_times4
							.setBackgroundResource(R.drawable.score_reduce);
					vmcheck_tv_zongscore
							.setBackgroundResource(R.drawable.score_reduce);// 降低

				}
				if (n > N) {
					vmcheck_tv_times0.setBackgroundResource(R.drawable.score_rise);// 升高

				} else if (n == N) {
					vmcheck_tv_times0.setBackgroundResource(R.drawable.score_same);// 相同
				} else {
					vmcheck_tv_times0.setBackgroundResource(R.drawable.score_reduce);// 降低

				}

				if (na > NA) {

					vmcheck_tv_timesna.setBackgroundResource(R.drawable.score_rise);// 升高

				} else if (na == NA) {
					vmcheck_tv_timesna.setBackgroundResource(R.drawable.score_same);// 相同
				} else {
					vmcheck_tv_timesna
							.setBackgroundResource(R.drawable.score_reduce);// 降低
				}

				if (zongshui > lastzongshui) {
					vmcheck_tv_zongscore.setBackgroundResource(R.drawable.score_rise);// 升高

				} else if (zongshui < lastzongshui) {
					vmcheck_tv_zongscore
							.setBackgroundResource(R.drawable.score_reduce);// 降低
				} else {
					vmcheck_tv_zongscore
							.setBackgroundResource(R.drawable.score_same);// 相同
				}

			}
		}

		// The rounded total is returned.
		return score;

	}

	/**
	 * Binds the title bar, form views, buttons and click handlers. It also creates the DAO and
	 * sets maxItemNo to the DAO's required-item count.
	 */
	public void titleBar() {
		TextView back = ((TextView) findViewById(R.id.top_title_back));
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backForm(0, null);
			}
		});
		((TextView) findViewById(R.id.top_title_info))
				.setText(R.string.display_check);
		((TextView) findViewById(R.id.top_title_right_btn))
				.setVisibility(View.INVISIBLE);

		lLayout12 = (LinearLayout) findViewById(R.id.lLayout12);

		menu_tv_name = (TextView) findViewById(R.id.menu_tv_name);
		app = ((AdidasApp) getApplicationContext());
		CurrStorePO currStore = app.getCurrStorePO();

		menu_tv_name.setText(currStore.getStoreName());

		txtComment = (EditText) findViewById(R.id.txtComment);

		StringUtil.setTextChangedListener(txtComment);

		txtGo = (EditText) findViewById(R.id.txtGo);
		checkName = (TextView) findViewById(R.id.check_name);
		checkComment = (TextView) findViewById(R.id.check_comment);
		radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
		mRadioY = (RadioButton) findViewById(R.id.radio1Point);
		mRadioN = (RadioButton) findViewById(R.id.radio0Point);
		mRadioNA = (RadioButton) findViewById(R.id.radioNPoint);
		vmcheck_tv_times4 = (TextView) findViewById(R.id.vmcheck_tv_times4);
		vmcheck_tv_times0 = (TextView) findViewById(R.id.vmcheck_tv_times0);
		vmcheck_tv_timesna = (TextView) findViewById(R.id.vmcheck_tv_timesna);
		vmcheck_tv_zongscore = (TextView) findViewById(R.id.vmcheck_tv_zongscore);

		preBtn = (Button) findViewById(R.id.btnPre);
		nextBtn = (Button) findViewById(R.id.btnNext);
		goBtn = (Button) findViewById(R.id.btnGo);
		sp = (Spinner) findViewById(R.id.reason);
		imagePic1 = (ImageView) findViewById(R.id.imagePic1);
		imagePic2 = (ImageView) findViewById(R.id.imagePic2);
		iv_preview1 = (ImageView) findViewById(R.id.iv_preview1);
		iv_preview2 = (ImageView) findViewById(R.id.iv_preview2);

		imagePic1.setOnLongClickListener(imageLongClickListener);
		imagePic2.setOnLongClickListener(imageLongClickListener);

		vMCheckDao = new VMCheckDao(ctx);
		maxItemNo = vMCheckDao.getTotalRequiredNumber();
		preBtn.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
		goBtn.setOnClickListener(this);
		imagePic1.setOnClickListener(this);
		imagePic2.setOnClickListener(this);
		mRadioNA.setOnClickListener(this);
		mRadioY.setOnClickListener(this);
		mRadioN.setOnClickListener(this);
		// These preview click handlers are replaced later by setPreviewListener.
		iv_preview1.setOnClickListener(this);
		iv_preview2.setOnClickListener(this);

		flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		// The flipper's touches go to this activity's touch listener from its base class.
		flipper.setOnTouchListener(this);
	}

	/**
	 * Each preview opens the slot's photo full screen with the item name as its description; a
	 * slot with no photo shows a toast instead.
	 */
	public void setPreviewListener() {
		iv_preview1.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View paramView) {

				String imageUrl = vMCheckJO.getPhotoPath1();
				String describe = getDescribe();
				if (vMCheckJO != null && !imageUrl.equals("")) {
					Intent intent = new Intent(VMCheckDetailActivity.this,
							ImageDetailActivity.class);
					intent.putExtra("imagepath", imageUrl);
					intent.putExtra("title", getString(R.string.check_name));
					intent.putExtra("describe", describe);
					startActivity(intent);
				} else {
					PageUtil.DisplayToast(VMCheckDetailActivity.this, "请先拍照！");
				}
			}
		});

		iv_preview2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View paramView) {
				String imageUrl = vMCheckJO.getPhotoPath2();
				String describe = getDescribe();
				if (vMCheckJO != null && !imageUrl.equals("")) {
					Intent intent = new Intent(VMCheckDetailActivity.this,
							ImageDetailActivity.class);
					intent.putExtra("imagepath", imageUrl);
					intent.putExtra("title",
							getString(R.string.display_check));
					intent.putExtra("describe", describe);
					startActivity(intent);
				} else {
					PageUtil.DisplayToast(VMCheckDetailActivity.this, "请先拍照！");
				}
			}
		});
	}

	/**
	 * A long press asks to delete only when that slot holds a photo. It returns false, so the
	 * press is not marked as consumed.
	 */
	View.OnLongClickListener imageLongClickListener = new View.OnLongClickListener() {

		@Override
		public boolean onLongClick(View v) {
			if (vMCheckJO != null) {
				if (v.getId() == R.id.imagePic1
						&& !vMCheckJO.getPhotoPath1().equals("")
						|| v.getId() == R.id.imagePic2
						&& !vMCheckJO.getPhotoPath2().equals("")) {
					deletePic(v);
				}
			}
			return false;
		}
	};

	/**
	 * Returns the item name in the UI language, falling back to the Chinese column when no
	 * language is set.
	 */
	public String getDescribe() {
		String describe;
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		if (null != config.locale) {
			if (config.locale.equals(Locale.ENGLISH)) {
				describe = dbVal.get("ITEM_NAME_EN");
			} else {
				describe = dbVal.get("ITEM_NAME_CN");
			}
		} else {
			describe = dbVal.get("ITEM_NAME_CN");
		}
		return describe;
	}

	/**
	 * Returns true without adding any menu items.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
}
