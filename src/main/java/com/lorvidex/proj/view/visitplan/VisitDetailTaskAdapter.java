/*
 * Binds a list of store maps to rows that show "StoreCode NameCn" and "Address", each with a
 * delete button. getView reuses convertView and looks up its four views. For a row whose NameCn is
 * empty, it hides all four views instead of filling them. Pressing delete removes that map from
 * datas and calls notifyDataSetChanged, so the list redraws and every remaining row gets a
 * listener for its new position.
 */
package com.lorvidex.proj.view.visitplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.HashMap;
import java.util.List;

public class VisitDetailTaskAdapter extends BaseAdapter {  

    private Context mContext;  
    private LayoutInflater mInflater;  
    
    List<HashMap<String, Object>> datas;
    
    public VisitDetailTaskAdapter(Context mContext,
			List<HashMap<String, Object>> datas) {
		this.mContext = mContext;
		this.datas = datas;
		mInflater = LayoutInflater.from(this.mContext);
	}
     //加入数据源  
     public void addData(List<HashMap<String, Object>> datas) {  
         this.datas = datas;  
     }  
       
     @Override  
     public int getCount() {  
         return datas.size();  
     }  
     
     @Override  
     public Object getItem(int position) {  
         return datas.get(position);  
     }  
       
     @Override  
     public long getItemId(int position) {  
         return position;  
     }  
     
     //得到listview 对象  
     @Override  
     public View getView(final int position, View convertView, ViewGroup parent) {  
    	 
             if(convertView == null)
            	 convertView = mInflater.inflate(R.layout.visit_detail_task_item, null); 
            	
             TextView name = (TextView) convertView.findViewById(R.id.Storename1);
             TextView task = (TextView) convertView.findViewById(R.id.Address);
             Button btn = (Button)convertView.findViewById(R.id.delete1);
             ImageView img = (ImageView)convertView.findViewById(R.id.icon1);
           if(datas.size() != 0)
             {
            	 // Each row map must hold "NameCn", and a shown row also needs "StoreCode" and
            	 // "Address"; toString on a missing key throws NullPointerException.
            	 if(datas.get(position).get("NameCn").toString().equals("")){
            		 System.out.println("NameCn::"+"null");
		 			name.setText("");
		 			name.setVisibility(View.GONE);
		 			task.setVisibility(View.GONE);
		 			btn.setVisibility(View.GONE);
		 			img.setVisibility(View.GONE);
		 		}else{
		 			btn.setOnClickListener(new Button.OnClickListener(){
		 				@Override  
		                 public void onClick(View v) {  
		 					// The position is the one captured at bind time, and removal shifts
		 					// later items down. For example, deleting row 1 of three makes the old
		 					// row 2 become row 1, which is why the whole list is rebound.
		 					datas.remove(position);
		 					notifyDataSetChanged();
		 				}
		 			});
		 		 
		 		  name.setText(datas.get(position).get("StoreCode").toString()+" "+datas.get(position).get("NameCn").toString());
		 		  task.setText(datas.get(position).get("Address").toString());
		 		}
             }
          return convertView;  
     }  
   }
