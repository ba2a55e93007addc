/*
 * Binds a list of CaseDetailEntity records to the rows of one layout through a BaseAdapter. Only
 * row 0 can be editable, and only when the constructor's isEdit flag is true. getView picks or
 * inflates a row view and caches its child views in a ViewHolderCase tag. It then fills text
 * fields, radio buttons, two HTML WebViews and up to three thumbnails from the entity, and wires
 * listeners that write choices back into the entity or call the hosting activity. Clicking the
 * date field on an editable row runs initview, which builds year, month and day pickers; their
 * listeners update shared fields that the dialog's confirm button formats into that field.
 */
package com.lorvidex.defective;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.tools.AllCapTransformationMethod;
import com.lorvidex.proj.view.PickerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import com.lorvidex.util.HttpUtil;

public class DetailAdapter extends BaseAdapter {
    /**
     * Backing list. getCount, getItem and getView index into it directly, so every position handed
     * in must lie within its size.
     */
    private List<CaseDetailEntity> datalist;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Date field of row 0, replaced each time position 0 is bound. The picker dialog's confirm
     * button writes its formatted date into this field.
     */
    private EditText firstEdittext;
    /**
     * Edit flag passed to the constructor. getView applies it to position 0 only.
     */
    private Boolean isEditSuper;
    /**
     * View inflated for the editable row 0. That row gets this view back on every bind, and other
     * rows never receive it, so text typed into its fields is not overwritten by another row's
     * data.
     */
    private View firstview;
    /**
     * EditText touched most recently. The next bind requests focus on it once, at the end of
     * getView, and then clears it.
     */
    private EditText currentHasFocusEditText = null;

    /**
     * Picker layout inflated again by initview on each date-field click and handed to the dialog
     * as its content.
     */
    private View YearMonthDatePicker;
    private PickerView yearPicker;
    private PickerView monthPicker;
    private PickerView datePicker;
    /**
     * year, month and day hold the picker selection. month counts from 1, and day 0 stands for the
     * "-" entry, so the confirm button then writes only year and month.
     */
    private int year;
    private int month;
    private int day;


    /**
     * Child views of one row. They are looked up once per inflated view and stored as that view's
     * tag, so later binds skip findViewById.
     */
    public class ViewHolderCase {
    	 public TextView tv_righttext10;
   	 public EditText et_righttext1;
   	 public EditText et_righttext2;
   	 public EditText et_righttext3;
   	 public EditText et_righttext4;
   	 public EditText et_righttext5;
   	 public EditText et_righttext6;
   	 public EditText et_righttext7;
   	 public EditText et_righttext16;
   	 public EditText et_righttext8;
   	 public EditText et_righttext11;
   	 public EditText et_righttext13;
   	 public EditText et_righttext14;
   	 public EditText et_righttext15;
   	 public EditText et_express;
   	 public  TextView tv_righttext18;
   	 public  TextView tv_righttext19;
   	 public TextView tv_righttext20;
   	 public TextView tv_righttext21;
   	 
   	      private WebView wv_suggestresult;
          private RelativeLayout rl_miorder_view;
          private WebView wv_suggestdetail;
          private RelativeLayout rl_casetype;
          private RelativeLayout rv_casesunlt;
          private RelativeLayout rv_casesuggestion;
          private ImageView iv_uploadimg1;
          private ImageView iv_uploadimg2;
          private ImageView iv_uploadimg3;
          private ImageView iv_uploadcarmera1;
          private ImageView iv_uploadcarmera2;
          private ImageView iv_uploadcarmera3;
          public RadioButton isSpecialRb;
          public RadioButton is_special_no;
          public RadioButton isReebokRb;
          public RadioButton is_reebok_no;
        
          private RelativeLayout rl_closeview;
          private RelativeLayout rl_openview;
          private LinearLayout ll_contentview;
          public TextView tv_opendate;
          public TextView tv_closedate;
          private RelativeLayout rl_is_special,rl_is_reebok;
		  
		  private RelativeLayout rl_return_view;
		   private RelativeLayout rl_store_view;
		  private RelativeLayout rl_type_view;
		    private RelativeLayout rl_code_view;
			 private View v_return_view;
			 private LinearLayout ll_productview;
			 private RelativeLayout rl_express_view;
			 private View v_store_view;
		  private View v_type_view;
    }

    // 构造器
    public DetailAdapter(Context context,
 		   List<CaseDetailEntity> datalist,Boolean isEdit) {
        // Only the edit flag is stored. The same context supplies the inflater, is checked for its
        // activity class in getView, and is cast to the host activity by the click listeners.
        this.context = context;
        this.datalist = datalist;
        this.isEditSuper = isEdit;
        inflater = LayoutInflater.from(context);
        
    }

    @Override
    public int getCount() {
        // One row per entity in the list.
        return datalist.size();
    }

