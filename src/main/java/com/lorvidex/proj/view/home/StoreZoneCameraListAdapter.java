/*
 * Binds a list of photo-zone rows to list items that show the zone name, before and after
 * thumbnails, and a must or completed marker. Each row is a map read under the keys TV, ID,
 * STATUS, ismust, ZONE_TYPE, imageBeforeUrl and imageAfterUrl. getView reuses item views through
 * ViewHolder, picks drawables from the app language and database name, and wires each row's add
 * button. Clicking add asks StoreZoneCameraDao for the zones of that row's zone type and for the
 * current photo-take record of the active work, then opens CameraStoreZoneDetailActivity.
 */
package com.lorvidex.proj.view.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.entity.NvmIstStoreTakePhotoEntity;
import com.lorvidex.database.entity.NvmStorePhotoZoneEntity;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.StoreZoneCameraDao;
import com.lorvidex.util.ImageUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class StoreZoneCameraListAdapter extends BaseAdapter {

    private Context context;
    private List<HashMap<String, Object>> mData;
    private List<HashMap<String, Object>> mData1;
    private LayoutInflater mInflater;
    List<NvmStorePhotoZoneEntity> nvmStoreZones1 = null;

    /**
     * The adapter keeps the caller's list reference rather than a copy, so mData alone drives the
     * row count and every binding.
     */
    public StoreZoneCameraListAdapter(Context context, List<HashMap<String, Object>> data, List<HashMap<String, Object>> data1) {
        super();
        this.context = context;
        this.mData = data;
        this.mData1 = data1;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so an id changes whenever rows are inserted or removed ahead
        // of it.
        return position;
    }

    private Map<Integer, View> viewMap = new HashMap<Integer, View>();

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled view already holds its ViewHolder in its tag, so child lookups run only once
        // per inflated view.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.store_zone_camra_list_items, null);
            holder.ivbefore = (ImageView) convertView.findViewById(R.id.ivbefore);
            holder.ivafter = (ImageView) convertView.findViewById(R.id.ivafter);
            holder.name = (TextView) convertView.findViewById(R.id.TV);
            holder.status = (ImageView) convertView.findViewById(R.id.STATUS);
            holder.imageright = (ImageView) convertView.findViewById(R.id.imageright);
            holder.btnadd = (Button) convertView.findViewById(R.id.btnadd);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }

        // The locale is read once per bind, and the click listener below uses the locale captured
        // when the row was bound.
        final Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        // Only an exact "rbk" or "RBK" in the database name selects the warning drawable, so "Rbk"
        // falls through to the must drawable.
        if (AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")) {
            holder.status.setBackgroundResource(R.drawable.vmcheck_list_item_warning);
        } else {
            holder.status.setBackgroundResource(R.drawable.vmcheck_list_item_must);
        }
        holder.name.setText(mData.get(position).get("TV").toString());
        // hide the must marker once the zone is completed
        if (mData.get(position).get("ismust") != null) {
            // ismust must hold a numeric string, or parseInt throws, and STATUS must be non-null
            // for any row that has ismust.
            if (Integer.parseInt(mData.get(position).get("ismust").toString()) == 1 && !mData.get(position).get("STATUS").toString().equals(context.getString(R.string.info_completed1))) {
                holder.status.setVisibility(View.VISIBLE);
            } else {
                holder.status.setVisibility(View.GONE);
            }
        }
        // Completion sets both markers here whatever the ismust branch above chose: completed rows
        // show imageright and hide status, and all other rows show status.
        if (mData.get(position).get("STATUS").toString().equals(context.getString(R.string.info_completed1))) {
            holder.imageright.setVisibility(View.VISIBLE);
            holder.status.setVisibility(View.GONE);
        } else {
            holder.imageright.setVisibility(View.GONE);
            holder.status.setVisibility(View.VISIBLE);
        }
        // optional zones that are not completed show neither marker
        if (mData.get(position).get("ismust") != null) {
            // For example, ismust "0" with a non-completed STATUS ends with both markers hidden.
            if (Integer.parseInt(mData.get(position).get("ismust").toString()) == 0 && !mData.get(position).get("STATUS").toString().equals(context.getString(R.string.info_completed1))) {
                holder.status.setVisibility(View.GONE);
                holder.imageright.setVisibility(View.GONE);
            }
        }
        //set the ivbefore and ivafter
        String imageBeforeUrl = mData.get(position).get("imageBeforeUrl").toString();
        String imageAfterUrl = mData.get(position).get("imageAfterUrl").toString();
        holder.ivbefore.setTag(imageBeforeUrl);
        holder.ivafter.setTag(imageAfterUrl);
        // An empty path shows the language-specific "tap to take photo" placeholder instead of
        // loading a file.
        if (imageBeforeUrl == null || imageBeforeUrl.equals("")) {
            setImgePic(holder.ivbefore);

        } else {
            ImageUtil.setDrawableAbsolute(imageBeforeUrl, holder.ivbefore);
        }
        if (imageAfterUrl == null || imageAfterUrl.equals("")) {
            setImgePic(holder.ivafter);

        } else {
            ImageUtil.setDrawableAbsolute(imageAfterUrl, holder.ivafter);
        }
        String pid = mData.get(position).get("ID").toString();
        // A new listener is set on every bind so that a recycled button points at the row now
        // shown in it.
        holder.btnadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row is read again at click time, so the values come from the list as it
                // stands when the button is pressed.
                String zoneType1 = mData.get(position).get("ZONE_TYPE").toString();
                String pid = mData.get(position).get("ID").toString();
                Intent intent = new Intent();
                StoreZoneCameraDao mystoreZoneDao = new StoreZoneCameraDao(context);
                AdidasApp adidasApp = (AdidasApp) context.getApplicationContext();
                // The take record is fetched before the zone check, but it only gates the launch
                // below.
                NvmIstStoreTakePhotoEntity nissst = mystoreZoneDao.getCurrNvmStorePhotoTake(adidasApp.getWorkMainId());
                // The result is kept in an adapter field shared by all rows, and only its first
                // element is used.
                nvmStoreZones1 = mystoreZoneDao.getNvmStoreZoneList2(zoneType1, adidasApp.getWorkMainId());
                // An empty zone list for this type means nothing can be added, so a toast is shown
                // and no screen opens.
                if (nvmStoreZones1.size() <= 0) {
                    Toast.makeText(context, R.string.cannotadd, Toast.LENGTH_SHORT).show();
                } else {
                    // Only a locale equal to Locale.ENGLISH gets the English zone name; a null
                    // locale or any other locale gets the Chinese one.
                    if (config.locale != null) {
                        if (config.locale.equals(Locale.ENGLISH)) {
                            intent.putExtra("nameItem", nvmStoreZones1.get(0).getPhotoZoneNameEn().toString());
                        } else {
                            intent.putExtra("nameItem", nvmStoreZones1.get(0).getPhotoZoneNameCn().toString());
                        }
                    } else {
                        intent.putExtra("nameItem", nvmStoreZones1.get(0).getPhotoZoneNameCn().toString());
                    }


                    // PID carries the first zone's code from the query, not the row's ID value.
                    intent.putExtra("PID", nvmStoreZones1.get(0).getPhotoZoneCode().toString());
                    System.out.println("nvmStoreZones1.size: " + nvmStoreZones1.size());
                    System.out.println("nvmStoreZones1: " + nvmStoreZones1.get(0).toString());
                    // With no current take record, nothing opens and no message is shown.
                    if (nissst != null) {
                        intent.putExtra("VISITID", nissst.getTakeId());
                        intent.setClass(context, CameraStoreZoneDetailActivity.class);
                        context.startActivity(intent);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * Locale.equals compares language, country and variant, so en_US does not match Locale.ENGLISH
     * and gets the default image.
     */
    private void setImgePic(ImageView img) {
        Configuration config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        if (config.locale != null) {
            if (config.locale.equals(Locale.ENGLISH)) {
                img.setImageResource(R.drawable.small_click_photo_en);
            } else {
                img.setImageResource(R.drawable.small_click_photo);
            }
        } else {
            img.setImageResource(R.drawable.small_click_photo);
        }
    }

    /**
     * Caches the child views of one item view so getView can rebind it without repeated
     * findViewById calls.
     */
    public static class ViewHolder {
        public TextView name;
        public ImageView ivbefore;
        public ImageView ivafter;
        public ImageView status;
        public ImageView imageright;
        public Button btnadd;
    }
}
