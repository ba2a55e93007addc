/*
 * Supplies grid cells for check-record images, where each list string is a local file path, a
 * server path containing "~", or an empty entry. getView reuses cells through a ViewHolder stored
 * as the view tag and sizes each cell from the width given to the constructor. It then picks a
 * loader for each string: local paths load with the file scheme, server paths drop their first two
 * characters and get the host prefix, and empty entries show a placeholder.
 */
package com.lorvidex.defective;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvidex.main.R;
import com.lorvidex.util.Utils;
import com.bumptech.glide.Glide;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import com.lorvidex.util.HttpUtil;

/**
 * 类名称：CheckHistoryDetailImageAdapter
 * Description:检查记录详情图片Adapter
 */
public class CheckHistoryDetailImageAdapter extends BaseAdapter{

	private LayoutInflater inflater;
	private Context context;

	private List<String> list;

	private int width;

	/**
	 * 构造方法
	 * @param list 数据
	 * @param context 上下文
	 */
	public CheckHistoryDetailImageAdapter(List<String> list, Context context,int width) {
		super();

		this.list = list;
		this.inflater = LayoutInflater.from(context);
		this.context = context;
		this.width = width;

	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_checkhistory_image,
					null);
			holder.iv_check_image=(ImageView)convertView.findViewById(R.id.iv_check_image);
			holder.iv_check_image_default =(ImageView)convertView.findViewById(R.id.iv_check_image_default);
			// The cell width is a third of the given width, while the height takes 28dp off first;
			// for example, width 900 px with 28dp equal to 84 px gives a 300 by 272 cell.
			convertView.setLayoutParams(new AbsListView.LayoutParams(width/3, (width-Utils.dip2px(context, 28.0F))/3));
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		String img;
		// Reset here because a recycled cell may still show the placeholder from an earlier
		// position.
		holder.iv_check_image_default.setVisibility(View.GONE);
		try{
			img = list.get(position);
			//先判断空和默认
			if(img == null || !img.contains("~")){
				// Strings of length one or less count as empty and fall through to the
				// placeholder.
				if(img != null && !img.equals("") && img.length() > 1){
					ImageLoader.getInstance().displayImage("file://"+img,
							holder.iv_check_image);
				}else{
					holder.iv_check_image_default.setVisibility(View.VISIBLE);
					holder.iv_check_image.setImageDrawable(null);
					holder.iv_check_image.setImageResource(-1);
					holder.iv_check_image.setBackgroundResource(R.drawable.round_check_image);
					// Cancelling stops a pending load for the recycled cell from later replacing
					// the placeholder.
					ImageLoader.getInstance().cancelDisplayTask(holder.iv_check_image);
				}
			}else{
				//服务器上的文件
				if(img.contains("mp4")){
					ImageLoader.getInstance().cancelDisplayTask(holder.iv_check_image);
					Glide.with(context)
							.load(Uri.parse(HttpUtil.host("https://media-host.example/")+img.substring(2)))
							.into(holder.iv_check_image);
				}
				if(img.contains("jpg")){
					ImageLoader.getInstance().displayImage(HttpUtil.host("https://media-host.example/")+img.substring(2),
							holder.iv_check_image);
				}
			}
		}catch (Exception e){
			// Any failure is only logged, and the cell is returned as it stands.
			e.printStackTrace();
		}

		return convertView;
	}

	private final class ViewHolder {
		private ImageView iv_check_image,iv_check_image_default;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

}
