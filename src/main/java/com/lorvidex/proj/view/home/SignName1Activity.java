/*
 * Collects a handwritten sign-off together with a group photo, stores the signature as a JPEG, and
 * then either uploads both files as a zip or queues them as a task. onCreate applies the saved
 * locale, loads the photo when the intent asks for it, and reads the sign-off text from
 * SYS_PARAMETER or a string resource. It then builds PaintView, whose cache bitmap holds the
 * background, a dashed line, that text and the finished strokes. The OK dialog writes the JPEG,
 * records it through StoreAuditDao, and branches on the "isChecked" preference: "ON" sends the zip
 * through RequestHttpSign1Activity, whose reply reaches handler, and otherwise a task is saved.
 * The exits go to HomeWindowActivity when flag is "0" and to HomeWindowActivity1 otherwise.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.lorvidex.checkin.StoreAuditDao;
import com.lorvidex.comm.AdidasApp;
import com.lorvidex.database.DataAccess;
import com.lorvidex.database.entity.SysParameterEntity;
import com.lorvidex.http.RequestHandler;
import com.lorvidex.main.R;
import com.lorvidex.proj.netthread.RequestHttpSign1Activity;
import com.lorvidex.proj.tools.Constant;
import com.lorvidex.proj.tools.PageUtil;
import com.lorvidex.proj.tools.ZipUtil;
import com.lorvidex.service.UploadDataDomainSign;
import com.lorvidex.util.HttpUtil;
import com.lorvidex.util.ImageUtil;
import com.lorvidex.util.TransparentDialog;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The outer fields are shared with the listeners and with PaintView: init() reads strSign,
 * screenWidth and screenHeigh, and onDraw and onSizeChanged read bg.
 */
public class SignName1Activity extends Activity {

	PaintView mView;
	static final int BRUSH_COLOR = 0xFF000000; // brush color -- black
	static final int BACKGROUND_COLOR = 0xFFFFFFFF; // canvas background color -- white

	private AdidasApp app = null;
	private Context context = null;
	int mColorIndex;
	Button tablet_clear, tablet_ok;
	private Button tablet_takepic;
	private ImageView signcancel = null;
	private Bitmap mSignBitmap;
	int screenWidth;
	int screenHeigh;

	private Paint strokePaint;
	private Paint paint1;
	private TransparentDialog processInfo = null;

	private String signPath;

	/**
	 * The OK button refuses to continue while this is null. onDraw paints it at the view origin,
	 * over the signature area.
	 */
	private Bitmap bg;//拍照的照片

	private String strSign = "";//签字内容

	/**
	 * Replaced in onCreate by the intent's "flag" extra, which must then be non-null because every
	 * navigation path calls flag.equals.
	 */
	private String flag = "0";

