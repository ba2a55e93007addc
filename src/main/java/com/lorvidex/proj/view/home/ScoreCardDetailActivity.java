/*
 * Shows one score card item at a time and steps through listData by 1-based position with the
 * previous and next buttons. Detail rows and photo-zone rows are built at run time from VMCheckDao
 * data, merged with scores and comments passed in as JSON extras. Every move, photo or back press
 * first calls saveItem, which writes the check-photo row, the detail scores and empty zone rows,
 * so the camera flow has a checkPhotoId to attach the picture to. The readOnly flag skips all
 * local loading and saving. After the camera returns, onResume redraws only the zones when the
 * static ISFINISH flag is 1.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseActivity;
import com.lorvidex.database.entity.NvmIstScoreCardCheckEntity;
import com.lorvidex.database.entity.NvmIstScoreCardCheckPhotoEntity;
import com.lorvidex.database.entity.NvmIstScoreCardItemDetailEntity;
import com.lorvidex.database.entity.NvmIstScoreCardPhotoZoneEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemDetailEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.VMCheckDao;
import com.lorvidex.proj.model.VMCheckJO;
import com.lorvidex.util.ImageUtil;
import com.lorvidex.util.StringUtil;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Scores one item of the daily ("D") or monthly ("M") score card: a score and remark per item
 * detail (daily), a comment (monthly) and the before/after photo of each photo zone of the item.
 * Opened from ScoreCardListActivity, or from ScoreCardListSelectedActivity (extra
 * "monthlyworkmain") to review a past visit with the server's scores, comments and photos; the
 * monthly review is read-only. Back saves and reopens the list it came from.
 */
public class ScoreCardDetailActivity extends BaseActivity {

	/** Set to 1 by ImageShowActivity (type "5") after it stored a zone photo; onResume reloads the zones. */
	public static int ISFINISH = 0;

	private VMCheckDao vMCheckDao;
	private String datasource;
	private String monthlyWorkMain;
	private boolean review;
	private boolean readOnly;
	private String commentData;
	private String remarkData;
	private String scoreData;
	/**
	 * The ordered items of the list the user came from, each map holding "ID" and possibly
	 * "monthlyscore". It is null when the extra is absent, and then both navigation buttons stay
	 * hidden.
	 */
	private List<HashMap<String, Object>> listData;
	private List<NvmVmScoreCardItemEntity> items;
	/**
	 * 1-based position in listData; it defaults to 1 when the extra is absent.
	 */
	private int currItemNo;
	private String itemId;
	private NvmVmScoreCardItemEntity item;
	/**
	 * Id of the saved check-photo row of the shown item. It stays null until showItem finds a
	 * saved row or saveItem first writes one, and it is always null in readOnly.
	 */
	private String checkPhotoId;
	private boolean english;

	/**
	 * details and detailRows are parallel lists: detailRows.get(i) is the view for details.get(i),
	 * and saveItem relies on that pairing to read each score.
	 */
	private List<NvmVmScoreCardItemDetailEntity> details = new ArrayList<NvmVmScoreCardItemDetailEntity>();
	private List<View> detailRows = new ArrayList<View>();

	private TextView tvItemName;
	private TextView tvItemRemark;
	private TextView tvTrackComment;
	private LinearLayout llDetails;
	private LinearLayout llZones;
	private EditText etComment;
	private Button btnPre;
	private Button btnNext;

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		english = Locale.ENGLISH.equals(config.locale);
		setContentView(R.layout.activity_score_card_detail);

		vMCheckDao = new VMCheckDao(this);
		datasource = getIntent().getStringExtra("datasource");
		itemId = getIntent().getStringExtra("ITEMID");
		currItemNo = getIntent().getIntExtra("ITEMNUM", 1);
		listData = (List<HashMap<String, Object>>) getIntent().getSerializableExtra("listData");
		monthlyWorkMain = getIntent().getStringExtra("monthlyworkmain");
		// review is true for both daily and monthly cards whenever the monthlyworkmain extra is
		// present; only the monthly one is also readOnly.
		review = monthlyWorkMain != null;
		// The monthly review only shows what the server holds; its list cannot submit either.
		readOnly = review && "M".equals(datasource);
		commentData = getIntent().getStringExtra("commentdata");
		remarkData = getIntent().getStringExtra("remarkdata");
		scoreData = getIntent().getStringExtra("scoredata");
		items = vMCheckDao.getScoreCardItems();

