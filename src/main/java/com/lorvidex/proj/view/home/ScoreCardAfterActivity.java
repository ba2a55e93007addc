/*
 * Lists each photo zone of the current daily check whose before photo exists, either as a file on
 * the device or as a non-empty server path, and shows its before and after thumbnails. Tapping an
 * after thumbnail opens the camera through ScoreCardDetailActivity.openCamera with beforeafter
 * "2". loadZones fills the zones and itemNames collections from VMCheckDao, and ZoneAdapter reads
 * both. When the camera flow comes back, onResume rebuilds the collections and refreshes the list,
 * but only if the static ISFINISH flag is 1, which ties this screen to the screen that stores the
 * photo.
 */
package com.lorvidex.proj.view.home;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseActivity;
import com.lorvidex.database.entity.NvmIstScoreCardCheckEntity;
import com.lorvidex.database.entity.NvmIstScoreCardCheckPhotoEntity;
import com.lorvidex.database.entity.NvmIstScoreCardPhotoZoneEntity;
import com.lorvidex.database.entity.NvmVmScoreCardItemEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.VMCheckDao;
import com.lorvidex.util.ImageUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The "after" photos of the daily score card: every photo zone of the current check that has a
 * before photo, with its after photo (beforeafter "2"), taken through the camera and
 * ImageShowActivity type "5". Opened from both score card lists, which stay open below it.
 */
public class ScoreCardAfterActivity extends BaseActivity {

	/** Set to 1 by ImageShowActivity (type "5") after it stored a zone photo; onResume reloads the list. */
	public static int ISFINISH = 0;

	private VMCheckDao vMCheckDao;
	private boolean english;
	/**
	 * Rows shown by the adapter, in check-photo order and then zone order. The list is cleared and
	 * refilled in place, so the adapter created in onCreate keeps the same reference.
	 */
	private final List<NvmIstScoreCardPhotoZoneEntity> zones = new ArrayList<NvmIstScoreCardPhotoZoneEntity>();
	/**
	 * Maps a check-photo id to its item name in the chosen language. The adapter uses it as the
	 * prefix of each row title.
	 */
	private final Map<String, String> itemNames = new HashMap<String, String>();
	private ZoneAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The locale is applied before setContentView so that the layout's strings resolve in the
		// app's language. The english flag then picks the name fields and the placeholder picture.
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config,
				getBaseContext().getResources().getDisplayMetrics());
		english = Locale.ENGLISH.equals(config.locale);
		setContentView(R.layout.activity_score_card_after);
		vMCheckDao = new VMCheckDao(this);

		findViewById(R.id.top_title_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				backForm(0, null);
			}
		});
		((TextView) findViewById(R.id.menu_tv_name)).setText(currentApp.getCurrStorePO().getStoreName());
		loadZones();
		adapter = new ZoneAdapter();
		((ListView) findViewById(R.id.lv_after_zones)).setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (ISFINISH == 1) {
			// The flag is reset before reloading, so a later resume without a new photo does not
			// query the database again.
			ISFINISH = 0;
			loadZones();
			// The adapter has to be told because zones changed in place.
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	protected boolean backForm(int keyCode, KeyEvent event) {
		finish();
		return true;
	}

	/** The zones of the current daily check whose before photo is on the device or on the server. */
	private void loadZones() {
		zones.clear();
		itemNames.clear();
		// Item id to display name, built first so each check photo can be labelled. For example,
		// item "A" with English chosen maps "A" to getItemNameEn().
		Map<String, String> names = new HashMap<String, String>();
		for (NvmVmScoreCardItemEntity item : vMCheckDao.getScoreCardItems()) {
			names.put(item.getScoreCardItemId(), english ? item.getItemNameEn() : item.getItemNameCn());
		}
		NvmIstScoreCardCheckEntity check = vMCheckDao.GetCurrentScoreCardCheck("D");
		for (NvmIstScoreCardCheckPhotoEntity checkPhoto : vMCheckDao.GetScoreCardCheckItems(check.getScoreCardChkId())) {
			itemNames.put(checkPhoto.getScoreCardCheckPhotoId(), names.get(checkPhoto.getScoreCardItemId()));
			for (NvmIstScoreCardPhotoZoneEntity zone : vMCheckDao.getCheckPhotoZones(checkPhoto.getScoreCardCheckPhotoId(), "D")) {
				// A zone with neither a local before file nor a server path is never listed,
				// because an after photo needs a before photo to compare with.
				if (isFile(zone.getPhotoPath1()) || (zone.getPhotoWebPath1() != null && zone.getPhotoWebPath1().length() > 0)) {
					zones.add(zone);
				}
			}
		}
	}

	private static boolean isFile(String path) {
		// Null or empty paths return false without touching the file system.
		return path != null && path.length() > 0 && new File(path).exists();
	}

	private class ZoneAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return zones.size();
		}

		@Override
		public Object getItem(int position) {
			return zones.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled row is reused, so every view state below must be set on both branches.
			if (convertView == null) {
				convertView = LayoutInflater.from(ScoreCardAfterActivity.this).inflate(R.layout.score_card_zone_item, parent, false);
			}
			final NvmIstScoreCardPhotoZoneEntity zone = zones.get(position);
			((TextView) convertView.findViewById(R.id.tv_zone_name)).setText(
					itemNames.get(zone.getScoreCardCheckPhotoId()) + " - " + zone.getPhotoZoneNameCn());
			ImageView before = (ImageView) convertView.findViewById(R.id.iv_zone_before);
			ImageView after = (ImageView) convertView.findViewById(R.id.iv_zone_after);
			TextView state = (TextView) convertView.findViewById(R.id.tv_zone_state);
			int placeholder = english ? R.drawable.small_click_photo_en : R.drawable.small_click_photo;
			// The state label is set to GONE here because a recycled row may still show it from a
			// zone whose before photo was only on the server.
			if (isFile(zone.getPhotoPath1())) {
				ImageUtil.setDrawableAbsolute(zone.getPhotoPath1(), before);
				state.setVisibility(View.GONE);
			} else {
				before.setImageResource(placeholder);
				state.setText(R.string.scorecard_photo_on_server);
				state.setVisibility(View.VISIBLE);
			}
			// Only the local path is checked for the after photo, so an after photo held only on
			// the server shows the placeholder.
			if (isFile(zone.getPhotoPath2())) {
				ImageUtil.setDrawableAbsolute(zone.getPhotoPath2(), after);
			} else {
				after.setImageResource(placeholder);
			}
			// The listener is set again on every bind, so a recycled row opens the camera for the
			// zone it now shows and not for the zone it was first made for.
			after.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The Chinese zone name is the key the photo is stored under. Completion comes
					// back through ISFINISH and onResume.
					ScoreCardDetailActivity.openCamera(ScoreCardAfterActivity.this,
							zone.getScoreCardCheckPhotoId(), zone.getPhotoZoneNameCn(), "2", "D");
				}
			});
			return convertView;
		}
	}
}
