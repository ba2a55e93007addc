/*
 * Edits the photo-and-remark entries of one POP and keeps them in shared preferences after every
 * change. onCreate parses the POP row, builds the preference key and loads this POP's array. Every
 * change goes through save(), including taking a photo, editing or deleting an entry, and
 * resuming. save() re-reads the whole campaign object, replaces this POP's slot, commits, and then
 * redraws the adapter. A static reference lets the image screen call back into the live instance.
 * onResume strips paths whose file does not exist, turning those entries into ones that need a
 * remark.
 */
package com.lorvidex.proj.view.home;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.MenuListActivity;
import com.lorvidex.main.R;
import com.lorvidex.proj.model.CampaignCommJO;
import com.lorvidex.util.Constant;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.ShortUUID;
import com.lorvidex.util.StringUtil;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The photos of one campaign POP, opened from FrCampaignInstallPopList with the POP row's JSON as
 * "selectedJson". Each entry is {"path", "comment"}, or just {"comment"} for a remark given in place
 * of a photo. The list is kept where FrCampaignInstallPopList and CampaignUpload read it: preferences
 * "ADIDAS_INSTALL_CAMPAIGN", key user id + store code + CAMPAIGN_ID, a JSON object holding one
 * JSON-array string per CAMPAIGN_POP_ID. A photo is taken by the camera with a CampaignCommJO of
 * fromPage 47, written to the file named in its entry, which is kept before the camera opens;
 * ImageShowActivity then calls instance().setPhoto(). A photo not kept leaves its entry without a
 * photo, to be given a remark (why the POP is not installed) or deleted: FrCampaignInstallPopList
 * refuses to submit while an entry has neither.
 */
public class FrCampaignInstallPhotoList extends MenuListActivity {

	/**
	 * Set only when onCreate has loaded the data. onDestroy clears it only if it still points to
	 * that instance, so a newer screen's reference survives an older one being destroyed.
	 */
	private static FrCampaignInstallPhotoList current = null;

	private JSONObject pop;
	private String popId;
	private String prefsKey;
	/**
	 * The entries PhotoAdapter shows, in display order; list positions and editComment indexes are
	 * indexes into this array.
	 */
	private JSONArray photos = new JSONArray();
	private PhotoAdapter adapter;

	/**
	 * The photo list on screen, or null when there is none.
	 */
	public static FrCampaignInstallPhotoList instance() {
		return current;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (isFinishing()) {
			return;
		}
		Configuration config = new Configuration();
		config.locale = AdidasApp.getInstance().getLanguage();
		getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.fr_campaign_install_photo_list);
		AdidasApp app = (AdidasApp) getApplicationContext();
		try {
			pop = new JSONObject(getIntent().getStringExtra("selectedJson"));
			popId = pop.getString("CAMPAIGN_POP_ID");
			// User id, store code and campaign id are joined without a separator, so all POPs of
			// one campaign share one stored object.
			prefsKey = app.getUid() + app.getCurrStorePO().getStoreCode() + pop.getString("CAMPAIGN_ID");
			// An absent key gives an empty object, and a POP without a slot keeps the empty array
			// from the field.
			JSONObject saved = new JSONObject(getSharedPreferences("ADIDAS_INSTALL_CAMPAIGN", MODE_PRIVATE).getString(prefsKey, "{}"));
			if (saved.has(popId)) {
				photos = new JSONArray(saved.getString(popId));
			}
		} catch (Exception e) {
			e.printStackTrace();
			PageUtil.DisplayToast(this, getString(R.string.error_pls_try_again));
			finish();
			return;
		}
		// Assigned only after loading succeeded, so instance() never returns a screen that failed
		// to load.
		current = this;

