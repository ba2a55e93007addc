/*
 * Walks an auditor through the store audit items one at a time. Each item or sub-item gets a Y, N
 * or NA answer, and photos with comments can be attached when an answer fails. itemList holds
 * every item, and the 1-based currItemNo picks the one on screen. toMyJoFromDb loads that item's
 * sub-items, answers and photos into the shared lists subEntities, detailEntities and
 * photoEntities, then shows at most one of three answer views; which view is visible is the mode
 * flag that onSave, showPhotoView and selectScoreAdapter read. Before moving between items, going
 * back or opening a full-size photo, the code calls onSave, which rewrites the current item's
 * answers and photos through AuditCheckDao.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lorvidex.checkin.CurrStorePO;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseActivity;
import com.lorvidex.database.entity.NvmIstStoreauditCheckDetailEntity;
import com.lorvidex.database.entity.NvmIstStoreauditCheckPhotoEntity;
import com.lorvidex.database.entity.NvmMstStoreauditItemEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.customview.CustomGridView;
import com.lorvidex.proj.customview.HorizontalListView;
import com.lorvidex.proj.dao.AuditCheckDao;
import com.lorvidex.defective.ImageDetailActivity;
import com.lorvidex.util.Constant;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.ShortUUID;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Set as the click listener for the previous, next and go buttons in titleBar, and onClick
 * dispatches on the view id.
 */
