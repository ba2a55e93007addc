/*
 * Binds visit plan maps to rows that show each plan's VisitDate and TaskName. getView inflates a
 * row only when no view is recycled, and it stores the row's five text views in a ViewHolder tag
 * so reused rows skip the lookups. Three of the five views are hidden on every bind, which leaves
 * tv1 with VisitDate and tv2 with TaskName.
 */
package com.lorvidex.proj.view.visitplan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvidex.main.R;

import java.util.HashMap;
import java.util.List;

public class VisitPlanAdapter extends BaseAdapter {  

    private Context mContext;  
    private LayoutInflater mInflater;  
    
    List<HashMap<String, Object>> datas,list1;
    
    public VisitPlanAdapter(Context mContext,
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
     public View getView(int position, View convertView, ViewGroup parent) {  
     	 ViewHolder holder = null;
     	 datas.get(position);
    	 
             // With a null parent, the inflater does not apply the layout parameters of the row's
             // XML root.
             if(convertView == null)
             {
            	 holder = new ViewHolder();
            	 convertView = mInflater.inflate(R.layout.visit_plan_activity_item, null); 
            	 holder.tv2 = (TextView) convertView.findViewById(R.id.storedate);
            	 holder.tv1 = (TextView) convertView.findViewById(R.id.storename);
            	 holder.tv3 = (TextView) convertView.findViewById(R.id.storename1);
            	 holder.tv4 = (TextView) convertView.findViewById(R.id.storename2);
            	 holder.tv5 = (TextView) convertView.findViewById(R.id.storename3);
            	 convertView.setTag(holder);
             }
             else
             {
            	 holder = (ViewHolder) convertView.getTag();
             }           	
           
             	// These views are hidden on every call, not only on inflate, so a recycled row
             	// never shows them.
             	holder.tv3.setVisibility(View.GONE);
        		 holder.tv4.setVisibility(View.GONE);
        		 holder.tv5.setVisibility(View.GONE);
        		 
        		 
        	 
             	// Every map must hold VisitDate and TaskName, or toString throws
             	// NullPointerException.
             	holder.tv1.setText(datas.get(position).get("VisitDate").toString());
             	if(datas.get(position).get("TaskName").toString() == "null")
        		{
             		holder.tv2.setText("");
        		}
        		 else
        		 {
        			 holder.tv2.setText(datas.get(position).get("TaskName").toString());
 			    }
             	
          return convertView;  
     }  
     /**
      * The class is static, so holders are created without an adapter instance. Its fields are
      * filled once per inflated row and read back through getTag.
      */
     public static class ViewHolder
 	{
 			public TextView tv1,tv2,tv3,tv4,tv5;
 				
 	}
   }
