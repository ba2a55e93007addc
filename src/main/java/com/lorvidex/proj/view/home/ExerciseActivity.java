/*
 * Builds one checkbox row per training topic and fills them from any check already saved for this
 * visit. Submit validates the rows and asks for confirmation. onSendData then rewrites the check
 * and its results, marks the work main, zips the upload XML and posts it. The topics and rows
 * lists are filled in the same loop, so index i of one always belongs to index i of the other;
 * every loop that reads both relies on this.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseActivity;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.NvmIstTrainingCheckEntity;
import com.lorvidex.database.entity.NvmIstTrainingResultListEntity;
import com.lorvidex.database.entity.WorkMainEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.util.Constant;
import com.lorvidex.util.DateTool;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.PathUtil;
import com.lorvidex.util.StringUtil;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Training check (module M0311): the training topics sent at login (TrainingTitleCN/EN, ";"
 * separated) are ticked when given, each with its number of trainees, plus the trainer, who was
 * trained and a comment. Submit keeps them in NVM_IST_TRAINING_CHECK / NVM_IST_TRAINING_RESULT_LIST
 * (one result row per ticked topic), marks the work main and uploads the XML as NvmXmlTraining;
 * back returns to HomeWindowActivity ("flag" "0") or HomeWindowActivity1.
 */
public class ExerciseActivity extends BaseActivity {

	/**
	 * A missing intent extra leaves null, which every check here treats like any value other than
	 * "0": keep the old checkout time and go back to HomeWindowActivity1.
	 */
	private String flag = "0";
	/**
	 * Set on the first submit and reused afterwards, so a second submit from this screen writes
	 * the same XML name, folder and zip path.
	 */
	private String strNowdate = "";
	/** Per topic: the title stored (Chinese list when both lists match) and the title shown. */
	private final List<String[]> topics = new ArrayList<String[]>();
	private final List<View> rows = new ArrayList<View>();
	private EditText etTrainer;
	private EditText etTrainObject;
	private EditText etTrainComment;
	private NvmIstTrainingCheckEntity check;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Applied to the base context before setContentView so that the layout and getString use
		// the app's chosen language.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		setContentView(R.layout.activity_exercise);
		if (savedInstanceState == null) {
			flag = getIntent().getStringExtra("flag");
		} else {
			// After the screen is recreated, the saved flag replaces the intent extra.
			flag = savedInstanceState.getString("flag");
		}

		findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backForm(0, null);
			}
		});
		findViewById(R.id.top_title_right_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Validation runs before the dialog, so bad input never reaches the confirmation.
				if (checkInput()) {
					new AlertDialog.Builder(ExerciseActivity.this)
							.setTitle(getString(R.string.InformTitle))
							.setMessage(getString(R.string.submitsure))
							.setPositiveButton(getString(R.string.OK), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									sendData();
								}
							})
							.setNegativeButton(getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							}).create().show();
				}
			}
		});
		((TextView) findViewById(R.id.menu_tv_name)).setText(currentApp.getCurrStorePO().getStoreName());
		etTrainer = (EditText) findViewById(R.id.et_trainer);
		etTrainObject = (EditText) findViewById(R.id.et_train_object);
		etTrainComment = (EditText) findViewById(R.id.et_train_comment);
		StringUtil.setTextChangedListener(etTrainer);
		StringUtil.setTextChangedListener(etTrainObject);
		StringUtil.setTextChangedListener(etTrainComment);

		// A null title list is treated as empty.
		String cn = currentApp.getTrainingTitleCN() == null ? "" : currentApp.getTrainingTitleCN();
		String en = currentApp.getTrainingTitleEN() == null ? "" : currentApp.getTrainingTitleEN();
		String[] cns = cn.split(";");
		// String.split drops trailing empty parts, so "x;y;" gives two entries; empty parts in the
		// middle stay and are skipped by the trim check.
		String[] ens = en.split(";");
		// Locale.equals compares every field, so only the plain English locale counts, not a
		// locale with a country.
		boolean english = Locale.ENGLISH.equals(config.locale);
		for (int i = 0; i < cns.length; i++) {
			if (cns[i].trim().length() > 0) {
				topics.add(new String[]{cns[i].trim(),
						english && ens.length == cns.length ? ens[i].trim() : cns[i].trim()});
			}
		}
		// When only English titles came, they are both stored and shown.
		if (topics.isEmpty() && en.trim().length() > 0) {
			for (String e : ens) {
				if (e.trim().length() > 0) {
					topics.add(new String[]{e.trim(), e.trim()});
				}
			}
		}
		if (topics.isEmpty()) {
			// No topic list came with the login: one row stands for the training as a whole.
			topics.add(new String[]{"", getString(R.string.training_check)});
		}

		// A check already kept for this visit is shown again.
		NvmIstTrainingCheckEntity where = new NvmIstTrainingCheckEntity();
		where.setWorkMainId(currentApp.getWorkMainId());
		// Null on the first visit, which leaves the saved list empty and every box unticked.
		check = DataAccess.SelectSingle(NvmIstTrainingCheckEntity.class, this, where);
		List<NvmIstTrainingResultListEntity> saved = new ArrayList<NvmIstTrainingResultListEntity>();
		if (check != null) {
			NvmIstTrainingResultListEntity results = new NvmIstTrainingResultListEntity();
			results.setTrainingCheckId(check.getTrainingCheckId());
			saved = DataAccess.Select(NvmIstTrainingResultListEntity.class, this, results);
		}
		if (!saved.isEmpty()) {
			// Trainer, trainees and comment are repeated in every result row, so the first row's
			// values stand for all.
			etTrainer.setText(saved.get(0).getTrainer());
			etTrainObject.setText(saved.get(0).getTrainObject());
			etTrainComment.setText(saved.get(0).getTrainComment());
		}

		LinearLayout llItems = (LinearLayout) findViewById(R.id.ll_training_items);
		LayoutInflater inflater = LayoutInflater.from(this);
		for (String[] topic : topics) {
			View row = inflater.inflate(R.layout.exercise_item, llItems, false);
			CheckBox cb = (CheckBox) row.findViewById(R.id.cb_training);
			cb.setText(topic[1]);
			for (NvmIstTrainingResultListEntity result : saved) {
				// Matched by stored title; a saved title that is no longer among the topics is not
				// shown, and it is lost on the next submit because all results are rewritten.
				if (topic[0].equals(result.getTrainTitle() == null ? "" : result.getTrainTitle())) {
					cb.setChecked(true);
					((EditText) row.findViewById(R.id.et_trainee_number)).setText(result.getTraineeNumber());
				}
			}
			llItems.addView(row);
			rows.add(row);
		}
	}

	/** At least one topic ticked, and each ticked topic with a whole number of trainees. */
	private boolean checkInput() {
		boolean ticked = false;
		for (View row : rows) {
			if (((CheckBox) row.findViewById(R.id.cb_training)).isChecked()) {
				ticked = true;
				String number = ((EditText) row.findViewById(R.id.et_trainee_number)).getText().toString().trim();
				// Digits only: "12" passes, while "", "1.5" and "-3" fail. Checking stops at the
				// first bad row.
				if (!number.matches("\\d+")) {
					alert(getString(R.string.training_trainee_number_missing));
					return false;
				}
			}
		}
		if (!ticked) {
			alert(getString(R.string.training_pick_one));
			return false;
		}
		return true;
	}

	@Override
	protected void onSendData() {
		StoreAuditDao storeAuditDao = new StoreAuditDao(this);
		WorkMainEntity current = AdidasApp.getInstance().getWorkMainEntity();
		String workMainId = current.getWorkMainId();
		Date now = new Date();
		// As in the other modules: a live visit ("0") checks out now, a reopened one keeps its time.
		if ("0".equals(flag)) {
			String nowTime = DateTool.format(now);
			// The time goes through its text form once, so the stored checkout and the in-memory
			// one hold the same value.
			storeAuditDao.saveWorkMainForCheckoutTime(workMainId, DateTool.str2Date(nowTime));
			current.setCheckOutTime(DateTool.str2Date(nowTime));
		} else {
			try {
				storeAuditDao.saveWorkMainForCheckoutTime(workMainId, current.getCheckOutTime());
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		// A live visit reads the work main back from the database so the XML carries the checkout
		// just saved.
		WorkMainEntity workMain = "0".equals(flag) ? storeAuditDao.getWorkMain(workMainId) : current;

		// Header row of this visit, created on the first submit.
		boolean isNew = check == null;
		if (isNew) {
			check = new NvmIstTrainingCheckEntity();
			check.setTrainingCheckId(UUID.randomUUID().toString());
			check.setStoreCode(currentApp.getCurrStorePO().getStoreCode());
			check.setWorkMainId(workMainId);
			check.setWorkDate(DateTool.getToday());
			// Falls back to the submit time when the work main has no check-in time.
			check.setWorkStartTime(workMain.getCheckInTime() == null ? now : workMain.getCheckInTime());
		}
		// User and times are refreshed on every submit, whether the row is new or updated.
		check.setUserId(currentApp.getUid());
		check.setWorkEndTime(now);
		check.setUserSubmitTime(now);
		check.setClientUploadTime(now);
		if (isNew) {
			DataAccess.Insert(this, check);
		} else {
			DataAccess.Update(this, check);
		}
		// The results are written again from the screen.
		NvmIstTrainingResultListEntity old = new NvmIstTrainingResultListEntity();
		old.setTrainingCheckId(check.getTrainingCheckId());
		// Deleting by check id first means unticked topics disappear and a resubmit does not
		// duplicate rows.
		DataAccess.DeleteEntity(this, old);
		List<NvmIstTrainingResultListEntity> results = new ArrayList<NvmIstTrainingResultListEntity>();
		for (int i = 0; i < rows.size(); i++) {
			View row = rows.get(i);
			if (!((CheckBox) row.findViewById(R.id.cb_training)).isChecked()) {
				continue;
			}
			NvmIstTrainingResultListEntity result = new NvmIstTrainingResultListEntity();
			result.setTrainingResultListId(UUID.randomUUID().toString());
			result.setTrainingCheckId(check.getTrainingCheckId());
			// Works only because rows and topics share indexes; the stored title, not the shown
			// one, is saved.
			result.setTrainTitle(topics.get(i)[0]);
			result.setTraineeNumber(((EditText) row.findViewById(R.id.et_trainee_number)).getText().toString().trim());
			result.setTrainer(etTrainer.getText().toString().trim());
			result.setTrainObject(etTrainObject.getText().toString().trim());
			result.setTrainComment(etTrainComment.getText().toString().trim());
			result.setLastModifiedBy(currentApp.getUid());
			result.setLastModifiedTime(now);
			DataAccess.Insert(this, result);
			results.add(result);
		}

		// The layout is root, then IstWorkMains with the work main, then NvmIstTrainingChks
		// holding the check element with its result list nested inside; a null work main leaves
		// IstWorkMains empty.
		StringBuffer xml = new StringBuffer();
		xml.append("<root>\r\n").append("<IstWorkMains>\r\n");
		if (workMain != null) {
			xml.append(workMain.toXml());
		}
		xml.append("</IstWorkMains>\r\n").append("<NvmIstTrainingChks>\r\n");
		xml.append(check.toXmlLowerNoEnd());
		xml.append("<NvmIstTrainingResultLists>\r\n");
		for (NvmIstTrainingResultListEntity result : results) {
			xml.append(result.toXmlLower());
		}
		xml.append("</NvmIstTrainingResultLists>\r\n");
		// Closes the check element that toXmlLowerNoEnd left open, after its result list.
		xml.append("</NvmIstTrainingCheck>\r\n").append("</NvmIstTrainingChks>\r\n");
		xml.append("</root>");

		if ("".equals(strNowdate)) {
			// A 14-digit yyyyMMddHHmmss stamp that names the XML, its folder and the zip.
			strNowdate = new SimpleDateFormat("yyyyMMddHHmmss").format(now);
		}
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("account", AdidasApp.getInstance().getAccount());
		// Always "CN", whatever language the screen uses.
		params.put("language", "CN");
		params.put("fileType", Constant.NvmXmlTraining);
		params.put("xml", xml.toString());
		params.put("xmlName", strNowdate);

		String storeCode = currentApp.getCurrStorePO().getStoreCode();
		String folder = PathUtil.GetFilePath(storeCode, "NvmTraining") + File.separator + strNowdate;
		String zipPath = PathUtil.GetFilePath(storeCode, "NvmTraining") + File.separator + strNowdate + ".zip";
		File xmlFile = FileUtil.writeText(xml.toString(), folder, strNowdate + ".xml");
		List<File> files = new ArrayList<File>();
		files.add(xmlFile);
		try {
			ZipUtil.zipFolder(files, zipPath);
		} catch (Exception e) {
			// When the zip fails the method returns before the flag is set and before any upload,
			// and the folder holding the XML is left in place.
			e.printStackTrace();
			return;
		}
		// Set only after the zip exists.
		storeAuditDao.saveWorkMainForExerciseCheckFlag(workMainId, 1);
		// The unzipped folder is removed; the zip stays for httpPost.
		FileUtil.delete(new File(folder));
		// Without auto upload httpPost goes back itself; with it, the upload screen opens and
		// this one closes.
		httpPost(Constant.NvmXmlTraining, params, new File(zipPath));
		// Skipped when httpPost has already finished this screen.
		if (!isFinishing()) {
			finish();
		}
	}

	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		Intent intent = new Intent();
		if ("0".equals(flag)) {
			intent.setClass(this, HomeWindowActivity.class);
		} else {
			intent.setClass(this, HomeWindowActivity1.class);
		}
		// CLEAR_TOP returns to an existing home instance and closes the screens above it instead
		// of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
		return true;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Saved so that a recreated screen keeps the same back target and checkout behaviour.
		outState.putString("flag", flag);
		super.onSaveInstanceState(outState);
	}
}