		TextView back = (TextView) findViewById(R.id.top_title_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backForm(0, null);
			}
		});
		((TextView) findViewById(R.id.top_title_info)).setText("M".equals(datasource)
				? R.string.scorecard_titleM : R.string.scorecard_titleD);
		((TextView) findViewById(R.id.menu_tv_name)).setText(currentApp.getCurrStorePO().getStoreName());
		tvItemName = (TextView) findViewById(R.id.tv_item_name);
		tvItemRemark = (TextView) findViewById(R.id.tv_item_remark);
		tvTrackComment = (TextView) findViewById(R.id.tv_track_comment);
		llDetails = (LinearLayout) findViewById(R.id.ll_details);
		llZones = (LinearLayout) findViewById(R.id.ll_zones);
		etComment = (EditText) findViewById(R.id.et_comment);
		StringUtil.setTextChangedListener(etComment);
		// Only the monthly card keeps a comment per item (saveScoreCard stores it for "M" only).
		etComment.setVisibility("M".equals(datasource) && !readOnly ? View.VISIBLE : View.GONE);
		btnPre = (Button) findViewById(R.id.btnPre);
		btnNext = (Button) findViewById(R.id.btnNext);
		btnPre.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moveTo(currItemNo - 1);
			}
		});
		btnNext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				moveTo(currItemNo + 1);
			}
		});
		// Called last, because it fills the views bound above.
		showItem();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (ISFINISH == 1) {
			ISFINISH = 0;
			// Only the zones are redrawn. They query VMCheckDao again, so the newly stored photo
			// appears while the detail rows keep their unsaved input.
			showZones();
		}
	}

	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		// A zero score without a remark, a rejected comment or a failed write keeps the user on
		// this screen.
		if (!saveItem(true, false)) {
			return true;
		}
		// Both lists finish when they open this screen, so the one we came from is started again.
		Intent intent = new Intent();
		if (review) {
			intent.setClass(this, ScoreCardListSelectedActivity.class);
			intent.putExtra("workmainid", monthlyWorkMain);
			intent.putExtra("storename", currentApp.getCurrStorePO().getStoreName());
			intent.putExtra("selectdate", currentApp.getWorkdatecomment());
		} else {
			intent.setClass(this, ScoreCardListActivity.class);
		}
		intent.putExtra("datasource", datasource);
		startActivity(intent);
		finish();
		return true;
	}

	/** Saves the shown item and shows the item at 1-based position no of listData. */
	private void moveTo(int no) {
		// An out-of-range target, such as 0 from the first item, returns without saving. Saving
		// happens before currItemNo and itemId change, so the data goes to the item still shown.
		if (listData == null || no < 1 || no > listData.size() || !saveItem(true, false)) {
			return;
		}
		currItemNo = no;
		// For example, no = 3 reads the "ID" of listData.get(2).
		itemId = listData.get(no - 1).get("ID").toString();
		showItem();
	}

	private void showItem() {
		item = null;
		// The loop does not stop at the first match. If nothing matches, item stays null and only
		// the buttons are updated.
		for (NvmVmScoreCardItemEntity e : items) {
			if (e.getScoreCardItemId().equals(itemId)) {
				item = e;
			}
		}
		// INVISIBLE rather than GONE keeps the button space, so the layout does not shift between
		// items.
		btnPre.setVisibility(listData != null && currItemNo > 1 ? View.VISIBLE : View.INVISIBLE);
		btnNext.setVisibility(listData != null && currItemNo < listData.size() ? View.VISIBLE : View.INVISIBLE);
		if (item == null) {
			return;
		}
		// For example, item 2 with standard score 10 becomes "2. <name>(10%)".
		String name = currItemNo + ". " + (english ? item.getItemNameEn() : item.getItemNameCn())
				+ "(" + item.getStandardScore() + "%)";
		if (listData != null && listData.get(currItemNo - 1).get("monthlyscore") != null) {
			// Monthly review: the item score the server gave.
			name += "  " + listData.get(currItemNo - 1).get("monthlyscore") + getString(R.string.score);
		}
		tvItemName.setText(name);
		tvItemRemark.setText(english ? item.getRemarkEn() : item.getRemarkCn());

		String trackComment = "";
		// Among the remarkData rows of this item, the last non-empty TRACK_COMMENT is the one
		// shown.
		for (JSONObject jo : serverRows(remarkData)) {
			if (jo.optString("TRACK_COMMENT").length() > 0) {
				trackComment = jo.optString("TRACK_COMMENT");
			}
		}
		tvTrackComment.setText(trackComment);
		tvTrackComment.setVisibility(trackComment.length() > 0 ? View.VISIBLE : View.GONE);

		String comment = "";
		checkPhotoId = null;
		// readOnly skips the local lookup, so checkPhotoId stays null and showDetails and
		// showZones use no local rows.
		if (!readOnly) {
			NvmIstScoreCardCheckEntity check = vMCheckDao.GetCurrentScoreCardCheck(datasource);
			NvmIstScoreCardCheckPhotoEntity checkPhoto = vMCheckDao.GetCurrentScoreCardCheckPhoto(
					check.getScoreCardChkId(), itemId, datasource);
			// checkPhoto is null for an item never saved in this check, so the comment stays
			// empty.
			if (checkPhoto != null) {
				checkPhotoId = checkPhoto.getScoreCardCheckPhotoId();
				comment = checkPhoto.getComment();
			}
		}
		// The rows and comment of the previous item must be gone before anything is saved for this one.
		detailRows.clear();
		details.clear();
		etComment.setText(comment == null ? "" : comment);
		showDetails();
		showZones();
	}

	/** The entries of a JSON array extra that belong to the shown item. */
	private List<JSONObject> serverRows(String json) {
		List<JSONObject> rows = new ArrayList<JSONObject>();
		// A null or empty extra gives an empty list. Malformed JSON is logged and keeps the rows
		// collected before the error.
		if (json == null || json.length() == 0) {
			return rows;
		}
		try {
			JSONArray array = new JSONArray(json);
			for (int i = 0; i < array.length(); i++) {
				JSONObject jo = array.getJSONObject(i);
				if (itemId.equals(jo.optString("SCORECARD_ITEM_ID"))) {
					rows.add(jo);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rows;
	}

	/**
	 * One row per item detail with a full/zero score and a remark: the daily card, and the
	 * monthly review, which shows the server's detail scores read-only.
	 */
	private void showDetails() {
		llDetails.removeAllViews();
		detailRows.clear();
		details.clear();
		// The editable monthly card has no detail rows. The lists are still cleared first, so
		// saveItem sees no rows for it.
		if (!"D".equals(datasource) && !readOnly) {
			return;
		}
		// Review of a past visit: scores the server sent, for details with nothing saved here.
		String serverScores = readOnly ? commentData : scoreData;
		details.addAll(vMCheckDao.getCurrentItemDetails(itemId));
		LayoutInflater inflater = LayoutInflater.from(this);
		for (NvmVmScoreCardItemDetailEntity detail : details) {
			View row = inflater.inflate(R.layout.score_card_detail_item, llDetails, false);
			((TextView) row.findViewById(R.id.tv_detail_name)).setText(english ? detail.getItemNameEn() : detail.getItemNameCn());
			RadioButton yes = (RadioButton) row.findViewById(R.id.rb_detail_yes);
			RadioButton no = (RadioButton) row.findViewById(R.id.rb_detail_no);
			EditText remark = (EditText) row.findViewById(R.id.et_detail_remark);
			StringUtil.setTextChangedListener(remark);
			yes.setText(detail.getStandardScore() + getString(R.string.score));
			String score = null;
			String remarkText = "";
			// A score saved on this device takes precedence over the server JSON.
			NvmIstScoreCardItemDetailEntity saved = checkPhotoId == null ? null
					: vMCheckDao.getItemDetail(checkPhotoId, detail.getScoreCardItemDetailId());
			if (saved != null) {
				score = saved.getStandardScore();
				remarkText = saved.getRemark();
			} else {
				try {
					if (serverScores != null && serverScores.length() > 0) {
						JSONArray array = new JSONArray(serverScores);
						for (int i = 0; i < array.length(); i++) {
							JSONObject jo = array.getJSONObject(i);
							// The first entry with a matching SCORECARD_ITEM_DETAIL_ID supplies
							// both the score and the COMMENT.
							if (detail.getScoreCardItemDetailId().equals(jo.optString("SCORECARD_ITEM_DETAIL_ID"))) {
								score = jo.optString("SCORE");
								remarkText = jo.optString("COMMENT");
								break;
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// "0" checks "no", and any other non-empty score such as "5" checks "yes". A null or
			// empty score leaves both unchecked, so saveItem skips that row.
			if ("0".equals(score)) {
				no.setChecked(true);
			} else if (score != null && score.length() > 0) {
				yes.setChecked(true);
			}
			remark.setText(remarkText == null ? "" : remarkText);
			if (readOnly) {
				yes.setEnabled(false);
				no.setEnabled(false);
				remark.setEnabled(false);
			}
			llDetails.addView(row);
			detailRows.add(row);
		}
	}

	/** The item's photo zones: PHOTO_ZONE_CN split on ";" or ",", or the item itself when it names none. */
	private List<String[]> zoneNames() {
		List<String[]> zones = new ArrayList<String[]>();
		// Each entry is {key, label}: the Chinese name is the key stored and looked up in
		// VMCheckDao, and the label is what is shown.
		String cn = item.getPhotoZoneCn() == null ? "" : item.getPhotoZoneCn().trim();
		String en = item.getPhotoZoneEn() == null ? "" : item.getPhotoZoneEn().trim();
		if (cn.length() == 0) {
			// An item that names no zone gets a single zone keyed by its Chinese item name.
			zones.add(new String[]{item.getItemNameCn(), english ? item.getItemNameEn() : item.getItemNameCn()});
			return zones;
		}
		// For example, "A;B,C" gives three zones. English labels are used only when the English
		// list splits into the same count, so indices line up; otherwise the Chinese names are
		// shown. Empty segments such as in "A;;B" are skipped.
		String[] cns = cn.split("[;,]");
		String[] ens = en.split("[;,]");
		for (int i = 0; i < cns.length; i++) {
			if (cns[i].trim().length() > 0) {
				String label = english && ens.length == cns.length ? ens[i].trim() : cns[i].trim();
				zones.add(new String[]{cns[i].trim(), label});
			}
		}
		return zones;
	}

	private void showZones() {
		llZones.removeAllViews();
		if (item == null) {
			return;
		}
		if (readOnly) {
			// The monthly review has no photos on this device.
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(this);
		List<String[]> zones = zoneNames();
		// Stored zones whose name is not among the item's zones are appended, labelled with their
		// stored Chinese name.
		if (checkPhotoId != null) {
			// Zones recorded under other names are shown as well.
			for (NvmIstScoreCardPhotoZoneEntity z : vMCheckDao.getCheckPhotoZones(checkPhotoId, datasource)) {
				boolean known = false;
				for (String[] zone : zones) {
					known = known || zone[0].equals(z.getPhotoZoneNameCn());
				}
				if (!known) {
					zones.add(new String[]{z.getPhotoZoneNameCn(), z.getPhotoZoneNameCn()});
				}
			}
		}
		for (final String[] zone : zones) {
			View row = inflater.inflate(R.layout.score_card_zone_item, llZones, false);
			((TextView) row.findViewById(R.id.tv_zone_name)).setText(zone[1]);
			// z is null while the item has no saved row, and then both thumbnails show the
			// placeholder.
			NvmIstScoreCardPhotoZoneEntity z = checkPhotoId == null ? null
					: vMCheckDao.GetCurrentScoreCardPhotoZone(checkPhotoId, zone[0], datasource);
			ImageView before = (ImageView) row.findViewById(R.id.iv_zone_before);
			ImageView after = (ImageView) row.findViewById(R.id.iv_zone_after);
			boolean onServer = showPhoto(before, z == null ? null : z.getPhotoPath1(), z == null ? null : z.getPhotoWebPath1());
			if ("D".equals(datasource)) {
				// showPhoto is written first so it always runs and sets the after picture, even
				// when onServer is already true. The flag is true if either photo exists only on
				// the server.
				onServer = showPhoto(after, z == null ? null : z.getPhotoPath2(), z == null ? null : z.getPhotoWebPath2()) || onServer;
				after.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						takePhoto(zone, "2");
					}
				});
			} else {
				// Monthly checks upload the first photo only.
				after.setVisibility(View.GONE);
			}
			before.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					takePhoto(zone, "1");
				}
			});
			// Rows are freshly inflated on each call, so the label only needs to be made visible,
			// never hidden.
			if (onServer) {
				TextView state = (TextView) row.findViewById(R.id.tv_zone_state);
				state.setText(R.string.scorecard_photo_on_server);
				state.setVisibility(View.VISIBLE);
			}
			llZones.addView(row);
		}
	}

	/** Shows a local photo or the "take a photo" picture; true when only the server has the photo. */
	private boolean showPhoto(ImageView view, String path, String webPath) {
		// A local file takes precedence; otherwise the placeholder is shown and the return value
		// reports whether a server path exists.
		if (path != null && path.length() > 0 && new File(path).exists()) {
			ImageUtil.setDrawableAbsolute(path, view);
			return false;
		}
		view.setImageResource(english ? R.drawable.small_click_photo_en : R.drawable.small_click_photo);
		return webPath != null && webPath.length() > 0;
	}

	private void takePhoto(String[] zone, String beforeAfter) {
		// forPhoto makes an untouched item still get a check-photo row, and validate is off so an
		// incomplete score does not block the photo. Without a checkPhotoId the camera is not
		// opened.
		if (!saveItem(false, true) || checkPhotoId == null) {
			return;
		}
		openCamera(this, checkPhotoId, zone[0], beforeAfter, datasource);
	}

	/**
	 * Opens the camera for one zone photo of a score card item; its picture goes to
	 * ImageShowActivity type "5", which stores it with VMCheckDao.saveScoreCardPhotoZone
	 * (beforeAfter "1" = before, "2" = after) and sets ISFINISH, and the camera screen finishes so
	 * the opener resumes.
	 */
	static void openCamera(Activity activity, String checkPhotoId, String zone, String beforeAfter, String dataSource) {
		Intent intent = new Intent(activity, CameraStoreZonePhotoActivity.class);
		intent.putExtra("intentType", "5");
		intent.putExtra("ScoreCardCheckPhotoId", checkPhotoId);
		intent.putExtra("photozone", zone);
		intent.putExtra("beforeafter", beforeAfter);
		intent.putExtra("datasource", dataSource);
		// The zone key is passed twice, as "photozone" and as "nameItem".
		intent.putExtra("nameItem", zone);
		activity.startActivity(intent);
	}

	/**
	 * Writes the shown item: the check-photo row (with the comment for the monthly card), the
	 * chosen detail scores and an empty row for each photo zone. Nothing is written for an item
	 * never touched, unless a photo is about to be taken (forPhoto). With validate, a zero score
	 * without a remark keeps the user on the item.
	 */
	private boolean saveItem(boolean validate, boolean forPhoto) {
		// Returns true so that navigation proceeds when there is nothing to write.
		if (readOnly || item == null) {
			return true;
		}
		List<String[]> scores = new ArrayList<String[]>();
		for (int i = 0; i < detailRows.size(); i++) {
			View row = detailRows.get(i);
			int checked = ((RadioGroup) row.findViewById(R.id.rg_detail_score)).getCheckedRadioButtonId();
			// A row with neither button checked is not saved.
			if (checked == -1) {
				continue;
			}
			// "no" stores "0", and "yes" stores the detail's standard score, for example "10".
			String score = checked == R.id.rb_detail_no ? "0" : details.get(i).getStandardScore();
			String remark = ((EditText) row.findViewById(R.id.et_detail_remark)).getText().toString().trim();
			// The first invalid row returns before anything is written, so an item is never saved
			// partly.
			if (validate && "0".equals(score) && remark.length() == 0) {
				alert(getString(R.string.required_note_N));
				return false;
			}
			scores.add(new String[]{details.get(i).getScoreCardItemDetailId(), remark, score});
		}
		// The daily card always passes an empty comment, and it still goes through
		// StringUtil.isRemark.
		String comment = "M".equals(datasource) ? etComment.getText().toString().trim() : "";
		if (!StringUtil.isRemark(comment)) {
			Toast.makeText(this, R.string.isRemark, Toast.LENGTH_SHORT).show();
			return false;
		}
		// An item never saved that has no score, no comment and no photo request writes nothing.
		if (checkPhotoId == null && scores.isEmpty() && comment.length() == 0 && !forPhoto) {
			return true;
		}
		VMCheckJO jo = new VMCheckJO();
		jo.setItemId(itemId);
		jo.setNote(comment);
		// The review path gets the id directly from saveCommentScoreCard, while the normal path
		// gets it from the returned row.
		if (review) {
			checkPhotoId = vMCheckDao.saveCommentScoreCard(jo, datasource);
		} else {
			NvmIstScoreCardCheckPhotoEntity saved = vMCheckDao.saveScoreCard(jo, datasource);
			checkPhotoId = saved == null ? null : saved.getScoreCardCheckPhotoId();
		}
		if (checkPhotoId == null) {
			alert(getString(R.string.error_pls_try_again));
			return false;
		}
		// Detail scores are written only after checkPhotoId is known, because each one references
		// it.
		for (String[] s : scores) {
			vMCheckDao.saveIstScoreCardItem(checkPhotoId, s[0], s[1], s[2]);
		}
		// Missing zone rows are inserted only when absent, so repeated saves create no duplicates.
		// Extra stored zones from showZones are not touched here.
		for (String[] zone : zoneNames()) {
			if (vMCheckDao.GetCurrentScoreCardPhotoZone(checkPhotoId, zone[0], datasource) == null) {
				vMCheckDao.insertScoreCardPhotoZone(checkPhotoId, zone[0], datasource);
			}
		}
		return true;
	}
}
