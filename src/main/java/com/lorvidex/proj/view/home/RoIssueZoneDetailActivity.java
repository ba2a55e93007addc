/*
 * A form for one issue item of a visit: before and after photos plus issue text, solution,
 * responsible person and completion date, saved through the DAO. onCreate loads the matching
 * stored row. When the screen is reopened after a photo, extras override that row and the form is
 * saved at once. takePhoto saves the form and sends every value with the camera intent so it
 * survives the round trip. Both back paths save before finishing. The stored flag decides whether
 * an all-empty form is written, so a cleared row is updated but an untouched item creates none.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.IstFrIssuePhotoListEntity;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.IssueZoneCameraDao;
import com.lorvidex.util.ImageUtil;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.StringUtil;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.Calendar;
import java.util.Locale;

/**
 * One RO/FO issue of ROIssueCameraActivity: before and after photo, issue text, solution, person
 * in charge and completion date, kept in IST_FR_ISSUE_PHOTO_LIST through IssueZoneCameraDao. A
 * photo goes through the camera and ImageShowActivity type "6", which reopens this screen with the
 * new file in "savedpath" (slot "imageViewId") and the form values it was given.
 */
public class RoIssueZoneDetailActivity extends Activity {

	private IssueZoneCameraDao issueZoneCameraDao;
	/**
	 * Issue zone code from extra PID. Together with nameItemcn it picks this item's row within the
	 * visit.
	 */
	private String id;
	private String visitid;
	private String nameItem;
	private String nameItemen;
	/**
	 * Matched against the stored zone name and passed to the DAO as the row's name. nameItemen is
	 * saved alongside it, and nameItem is only displayed.
	 */
	private String nameItemcn;
	/**
	 * Never null after onCreate: null from the table or from extras becomes "", since showImage
	 * and onSave call length().
	 */
	private String imageBeforeUrl = "";
	private String imageAfterUrl = "";
	/** Whether the row is already in the table, so clearing every field is saved too. */
	private boolean stored = false;
	/**
	 * Picks the placeholder image. It is true only when the locale equals Locale.ENGLISH exactly,
	 * so a locale with a country, such as en_US, gets the other placeholder.
	 */
	private boolean english;