    @Override
    public Object getItem(int position) {
        return datalist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id follows the slot rather than the entity when
        // the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
    	  // itemView is what gets returned. It may end up as the cached firstview rather than the
    	  // recycled convertView.
    	  View itemView=convertView;
    	    ViewHolderCase holder;
  	       CaseDetailEntity entity = datalist
              .get(position);
          // Only position 0 can be editable. Every other position binds read-only, even when
          // isEditSuper is true.
          Boolean isEdit=false;
          if(position==0){
        	  isEdit=isEditSuper;
          }
          

          // the editable first row always reuses its own cached view
          if (convertView != null
                  && (convertView != firstview || isEdit)) {
        	  // Reached with a recycled view that is not row 0's cached view, or with any recycled
        	  // view while binding the editable row. The editable row swaps in firstview; a
        	  // read-only row keeps convertView. A read-only row that is handed firstview falls
        	  // through to fresh inflation instead.
        	  if(isEdit)
        		  itemView = firstview;
        	  holder = (ViewHolderCase) itemView.getTag();
          }else if(convertView == null && firstview!=null && isEdit) {
        	  itemView = firstview;
        	  holder = (ViewHolderCase) itemView.getTag();
          }else{
              // Fresh inflation happens on a row's first bind, or when a read-only row would
              // otherwise receive firstview.
              convertView = inflater.inflate(R.layout.item_defective_case_detail,
                      null);
              holder = new ViewHolderCase();
              
              holder.et_righttext1 = (EditText) convertView.findViewById(R.id.et_righttext1);
              holder.et_righttext2 = (EditText) convertView.findViewById(R.id.et_righttext2);
              holder.et_righttext3 = (EditText) convertView.findViewById(R.id.et_righttext3);
              holder.et_righttext4 = (EditText) convertView.findViewById(R.id.et_righttext4);
              holder.et_righttext5 = (EditText) convertView.findViewById(R.id.et_righttext5);
              holder.et_righttext6 = (EditText) convertView.findViewById(R.id.et_righttext6);
              holder.et_righttext7 = (EditText) convertView.findViewById(R.id.et_righttext7);
              holder.et_righttext8= (EditText) convertView.findViewById(R.id.et_righttext8);
              holder.et_righttext11 = (EditText) convertView.findViewById(R.id.et_righttext11);
              
              holder.wv_suggestresult = (WebView) convertView.findViewById(R.id.wv_suggestresult);
              holder.tv_righttext10 = (TextView) convertView.findViewById(R.id.tv_righttext10);
              holder.et_righttext13= (EditText) convertView.findViewById(R.id.et_righttext13);
              holder.et_righttext14 = (EditText) convertView.findViewById(R.id.et_righttext14);
              holder.et_righttext15 = (EditText) convertView.findViewById(R.id.et_righttext15);
              holder.tv_righttext18 = (TextView) convertView.findViewById(R.id.tv_righttext18);
              holder.tv_righttext19 = (TextView) convertView.findViewById(R.id.tv_righttext19);
              holder.tv_righttext20= (TextView) convertView.findViewById(R.id.tv_righttext20);
              holder.tv_righttext21 = (TextView) convertView.findViewById(R.id.tv_righttext21);
              
              holder.iv_uploadimg1= (ImageView) convertView.findViewById(R.id.iv_uploadimg1);
              holder.iv_uploadimg2 = (ImageView) convertView.findViewById(R.id.iv_uploadimg2);
              holder.iv_uploadimg3 = (ImageView) convertView.findViewById(R.id.iv_uploadimg3);
              holder.iv_uploadcarmera1= (ImageView) convertView.findViewById(R.id.iv_uploadcarmera1);
              holder.iv_uploadcarmera2 = (ImageView) convertView.findViewById(R.id.iv_uploadcarmera2);
              holder.iv_uploadcarmera3 = (ImageView) convertView.findViewById(R.id.iv_uploadcarmera3);
              holder.wv_suggestdetail =  (WebView) convertView.findViewById(R.id.wv_suggestdetail);
              
              holder.rl_casetype = (RelativeLayout) convertView.findViewById(R.id.rl_casetype);
              holder.rv_casesuggestion= (RelativeLayout) convertView.findViewById(R.id.rv_casesuggestion);
              holder.rv_casesunlt = (RelativeLayout) convertView.findViewById(R.id.rv_casesunlt);
              
              holder.tv_opendate= (TextView) convertView.findViewById(R.id.tv_opendate);
              holder.tv_closedate= (TextView) convertView.findViewById(R.id.tv_closedate);
              holder.rl_closeview= (RelativeLayout) convertView.findViewById(R.id.rl_closeview);
              holder.rl_openview= (RelativeLayout) convertView.findViewById(R.id.rl_openview);
              holder.ll_contentview= (LinearLayout) convertView.findViewById(R.id.ll_contentview);
              holder.et_righttext16= (EditText) convertView.findViewById(R.id.et_righttext16);
              holder.isSpecialRb = (RadioButton) convertView.findViewById(R.id.is_special_yes);
              holder.isReebokRb = (RadioButton) convertView.findViewById(R.id.is_reebok_yes);
              holder.is_special_no = (RadioButton) convertView.findViewById(R.id.is_speciis_special_noal_no);
              holder.is_reebok_no = (RadioButton) convertView.findViewById(R.id.is_reebok_no);
              holder.rl_is_special=(RelativeLayout) convertView.findViewById(R.id.is_special_layout);
              holder.rl_is_reebok=(RelativeLayout) convertView.findViewById(R.id.is_reebok_layout);
              holder.rl_miorder_view = (RelativeLayout) convertView.findViewById(R.id.rl_miorder_view);
              holder.rl_return_view=(RelativeLayout) convertView.findViewById(R.id.rl_return_view);
              
              holder.rl_store_view=(RelativeLayout) convertView.findViewById(R.id.rl_store_view);
              holder.rl_type_view=(RelativeLayout) convertView.findViewById(R.id.rl_type_view);
              holder.rl_code_view=(RelativeLayout) convertView.findViewById(R.id.rl_code_view);
              
              holder.v_return_view=(View) convertView.findViewById(R.id.v_return_view);
              holder.v_store_view=(View) convertView.findViewById(R.id.v_store_view);
              holder.v_type_view=(View) convertView.findViewById(R.id.v_type_view);
              holder.et_express = (EditText) convertView.findViewById(R.id.et_express);
              holder.ll_productview = (LinearLayout) convertView.findViewById(R.id.ll_productview);
              holder.rl_express_view = (RelativeLayout) convertView.findViewById(R.id.rl_express_view);
              // Tagging the view with its holder lets later binds read it back through getTag.
              convertView.setTag(holder);
              itemView=convertView;
        	  
              // Remember the editable row's view so the branches above can return it on later
              // binds.
              if(isEdit)
              firstview=convertView;
          }
          
        // All binding sits in one try block. An exception is printed, and the view is returned
        // bound only up to the failing step.
        try {
         // App-wide switch held by the application singleton. Both yes/no radio groups are shown
         // or hidden together.
         if(AdidasApp.getInstance().isShowSpecial()){
                holder.rl_is_special.setVisibility(View.VISIBLE);
				holder.rl_is_reebok.setVisibility(View.VISIBLE);
           } else{
                holder.rl_is_special.setVisibility(View.GONE);
				holder.rl_is_reebok.setVisibility(View.GONE);
            }
           
		   // The EC editor asks only for the case type, the express number and photos.
		   boolean ec = context instanceof EcDefectiveActivity;
		   // Inside EcDefectiveActivity the product section is hidden and the express-number
		   // section shown. Any other host gets the reverse.
		   holder.ll_productview.setVisibility(ec ? View.GONE : View.VISIBLE);
		   holder.rl_express_view.setVisibility(ec ? View.VISIBLE : View.GONE);
		   // The express number can be typed in only on the editable row.
		   holder.et_express.setFocusable(isEdit);
		   holder.et_express.setFocusableInTouchMode(isEdit);
		   // The return-tracking rows start hidden on every bind. Only the read-only branch below
		   // can reveal them, and only when the entity's flag allows it.
		   holder.rl_return_view.setVisibility(View.GONE);
			holder.v_return_view.setVisibility(View.GONE);
			 holder.rl_store_view.setVisibility(View.GONE);
			holder.v_store_view.setVisibility(View.GONE);
			  holder.rl_type_view.setVisibility(View.GONE);
			holder.v_type_view.setVisibility(View.GONE);
			   holder.rl_code_view.setVisibility(View.GONE);
           
        // The order-number row starts hidden. In either branch, only an entity marked special
        // reveals it again.
        holder.rl_miorder_view.setVisibility(View.GONE);
        // The radio buttons are disabled unless the row is editable, so read-only rows just
        // display the entity's values.
        holder.isReebokRb.setEnabled(isEdit);
        holder.isSpecialRb.setEnabled(isEdit);
        holder.is_special_no.setEnabled(isEdit);
        holder.is_reebok_no.setEnabled(isEdit);

     	   // All thumbnails and camera icons start invisible, since a recycled view may still show
     	   // slots from another entity. The branches below reveal only the slots that apply.
     	   holder.iv_uploadimg1.setVisibility(View.INVISIBLE);
         holder.iv_uploadimg2.setVisibility(View.INVISIBLE);
         holder.iv_uploadimg3.setVisibility(View.INVISIBLE);
         holder.iv_uploadcarmera1.setVisibility(View.INVISIBLE);
         holder.iv_uploadcarmera2.setVisibility(View.INVISIBLE);
         holder.iv_uploadcarmera3.setVisibility(View.INVISIBLE);
         
         // Thumbnail slots in index order, so slot i shows picture i of the entity.
         List<ImageView> list=new ArrayList<ImageView>();
         list.add(holder.iv_uploadimg1);
         list.add(holder.iv_uploadimg2);
         list.add(holder.iv_uploadimg3);

         // Camera icons in the same order. The icon at the index equal to the picture count marks
         // the next free slot.
         List<ImageView> camera=new ArrayList<ImageView>();
         camera.add(holder.iv_uploadcarmera1);
         camera.add(holder.iv_uploadcarmera2);
         camera.add(holder.iv_uploadcarmera3);
         
         // Focusability follows the edit flag, which turns each EditText into a plain display on
         // read-only rows.
         holder.et_righttext1.setFocusable(isEdit);
		holder.et_righttext1.setFocusableInTouchMode(isEdit);
		// The article number is displayed in capitals. A transformation method changes only what
		// is drawn, not the stored text.
		holder.et_righttext1.setTransformationMethod(new AllCapTransformationMethod(true));
			
         holder.et_righttext2.setFocusable(isEdit);
		holder.et_righttext2.setFocusableInTouchMode(isEdit);
		
		// The quantity field is never editable; both branches below set it to 1.
		holder.et_righttext3.setFocusable(false);
		holder.et_righttext3.setFocusableInTouchMode(false);
		
		// The date field never takes focus, so no keyboard appears. It is filled through the
		// picker dialog opened by its click listener.
		holder.et_righttext4.setFocusable(false);
		holder.et_righttext4.setFocusableInTouchMode(false);
		
		holder.et_righttext5.setFocusable(isEdit);//工号
		holder.et_righttext5.setFocusableInTouchMode(isEdit);
		
		holder.et_righttext6.setFocusable(isEdit);
		holder.et_righttext6.setFocusableInTouchMode(isEdit);
		
		holder.et_righttext16.setFocusable(isEdit);
		holder.et_righttext16.setFocusableInTouchMode(isEdit);
		
		holder.et_righttext7.setFocusable(isEdit);
		holder.et_righttext7.setFocusableInTouchMode(isEdit);
		
		holder.et_righttext8.setFocusable(isEdit);
		holder.et_righttext8.setFocusableInTouchMode(isEdit);
		
		
		holder.et_righttext11.setFocusable(isEdit);
		holder.et_righttext11.setFocusableInTouchMode(isEdit);
		
		
		holder.et_righttext13.setFocusable(isEdit);
		holder.et_righttext13.setFocusableInTouchMode(isEdit);
		
		holder.et_righttext14.setFocusable(isEdit);
		holder.et_righttext14.setFocusableInTouchMode(isEdit);
		
		holder.et_righttext15.setFocusable(isEdit);
		holder.et_righttext15.setFocusableInTouchMode(isEdit);
      
		// A single-column layout fits the HTML to the view's width, and horizontal scrolling is
		// turned off.
		holder.wv_suggestresult.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		holder.wv_suggestresult.setHorizontalScrollBarEnabled(false);
		holder.wv_suggestresult.setVerticalScrollBarEnabled(true);
		holder.wv_suggestresult.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// Renders the entity's approval title as HTML, with no base URL.
		holder.wv_suggestresult.loadDataWithBaseURL(null, entity.getApproveTitle(), "text/html", "utf-8", null);
		// Final copy so the anonymous listeners below can reach this row's views.
		final ViewHolderCase holder01=holder;
		holder.wv_suggestresult.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 // While a finger is down, the parent is asked not to intercept, so the WebView
				 // scrolls instead of the list; ACTION_UP releases the request. Returning false
				 // leaves the event to the WebView's own handling.
				 if (event.getAction() == MotionEvent.ACTION_UP)
					 holder01.wv_suggestresult.requestDisallowInterceptTouchEvent(false);
                 else 
                	 holder01.wv_suggestresult.requestDisallowInterceptTouchEvent(true);
				return false;
			}
		});
		
		holder.wv_suggestdetail.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		holder.wv_suggestdetail.setHorizontalScrollBarEnabled(false);
		holder.wv_suggestdetail.setVerticalScrollBarEnabled(true);
		holder.wv_suggestdetail.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// Same setup and touch handling for the approval comment.
		holder.wv_suggestdetail.loadDataWithBaseURL(null, entity.getApproveComment(), "text/html", "utf-8", null);
		
		holder.wv_suggestdetail.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				 if (event.getAction() == MotionEvent.ACTION_UP)
					 holder01.wv_suggestdetail.requestDisallowInterceptTouchEvent(false);
                 else 
                	 holder01.wv_suggestdetail.requestDisallowInterceptTouchEvent(true);
				return false;
			}
		});
		
		// Radio listeners are attached only on the editable row. Each writes the choice straight
		// into the entity.
		if(isEdit){
			holder.is_special_no.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Choosing "no" hides the order-number row and clears the special flag on the
					// entity.
					holder01.rl_miorder_view.setVisibility(View.GONE);
					entity.setSpecial(false);
				}
			});
			
			
			holder.isSpecialRb.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// Choosing "yes" reveals the order-number row and sets the special flag on the
					// entity.
					holder01.rl_miorder_view.setVisibility(View.VISIBLE);
					entity.setSpecial(true);
				}
			});
			
			holder.isReebokRb.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// The RBK pair only updates the entity through setRBK; no view changes.
					entity.setRBK(true);
				}
			});
			
			holder.is_reebok_no.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					entity.setRBK(false);
				}
			});
	
		}
		
		// The header shows "type - title" when either part is non-empty. When both are empty, the
		// text view is left as it was.
		if(!entity.getCaseTitleType().equals("")||!entity.getCaseTitle().equals("")) 	 
			holder.tv_righttext10.setText(entity.getCaseTitleType()+" - "+entity.getCaseTitle());
		
		 if (position == 0) {
			 // Row 0's date field becomes the target of the dialog's confirm button.
			 firstEdittext = holder.et_righttext4;
         }
	 	
		 // Captured as a final copy so every listener below sees this bind's edit state.
		 final Boolean isEdit01=isEdit;
		 holder.et_righttext4.setOnClickListener(new OnClickListener() {
			 @Override
			 public void onClick(View v) {
				 // Only an editable row opens the picker. initview rebuilds the picker view and
				 // resets year, month and day before the dialog shows it.
				 if (isEdit01) {
					 initview();
					 new AlertDialog.Builder(context)
					     .setIcon(R.drawable.icon)
					     .setTitle("请选择购买日期")
					     .setView(YearMonthDatePicker)
					     .setPositiveButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int arg1) {
								// The month is padded to two digits. Day 0 (the "-" entry) yields
								// year-month only; otherwise the day is padded too. Example: year
								// Y, month 3, day 7 gives Y-03-07, and day 0 gives Y-03.
								if (firstEdittext != null) {
									String month_str=month + "";
									if(month_str.length()<2)
										month_str="0"+month_str;
								   String day_str= day+"";
								   if(day_str.equals("0"))
								   {
									   firstEdittext.setText( year + "-" + month_str);
								   }else{
									   if(day_str.length()<2)
										   day_str="0"+day_str;
									   firstEdittext.setText( year + "-" + month_str + "-" + day_str);
								   }
									
								}
							}
					     })
					     .setNegativeButton("取消", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int arg1) {
							}
					     })
					     .show();
			             }
		 }
	 });
		 
		 // Each camera icon calls jumpToCamera on the host, which needs the context to be a
		 // ProductDetailActivity. The call happens on editable rows only.
		 holder.iv_uploadcarmera1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if(isEdit01)
					((ProductDetailActivity)context).jumpToCamera();
			}
		});
		 
		 holder.iv_uploadcarmera2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isEdit01)
					((ProductDetailActivity)context).jumpToCamera();
				}
			});
		 
		 holder.iv_uploadcarmera3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isEdit01)
					((ProductDetailActivity)context).jumpToCamera();
				}
			});
		 
		 // The case-type row opens the host's case-type screen, on editable rows only.
		 holder.rl_casetype.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(isEdit01)
					((ProductDetailActivity)context).jumpToCaseType();
				}
			});
		
		 // Collapse and expand work only on read-only rows. Collapsing hides the content and shows
		 // the open bar.
		 holder.rl_closeview.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(!isEdit01){
					holder01.ll_contentview.setVisibility(View.GONE);
					holder01.rl_openview.setVisibility(View.VISIBLE);}
				}
			});
		 // Expanding shows the content again and hides the open bar.
		 holder.rl_openview.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(!isEdit01){
					holder01.ll_contentview.setVisibility(View.VISIBLE);
					holder01.rl_openview.setVisibility(View.GONE);}
				}
			});
		 // The submit date appears in both the expanded header and the collapsed header.
		 holder.tv_opendate.setText(entity.getSubmitDate());
		 holder.tv_closedate.setText("申请时间："+entity.getSubmitDate());
		 holder.rl_closeview.setVisibility(View.VISIBLE);
		 // Row 0 always shows its content with both header bars hidden, so it cannot be collapsed.
		 if(position==0){
			 holder.ll_contentview.setVisibility(View.VISIBLE);
			 holder.rl_openview.setVisibility(View.GONE);
			 holder.rl_closeview.setVisibility(View.GONE);
		 }
		 
		 // On the editable row, each field is filled from the entity only while it is empty, so
		 // text the user typed into the cached firstview survives rebinding.
		 if(isEdit){
			 holder.rv_casesuggestion.setVisibility(View.GONE);
			 holder.rv_casesunlt.setVisibility(View.GONE);
			 if(holder.et_righttext1.getText().toString().equals(""))
				 holder.et_righttext1.setText(entity.getArtilceNo());
			 if(holder.et_righttext2.getText().toString().equals(""))
				 holder.et_righttext2.setText(entity.getArtilceSize());
			 if(holder.et_righttext3.getText().toString().equals(""))
			 holder.et_righttext3.setText("1");
			 if(holder.et_righttext4.getText().toString().equals(""))
			 holder.et_righttext4.setText(entity.getSalesDate());
			 if(holder.et_righttext5.getText().toString().equals(""))
			 holder.et_righttext5.setText(entity.getWorkerNumber());
			 if(holder.et_righttext13.getText().toString().equals(""))
			 holder.et_righttext13.setText(entity.getRequestor());
			 if(holder.et_righttext15.getText().toString().equals(""))
			 holder.et_righttext15.setText(entity.getPostAddress());
			 if(holder.et_righttext11.getText().toString().equals(""))
			 holder.et_righttext11.setText(entity.getCaseComment());
			 if(holder.et_express.getText().toString().equals(""))
			 holder.et_express.setText(entity.getMatterStoreTrackingNo());
			 // The store phone is split at "-": element 1 goes into this field and element 0 into
			 // et_righttext16. Example: "12-345" gives "345" here and "12" there. "555" gives
			 // "555" here and nothing there. A null, empty or "-" phone clears both fields.
			 if(holder.et_righttext6.getText().toString().equals(""))
				 holder.et_righttext6.setText((entity.getStorePhone() == null|| entity.getStorePhone().equals(""))?"":(entity.getStorePhone().equals("-"))?"":entity.getStorePhone().contains("-")?entity.getStorePhone().split("-", -1)[1]:entity.getStorePhone());
			 if(holder.et_righttext16.getText().toString().equals(""))
				 holder.et_righttext16.setText((entity.getStorePhone() == null|| entity.getStorePhone().equals("")||entity.getStorePhone().equals("-"))?"":entity.getStorePhone().contains("-")?entity.getStorePhone().split("-", -1)[0]:"");
			 
			 if(holder.et_righttext7.getText().toString().equals(""))
			 holder.et_righttext7.setText(entity.getStoreManagePhone());
			 if(holder.et_righttext8.getText().toString().equals(""))
			 holder.et_righttext8.setText(entity.getStoreMail());
			 
			 // The radio pairs are set from the entity, which the listeners above keep current as
			 // the user clicks.
			 holder.isReebokRb.setChecked(entity.isRBK());
			 holder.is_reebok_no.setChecked(!entity.isRBK());
			 holder.is_special_no.setChecked(!entity.isSpecial());
			 holder.isSpecialRb.setChecked(entity.isSpecial());
			 if(entity.isSpecial()){
				 holder.rl_miorder_view.setVisibility(View.VISIBLE);
				 if(holder.et_righttext14.getText().toString().equals(""))
                        holder.et_righttext14.setText(entity.getMiOrderNumber());
			 }
			 
			 // piccount is the number of pictures held, and the camera icon at that index marks
			 // the next free slot. Example: with 1 picture, thumbnail 0 and camera icon 1 show;
			 // with 3 pictures, no camera icon shows.
			 int piccount=entity.getCasePicture().size();
			 
			 if(piccount<3) {
				 camera.get(piccount).setVisibility(View.VISIBLE);  
			 }
			 
			 if(piccount>0) {
				 // Loops over all three slots. A slot at or past piccount gets
				 // setImageResource(-1) and stays invisible.
				 for(int i=0;i<3;i++){
					 ImageView iv=list.get(i);
					 if(i<piccount){
						 String filepath=entity.getCasePicture().get(i).get("SmallPictureUrl");
						 // paths starting with "~" are server paths, everything else is a local file
						 if(filepath.length()>1&&!filepath.substring(0, 1).equals("~")){
							 ImageLoader.getInstance().displayImage("file://"+filepath, iv);
							 iv.setVisibility(View.VISIBLE);
						 }else if(filepath.length()>2){
						 filepath=filepath.substring(2);
						 ImageLoader.getInstance().displayImage(HttpUtil.host("https://images.example/")+filepath, iv);
						 iv.setVisibility(View.VISIBLE);
						 }
					 }else
					 iv.setImageResource(-1) ;
				 }
			 }
			 
		 }else{
			 
			    
			 // On a read-only row every field is overwritten from the entity, and the rv_casesunlt
			 // section is shown instead of hidden.
			 holder.rv_casesuggestion.setVisibility(View.GONE);
			 holder.rv_casesunlt.setVisibility(View.VISIBLE);
			 
			 holder.et_righttext1.setText(entity.getArtilceNo());
			 holder.et_righttext2.setText(entity.getArtilceSize());
			 holder.et_righttext3.setText("1");
			 holder.et_righttext4.setText(entity.getSalesDate());
			 
			 holder.et_righttext5.setText(entity.getWorkerNumber());
			 
			 holder.et_righttext13.setText(entity.getRequestor());
			 holder.et_righttext15.setText(entity.getPostAddress());
			 holder.et_righttext11.setText(entity.getCaseComment());
			 holder.et_express.setText(entity.getMatterStoreTrackingNo());
			 // Same split as in the editable branch, but only null maps to empty; "-" splits into
			 // two empty parts, so both fields end up blank.
			 holder.et_righttext6.setText((entity.getStorePhone() == null)?"":entity.getStorePhone().contains("-")?entity.getStorePhone().split("-", -1)[1]:entity.getStorePhone());
			 holder.et_righttext16.setText((entity.getStorePhone() == null)?"":entity.getStorePhone().contains("-")?entity.getStorePhone().split("-", -1)[0]:"");
			 holder.et_righttext7.setText(entity.getStoreManagePhone());
			 holder.et_righttext8.setText(entity.getStoreMail());
			 
			 holder.isReebokRb.setChecked(entity.isRBK());
			 holder.isSpecialRb.setChecked(entity.isSpecial());
			 // The return and store tracking numbers, return type and defective code fill the
			 // texts that the visibility checks below test.
			 holder.tv_righttext18.setText(entity.getMatterReturnTrackingNo());
			 holder.tv_righttext19.setText(entity.getMatterStoreTrackingNo());
			 holder.tv_righttext20.setText(entity.getReturnType());
			 holder.tv_righttext21.setText(entity.getDefectiveCode());
			 
			 if(entity.isSpecial()){
				 holder.rl_miorder_view.setVisibility(View.VISIBLE);
				 holder.et_righttext14.setText(entity.getMiOrderNumber());
			 }
			 
			 // The return section shows only when the entity's flag is exactly "Y". Inside it,
			 // each detail row shows only when its text is neither empty nor contains "null". The
			 // code row has no divider of its own.
			 if(entity.getShowStoreTrackingNo()!=null&&entity.getShowStoreTrackingNo().equals("Y")){
				 holder.rl_return_view.setVisibility(View.VISIBLE);
				 holder.v_return_view.setVisibility(View.VISIBLE);
				 if(!holder.tv_righttext19.getText().toString().equals("")&&!holder.tv_righttext19.getText().toString().contains("null")){
				 holder.rl_store_view.setVisibility(View.VISIBLE);
				 holder.v_store_view.setVisibility(View.VISIBLE);
				 }
				 if(!holder.tv_righttext20.getText().toString().equals("")&&!holder.tv_righttext20.getText().toString().contains("null")){
				 holder.rl_type_view.setVisibility(View.VISIBLE);
				 holder.v_type_view.setVisibility(View.VISIBLE);
				 }
				 if(!holder.tv_righttext21.getText().toString().equals("")&&!holder.tv_righttext21.getText().toString().contains("null")){
				 holder.rl_code_view.setVisibility(View.VISIBLE);
				 }
			 }
			 
			// Read-only thumbnails always drop the first two characters and load from the server
			// host. Pictures beyond the three slots are skipped.
			for(int i=0;i<entity.getCasePicture().size();i++){
				 String filepath=entity.getCasePicture().get(i).get("SmallPictureUrl");
				 filepath=filepath.substring(2);
				 if(list.size()>i){
							 ImageLoader.getInstance().displayImage(HttpUtil.host("https://images.example/")+filepath, list.get(i));
							 list.get(i).setVisibility(View.VISIBLE);
				 }
			 }
			 
		 }
		 
		 holder.iv_uploadimg1.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					// A thumbnail click opens picture i in the host activity when the entity has
					// that many pictures, passing the index, the edit flag and the full-size
					// PictureUrl.
					if(entity.getCasePicture().size()>0){
						
						 HashMap<String, String> stringString =entity.getCasePicture().get(0);
					 ((ProductDetailActivity)context).jumpToImageDetail(0,isEdit01,stringString.get("PictureUrl"));
					}
				}
			});
		 
		 holder.iv_uploadimg2.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(entity.getCasePicture().size()>1){
						 HashMap<String, String> stringString =entity.getCasePicture().get(1);
						 ((ProductDetailActivity)context).jumpToImageDetail(1,isEdit01,stringString.get("PictureUrl"));
					}
				}
			});
		 
		 holder.iv_uploadimg3.setOnClickListener(new OnClickListener() {
				
				@Override
				public void onClick(View v) {
					if(entity.getCasePicture().size()>2){
						 HashMap<String, String> stringString =entity.getCasePicture().get(2);
						 ((ProductDetailActivity)context).jumpToImageDetail(2,isEdit01,stringString.get("PictureUrl"));
					}
				}
			});
		 
		 // These touch listeners record which field was touched, then return false so normal focus
		 // and editing go on. The date field has no such listener.
		 holder.et_righttext1.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
				
					return false;
				}
			});
		 
		 holder.et_righttext2.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
				
					return false;
				}
			});
		 
		 holder.et_righttext3.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
				
					return false;
				}
			});
		 
		 holder.et_righttext5.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
					return false;
				}
			});
		 
		 holder.et_righttext6.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
				
					return false;
				}
			});
		 
		 holder.et_righttext7.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
					return false;
				}
			});
		 
		 holder.et_righttext8.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
				
					return false;
				}
			});
		 
		 holder.et_righttext11.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
				
					return false;
				}
			});
		 
		 holder.et_righttext14.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
					return false;
				}
			});
		 
		 holder.et_righttext15.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
				
					return false;
				}
			});
		 
		 holder.et_righttext13.setOnTouchListener(new View.OnTouchListener() {
				
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					currentHasFocusEditText=(EditText) v;
					return false;
				}
			});
		 
		 

		 // Restores focus once on the field touched last, then clears the reference so later binds
		 // do not grab focus again. The reference is shared, so whichever row binds next does the
		 // restoring.
		 if(currentHasFocusEditText!=null){
 			currentHasFocusEditText.requestFocus();
 			currentHasFocusEditText=null;
 		}
     	
        } catch (Exception e) {
            e.printStackTrace();
        }
        
        // For the editable row this can be firstview rather than the convertView that was passed
        // in.
        return itemView;
    }
    
    
    private void initview(){
	     
		// Builds a fresh picker for each dialog: it fills the year, month and day lists, wires
		// their listeners and resets the shared year, month and day fields.
		try {
			    // Inflated anew on each call, so each dialog gets a view that has no parent yet.
			    YearMonthDatePicker = inflater.inflate(R.layout.timepickerlayout, null);

			     
				 yearPicker = (PickerView) YearMonthDatePicker.findViewById(R.id.minute_pv);
				 monthPicker = (PickerView) YearMonthDatePicker.findViewById(R.id.second_pv);
				 datePicker=(PickerView) YearMonthDatePicker.findViewById(R.id.third_pv);
					
				 List<String> years=new ArrayList<String>();
			 	
				    // Eight years ending at the current one, each with the 年 suffix. Example: for
				    // current year Y the list runs from Y-7 to Y.
				    for (int i = 0; i < 8; i++) {
						 years.add((Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR)-7+i)
				 				+ "年");
			    	}
			
                           yearPicker.setData(years);
			               // Index 7 is the last entry, the current year, which matches the
			               // default year set below.
			               yearPicker.setSelected(7);
			               
				        // Today's year, month and day cap what can be picked. Calendar.MONTH
				        // counts from 0, hence the +1.
				        final int trueYear = Calendar.getInstance(Locale.CHINA).get(Calendar.YEAR);
				        final int trueMonth = Calendar.getInstance(Locale.CHINA).get(
						        Calendar.MONTH) +1;
				        final int trueDay = Calendar.getInstance(Locale.CHINA).get(
						        Calendar.DAY_OF_MONTH);

						year = trueYear;
					 yearPicker.setOnSelectListener(new PickerView.onSelectListener() {
						@Override
						public void onSelect(String text) {
							
							try {
								
								// Strips the 年 suffix before parsing the year.
								year=Integer.parseInt(text.replaceAll("年", ""));
								
								// Past years offer all 12 months, while the current year offers
								// months up to the current one. Example: current month 5 gives 1月
								// to 5月.
								int tempmonth=12;
								if(year==trueYear){
									tempmonth=trueMonth;
								}
						    	List<String> months=new ArrayList<String>();
						    	for(int i=0;i<tempmonth;i++){
						    		months.add((i+1)+"月");
						    	}
						    	monthPicker.setData(months);
						    	monthPicker.setSelected(0);
						    	// Choosing a year resets the month to the first entry, so the day
						    	// count below is worked out for month 1.
						    	month=1;
								int maxDays=30;
								int tempdays=28;
								// For the current month of the current year, days run only up to
								// today. Otherwise the count starts at 30 and becomes 31 for
								// months 1, 3, 5, 7, 8, 10 and 12. February gets 28, or 29 when
								// the year divides by 4, unless the century test holds, in which
								// case tempdays applies.
								if(year==trueYear&&month==trueMonth)
						    	{
						    		maxDays=trueDay;
						    		tempdays=maxDays;
						    	}else{
						    	   if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
									    || month == 10 || month == 12) {
									    maxDays = 31;
								     }
						    	   if (month == 2) {
						        	  maxDays = 28;
						    	    }
							        if (month == 2 && year % 4 == 0) {
									    maxDays = 29;
						        	if ((year % 100 == 0 && year % 400 != 0) || (year % 3200 == 0))
									    maxDays = tempdays;
									  }}
						    	
						    	// The day list starts with "-" for no day, followed by 1日 up to
						    	// maxDays. day resets to 0 to match the "-" entry that is
						    	// selected.
						    	List<String> dates=new ArrayList<String>();
						    	dates.add("-");
						    	for(int i=0;i<maxDays;i++){
						    		dates.add((i+1)+"日");
						    	}
						    	day=0;
						    	datePicker.setData(dates);
						    	datePicker.setSelected(0);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
				    });
					 
					 // The initial month list assumes the current year: 1月 up to the current
					 // month, with month 1 selected.
					 List<String> months=new ArrayList<String>();
					 
					 for(int i=0;i<trueMonth;i++){
						 months.add((i+1)+"月");
					}
					 
				   monthPicker.setData(months);
			       monthPicker.setSelected(0);
			       month=1;
				   monthPicker.setOnSelectListener(new PickerView.onSelectListener() {

						@Override
						public void onSelect(String text) {
							
							try {
							    // Parses the chosen month and rebuilds the day list by the same
							    // rules as the year listener, using the year chosen so far.
							    month=Integer.parseInt(text.replaceAll("月", ""));
							    int maxDays=30;
							    int tempdays=28;
							    if(year==trueYear&&month==trueMonth)
							    	{
							    		maxDays=trueDay;
							    		tempdays=maxDays;
							    	}else{
							    	   if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
										    || month == 10 || month == 12) {
										    maxDays = 31;
									     }
							    	   
							    	   if (month == 2) {
							        	  maxDays = 28;
							    	    }
								        if (month == 2 && year % 4 == 0) {
										    maxDays = 29;
							        	if ((year % 100 == 0 && year % 400 != 0) || (year % 3200 == 0))
										    maxDays = tempdays;
											  }}
								    	
								    	List<String> dates=new ArrayList<String>();
								    	dates.add("-");
								    	for(int i=0;i<maxDays;i++){
								    		dates.add((i+1)+"日");
								    	}
								    	day=0;
								    	datePicker.setData(dates);
								    	datePicker.setSelected(0);

							    } catch (Exception e) {
							 	e.printStackTrace();
							 }
							 
						}
				    });
				   
				   // Initial day list for the default year and month 1, again led by the "-"
				   // entry.
				   List<String> dates=new ArrayList<String>();
				   dates.add("-");
				   int maxDays=30;
				   // days offered initially: up to today in the current month, the full month otherwise
				   int dayCount=trueDay;
				   try {
					   if (month == 1 || month == 3 || month == 5 || month == 7 || month == 8
							    || month == 10 || month == 12) {
							    maxDays = 31;
						     }
					   if (month == 2) {
			        	  maxDays = 28;
			    	    }
				        if (month == 2 && year % 4 == 0) {
						    maxDays = 29;
						    if ((year % 100 == 0 && year % 400 != 0) || (year % 3200 == 0))
						    maxDays = 28;
							  }
				        // Example: if the current month is 3, month 1 is not the current one, so
				        // all 31 January days are offered. If the current month is 1, only the
				        // days up to today are.
				        if(month!=trueMonth)
				        	dayCount=maxDays;
					   
				} catch (Exception e) {
					// If anything here throws, the full month length is used as the day count.
					dayCount=maxDays;
					e.printStackTrace();
				}
				   for(int i=0;i<dayCount;i++){
					   dates.add((i+1)+"日");
				   }
				   
			   datePicker.setData(dates);
			   datePicker.setSelected(0);
			   // Day 0 matches the selected "-" entry, so confirming without picking a day writes
			   // year and month only.
			   day=0;
			   datePicker.setOnSelectListener(new PickerView.onSelectListener() {

				@Override
				public void onSelect(String text) {
					// "-" maps back to day 0; any other entry has its 日 suffix stripped and is
					// parsed as the day.
					if(text.equals("-"))
						day=0;
					else
				   day=Integer.parseInt(text.replaceAll("日", ""));
					
				}
		    });  
				} catch (Exception e) {
					e.printStackTrace();
				}
    	
    }
}