	private Configuration config;
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);

		config = new Configuration();
		//根据保存的语言进行更新
		config.locale = AdidasApp.getInstance().getLanguage();
		// The configuration is updated before setContentView so that the layout and the strings
		// read below use the saved language.
		getBaseContext().getResources().updateConfiguration(config,getBaseContext().getResources().getDisplayMetrics());

		context = this;
		app = (AdidasApp) getApplication();

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.sign);

		Intent it = getIntent();
		boolean isShowImage = it.getBooleanExtra("isShowImage", false);
		if (isShowImage){
			// This is the same path the take-photo button passes to SignInCameraViewActivity, so the
			// photo shows up when that screen returns here.
			String path = createDirectory()+File.separator+app.getWorkMainEntity().getWorkMainId()+"_ARSMpath_GroupPhoto.jpg";
			// getBitmapFromPath returns null when the file is missing or cannot be decoded, so bg
			// stays null and submission is blocked.
			bg = getBitmapFromPath(path);	//路径
		}

		flag = it.getStringExtra("flag");

		//获取屏幕分辨率
		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// PaintView.init sizes its cache bitmap from these values. For example, a 1080x1920
		// display gives a 1026x1536 cache bitmap (95% of the width by 80% of the height).
		screenWidth = dm.widthPixels;
		screenHeigh = dm.heightPixels;

		//更新strSign
		SysParameterEntity temp = new SysParameterEntity();
		temp = DataAccess.Select1(SysParameterEntity.class, context, "SELECT * FROM SYS_PARAMETER WHERE PARAMETER_TYPE=" +"'SignOffText'");
		// When the query finds no SignOffText row, the localized string resource is used instead.
		if (temp != null){
			strSign = temp.getParameterValue();
		}else{
			strSign = context.getString(R.string.signname1);
		}

		// InitView must run first because InitListener dereferences tablet_ok and tablet_clear,
		// which only InitView assigns.
		InitView();
		InitListener();

		// PaintView is built only after the screen metrics and strSign are set, because its
		// constructor draws with them right away.
		mView = new PaintView(context);
		FrameLayout ll = (FrameLayout)findViewById(R.id.tablet_view);
		ll.addView(mView);
		mView.requestFocus();

	}


	public void onDestroy() {

		super.onDestroy();
	}
	protected void onPause() {
		super.onPause();
		// The analytics pause and resume calls are paired so that the agent can time this screen.
		MobclickAgent.onPause(this);
	}
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	/**
	 * Looks up the buttons and wires the cancel and take-photo actions. The OK and clear actions
	 * are attached later by InitListener.
	 */
	public void InitView() {
		tablet_takepic = (Button)findViewById(R.id.tablet_takepic);
		tablet_takepic.setVisibility(View.VISIBLE);
		tablet_ok = (Button)findViewById(R.id.tablet_ok);
		tablet_clear = (Button)findViewById(R.id.tablet_clear);
		signcancel = (ImageView)findViewById(R.id.signcancel);
		signcancel.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Intent mIntent = new Intent();
				// CLEAR_TOP removes any activities that sit above an existing home instance in the
				// task instead of stacking a new one on top.
				mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				if(flag.equals("0")){
					mIntent.setClass(SignName1Activity.this, HomeWindowActivity.class);
				}else{
					mIntent.setClass(SignName1Activity.this, HomeWindowActivity1.class);
				}
				startActivity(mIntent);
				finish();
			}

		});

		tablet_takepic.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View v) {
				// Without mounted storage, createDirectory would return an empty string, and the
				// photo path would not point into the sign directory.
				if(!ExistSDCard()){
					PageUtil.DisplayToast(R.string.msgNoSDCard);
					return ;
				}
				String directory = createDirectory() + File.separator;
				String path = directory + app.getWorkMainEntity().getWorkMainId() + "_ARSMpath_GroupPhoto.jpg";
				Intent it = new Intent();
				// The camera screen receives an "arms" marker and the target file name, which is
				// the same name the zip step later reads back.
				it.putExtra("arms", true);
				it.putExtra("imagepath", path);//拍照照片的地址
				it.setClass(SignName1Activity.this,SignInCameraViewActivity.class);
				startActivity(it);
				// This screen finishes here; SignInCameraViewActivity is expected to start it again
				// with isShowImage so the saved photo gets loaded.
				finish();
			}
		});
	}

	public void InitListener() {
		tablet_ok.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// isSigned becomes true only on ACTION_MOVE, so a tap with no drag does not count
				// as a signature.
				if (!mView.isSigned) {
					Toast.makeText(SignName1Activity.this,"请输入签名!",Toast.LENGTH_SHORT).show();
					return;
				}

				if (bg == null) {
					Toast.makeText(SignName1Activity.this,"请拍摄合照照片!",Toast.LENGTH_SHORT).show();
					return;
				}

				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setTitle(context.getString(R.string.InformTitle)).setMessage(context.getString(R.string.submitsure)).setPositiveButton(context.getString(R.string.OK),
						new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						// createFile returns an empty string when storage is not mounted.
						// Otherwise it returns the path of <WorkMainId>_ARSMpath.jpg.
						signPath = createFile();

						//向签名与门店审核表插入记录
						StoreAuditDao storeAuditDao = new StoreAuditDao(context);
						// The audit record is saved with value 1 and the signature path before
						// either branch runs, so it exists even if a branch returns early.
						storeAuditDao.saveWorkMainForSignCheckFlagNew(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), 1, signPath);

						SharedPreferences isChecked = getSharedPreferences(
								"isChecked", context.MODE_PRIVATE);
						// The preference defaults to "OFF", so an unset preference takes the
						// queued-task branch.
						String StoIsChecked=isChecked.getString("isChecked", "OFF");
						if(StoIsChecked.equals("ON")){//检查网络是否可用，如果不可用则提示
							if(!HttpUtil.isNetworkAvailable(context)){
								PageUtil.inform(context, getString(R.string.openNetWork));
								// Returning here leaves the screen open without navigating,
								// although the audit record above has already been written.
								return;
							}		

							// The directory ends with the work id and the suffixes build the file
							// names. For example, id W1 gives ".../W1_ARSMpath_GroupPhoto.jpg" and
							// ".../W1_ARSMpath.zip", next to W1_ARSMpath.jpg from createFile.
							String directory = createDirectory()+File.separator+app.getWorkMainEntity().getWorkMainId();

							//压缩成zip
							List<File> files = new ArrayList<File>();

							files.add(new File(signPath));//添加签名照片

							files.add(new File(directory+"_ARSMpath_GroupPhoto.jpg"));//添加合照照片

							try {
								// If zipping throws, the click ends here without a request and
								// without navigation.
								ZipUtil.zipFolder(files,directory+"_ARSMpath.zip");
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							// The handler's default branch dismisses this dialog's progressDialog.
							processInfo = new TransparentDialog(SignName1Activity.this);
							HashMap<String,String> params = new HashMap<String,String>();
							params.put("account", app.getAccount());
							params.put("WorkMainId", app.getWorkMainEntity().getWorkMainId());
							File file = new File(directory+"_ARSMpath.zip");
							RequestHttpSign1Activity request = new RequestHttpSign1Activity(handler, params, file);
							// The code does not wait for the reply. It falls through to the
							// navigation below and finishes this activity while the request is
							// still running.
							request.start();

						}else{
							Toast.makeText(AdidasApp.getInstance().getApplicationContext(), R.string.msg_close_upload, Toast.LENGTH_LONG).show();

							//存入任务表
							HashMap<String, String> parmsJson = new HashMap<String, String>();
							parmsJson.put("account", app.getAccount());
							parmsJson.put("WorkMainId", app.getWorkMainEntity().getWorkMainId());
							String directory = createDirectory()+File.separator+app.getWorkMainEntity().getWorkMainId();

							//压缩成zip
							List<File> files = new ArrayList<File>();

							files.add(new File(signPath));//添加签名照片

							files.add(new File(directory+"_ARSMpath_GroupPhoto.jpg"));//添加合照照片

							try {
								ZipUtil.zipFolder(files,directory+"_ARSMpath.zip");
							} catch (Exception e) {
								e.printStackTrace();
								return;
							}
							File file = new File(directory+"_ARSMpath.zip");
							UploadDataDomainSign uploadDataDomainSign = new UploadDataDomainSign(file,"",parmsJson);

							//将数据任务保存到数据库
							if (AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")) {
								uploadDataDomainSign.saveToTask(context,"NvmSignPhotoNew",R.string.signname_title_rbk);
							} else {
								uploadDataDomainSign.saveToTask(context,"NvmSignPhotoNew",R.string.signname_title2);
							}
						}

						// Both branches end with this navigation; only an early return skips it.
						Intent mIntent = new Intent();
						mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						if(flag.equals("0")){
							mIntent.setClass(SignName1Activity.this, HomeWindowActivity.class);
						}else{
							mIntent.setClass(SignName1Activity.this, HomeWindowActivity1.class);
						}
						startActivity(mIntent);
						finish();
					}
				}).setNegativeButton(context.getString(R.string.CANCAL), new android.content.DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface dialog,
							int which) {
						dialog.dismiss();
					}
				}).create().show();
			}
		});
		tablet_clear.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// This resets the canvas and isSigned, so a fresh signature is required before OK
				// will proceed.
				mView.clear();
			}
		});
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{

		// The back key uses the same flag rule as the other exits but, unlike them, sets no
		// CLEAR_TOP.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			Intent it = new Intent();

			if(flag.equals("0")){
				it.setClass(SignName1Activity.this, HomeWindowActivity.class);
			}else{
				it.setClass(SignName1Activity.this, HomeWindowActivity1.class);
			}

			startActivity(it);
			finish();

			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Returns the external storage root plus Constant.DIR_SIGN and creates the folders if they are
	 * missing; repeat calls reuse them. When storage is not mounted it returns an empty string.
	 */
	public String createDirectory() {
		String directory = "";
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState())) {
			directory = Environment.getExternalStorageDirectory().getPath()
					+ Constant.DIR_SIGN;
			File myCaptureFile = new File(directory);
			if (!myCaptureFile.exists()) {
				myCaptureFile.mkdirs();
			}
		}
		return directory;
	}

	private boolean ExistSDCard() {
		if (Environment.getExternalStorageState().equals(
				android.os.Environment.MEDIA_MOUNTED)) {
			return true;
		} else
			return false;
	}



	/**
	 * Scales the cache bitmap with ImageUtil.scaleBitmap and writes it as a JPEG at quality 100.
	 * The name depends only on the work id, so a second submission for the same id overwrites the
	 * first file.
	 */
	private String createFile() {
		String fileName = null;
		ByteArrayOutputStream out = null;
		try {
			if (!ExistSDCard()) {
				PageUtil.DisplayToast(R.string.msgNoSDCard);
				return "";
			}
			String directory = createDirectory() + File.separator;
			SimpleDateFormat ft = new SimpleDateFormat("yyyyMMddHHmmss");
			fileName = directory + app.getWorkMainEntity().getWorkMainId() + "_ARSMpath.jpg";
			out = new ByteArrayOutputStream();
			// The cache holds the background, text, dashed line and strokes committed on
			// ACTION_UP. The photo is in it only if onSizeChanged enlarged the bitmap while bg was
			// set.
			mSignBitmap = mView.getCachebBitmap();
			ImageUtil
					.scaleBitmap(mSignBitmap).compress(Bitmap.CompressFormat.JPEG, 100, out);
			byte[] bt = out.toByteArray();
			if (bt != null) {
				FileOutputStream outStream = new FileOutputStream(new File(fileName));
				outStream.write(bt);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return fileName;
	}


	public Bitmap getBitmapFromPath(String path){
		File file = new File(path);
		if(!file.exists()){
			return null;
		}

		Bitmap myBitmap = null;
		// The buffer is sized to the file, and the whole photo is read into it before decoding.
		byte[] temp = new byte[(int) file.length()];
		try {
			FileInputStream fis = new FileInputStream(path);
			int leng = 0;
			int n;
			// A single read may return fewer bytes than requested, so the loop keeps reading until
			// the buffer is full or the stream reports no more data.
			while (leng < temp.length && (n = fis.read(temp, leng, temp.length - leng)) > 0) {
				leng += n;
			}
			// If the file is empty, nothing is decoded and the result stays null.
			myBitmap = BitmapFactory.decodeByteArray(temp, 0, leng);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return myBitmap;
	}

	/**
	 * Finished content is kept in cachebBitmap and the stroke in progress is kept in path. onDraw
	 * layers the cache, then the path, then the photo.
	 */
	class PaintView extends View {
		public boolean isSigned = false;
		private Bitmap cachebBitmap;
		private Canvas cacheCanvas;
		private Path path;
		private Paint paint;
		private float cur_x, cur_y;

		public PaintView(Context context) {
			super(context);
			init();
		}

		public Bitmap getCachebBitmap() {
			return cachebBitmap;
		}

		/**
		 * Draws click over the bottom of bg. For example, with bg 800 px tall and click 100 px
		 * tall, click starts at y=705 and its last 5 rows fall outside the bitmap. It returns null
		 * when bg is null.
		 */
		private Bitmap createBitmap (Bitmap bg, Bitmap click) {
			Bitmap bmp = null;
			if (null == bg) {
				return null;
			}
			 
			int bgWidth = bg.getWidth();
			int bgHeight = bg.getHeight();
			int clickWidth = click.getWidth();
			int clickHeight = click.getHeight();
			
			bmp = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bmp);
			canvas.drawBitmap(bg, 0, 0, null);
			canvas.drawBitmap(click, 0, bgHeight-clickHeight+5, null);//根据线的高度进行调整

			canvas.save();
			canvas.restore();
			return bmp;
		}
		//初始化虚线画笔、文字与签名画布
		private void init() {
			strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
			strokePaint.setStyle(Paint.Style.STROKE);//设置画笔为非填充
			strokePaint.setColor(0xFF000000);//255,0,0,0
			strokePaint.setAntiAlias(true);//设置画笔为抗锯齿
			strokePaint.setStrokeWidth(1f);//画笔粗细1px
			// The dash pattern is 5 px on and 5 px off, starting 1 px into the pattern.
			DashPathEffect dpf = new DashPathEffect(new float[]{5,5,5,5}, 1);//设置虚线样式
			strokePaint.setPathEffect(dpf);//虚线

			int len = strSign.getBytes().length;//计算字符串长度
			System.out.println("len:"+len+"w:"+len*16+":"+screenHeigh);
			paint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
			paint1.setTextSize(25f);//设置文本大小
			paint1.setColor(0xFF000000);//255,0,0,0
			paint1.setAntiAlias(true);//设置打开抗锯齿           
			paint1.setTextAlign(Paint.Align.LEFT);                  //设置文本对齐方式
			Paint.FontMetrics fm1 = paint1.getFontMetrics();


			paint = new Paint();
			paint.setAntiAlias(true);
			paint.setStrokeWidth(getResources().getDimension(R.dimen.sing));
			paint.setStyle(Paint.Style.STROKE);
			paint.setColor(BRUSH_COLOR);

			path = new Path();
			// The size is fixed at 95% of the screen width by 80% of the screen height;
			// onSizeChanged can only make it larger.
			cachebBitmap = Bitmap.createBitmap((int) (screenWidth*0.95), (int) (screenHeigh*0.8), Bitmap.Config.ARGB_8888);

			cacheCanvas = new Canvas(cachebBitmap);	
			cacheCanvas.drawColor(BACKGROUND_COLOR);

			TextPaint textPaint = new TextPaint(Paint.LINEAR_TEXT_FLAG);
			textPaint.setAntiAlias(true);
			textPaint.setColor(0xFF0000FF);//设置字体颜色
			textPaint.setTextSize(getResources().getDimension(R.dimen.singname));//设置字体大小
			// The text wraps at 90% of the screen width and keeps normal line spacing.
			StaticLayout layout = new StaticLayout(strSign, textPaint,(int)(screenWidth*0.9), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);//默认行间距

			// The text is placed just below the dashed line. With a height of 1920, the line is at
			// y=960 and the text starts at x=30, y=998.4.
			cacheCanvas.translate(30, (float)(screenHeigh*0.52));//不加translate,draw都是默认从（0,0）开始画

			layout.draw(cacheCanvas);

			// Undoing the translate keeps later strokes, which are drawn in touch coordinates,
			// from being offset.
			cacheCanvas.translate(-30, -(float)(screenHeigh*0.52));//重置
			cacheCanvas.drawLine(0, (float)(screenHeigh*0.50), (float)(screenWidth*1.9), (float)(screenHeigh*0.50), strokePaint);//根据高度进行调整
			
		}

		/**
		 * Redraws the same background, text and dashed line as init and drops every stroke.
		 * Anything copied into the cache by onSizeChanged, including the photo, is erased too.
		 */
		public void clear() {//点击清空按钮时候执行
			if (cacheCanvas != null) {

				isSigned=false;

				paint.setColor(BACKGROUND_COLOR);//设置画笔颜色为白色，而且是清除整张画布
				// drawPaint fills the whole canvas whatever the paint style, so this wipes every
				// pixel. The color is then set back to black for the next stroke.
				cacheCanvas.drawPaint(paint);
				paint.setColor(BRUSH_COLOR);//设置画笔颜色为黑色，开始画

				cacheCanvas.drawColor(BACKGROUND_COLOR);
				TextPaint textPaint = new TextPaint(Paint.LINEAR_TEXT_FLAG);
				textPaint.setAntiAlias(true);

				textPaint.setColor(0xFF0000FF);

				textPaint.setTextSize(getResources().getDimension(R.dimen.singname));
				StaticLayout layout = new StaticLayout(strSign, textPaint,(int)(screenWidth*0.9), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, false);//默认行间距

				cacheCanvas.translate(30, (float)(screenHeigh*0.52));//不加translate,draw都是默认从（0,0）开始画

				layout.draw(cacheCanvas);

				cacheCanvas.translate(-30, -(float)(screenHeigh*0.52));//重置
				cacheCanvas.drawLine(0, (float)(screenHeigh*0.50), (float)(screenWidth*1.9), (float)(screenHeigh*0.50), strokePaint);

				invalidate();
			}
		}

		protected void onDraw(Canvas canvas) {
			canvas.drawBitmap(cachebBitmap, 0, 0, null);
			canvas.drawPath(path, paint);//画笔和路径
			if(bg != null){
				// The photo is drawn last, so it covers strokes within its own width and height at
				// the top-left.
				canvas.drawBitmap(bg, 0, 0, null);
			}
		}

		/**
		 * The cache only grows. For example, a 1026x1536 cache in a 1080x1500 view becomes
		 * 1080x1536 with the old content copied to the origin, while a smaller view leaves it
		 * unchanged.
		 */
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			int curW = cachebBitmap != null ? cachebBitmap.getWidth() : 0;
			int curH = cachebBitmap != null ? cachebBitmap.getHeight() : 0;
			if (curW >= w && curH >= h) {
				return;
			}
			if (curW < w)
				curW = w;
			if (curH < h)
				curH = h;

			Bitmap newBitmap = Bitmap.createBitmap(curW, curH,
					Bitmap.Config.ARGB_8888);
			Canvas newCanvas = new Canvas();
			newCanvas.setBitmap(newBitmap);
			if (cachebBitmap != null) {
				newCanvas.drawBitmap(cachebBitmap, 0, 0, null);
			}

			if(bg != null){
				newCanvas.drawBitmap(bg, 0, 0, null);
			}

			cachebBitmap = newBitmap;
			cacheCanvas = newCanvas;
		}

		/**
		 * DOWN starts a path at the touch point. MOVE adds a quadratic segment that uses the
		 * previous point as its control point. UP draws the path into the cache and resets it.
		 * Returning true keeps MOVE and UP events coming for the rest of the gesture.
		 */
		public boolean onTouchEvent(MotionEvent event) {
			float x = event.getX();
			float y = event.getY();
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				cur_x = x;
				cur_y = y;
				path.moveTo(cur_x, cur_y);//将当前绘制点定位到(cur_x,cur_y)
				break;
			case MotionEvent.ACTION_UP:
				cacheCanvas.drawPath(path, paint);
				path.reset();
				break;
			case MotionEvent.ACTION_MOVE:
				isSigned = true;
				path.quadTo(cur_x, cur_y, x, y);//二次贝塞尔曲线，使滑动轨迹平滑
				//更新起始点
				cur_x = x;
				cur_y = y;
				break;
			}
			invalidate();
			return true;
		}


	}


	/**
	 * returnString is inherited from RequestHandler. Any other message code only dismisses the
	 * progress dialog, if one was created.
	 */
	RequestHandler handler = new RequestHandler()
	{
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what)
			{
				//处理签名返回
			case com.lorvidex.util.Constant.HTTP_RESPONSE_SIGN_NAME_NEW:

				try {
					if (returnString != null && !returnString.equals(""))
					{
						JSONObject jo = new JSONObject(returnString);
						// An empty CheckError means success. If the key is missing, get throws a
						// JSONException, which is caught below, and navigation still happens.
						String error = jo.get("CheckError").toString();
						if (error.equals("")){//成功返回
							Toast.makeText(SignName1Activity.this,R.string.msg_signname_submit_sus, Toast.LENGTH_SHORT).show();
						}else{
							Toast.makeText(SignName1Activity.this,R.string.msg_signname_submit_fal, Toast.LENGTH_SHORT).show();
						}


					}else{
						Toast.makeText(SignName1Activity.this,R.string.msg_signname_submit_fal, Toast.LENGTH_SHORT).show();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

				//跳转
				Intent mIntent = new Intent();
				// The same flag rule picks the home screen, here without CLEAR_TOP.
				if(flag.equals("0")){
					mIntent.setClass(SignName1Activity.this, HomeWindowActivity.class);
				}else{
					mIntent.setClass(SignName1Activity.this, HomeWindowActivity1.class);
				}
				startActivity(mIntent);
				finish();
				break;
			default:
				if (processInfo != null)
					processInfo.progressDialog.dismiss();
			}

		}
	};
}