		TextView back = (TextView) findViewById(R.id.top_title_back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		((TextView) findViewById(R.id.top_title_info)).setText(pop.optString("POP_CODE") + " " + pop.optString("POP_NAME"));
		findViewById(R.id.top_title_right_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhoto();
			}
		});
		findViewById(R.id.btn_add_comment).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editComment(-1);
			}
		});
		adapter = new PhotoAdapter();
		setListAdapter(adapter);
	}

	/**
	 * Opens the camera on a new file under Constant.UPLOAD_FILE_PATH; this screen stays below it.
	 */
	private void takePhoto() {
		// Creates the folder if needed; the result of mkdirs is not checked.
		new File(Constant.UPLOAD_FILE_PATH).mkdirs();
		String pendingPath = Constant.UPLOAD_FILE_PATH + ShortUUID.randomUUID() + ".jpg";
		try {
			// The entry is recorded before the camera opens, so the target path is stored even if
			// this screen is left. If no file is written there, onResume later removes the path.
			photos.put(new JSONObject().put("path", pendingPath).put("comment", ""));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Committed before startActivity, so the stored entry names the same file the camera is
		// given as imagePath.
		save();
		CampaignCommJO jo = new CampaignCommJO();
		jo.setCode(pop.optString("POP_CODE"));
		jo.setName(pop.optString("POP_NAME"));
		jo.setFromPage(Constant.FROM_INATALL_POP);
		Intent intent = new Intent(this, CameraStoreZonePhotoActivity.class);
		intent.putExtra("MyJO", jo);
		intent.putExtra("intentType", "4");
		intent.putExtra("imagePath", pendingPath);
		startActivity(intent);
	}

	/**
	 * Called by ImageShowActivity once the photo the camera took has been kept: shows it.
	 */
	public void setPhoto() {
		// The entry already holds the path, so all that is left is to persist and redraw, which
		// shows the new thumbnail.
		save();
	}

	/**
	 * An entry whose photo was not kept (camera or preview cancelled) loses its path: it stays as an
	 * entry that needs a remark.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Also runs on first display and when the camera flow returns. An entry without a path
		// gives "" here, and new File("") does not exist, so removing the absent key changes
		// nothing.
		for (int i = 0; i < photos.length(); i++) {
			if (!new File(photos.optJSONObject(i).optString("path")).exists()) {
				photos.optJSONObject(i).remove("path");
			}
		}
		// Saving on each resume also redraws the thumbnails of files written while this screen was
		// hidden.
		save();
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		editComment(position);
	}

	/**
	 * Edits the remark of entry index (with a delete button), or with index -1 adds a remark
	 * without a photo.
	 */
	private void editComment(final int index) {
		// Index -1 builds a detached entry that is appended only when OK is pressed with text.
		// Cancel leaves photos unchanged.
		final JSONObject entry = index < 0 ? new JSONObject() : photos.optJSONObject(index);
		final EditText input = new EditText(this);
		input.setHint(R.string.add_comment_hint);
		input.setText(entry.optString("comment"));
		AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(R.string.add_comment).setView(input)
				.setPositiveButton(R.string.OK, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						String text = input.getText().toString().trim();
						// The dialog still closes on rejection, so the typed text is dropped and
						// nothing is saved.
						if (!StringUtil.isRemark(text)) {
							PageUtil.DisplayToast(FrCampaignInstallPhotoList.this, getString(R.string.isRemark));
							return;
						}
						// A remark without a photo counts only while it has text.
						if (text.length() == 0 && !entry.has("path")) {
							// Clearing the text of an existing photo-less entry deletes that
							// entry, and an empty new remark is simply not added.
							if (index >= 0) {
								photos.remove(index);
							}
						} else {
							// An entry with a photo may keep an empty comment; its row then shows
							// the no-comment text.
							try {
								entry.put("comment", text);
							} catch (JSONException e) {
								e.printStackTrace();
							}
							if (index < 0) {
								photos.put(entry);
							}
						}
						save();
					}
				}).setNegativeButton(R.string.CANCAL, null);
		// Delete is offered only for existing entries, because a new remark has nothing to remove.
		if (index >= 0) {
			builder.setNeutralButton(R.string.delete, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					if (entry.has("path")) {
						// The photo file is deleted from storage as well as the entry; the delete
						// result is not checked.
						new File(entry.optString("path")).delete();
					}
					// Later entries shift down one index, matching the positions the redraw gives
					// them.
					photos.remove(index);
					save();
				}
			});
		}
		builder.show();
	}

	/**
	 * Writes this POP's entries back into the campaign's saved object and refreshes the list.
	 */
	private void save() {
		try {
			// The stored object is read again rather than cached, so other POPs' slots written
			// elsewhere are kept. This POP's array is stored as a string, not as a nested array.
			JSONObject saved = new JSONObject(getSharedPreferences("ADIDAS_INSTALL_CAMPAIGN", MODE_PRIVATE).getString(prefsKey, "{}"));
			saved.put(popId, photos.toString());
			// commit writes synchronously, so the value is stored before the next screen reads it.
			getSharedPreferences("ADIDAS_INSTALL_CAMPAIGN", MODE_PRIVATE).edit().putString(prefsKey, saved.toString()).commit();
		} catch (JSONException e) {
			e.printStackTrace();
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (current == this) {
			current = null;
		}
	}

	/**
	 * One row per entry: the photo (if any) and its remark.
	 */
	private class PhotoAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return photos.length();
		}

		@Override
		public Object getItem(int position) {
			return photos.optJSONObject(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(FrCampaignInstallPhotoList.this).inflate(R.layout.fr_campaign_install_photo_item, parent, false);
			}
			JSONObject entry = photos.optJSONObject(position);
			ImageView photo = (ImageView) convertView.findViewById(R.id.iv_photo);
			// Rows are recycled, so both visibility states must be set on every call.
			if (entry.has("path")) {
				photo.setVisibility(View.VISIBLE);
				Glide.with(FrCampaignInstallPhotoList.this).load(new File(entry.optString("path"))).into(photo);
			} else {
				photo.setVisibility(View.GONE);
			}
			String comment = entry.optString("comment");
			((TextView) convertView.findViewById(R.id.tv_comment)).setText(comment.length() > 0 ? comment
					: getString(entry.has("path") ? R.string.no_comment : R.string.campaign_photo_missing));
			return convertView;
		}
	}
}