	private ImageView imageView_before;
	private ImageView imageView_after;
	private ImageView iv_preview1;
	private ImageView iv_preview2;
	private ImageView before_delete;
	private ImageView after_delete;
	private EditText etContent;
	private EditText etSolution;
	private EditText etChargePeople;
	private TextView tvDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		english = Locale.ENGLISH.equals(config.locale);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_ro_issue_zone_detail);

		imageView_before = (ImageView) findViewById(R.id.imageView1);
		imageView_after = (ImageView) findViewById(R.id.imageView2);
		iv_preview1 = (ImageView) findViewById(R.id.iv_preview1);
		iv_preview2 = (ImageView) findViewById(R.id.iv_preview2);
		before_delete = (ImageView) findViewById(R.id.before_delete);
		after_delete = (ImageView) findViewById(R.id.after_delete);
		etContent = (EditText) findViewById(R.id.content);
		etSolution = (EditText) findViewById(R.id.et_solution);
		etChargePeople = (EditText) findViewById(R.id.et_charge_people);
		tvDate = (TextView) findViewById(R.id.tv_date);
		StringUtil.setTextChangedListener(etContent);
		StringUtil.setTextChangedListener(etSolution);
		StringUtil.setTextChangedListener(etChargePeople);

		// Callers must pass PID, VISITID and nameItemcn, because the loop below calls equals on id
		// and nameItemcn.
		Bundle extras = getIntent().getExtras();
		id = extras.getString("PID");
		visitid = extras.getString("VISITID");
		nameItem = extras.getString("nameItem");
		nameItemen = extras.getString("nameItemen");
		nameItemcn = extras.getString("nameItemcn");

		issueZoneCameraDao = new IssueZoneCameraDao(this);
		String content = "";
		String solution = "";
		String chargePeople = "";
		String date = "";
		// Scans every issue photo of the visit; if more than one row matches, the last match wins.
		for (IstFrIssuePhotoListEntity photo : issueZoneCameraDao.getROIstIssueVisitPhoto(visitid)) {
			if (id.equals(photo.getIssueZoneCode()) && nameItemcn.equals(photo.getIssueZoneName())) {
				stored = true;
				imageBeforeUrl = photo.getPhotoPath1();
				imageAfterUrl = photo.getPhotoPath2();
				content = photo.getComment();
				solution = photo.getIssueSolution();
				chargePeople = photo.getResponsiblePerson();
				date = photo.getCompleteDate();
			}
		}
		if (extras.containsKey("savedpath")) {
			// Back from ImageShowActivity: the new photo fills the slot it was taken for, the other
			// slot and the text come back as they were when the camera opened.
			if (extras.getInt("imageViewId") == 1) {
				imageBeforeUrl = extras.getString("savedpath");
				imageAfterUrl = extras.getString("savedpathanother");
			} else {
				imageAfterUrl = extras.getString("savedpath");
				imageBeforeUrl = extras.getString("savedpathanother");
			}
			// Extras replace the stored text even when empty, because they hold what was on screen
			// when the camera opened.
			content = extras.getString("strContent");
			solution = extras.getString("strsolution");
			chargePeople = extras.getString("strchargepeople");
			date = extras.getString("strtvdate");
		}
		etContent.setText(content == null ? "" : content);
		etSolution.setText(solution == null ? "" : solution);
		etChargePeople.setText(chargePeople == null ? "" : chargePeople);
		tvDate.setText(date == null ? "" : date);
		// A missing slot extra or a null column becomes "" here.
		if (imageBeforeUrl == null) {
			imageBeforeUrl = "";
		}
		if (imageAfterUrl == null) {
			imageAfterUrl = "";
		}
		// Saved as soon as the values are settled, so the new photo path reaches the table right
		// away rather than only when back is pressed.
		if (extras.containsKey("savedpath")) {
			onSave();
		}
		// A path is shown only if its file exists. A stored path whose file is gone shows the
		// placeholder and hides preview and delete.
		showImage(imageView_before, iv_preview1, before_delete, imageBeforeUrl);
		showImage(imageView_after, iv_preview2, after_delete, imageAfterUrl);

		TextView back = (TextView) findViewById(R.id.top_title_back);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saves before finishing, the same as the hardware back key.
				onSave();
				finish();
			}
		});
		((TextView) findViewById(R.id.top_title_info)).setText(nameItem);
		((TextView) findViewById(R.id.tv_item_name)).setText(nameItem);
		((TextView) findViewById(R.id.menu_tv_name)).setText(AdidasApp.getInstance().getCurrStorePO().getStoreName());

		imageView_before.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhoto(1);
			}
		});
		imageView_after.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhoto(2);
			}
		});
		before_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				deletePhoto(1);
			}
		});
		after_delete.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				deletePhoto(2);
			}
		});
		iv_preview1.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				preview(imageBeforeUrl);
			}
		});
		iv_preview2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				preview(imageAfterUrl);
			}
		});
		tvDate.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				pickDate();
			}
		});
	}

	private void showImage(ImageView image, ImageView preview, ImageView delete, String path) {
		if (path.length() > 0 && new File(path).exists()) {
			ImageUtil.setDrawableAbsolute(path, image);
			preview.setVisibility(View.VISIBLE);
			delete.setVisibility(View.VISIBLE);
		} else {
			image.setImageResource(english ? R.drawable.click_photo : R.drawable.click_photo_big_cn_old);
			preview.setVisibility(View.GONE);
			delete.setVisibility(View.GONE);
		}
	}

	/** Saves the form and opens the camera for slot 1 (before) or 2 (after). */
	private void takePhoto(int slot) {
		// The raw text is validated, while the trimmed text is what the camera intent carries.
		String content = etContent.getText().toString();
		if (!StringUtil.isRemark(content)) {
			// Invalid issue text blocks the camera entirely, not just the save.
			PageUtil.DisplayToast(this, R.string.isRemark);
			return;
		}
		// Saving first keeps the current values in the table while the camera and preview screens
		// are open.
		onSave();
		// ImageShowActivity type "6" reads these back and hands them to the screen it reopens.
		Intent intent = new Intent(this, CameraStoreZonePhotoActivity.class);
		intent.putExtra("intentType", "6");
		intent.putExtra("PID", id);
		intent.putExtra("VISITID", visitid);
		intent.putExtra("imageViewId", slot);
		intent.putExtra("nameItem", nameItem);
		intent.putExtra("nameItemen", nameItemen);
		intent.putExtra("nameItemcn", nameItemcn);
		intent.putExtra("strContent", content.trim());
		intent.putExtra("strsolution", etSolution.getText().toString().trim());
		intent.putExtra("strchargepeople", etChargePeople.getText().toString().trim());
		intent.putExtra("strtvdate", tvDate.getText().toString());
		// Only the other slot's path is sent. The slot being retaken comes back as savedpath, so
		// the old path of that slot is replaced.
		intent.putExtra("savedpathanother", slot == 1 ? imageAfterUrl : imageBeforeUrl);
		startActivity(intent);
	}

	private void deletePhoto(final int slot) {
		new AlertDialog.Builder(this)
				.setTitle(getString(R.string.InformTitle))
				.setMessage(getString(R.string.to_delete))
				.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The table is updated by slot number before the field is cleared and that
						// slot alone redrawn; no file is deleted here.
						issueZoneCameraDao.deleteRoIssueFullPhotoPath(id, visitid, slot, nameItemcn);
						if (slot == 1) {
							imageBeforeUrl = "";
							showImage(imageView_before, iv_preview1, before_delete, imageBeforeUrl);
						} else {
							imageAfterUrl = "";
							showImage(imageView_after, iv_preview2, after_delete, imageAfterUrl);
						}
					}
				})
				.setNegativeButton(getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.create()
				.show();
	}

	private void preview(String path) {
		Intent intent = new Intent(this, ImageDetailActivity.class);
		intent.putExtra("imagepath", path);
		startActivity(intent);
	}

	private void pickDate() {
		// The picker always opens on today, not on the date already in tvDate.
		final Calendar calendar = Calendar.getInstance();
		new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int month, int day) {
				// DatePicker months start at 0, so one is added, and Locale.US keeps ASCII digits.
				// Month 0 with day 5 becomes "-01-05" after the four-digit year.
				tvDate.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day));
			}
		}, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	/** Writes both photos and the text to the issue row; a row never stored is not created empty. */
	private void onSave() {
		String content = etContent.getText().toString().trim();
		String solution = etSolution.getText().toString().trim();
		String chargePeople = etChargePeople.getText().toString().trim();
		String date = tvDate.getText().toString();
		// Skipped only for a row never stored with every field empty. Once a row is stored, even
		// an all-empty form is written, so clearing it is saved.
		if (!stored && imageBeforeUrl.length() == 0 && imageAfterUrl.length() == 0 && content.length() == 0
				&& solution.length() == 0 && chargePeople.length() == 0 && date.length() == 0) {
			return;
		}
		issueZoneCameraDao.saveRoIssueFullPhotoPath(id, visitid, imageBeforeUrl, imageAfterUrl, content,
				chargePeople, date, solution, nameItemcn, nameItemen);
		// From here on, later saves with empty fields still reach the table.
		stored = true;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hardware back saves like the title button, while other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onSave();
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Paired with the onResume call so the analytics agent records this screen's session.
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}
}