public class StoreAuditDetailActivity extends BaseActivity implements
		OnClickListener {
	private TextView checkName, checkComment;
	private ListView lv_item_list;
	private ScoreAdapter scoreAdapter;
	private ScoreSingleAdapter scoreSingleAdapter;
	private HorizontalListView hl_item_list;
	private LinearLayout ll_score;
	private ImageView iv_yes, iv_no,iv_na;
	private View view_na;
	private TextView tv_na;

	private EditText txtGo;
	/**
	 * Static flag read in onResume; when it is true on return to this screen it is cleared and the
	 * current item is reloaded from the database.
	 */
	public static boolean isRefresh = false;
	Button preBtn, nextBtn, goBtn;
	ViewFlipper flipper;
	private CustomGridView gv_photo_list;
	private PhotoDetailAdapter photoDetailAdapter;
	private TextView menu_tv_name;

	/**
	 * Screen width in pixels, set only in onCreate; the photo grid gives each square cell a third
	 * of it, e.g. 1080 px gives 360 px cells.
	 */
	private int width;
	private TextView title_info;
	private AdidasApp app;
	AuditCheckDao auditDao = null;
	/**
	 * 1-based position of the shown item in itemList; lookups use currItemNo - 1 and are guarded
	 * by itemList.size() > currItemNo - 1.
	 */
	int currItemNo = 1;
	// 当前页最新的item list
	private List<NvmMstStoreauditItemEntity> itemList;
	// 当前子项list
	private List<NvmMstStoreauditItemEntity> subEntities;
	// 当前子项list存在所有的ScoreDetail
	private List<NvmIstStoreauditCheckDetailEntity> detailEntities;
	// 当前项的照片
	private List<NvmIstStoreauditCheckPhotoEntity> photoEntities;
	// check_Id
	private String checkId = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 获取屏幕尺寸
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		width = dm.widthPixels;

		// Applies the app's chosen language to the resources before setContentView, so the
		// inflated layout and later getString calls use that locale.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		setContentView(R.layout.store_audit_check_detail);
		auditDao = new AuditCheckDao(StoreAuditDetailActivity.this);
		// Loads all audit items once; the go box and the next and previous bounds are measured
		// against this list's size.
		itemList = auditDao.getNvmMstStoreauditItemEntity();
		// The caller may pass a start position; without the extra the first item is shown.
		currItemNo = this.getIntent().getIntExtra("currItemNo", 1);
		// titleBar must run before toMyJoFromDb because it binds the views and sets app, which
		// toMyJoFromDb reads for the language and the store.
		this.titleBar();
		this.toMyJoFromDb();
		disableNextPreBtn();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnGo:// 跳转

			// Jumps to the typed item number; typing the number already shown does nothing.
			String currNo = txtGo.getText().toString().trim();
			if (currNo.equals(currItemNo + "")) {
				return;
			}
			// An empty box skips the jump and only refreshes the button states.
			if (!"".equals(currNo)) {
				// The current item's answers are saved first; if the save fails the screen stays
				// where it is.
				if (onSave()) {
					int no = Integer.parseInt(currNo);
					// Out-of-range numbers are clamped and written back into the box: with 5
					// items, 9 becomes 5, and 0 or a negative number becomes 1.
					if (no > itemList.size()) {
						no = itemList.size();
						txtGo.setText(no + "");
					} else if (no < 1) {
						no = 1;
						txtGo.setText(no + "");
					}
					// Clamping can land on the current item, e.g. typing 9 while on item 5 of 5;
					// nothing is reloaded then.
					if (currItemNo == no) {
						goBtn.setEnabled(true);
						break;
					}
					if (currItemNo > no) {
						nextItem();
					} else if (currItemNo < no) {
						previousItem();
					}
					// The index changes before toMyJoFromDb, which reads currItemNo to pick the
					// item to show.
					currItemNo = no;
					toMyJoFromDb();
				}
			}
			disableNextPreBtn();
			goBtn.setEnabled(true);
			break;

		case R.id.btnNext:// 下一项
			// Saves before leaving; on the last item the click stops after the save and the screen
			// stays.
			if (onSave()) {
				if (currItemNo >= itemList.size()) {
					return;
				} else {
					currItemNo++;
				}
				// Reloads with the new index, then updates the buttons and flips the flipper to
				// the next view.
				toMyJoFromDb();
				disableNextPreBtn();
				nextItem();
			}
			break;

		case R.id.btnPre:// 上一项
			// Mirror of next: saves, then stops at item 1 or steps back one.
			if (onSave()) {
				if (currItemNo <= 1) {
					return;
				} else {
					currItemNo--;
				}
				toMyJoFromDb();
				disableNextPreBtn();
				previousItem();
			}
			break;

		}
	}

	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {

		// onSave returns false only when the answers could not be saved; back then stays here.
		if (onSave()) {
			StoreAuditDetailActivity.this.finish();
		} else {
			return false;
		}
		return true;// true--处理完成，不需要再次处理 false--调用父类继续处理
	}

	// 当前子上已经做过的选项保存到Db
	private boolean onSave() {
		// With no item at currItemNo, returns true without saving, so callers go on as if the save
		// succeeded.
		if (itemList != null && itemList.size() > currItemNo - 1) {
			// 当前item
			NvmMstStoreauditItemEntity currItem = itemList.get(currItemNo - 1);
			if (auditDao == null) {
				auditDao = new AuditCheckDao(StoreAuditDetailActivity.this);
			}
			// checkId is looked up lazily for the current work, store and user; toMyJoFromDb and
			// selectRfreshData resolve it the same way when it is still null.
			if (checkId == null) {
				checkId = auditDao.getCurrentStoreAuditCheck(
						app.getWorkMainId(),
						app.getCurrStorePO().getStoreCode(), app.getUid())
						.getStoreauditCheckId();
			}
			// The DAO delete for this check and item runs before saveCheckDetail, so the rows
			// written afterwards come from the in-memory detailEntities and photoEntities.
			auditDao.deleteCheckDetailAndPhoto(checkId, currItem.getItemId());
			// 保存当前子选项表 如果checkDetailEntities未在子选项存在，就初始化，并保存
			if (subEntities != null) {
				// Multi-row mode only: each sub-item without a detail gets one with an empty
				// result, so every row has a record. For example, 3 sub-items with 1 answered adds
				// 2 blank details, which stay in detailEntities for later saves.
				if ((lv_item_list.getVisibility() == View.VISIBLE)) {
					for (NvmMstStoreauditItemEntity subEntity : subEntities) {
						boolean isExist = false;
						for (NvmIstStoreauditCheckDetailEntity checkDetailEntity : detailEntities) {
							if (checkDetailEntity.getItemId().equals(
									subEntity.getItemId())) {
								isExist = true;
							}
						}
						// 不存在 初始化并保存
						if (!isExist) {
							// 初始化
							NvmIstStoreauditCheckDetailEntity checkDetailEntityTemp = new NvmIstStoreauditCheckDetailEntity();
							checkDetailEntityTemp.setStoreauditCheckDetailId(ShortUUID
									.randomUUID());
							checkDetailEntityTemp.setStoreauditCheckId(checkId);
							checkDetailEntityTemp.setItemId(subEntity
									.getItemId());
							checkDetailEntityTemp.setCheckResult("");
							detailEntities.add(checkDetailEntityTemp);
						}
					}
				}
			}
			// A failed save returns false before the parent record is written, which keeps callers
			// on this item.
			if (!auditDao.saveCheckDetail(detailEntities, photoEntities)) {
				return false;
			}
			// 更新item表
			if ((lv_item_list.getVisibility() == View.VISIBLE)
					|| (hl_item_list.getVisibility() == View.VISIBLE)) {
				NvmIstStoreauditCheckDetailEntity checkDetailEntityTemp = new NvmIstStoreauditCheckDetailEntity();
				checkDetailEntityTemp.setStoreauditCheckDetailId(ShortUUID
						.randomUUID());
				checkDetailEntityTemp.setStoreauditCheckId(checkId);
				checkDetailEntityTemp.setItemId(currItem.getItemId());
				checkDetailEntityTemp.setCheckResult("");
				auditDao.saveMainEntity(checkDetailEntityTemp);
			}
		}
		return true;
	}

	// 从数据获取到数据，并显示界面
	private void toMyJoFromDb() {
		// Renders item currItemNo and loads its data; does nothing when the index is past the end
		// of the list.
		if (itemList != null && itemList.size() > currItemNo - 1) {
			NvmMstStoreauditItemEntity currItem = itemList.get(currItemNo - 1);
			String photoNum = currItem.getPhotoNum();
			// A missing or empty photo count becomes "0" so the parseInt for the photo adapter
			// gets a number.
			if (photoNum == null || photoNum.equals("")) {
				photoNum = "0";
			}
			// The English locale shows the En fields; any other language shows the Cn fields.
			if (app.getLanguage().equals(Locale.ENGLISH)) {
				checkName.setText(currItem.getItemNo() + ". "
						+ currItem.getItemNameEn());
				checkComment.setText(currItem.getItemDescriptionEn());
				title_info.setText(currItem.getParentItemNameEn());
			} else {
				checkName.setText(currItem.getItemNo() + ". "
						+ currItem.getItemNameCn());
				checkComment.setText(currItem.getItemDescriptionCn());
				title_info.setText(currItem.getParentItemNameCn());
			}
			// Keeps the go box in step with the shown item, since onClick compares the two.
			txtGo.setText(currItemNo + "");
			if (auditDao == null) {
				auditDao = new AuditCheckDao(StoreAuditDetailActivity.this);
			}
			if (checkId == null) {
				checkId = auditDao.getCurrentStoreAuditCheck(
						app.getWorkMainId(),
						app.getCurrStorePO().getStoreCode(), app.getUid())
						.getStoreauditCheckId();
			}
			// These loads replace the shared lists that the adapters, onSave and showPhotoView
			// read.
			subEntities = auditDao.getSubNvmMstStoreauditItemEntity(currItem
					.getItemId());
			photoEntities = auditDao.getNvmIstStoreauditCheckPhotoEntity(
					currItem.getItemId(), checkId);
			// All three answer views are hidden, then at most one is shown below; the visible one
			// decides how onSave, showPhotoView and selectScoreAdapter treat the answers.
			hl_item_list.setVisibility(View.GONE);
			ll_score.setVisibility(View.GONE);
			lv_item_list.setVisibility(View.GONE);
			// No sub-items: the yes/no/NA buttons answer the item itself, and only the first
			// stored detail's result is shown as selected.
			if (subEntities == null || subEntities.size() == 0) {
				detailEntities = auditDao.getNvmIstStoreauditCheckDetailEntity(
						currItem.getItemId(), checkId, true);
				ll_score.setVisibility(View.VISIBLE);
				view_na.setVisibility(View.GONE);
				tv_na.setVisibility(View.GONE);
				iv_na.setVisibility(View.GONE);
				// The NA choice appears only when the item's data source is "Y".
				if("Y".equals(currItem.getDataSource())){
					view_na.setVisibility(View.VISIBLE);
					tv_na.setVisibility(View.VISIBLE);
					iv_na.setVisibility(View.VISIBLE);
				}
				// All three buttons are reset to off before the stored answer lights one; a result
				// other than Y, N or NA leaves all of them off.
				Glide.with(this).load(R.drawable.r_off).into(iv_yes);
				Glide.with(this).load(R.drawable.r_off).into(iv_no);
				Glide.with(this).load(R.drawable.r_off).into(iv_na);
				String resultDb = "";
				if (detailEntities != null && detailEntities.size() > 0) {
					resultDb = detailEntities.get(0).getCheckResult();
				}
				if ("Y".equals(resultDb)) {
					Glide.with(this).load(R.drawable.r_on).into(iv_yes);
				} else if ("N".equals(resultDb)){
					Glide.with(this).load(R.drawable.r_on).into(iv_no);
				} else if ("NA".equals(resultDb)){
					Glide.with(this).load(R.drawable.r_on).into(iv_na);
				}
				// The listeners are rebuilt for each item so they capture this item's id.
				final String itemId = currItem.getItemId();
				// Unlike no and NA, yes does not switch images here; selectScoreAdapter lights it
				// only once the answer is applied, which may wait on the delete-photos
				// confirmation.
				iv_yes.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						selectScoreAdapter(itemId, "Y", true);
					}
				});
				
				iv_no.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_on).into(iv_no);
						Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off).into(iv_yes);
						Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off).into(iv_na);
						// type true makes selectRfreshData keep a single detail for the item.
						selectScoreAdapter(itemId, "N", true);
					}
				});
				
				iv_na.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
						Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off).into(iv_no);
						Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off).into(iv_yes);
						Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_on).into(iv_na);
						selectScoreAdapter(itemId, "NA", true);
					}
				});
			} else {
				// With sub-items, the first one's score option sets the layout for all of them:
				// "Y" gives one row per sub-item with its own yes/no/NA, "N" gives a horizontal
				// pick-one strip, and any other value shows neither.
				detailEntities = auditDao.getNvmIstStoreauditCheckDetailEntity(
						currItem.getItemId(), checkId, false);
				NvmMstStoreauditItemEntity subEntity = subEntities.get(0);
				if (subEntity.getScoreOption().equals("Y")) {
					lv_item_list.setVisibility(View.VISIBLE);
					scoreAdapter = new ScoreAdapter(
							StoreAuditDetailActivity.this);
					lv_item_list.setAdapter(scoreAdapter);
					PageUtil.setListViewHeightBasedOnChildren(lv_item_list);
				}
				if (subEntity.getScoreOption().equals("N")) {
					hl_item_list.setVisibility(View.VISIBLE);
					ViewGroup.LayoutParams params = hl_item_list
							.getLayoutParams();
					// The strip height is fixed at 60dp, converted to pixels for this screen.
					params.height = PageUtil.dip2px(this, 60.0F);
					hl_item_list.setLayoutParams(params);
					scoreSingleAdapter = new ScoreSingleAdapter(this);
					hl_item_list.setAdapter(scoreSingleAdapter);
					hl_item_list.setSelection(1);
				}
			}
			// Photo grid visibility follows the current answers; then a new adapter is built with
			// the item's photo count and comment rule.
			showPhotoView(currItem.getItemId());
			gv_photo_list.setColumnWidth(width / 3);
			photoDetailAdapter = new PhotoDetailAdapter(width, currItem
					.getMustComment(), Integer.parseInt(photoNum));
			gv_photo_list.setAdapter(photoDetailAdapter);
		}
	}

	// 设置照片是否显示
	private void showPhotoView(String itemId) {
		// The grid starts hidden. It is shown only when the item allows photos (count above 0) and
		// some answer counts as failing; itemId is either the item id or the part of a sub-item id
		// before the underscore.
		gv_photo_list.setVisibility(View.GONE);
		String currType = "";
		int num = 0;
		if (itemList != null && itemList.size() > currItemNo - 1) {
			NvmMstStoreauditItemEntity currItem = itemList.get(currItemNo - 1);
			if (currItem != null) {
				String photoNum = currItem.getPhotoNum();
				if (photoNum == null || photoNum.equals("")) {
					photoNum = "0";
				}
				num = Integer.parseInt(photoNum);
			}
		}
		if (num > 0) {
			if (detailEntities != null && detailEntities.size() > 0) {
				// Yes/no/NA mode: the first detail's result decides directly.
				if (ll_score.getVisibility() == View.VISIBLE) {
					currType = detailEntities.get(0).getCheckResult();
				}
			}
			// Multi-row mode: any detail whose id contains itemId and whose result is N or NA
			// counts as a failure.
			if (lv_item_list.getVisibility() == View.VISIBLE) {
				for (NvmIstStoreauditCheckDetailEntity detail : detailEntities) {
					if (detail.getItemId().contains(itemId)
							&& ("N".equals(detail.getCheckResult())||"NA".equals(detail.getCheckResult()))) {
						currType = "N";
					}
				}
			}
			// Pick-one mode: the chosen sub-item fails when its English name is "N" or when its
			// standard score differs from the parent item's.
			if (hl_item_list.getVisibility() == View.VISIBLE) {
				String standardScore = "";
				if (itemList != null && itemList.size() > currItemNo - 1) {
					NvmMstStoreauditItemEntity currItem = itemList
							.get(currItemNo - 1);
					standardScore = currItem.getStandardScore();
				}
				for (NvmIstStoreauditCheckDetailEntity cde : detailEntities) {
					if (cde.getItemId().contains(itemId)) {
						for (NvmMstStoreauditItemEntity checkSub : subEntities) {
							if (checkSub.getItemId()
									.equals(cde.getItemId())) {

								if (checkSub.getItemNameEn().equals("N")
										|| !standardScore.equals(checkSub
												.getStandardScore())) {
									currType = "N";
								}
							}
						}
					}
				}
			}
			// Example: photo count "2", yes/no/NA mode and a stored result of "NA" give currType
			// "NA", so the grid shows; with "Y" it stays hidden.
			if (currType.equals("N") || currType.equals("NA")) {
				gv_photo_list.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Both buttons are reset to enabled and visible, then the one pointing past an end is disabled
	 * and hidden. With a single item the first-item branch wins, so next stays visible and
	 * onClick's bound check stops it.
	 */
	private void disableNextPreBtn() {
		nextBtn.setEnabled(true);
		preBtn.setEnabled(true);
		nextBtn.setVisibility(View.VISIBLE);
		preBtn.setVisibility(View.VISIBLE);
		if (currItemNo <= 1) {
			preBtn.setEnabled(false);
			nextBtn.setEnabled(true);
			preBtn.setVisibility(View.INVISIBLE);
			nextBtn.setVisibility(View.VISIBLE);
		} else if (currItemNo >= itemList.size()) {
			nextBtn.setEnabled(false);
			preBtn.setEnabled(true);
			nextBtn.setVisibility(View.INVISIBLE);
			preBtn.setVisibility(View.VISIBLE);
		}
		goBtn.setEnabled(true);
	}

	/**
	 * 滑到下一页
	 */
	private void nextItem() {
		// The animations are set before showNext so this flip slides left; previousItem does the
		// same with the right-slide animations.
		flipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_left_out));
		flipper.showNext();
	}

	/**
	 * 滑到上一页
	 */
	private void previousItem() {
		flipper.setInAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_in));
		flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
				R.anim.push_right_out));
		flipper.showPrevious();
	}

	/**
	 * 标题栏按钮点击
	 */
	public void titleBar() {
		// Binds every view field, sets app and auditDao, and wires the click handlers;
		// onActivityResult calls it again when the camera returns on another item.
		TextView backBtn = (TextView) findViewById(R.id.top_title_back);
		backBtn.setVisibility(View.VISIBLE);
		backBtn.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The title-bar back button takes the same save-then-finish path as the back key.
				backForm(0, null);
			}
		});
		title_info = (TextView) findViewById(R.id.top_title_info);
		TextView saveBtn = (TextView) findViewById(R.id.top_title_right_btn);
		// The save button stays hidden; answers are saved through onSave on navigation instead.
		saveBtn.setVisibility(View.INVISIBLE);
		view_na = findViewById(R.id.view_na);
		tv_na = (TextView) findViewById(R.id.tv_na);
		iv_na = (ImageView) findViewById(R.id.iv_na);
		// The NA controls stay hidden until toMyJoFromDb checks the item's data source.
		view_na.setVisibility(View.GONE);
		tv_na.setVisibility(View.GONE);
		iv_na.setVisibility(View.GONE);
		ll_score = (LinearLayout) findViewById(R.id.ll_score);
		menu_tv_name = (TextView) findViewById(R.id.menu_tv_name);
		app = (AdidasApp) getApplicationContext();
		CurrStorePO currShopPo = app.getCurrStorePO();
		menu_tv_name.setText(currShopPo.getStoreName());
		txtGo = (EditText) findViewById(R.id.txtGo);
		checkName = (TextView) findViewById(R.id.check_name);
		checkComment = (TextView) findViewById(R.id.check_comment);
		iv_no = (ImageView) findViewById(R.id.iv_no);
		iv_yes = (ImageView) findViewById(R.id.iv_yes);
		preBtn = (Button) findViewById(R.id.btnPre);
		nextBtn = (Button) findViewById(R.id.btnNext);
		goBtn = (Button) findViewById(R.id.btnGo);
		gv_photo_list = (CustomGridView) findViewById(R.id.gv_photo_list);
		lv_item_list = (ListView) findViewById(R.id.lv_item_list);
		hl_item_list = (HorizontalListView) findViewById(R.id.hl_item_list);
		auditDao = new AuditCheckDao(StoreAuditDetailActivity.this);
		preBtn.setOnClickListener(this);
		nextBtn.setOnClickListener(this);
		goBtn.setOnClickListener(this);
		// The activity is set as the listener for these two, but onClick has no case for them; in
		// yes/no/NA mode toMyJoFromDb replaces these listeners.
		iv_no.setOnClickListener(this);
		iv_yes.setOnClickListener(this);
		flipper = (ViewFlipper) findViewById(R.id.viewFlipper1);
		// Tapping a strip entry picks that sub-item with type true, so it replaces any earlier
		// pick; the adapter is then refreshed to move the highlight.
		hl_item_list.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				NvmMstStoreauditItemEntity checkItemTempTemp = subEntities
						.get(position);
				selectScoreAdapter(checkItemTempTemp.getItemId(), "Y",
						true);
				scoreSingleAdapter.notifyDataSetChanged();
			}
		});
	}

	private void selectScoreAdapter(String itemId, String score, boolean type) {
		String currType = "";
		// Applies an answer for itemId. It first asks to delete the item's photos when a passing
		// answer would leave nothing failing, but only when photos exist and the grid is showing;
		// otherwise the answer is applied at once.
		if (photoEntities != null && photoEntities.size() > 0) {
			if (gv_photo_list.getVisibility() == View.VISIBLE) {
				// currType collects the results of the other answers, leaving out itemId itself.
				if (ll_score.getVisibility() == View.VISIBLE
						&& detailEntities != null && detailEntities.size() > 0) {
					if (ll_score.getVisibility() == View.VISIBLE) {
						if (!itemId.equals(detailEntities.get(0).getItemId())) {
							currType = detailEntities.get(0).getCheckResult();
						}
					}
				}
				if (lv_item_list.getVisibility() == View.VISIBLE) {
					for (NvmIstStoreauditCheckDetailEntity detail : detailEntities) {
						// The part of itemId before the first underscore (the whole id if there is
						// none) is matched against the sibling detail ids.
						if (detail.getItemId().contains(
								itemId.split("_")[0]) && !detail.getItemId().equals(itemId)) {
							if ("N".equals(detail.getCheckResult())||"NA".equals(detail.getCheckResult())) {
								currType = "N";
							}
						}
					}
				}
				if (hl_item_list.getVisibility() == View.VISIBLE) {
					for (NvmIstStoreauditCheckDetailEntity cde : detailEntities) {
						if (cde.getItemId().contains(itemId.split("_")[0])) {
							if (!cde.getItemId().equals(itemId)) {
								for (NvmMstStoreauditItemEntity checkSub : subEntities) {
									if (checkSub.getItemId().equals(
											cde.getItemId())) {

										if (checkSub.getItemNameEn().equals("N")) {
											currType = "N";
										}
									}
								}
							}
						}
					}
				}

				// 没有其它不合格项时选择合格，需删除已拍照片
				if ((!currType.equals("N") && !currType.equals("NA")
						|| hl_item_list.getVisibility() == View.VISIBLE
						|| ll_score.getVisibility() == View.VISIBLE)
						&& !score.equals("N") && !score.equals("NA")){
					// Reached when Y is chosen and either no other sub-item fails or the mode
					// allows one answer (strip or yes/no/NA). For example, in multi-row mode with
					// sibling A answered N, setting B to Y skips this dialog because A still needs
					// the photos.
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setMessage(getString(R.string.delete_all_remind));
					builder.setPositiveButton(getString(R.string.ok),
							new DialogInterface.OnClickListener() {

								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									// Confirming deletes each photo file and empties the list,
									// then applies the answer and refreshes whichever view is
									// active.
									for (NvmIstStoreauditCheckPhotoEntity check : photoEntities) {
										File file = new File(check
												.getPhotoPath());
										if (file.exists()) {
											file.delete();
										}
									}
									photoEntities.clear();
									photoDetailAdapter.notifyDataSetChanged();
									gv_photo_list.setVisibility(View.GONE);
									selectRfreshData(itemId, score, type);
									if(ll_score.getVisibility() == View.VISIBLE ){
										if("Y".equals(score)){
											Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_on)
													.into(iv_yes);
											Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off)
													.into(iv_no);
											Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off)
													.into(iv_na);
										}
									}
									if (hl_item_list.getVisibility() == View.VISIBLE) {
										scoreSingleAdapter.notifyDataSetChanged();
									}
									if (lv_item_list.getVisibility() == View.VISIBLE) {
										scoreAdapter.notifyDataSetChanged();
									}
								}
							});
					builder.setNeutralButton(getString(R.string.cancel), null);
					builder.create().show();
					// Returns so the answer waits on the dialog; cancelling leaves the previous
					// answer in place.
					return;
				}
			}
		} 
		// Only Y lights images here, because the N and NA click handlers already switched theirs.
		if(ll_score.getVisibility() == View.VISIBLE ){
			if("Y".equals(score)){
				Glide.with(this).load(R.drawable.r_on)
						.into(iv_yes);
				Glide.with(this).load(R.drawable.r_off)
						.into(iv_no);
				Glide.with(this).load(R.drawable.r_off)
						.into(iv_na);
			}
		}
		selectRfreshData(itemId, score, type);
	}

	/**
	 * Updates the first detail for itemId in place, or creates one; with type true the list is
	 * cleared first, so the single-choice modes hold one detail. Ends by recomputing the photo
	 * grid from the id prefix.
	 */
	private void selectRfreshData(String itemId, String score, boolean type) {
		boolean isCurrExist = false;
		for (NvmIstStoreauditCheckDetailEntity entity : detailEntities) {
			if (entity.getItemId().equals(itemId)) {
				isCurrExist = true;
				entity.setCheckResult(score);
				break;
			}
		}
		if (!isCurrExist) { // 不存在
			if (checkId == null) {
				checkId = auditDao.getCurrentStoreAuditCheck(
						app.getWorkMainId(),
						app.getCurrStorePO().getStoreCode(), app.getUid())
						.getStoreauditCheckId();
			}
			// 初始化
			NvmIstStoreauditCheckDetailEntity checkDetailEntityTemp = new NvmIstStoreauditCheckDetailEntity();
			checkDetailEntityTemp.setStoreauditCheckDetailId(ShortUUID
					.randomUUID());
			checkDetailEntityTemp.setStoreauditCheckId(checkId);
			checkDetailEntityTemp.setItemId(itemId);
			checkDetailEntityTemp.setCheckResult(score);
			// Example: in pick-one mode with sub-item A chosen, picking B clears A's detail and
			// adds B's, so only B stays marked.
			if (type)
				detailEntities.clear();
			detailEntities.add(checkDetailEntityTemp);
		}
		showPhotoView(itemId.split("_")[0]);
	}

	/**
	 * Builds a new unique .jpg path in the upload folder. The fallback folder is used only if
	 * mkdirs throws; a false return keeps the configured path.
	 */
	private String getFileName() {
		String path = Constant.UPLOAD_FILE_PATH;
		File saveFile = new File(path);
		if (!saveFile.exists()) {
			try {
				saveFile.mkdirs();
			} catch (Exception e) {
				path = "/sdcard/adidas/image/";
			}
		}
		path = path + ShortUUID.randomUUID() + ".jpg";
		return path;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag is cleared before reloading so a later resume without a new request does not
		// reload again.
		if (isRefresh) {
			isRefresh = false;
			this.toMyJoFromDb();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 15 is the request code openCamera uses; 11 is the only result handled, and any other
		// leaves the state as it is.
		case 15:
			if (resultCode == 11) {
				// If the camera was opened on another item, the views are rebound and that item is
				// reloaded before the photo list is used.
				int currNo = data.getIntExtra("currItemNo", currItemNo);
				if (currNo != currItemNo) {
					currItemNo = currNo;
					titleBar();
					toMyJoFromDb();
					disableNextPreBtn();
				}
				if (itemList.size() > currItemNo - 1) {
					final NvmMstStoreauditItemEntity currItem = itemList
							.get(currItemNo - 1);
					final int index = data.getIntExtra("index", 0);
					// A new photo without a comment, on an item that requires comments, prompts
					// for one right away.
					if (photoEntities.size() > index
							&& (photoEntities.get(index).getComment() == null || photoEntities
									.get(index).getComment().equals(""))
							&& currItem != null
							&& "Y".equals(currItem.getMustComment())) {
						final EditText inputServer = new EditText(this);
						inputServer.setText(photoEntities.get(index)
								.getComment());
						inputServer
								.setHint(new SpannableString(
										getString(R.string.add_comment_hint)));
						final AlertDialog ald = new AlertDialog.Builder(
								this)
								.setTitle(getString(R.string.add_comment))
								.setIcon(
										android.R.drawable.ic_dialog_info)
								.setView(inputServer)
								.setPositiveButton(
										getString(R.string.ok), null)
								.create();
						// The dialog cannot be cancelled, and the OK listener is attached after
						// show, replacing the default dismiss; it closes only on non-empty text.
						ald.setCancelable(false);
						ald.show();
						ald.getButton(AlertDialog.BUTTON_POSITIVE)
								.setOnClickListener(
										new OnClickListener() {
											@Override
											public void onClick(
													View v) {
												if (inputServer
														.getText()
														.toString()
														.length() > 0) {
													// The comment lives in photoEntities until the next
													// onSave writes it.
													photoEntities
															.get(index)
															.setComment(
																	inputServer
																			.getText()
																			.toString());
													ald.dismiss();
													photoDetailAdapter
															.notifyDataSetChanged();
												}
											}
										});
					} else {
						// Otherwise the entry's modified time is updated and the grid refreshed so
						// the new image appears.
						photoEntities.get(index).setLastModifiedTime(
								new Date());
						photoDetailAdapter.notifyDataSetChanged();
					}
				}
			}
			break;

		default:
			break;
		}

	}

	// 图片显示
	private class PhotoDetailAdapter extends BaseAdapter {

		private LayoutInflater inflater; // 视图容器
		private int width;
		/**
		 * When "Y", cells whose photo has no comment show the top marker.
		 */
		private String mustComment;

		public PhotoDetailAdapter(int width, String mustComment,
				int photoNumCurr) {
			this.inflater = LayoutInflater.from(StoreAuditDetailActivity.this);
			this.width = width;
			this.mustComment = mustComment;
			// The field initializer below runs before this constructor body, so photoNumCurr is
			// the value that remains.
			photoNum = photoNumCurr;
		}

		private int photoNum = 0;

		public int getCount() {
			// Adds one placeholder cell for a new photo unless the list holds exactly photoNum
			// photos. Example: photoNum 3 with 2 photos gives 3 cells, the third a placeholder;
			// with 3 photos there are 3 cells and no placeholder.
			return photoEntities.size() == photoNum ? photoEntities.size()
					: photoEntities.size() + 1;
		}

		public Object getItem(int position) {
			// Placeholder positions return the position itself as an Integer.
			return photoEntities.size() > position ? photoEntities.get(position)
					: position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(R.layout.store_audit_photo_item,
						null);
				holder.ll_top = (LinearLayout) convertView
						.findViewById(R.id.ll_top);
				holder.ll_bottom = (LinearLayout) convertView
						.findViewById(R.id.ll_bottom);
				holder.iv_check_image = (ImageView) convertView
						.findViewById(R.id.iv_check_image);
				holder.iv_detail = (ImageView) convertView
						.findViewById(R.id.iv_detail);
				holder.iv_delete = (ImageView) convertView
						.findViewById(R.id.iv_delete);
				holder.iv_comment = (ImageView) convertView
						.findViewById(R.id.iv_comment);
				holder.iv_default = (ImageView) convertView
						.findViewById(R.id.iv_default);
				// Each cell is a square a third of the screen wide, matching the grid's column
				// width.
				convertView.setLayoutParams(new AbsListView.LayoutParams(width
						/ 3, width / 3));
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			try {
				// All parts are hidden first because recycled cells may carry another position's
				// state.
				holder.ll_top.setVisibility(View.GONE);
				holder.ll_bottom.setVisibility(View.GONE);
				holder.iv_default.setVisibility(View.GONE);
				if (photoEntities.size() > position) {
					holder.ll_bottom.setVisibility(View.VISIBLE);

					String path = photoEntities.get(position).getPhotoPath();
					File f = new File(path);
					if (f.exists()) {
						// A time-based signature makes Glide reload the file on each bind, so a
						// retaken photo saved to the same path shows its new content.
						RequestOptions options = new RequestOptions().signature(new ObjectKey(System.currentTimeMillis()));
						Glide.with(StoreAuditDetailActivity.this).applyDefaultRequestOptions(options)
								.load(f)
								.into(holder.iv_check_image);
					}

					if ("Y".equals(mustComment)) {
						if (photoEntities.get(position).getComment() == null
								|| photoEntities.get(position).getComment()
										.equals(""))
							holder.ll_top.setVisibility(View.VISIBLE);
					}

				} else {
					holder.iv_default.setVisibility(View.VISIBLE);
					// The placeholder's image is cleared to white.
					Glide.with(StoreAuditDetailActivity.this).load(Color.WHITE)
							.into(holder.iv_check_image);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Tapping a photo retakes it into the same slot; tapping the placeholder adds a new
			// photo.
			holder.iv_check_image.setOnClickListener(new OnClickListener() { // 重拍

						@Override
						public void onClick(View arg0) {
							openCamera(position);
						}
					});
			holder.iv_default.setOnClickListener(new OnClickListener() { // 重拍

						@Override
						public void onClick(View arg0) {
							openCamera(position);
						}
					});
			holder.iv_delete.setOnClickListener(new OnClickListener() { // 删除

						@Override
						public void onClick(View arg0) {
							AlertDialog.Builder builder = new AlertDialog.Builder(
									StoreAuditDetailActivity.this);
							builder.setMessage(getString(R.string.delete_remind));
							builder.setPositiveButton(getString(R.string.ok),
									new DialogInterface.OnClickListener() {

										@Override
										public void onClick(
												DialogInterface dialog,
												int which) {
											// The position is checked again because the list may
											// have shrunk while the dialog was open. Only the file
											// and the list entry are removed here; the database
											// follows on the next onSave.
											if (photoEntities.size() > position) {

												File file = new File(
														photoEntities.get(
																position)
																.getPhotoPath());
												if (file.exists()) {
													file.delete();
												}
												photoEntities.remove(position);
												photoDetailAdapter
														.notifyDataSetChanged();
											}
										}
									});
							builder.setNeutralButton(getString(R.string.cancel),
									null);
							builder.create().show();
						}
					});
			holder.iv_comment.setOnClickListener(new OnClickListener() { // 注释

						@Override
						public void onClick(View arg0) {
							final EditText inputServer = new EditText(
									StoreAuditDetailActivity.this);
							inputServer.setText(photoEntities.get(position)
									.getComment());
							inputServer
									.setHint(new SpannableString(
											getString(R.string.add_comment_hint)));
							final AlertDialog ald = new AlertDialog.Builder(
									StoreAuditDetailActivity.this)
									.setTitle(getString(R.string.add_comment))
									.setIcon(android.R.drawable.ic_dialog_info)
									.setView(inputServer)
									.setPositiveButton(getString(R.string.ok),
											null).create();
							// The comment rule here comes from the current item, not from the
							// adapter's field.
							String mustComment = "";
							if (itemList.size() > currItemNo - 1) {
								final NvmMstStoreauditItemEntity currItem = itemList
										.get(currItemNo - 1);
								if (currItem != null)
									mustComment = currItem.getMustComment();
							}
							// Required comments: the dialog cannot be cancelled and OK ignores
							// empty text. Optional comments: the dialog can be cancelled and any
							// text, empty included, is stored.
							if (mustComment != null && (mustComment.equals("Y"))) {
								ald.setCancelable(false);
								ald.show();
								ald.getButton(AlertDialog.BUTTON_POSITIVE)
										.setOnClickListener(
												new OnClickListener() {
													@Override
													public void onClick(
															View v) {
														if (inputServer
																.getText()
																.toString()
																.length() > 0) {
															photoEntities
																	.get(position)
																	.setComment(
																			inputServer
																					.getText()
																					.toString());
															ald.dismiss();
															photoDetailAdapter
																	.notifyDataSetChanged();
														}
													}
												});
							} else {
								ald.setCancelable(true);

								ald.setButton(DialogInterface.BUTTON_NEGATIVE,
										getString(R.string.cancel),
										new DialogInterface.OnClickListener() {

											@Override
											public void onClick(
													DialogInterface dialog,
													int which) {

											}
										});
								ald.show();
								ald.getButton(AlertDialog.BUTTON_POSITIVE)
										.setOnClickListener(
												new OnClickListener() {
													@Override
													public void onClick(
															View v) {
														photoEntities.get(
																position)
																.setComment(
																		inputServer
																				.getText()
																				.toString());
														ald.dismiss();
														photoDetailAdapter
																.notifyDataSetChanged();
													}
												});
							}
						}
					});
			holder.iv_detail.setOnClickListener(new OnClickListener() {// 大图

						@Override
						public void onClick(View v) {
							String imgPath = photoEntities.get(position)
									.getPhotoPath();
							File imgFile = new File(imgPath);

							// The full-size view opens only when the file exists and the current
							// answers save.
							if (imgFile.exists()
									&& onSave()) {

								Intent intent = new Intent(
										StoreAuditDetailActivity.this,
										ImageDetailActivity.class);
								intent.putExtra("imagepath", imgPath);
								intent.putExtra("title",
										title_info.getText().toString());
								intent.putExtra("describe", app.getCurrStorePO()
										.getStoreName());
								startActivity(intent);
							} else {
								// Shown both when the file is missing and when the save fails.
								PageUtil.DisplayToast(
										StoreAuditDetailActivity.this, "请先拍照！");
							}
						}
					});
			return convertView;
		}

		private final class ViewHolder {
			private ImageView iv_check_image, iv_delete, iv_comment, iv_detail,
					iv_default;
			private LinearLayout ll_top, ll_bottom;
		}
	}

	/**
	 * One row per sub-item, each with its own yes/no/NA; a click stores an answer for that
	 * sub-item only and redraws the list.
	 */
	private class ScoreAdapter extends BaseAdapter {
		private LayoutInflater mInflater;

		public ScoreAdapter(Context context) {
			this.mInflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return subEntities.size();
		}

		@Override
		public Object getItem(int position) {
			return subEntities.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = this.mInflater.inflate(
						R.layout.store_audit_score_item, null);
				holder.iv_no = (ImageView) convertView.findViewById(R.id.iv_no);
				holder.iv_yes = (ImageView) convertView
						.findViewById(R.id.iv_yes);
				holder.tv_item_name = (TextView) convertView
						.findViewById(R.id.tv_item_name);
				holder.iv_na = (ImageView) convertView
						.findViewById(R.id.iv_na);
				holder.tv_na = (TextView) convertView
						.findViewById(R.id.tv_na);
				holder.view_na = convertView
						.findViewById(R.id.view_na);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			String itemNameCn = subEntities.get(position).getItemNameCn();
			if (app.getLanguage().equals(Locale.ENGLISH)) {
				itemNameCn = subEntities.get(position).getItemNameEn();
			}
			holder.tv_item_name.setText(itemNameCn);
			Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off)
					.into(holder.iv_yes);
			Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off)
					.into(holder.iv_no);
			Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off)
					.into(holder.iv_na);

			// The first detail matching this sub-item gives the stored result; with none, all
			// three buttons stay off.
			String resultDb = "";
			for (NvmIstStoreauditCheckDetailEntity detailEntity : detailEntities) {
				if (subEntities.get(position).getItemId()
						.equals(detailEntity.getItemId())) {
					resultDb = detailEntity.getCheckResult();
					break;
				}
			}
			holder.iv_na.setVisibility(View.GONE);
			holder.tv_na.setVisibility(View.GONE);
			holder.view_na.setVisibility(View.GONE);
			// The NA controls follow the parent item's data source, so all rows show or hide them
			// together.
			if (itemList != null
					&& itemList.size() > currItemNo - 1) {
				NvmMstStoreauditItemEntity currItem = itemList
						.get(currItemNo - 1);
				if (currItem != null && "Y".equals(currItem.getDataSource())) {

					holder.iv_na.setVisibility(View.VISIBLE);
					holder.tv_na.setVisibility(View.VISIBLE);
					holder.view_na.setVisibility(View.VISIBLE);
				} 
			}
			if ("Y".equals(resultDb)) {
				Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_on)
						.into(holder.iv_yes);
			} else if ("N".equals(resultDb)){
				Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_on)
						.into(holder.iv_no);
			} else if ("NA".equals(resultDb)){
				Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_on)
						.into(holder.iv_na);
			}

			ImageView iv_no = holder.iv_no;
			ImageView iv_yes = holder.iv_yes;
			holder.iv_yes.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					NvmMstStoreauditItemEntity checkItemTemp = subEntities
							.get(position);
					// type false keeps the other rows' details in the list.
					selectScoreAdapter(checkItemTemp.getItemId(), "Y",
							false);
					scoreAdapter.notifyDataSetChanged();
				}
			});
			holder.iv_no.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					NvmMstStoreauditItemEntity checkItemTemp = subEntities
							.get(position);
					selectScoreAdapter(checkItemTemp.getItemId(), "N", false);
					scoreAdapter.notifyDataSetChanged();
				}
			});
			
			holder.iv_na.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					NvmMstStoreauditItemEntity checkItemTemp = subEntities
							.get(position);
					selectScoreAdapter(checkItemTemp.getItemId(), "NA", false);
					scoreAdapter.notifyDataSetChanged();
				}
			});
			return convertView;
		}

		private class ViewHolder {
			public TextView tv_item_name;
			public ImageView iv_yes;
			public ImageView iv_no;
			public View view_na;
			public ImageView iv_na;
			public TextView tv_na;
		}
	}

	/**
	 * Horizontal pick-one strip: a sub-item shows as chosen whenever a detail exists for it,
	 * whatever its result; the click handler is set in titleBar.
	 */
	private class ScoreSingleAdapter extends BaseAdapter {
		private LayoutInflater inflater; // 视图容器

		public ScoreSingleAdapter(Context context) {
			this.inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return subEntities.size();
		}

		@Override
		public Object getItem(int position) {
			return subEntities.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {

			ViewHolder holder = null;
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = inflater.inflate(
						R.layout.store_audit_single_item, null);
				holder.iv_yes = (ImageView) convertView
						.findViewById(R.id.iv_yes);
				holder.tv_item_title = (TextView) convertView
						.findViewById(R.id.tv_item_title);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			try {
				String itemNameCn = subEntities.get(position).getItemNameCn();
				if (app.getLanguage().equals(Locale.ENGLISH)) {
					itemNameCn = subEntities.get(position).getItemNameEn();
				}
				holder.tv_item_title.setText(itemNameCn);
				Glide.with(StoreAuditDetailActivity.this).load(R.drawable.r_off)
						.into(holder.iv_yes);
				for (NvmIstStoreauditCheckDetailEntity detailEntity : detailEntities) {
					if (subEntities.get(position).getItemId()
							.equals(detailEntity.getItemId())) {
						Glide.with(StoreAuditDetailActivity.this)
								.load(R.drawable.r_on).into(holder.iv_yes);
						break;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return convertView;

		}

		private final class ViewHolder {
			private ImageView iv_yes;
			private TextView tv_item_title;
		}
	}
	
	/**
	 * Prepares the photo entry for grid slot index and starts the camera with request code 15;
	 * onActivityResult handles the return.
	 */
	private void openCamera(final int index) {
		try {
			String itemId = "";
			if (itemList != null && itemList.size() > currItemNo - 1) {
				NvmMstStoreauditItemEntity currItem = itemList
						.get(currItemNo - 1);
				if (currItem != null)
					itemId = currItem.getItemId();
			}
			// Nothing happens when there is no current item or its id is empty.
			if (itemId != null && !itemId.equals("")) {
				Intent intent = new Intent();
				intent.putExtra("index", index);
				String filePath = getFileName();
				// An existing entry whose path is longer than 10 characters is retaken: if its
				// file exists the same path is reused so the new photo replaces it, otherwise the
				// entry gets the new path. Any other index appends a new entry with an empty
				// comment.
				if (photoEntities.size() > index
						&& photoEntities.get(index).getPhotoPath() != null
						&& photoEntities.get(index).getPhotoPath().length() > 10) {
					File imgFile = new File(photoEntities.get(index)
							.getPhotoPath());
					if (imgFile.exists()) {
						filePath = photoEntities.get(index)
								.getPhotoPath();
					} else {
						photoEntities.get(index).setPhotoPath(
								filePath);
					}
				} else {
					NvmIstStoreauditCheckPhotoEntity tempCheckDetailPhoto = new NvmIstStoreauditCheckPhotoEntity();
					tempCheckDetailPhoto.setStoreauditCheckPhotoId(ShortUUID
							.randomUUID());
					tempCheckDetailPhoto.setStoreauditCheckId(checkId);
					tempCheckDetailPhoto.setItemId(itemId);
					tempCheckDetailPhoto.setPhotoPath(filePath);
					tempCheckDetailPhoto.setComment("");
					photoEntities.add(tempCheckDetailPhoto);
				}

				intent.putExtra("imagePath", filePath);
				intent.putExtra("currItemNo", currItemNo);
				intent.putExtra("intentType", "8");
				intent.setClass(StoreAuditDetailActivity.this,
						CameraStoreZonePhotoActivity.class);
				startActivityForResult(intent, 15);
				// startActivityForResult does not block, so onSave passes the list, new entry
				// included, to saveCheckDetail before the camera returns.
				onSave();
			}
		} catch (Exception e) {
			// Any failure is printed and shown as a short toast with the exception message.
			e.printStackTrace();
			Toast.makeText(StoreAuditDetailActivity.this, e.getMessage(),
					Toast.LENGTH_SHORT).show();
		}
	}
}
