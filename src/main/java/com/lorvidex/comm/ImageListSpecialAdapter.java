/*
 * Adapter for rows showing a zone name, a local photo and a demo image loaded by URL. Each item
 * map must hold campaignZone, ZonePhoto and DemoPhoto entries. The local photo is decoded from its
 * file path on every bind. The demo image is either the drawable the loader returns at once or one
 * delivered later through a callback. The demo ImageView carries its URL as a tag, so a late
 * download only reaches a view still bound to that item.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.http.AsyncImageLoader2List;
import com.lorvidex.main.R;
import com.lorvidex.util.FileUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.lorvidex.util.HttpUtil;

public class ImageListSpecialAdapter extends BaseAdapter {
	private List<HashMap<String, Object>> items = null;

	private Context ctx = null;
	/**
	 * Two translucent tints, white then black, picked by row position.
	 */
	private int[] colors = { 0x30ffffff, 0x30000000 };

	public ImageListSpecialAdapter(Context c, List<HashMap<String, Object>> items, int resource, String[] from, int[] to) {
		super();
		this.ctx = c;
		this.items = items;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Position 0 picks colors[1], position 1 colors[0], position 2 colors[1], and so on.
		int colorPos = (position + 1) % colors.length;
		View v = convertView;
		final ImageViewHolder holder;		
		if (v == null) {
			v = LayoutInflater.from(ctx.getApplicationContext()).inflate(R.layout.campaign_zone_list_item, null);
			holder = new ImageViewHolder();
			holder.campaignZone = (TextView) v.findViewById(R.id.campaignZone);
			holder.campaignZone.setBackgroundColor(colors[colorPos]);
			holder.photoImageView = (ImageView) v.findViewById(R.id.ZonePhoto);
			holder.demoImageView = (ImageView) v.findViewById(R.id.DemoPhoto);
			v.setTag(holder);
		} else {
			holder = (ImageViewHolder) v.getTag();
		}
		final Map obj = items.get(position);
		if (obj != null) {
			// toString is called on each value, so all three keys must be present with non-null
			// values.
			holder.campaignZone.setText(obj.get("campaignZone").toString());
			holder.photoImageView.setImageBitmap(FileUtil.getLoacalBitmap(obj.get("ZonePhoto").toString()));
			final String url = HttpUtil.host("https://media.example/") + (String) obj.get("DemoPhoto");
			// The tag is set before the request so the callback can compare it; if the view is
			// rebound to another URL meanwhile, that result is dropped.
			holder.demoImageView.setTag(url);
			// A new loader is created on every bind.
			AsyncImageLoader2List asyncImageLoader = new AsyncImageLoader2List();
			Drawable cachedImage = asyncImageLoader.downloadDrawableFromURL(url, holder.demoImageView, new AsyncImageLoader2List.ImageDownloadCallBack() {
				public void downloaded(String imageUrl, Drawable image, ImageView imageView) {
					
					if (image != null && url.equals(imageView.getTag())) {
						imageView.setImageDrawable(image);						
					}					
				}
			});						
			// With nothing returned at once the image is cleared, so a recycled row does not show
			// the previous item's picture while the download runs.
			if (cachedImage != null) {				
				holder.demoImageView.setImageDrawable(cachedImage);				
			} else {
				holder.demoImageView.setImageDrawable(null);
			}
		}
		return v;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
