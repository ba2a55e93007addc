/*
 * Shows a full-screen handwriting pad where a visit's signature is drawn over a prompt text and a
 * dashed guide line, then saves it as a JPEG named after the current work record and sends it on.
 * Screen size and prompt text are read in onCreate before the inner PaintView is built, because
 * the view sizes its cached bitmap and draws the prompt from them. Strokes collect on that cached
 * bitmap. On confirmation, createFile compresses it to storage and the database record is flagged.
 * The file, zipped with a group photo when userIsWhere is true, is either uploaded at once on a
 * worker thread that replies through the handler field, or handed to a task service, as a shared
 * preference decides. Cancel, back, a finished confirmation and the upload reply each return to
 * one of two home screens chosen by the flag extra.
 */
package com.lorvidex.proj.view.home;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.text.Layout.Alignment;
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
import com.lorvidex.proj.netthread.RequestHttpSignActivity;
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

public class SignNameActivity extends Activity {
    static final int BACKGROUND_COLOR = Color.WHITE;
    static final int BRUSH_COLOR = Color.BLACK;
    private Configuration config;
    /**
     * The drawing surface; the OK handler reads its isSigned flag and createFile reads its cached
     * bitmap.
     */
    PaintView mView;

    int mColorIndex;
    Button tablet_ok;
    Button tablet_clear;

    private Button tablet_takepic;
    private AdidasApp app = null;
    private Context context = null;
    private ImageView signcancel = null;
    private ImageView signphoto = null;
    private TransparentDialog processInfo = null;
    private Bitmap mSignBitmap;
    /**
     * textPaint and dashPaint are assigned inside PaintView.init, so they stay null until the pad
     * is constructed in onCreate.
     */
    private Paint textPaint;
    private Paint dashPaint;
    /**
     * Full display size in pixels, taken in onCreate; the pad bitmap, the prompt position and the
     * guide line are all fractions of these.
     */
    int screenWidth;
    int screenHeigh;
    /**
     * Path returned by createFile when the signature is confirmed; it is an empty string when no
     * external storage is mounted.
     */
    private String signPath;
    /**
     * The expected group-photo file, set in onCreate only when that photo may be shown; under
     * userIsWhere, OK refuses to submit until it exists.
     */
    private File signFile;
    /**
     * Prompt text printed on the pad; it must be set before PaintView is constructed, since init
     * lays it out.
     */
    private String strSign = "";
    /**
     * Set from the launching intent; "0" returns to HomeWindowActivity and any other value to
     * HomeWindowActivity1.
     */
    private String flag = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The locale is applied to the base resources before setContentView, so the inflated
        // layout and later getString calls use the application's chosen language.
        config = new Configuration();
        config.locale = AdidasApp.getInstance().getLanguage();
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        context = this;
        app = (AdidasApp) getApplication();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sign);
        Intent i = getIntent();

        signphoto = (ImageView) this.findViewById(R.id.signphoto);
        signphoto.setVisibility(View.GONE);
        // The saved group photo is previewed only when userIsWhere holds and the caller asked for
        // it with isShowImage; otherwise signFile stays null, and under userIsWhere OK will ask
        // for a photo.
        if (userIsWhere() && i.getBooleanExtra("isShowImage", false)) {
            try {
                // Same file name the take-photo button hands to the camera screen, so a photo
                // taken there is found here when this screen opens again.
                String signphotoPath = createDirectory() + File.separator + app.getWorkMainEntity().getWorkMainId() + "_NORpath_GroupPhoto.jpg";
                signFile = new File(signphotoPath);
                if (signFile != null && signFile.exists()) {
                    signphoto.setVisibility(View.VISIBLE);
                    ImageUtil.setDrawableAbsolute(signphotoPath, signphoto);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        this.flag = i.getStringExtra("flag");

        // 取得窗口属性
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeigh = dm.heightPixels;


        // A SignatureText row in SYS_PARAMETER overrides the default prompt; with no row the
        // string resource is used.
        SysParameterEntity parameter = new SysParameterEntity();
        parameter = DataAccess.Select1(SysParameterEntity.class, this.context, "SELECT * FROM SYS_PARAMETER WHERE PARAMETER_TYPE='SignatureText'");
        if (parameter != null) {
            strSign = parameter.getParameterValue();
        } else {
            strSign = getString(R.string.signname);
        }
        InitView();
        InitListener();
        // Created only after screenWidth, screenHeigh and strSign are set, because PaintView.init
        // sizes its bitmap and lays out the prompt from them.
        mView = new PaintView(context);
        FrameLayout frame = (FrameLayout) findViewById(R.id.tablet_view);
        frame.addView(mView);
        mView.requestFocus();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are reported to the analytics agent in matching pairs.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    /**
     * Binds the buttons; the take-photo button is visible only under userIsWhere, the same
     * condition under which OK demands a group photo.
     */
    public void InitView() {

        tablet_takepic = (Button) findViewById(R.id.tablet_takepic);

        if (userIsWhere()) {
            tablet_takepic.setVisibility(View.VISIBLE);
        } else {
            tablet_takepic.setVisibility(View.GONE);
        }
        tablet_ok = (Button) findViewById(R.id.tablet_ok);
        tablet_clear = (Button) findViewById(R.id.tablet_clear);
        signcancel = (ImageView) findViewById(R.id.signcancel);

        signcancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // CLEAR_TOP removes activities above an existing home screen instance, so
                // cancelling does not leave the pad on the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (flag.equals("0")) {
                    intent.setClass(SignNameActivity.this, HomeWindowActivity.class);
                } else {
                    intent.setClass(SignNameActivity.this, HomeWindowActivity1.class);
                }
                startActivity(intent);
                finish();
            }
        });

        tablet_takepic.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Without mounted external storage no photo path can be built, so the camera is
                // not opened.
                if (!ExistSDCard()) {//检测是否存在SD卡
                    PageUtil.DisplayToast(R.string.msgNoSDCard);
                    return;
                }

                String finalPath = createDirectory() + File.separator;
                // The photo is named <work id>_NORpath_GroupPhoto.jpg, the name that onCreate and
                // the zip step look for.
                String imageSavePath = finalPath + app.getWorkMainEntity().getWorkMainId() + "_NORpath_GroupPhoto.jpg";
                Intent intent = new Intent();
                intent.putExtra("imagepath", imageSavePath);
                intent.setClass(SignNameActivity.this, SignInCameraViewActivity.class);
                startActivity(intent);
                // This activity finishes here. SignInCameraViewActivity is expected to come back with
                // the photo path present, and only then can the photo check in OK pass.
                finish();
            }
        });

    }

    public void InitListener() {
        tablet_ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSigned is set only by a move gesture, so a bare tap does not count as a
                // signature.
                if (!mView.isSigned) {
                    Toast.makeText(SignNameActivity.this, "请输入签名!", Toast.LENGTH_SHORT).show();
                	return;
				}
                // Under userIsWhere a group photo must exist; elsewhere the signature alone is
                // enough.
                if ((signFile == null || !signFile.exists()) && userIsWhere()) {
                    Toast.makeText(SignNameActivity.this, "请拍摄合照照片!", Toast.LENGTH_SHORT).show();
                    return;
                }
                new AlertDialog.Builder(context).setTitle(context.getString(R.string.InformTitle))
                        .setMessage(context.getString(R.string.submitsure))
                        .setPositiveButton(context.getString(R.string.OK), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 保存电子签名
                                signPath = createFile();
                                // The work record is flagged 1 with the signature path before any
                                // upload, so it stays recorded even if the network check below
                                // stops the flow.
                                new StoreAuditDao(context).saveWorkMainForSignCheckFlag(AdidasApp.getInstance().getWorkMainEntity().getWorkMainId(), 1, signPath);

                                // The isChecked preference, read as OFF when absent, chooses
                                // between uploading now and handing the file to the task service.
                                SharedPreferences shared = getSharedPreferences("isChecked", 0);
                                // 判断开关是否开启
                                String flagUpload = shared.getString("isChecked", "OFF");
                                if (flagUpload.equals("ON")) {
                                    // With no network the user is told to enable one and the
                                    // screen stays open; the signature file and the record flag
                                    // are already saved.
                                    if (!HttpUtil.isNetworkAvailable(context)) {
                                        PageUtil.inform(context, getString(R.string.openNetWork));
                                        return;
                                    }
                                    if (userIsWhere()) {
                                        // Base path <dir>/<work id>; adding suffixes gives the
                                        // group photo and the <work id>.zip archive that bundles
                                        // both images.
                                        String imageSavePath = createDirectory() + File.separator + app.getWorkMainEntity().getWorkMainId();
                                        List<File> files = new ArrayList<File>();
                                        files.add(new File(signPath));
                                        files.add(new File(imageSavePath + "_NORpath_GroupPhoto.jpg"));
                                        try {
                                            // If zipping fails, the error is printed and nothing
                                            // is uploaded.
                                            ZipUtil.zipFolder(files, imageSavePath + ".zip");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        // 上传签名接口
                                        File signFile = new File(imageSavePath + ".zip");
                                        processInfo = new TransparentDialog(SignNameActivity.this);
                                        HashMap<String, String> postParameter = new HashMap<String, String>();
                                        postParameter.put("account", app.getAccount());
                                        postParameter.put("WorkMainId", app.getWorkMainEntity().getWorkMainId());
                                        // The request thread posts its result to handler, which
                                        // shows the outcome and returns home.
                                        RequestHttpSignActivity uploadData = new RequestHttpSignActivity(handler, postParameter, signFile);
                                        uploadData.start();
                                    } else {
                                        // 上传签名接口
                                        File signFile = new File(signPath);
                                        processInfo = new TransparentDialog(SignNameActivity.this);
                                        HashMap<String, String> postParameter = new HashMap<String, String>();
                                        postParameter.put("account", app.getAccount());
                                        postParameter.put("WorkMainId", app.getWorkMainEntity().getWorkMainId());
                                        RequestHttpSignActivity uploadData = new RequestHttpSignActivity(handler, postParameter, signFile);
                                        uploadData.start();
                                    }
                                } else {
                                    // With immediate upload off, the same signature file or zip is
                                    // passed to UploadDataDomainSign and saved through saveToTask
                                    // under the NvmSignPhoto key, not sent here.
                                    Toast.makeText(AdidasApp.getInstance().getApplicationContext(), R.string.msg_close_upload,
                                            Toast.LENGTH_LONG).show();
                                    HashMap<String, String> postParameter = new HashMap<String, String>();
                                    postParameter.put("account", app.getAccount());
                                    postParameter.put("WorkMainId", app.getWorkMainEntity().getWorkMainId());
                                    File files;
                                    if (userIsWhere()) {
                                        String imageSavePath = createDirectory() + File.separator + app.getWorkMainEntity().getWorkMainId();
                                        List<File> tempFiles = new ArrayList<File>();
                                        tempFiles.add(new File(signPath));
                                        tempFiles.add(new File(imageSavePath + "_NORpath_GroupPhoto.jpg"));
                                        try {
                                            ZipUtil.zipFolder(tempFiles, imageSavePath + ".zip");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            return;
                                        }
                                        files = new File(imageSavePath + ".zip");
                                    } else {
                                        files = new File(signPath);
                                    }
                                    UploadDataDomainSign service = new UploadDataDomainSign(files, "", postParameter);
                                    service.saveToTask(context, "NvmSignPhoto", R.string.signname_title);
                                }

                                // Both upload branches fall through to here, except the no-network
                                // and zip-failure returns.
                                Intent intent = new Intent();
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                if (flag.equals("0")) {
                                    intent.setClass(SignNameActivity.this, HomeWindowActivity.class);
                                } else {
                                    intent.setClass(SignNameActivity.this, HomeWindowActivity1.class);
                                }
                                startActivity(intent);
                                finish();
                            }
                        }).setNegativeButton(context.getString(R.string.CANCAL), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        });

        tablet_clear.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                mView.clear();
            }

        });
    }

    /**
     * Keeps finished strokes in an off-screen bitmap and the stroke in progress in path; onDraw
     * paints the bitmap and then the live path on top.
     */
    class PaintView extends View { // 声明一个画板类

        public boolean isSigned=false; //是否签名
        /**
         * Off-screen copy of everything drawn; createFile compresses this bitmap, so the prompt
         * text and guide line are part of the saved image.
         */
        private Bitmap cachebBitmap; //声明一个位图
        private Canvas cacheCanvas; //声明一个画布

        private Paint paint;
        private Path path;
        /**
         * Last touch point, used as the control point of the next quadratic segment.
         */
        private float cur_x, cur_y;

        public Bitmap getCachebBitmap() {
            return cachebBitmap;
        }

        public PaintView(Context context) { // 画板的构造函数
            super(context);
            init();
        }

        private Bitmap createBitmap(Bitmap source, Bitmap watermark) {
            if (source == null)
                return null;
            int w = source.getWidth();
            int h = source.getHeight();

            int ww = watermark.getWidth();
            int wh = watermark.getHeight();

            Bitmap newImageBitmap = Bitmap.createBitmap(w, h, Config.ARGB_8888);
            Canvas canvas = new Canvas(newImageBitmap); //创建画布

            //绘制源图
            canvas.drawBitmap(source, 0, 0, null);
            //绘制水印图片
            canvas.drawBitmap(watermark, 0, h - wh + 5, null);

            canvas.save();
            canvas.restore();
            return newImageBitmap;
        }


        /**
         * Sets up three paints and the cached bitmap; dashPaint and textPaint are fields of the
         * activity, so building a PaintView reassigns them.
         */
        private void init() {

            dashPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // 分配一个画笔
            dashPaint.setStyle(Paint.Style.STROKE);// 设置非填充
            dashPaint.setColor(BRUSH_COLOR);// 设置画笔颜色
            dashPaint.setAntiAlias(true);//消除锯齿
            dashPaint.setStrokeWidth(1.0f);
            // Dashes of 5 px drawn and 5 px skipped, starting 1 px into the pattern.
            PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            dashPaint.setPathEffect(effects);

            //计算手写签名区域大小
            int len = strSign.getBytes().length;
            System.out.println("len:" + len + "w:" + len * 16 + ":" + screenHeigh);

            textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // 绘制文字
            textPaint.setTextSize(25f);
            textPaint.setColor(BRUSH_COLOR);
            textPaint.setAntiAlias(true);
            textPaint.setTextAlign(Align.LEFT);
            textPaint.getFontMetrics();


            paint = new Paint();

            paint.setAntiAlias(true); // 打开抗锯齿
            Resources r = this.getResources();
            // Stroke width comes from a dimension resource, so it scales with screen density.
            float px = r.getDimension(R.dimen.sing);
            paint.setStrokeWidth(px); // 设置线条宽度
            paint.setStyle(Paint.Style.STROKE); // 设置画笔风格
            paint.setColor(BRUSH_COLOR); // 设置画笔颜色
            path = new Path();

            // The bitmap is 95% of the screen width and 80% of its height, e.g. 1080x1920 gives
            // 1026x1536; onSizeChanged enlarges it later if the view is bigger.
            cachebBitmap = Bitmap.createBitmap((int) (screenWidth * 0.95), (int) (screenHeigh * 0.8), Config.ARGB_8888);
            cacheCanvas = new Canvas(cachebBitmap); // 创建一个新的画布
            cacheCanvas.drawColor(BACKGROUND_COLOR);

            // 初始化文本信息
            TextPaint mTextPaint = new TextPaint(TextPaint.LINEAR_TEXT_FLAG);
            mTextPaint.setAntiAlias(true);
            mTextPaint.setColor(Color.BLUE);
            mTextPaint.setTextSize(r.getDimension(R.dimen.singname));  // 默认尺寸

            StaticLayout myStaticLayout = new StaticLayout(
                    strSign,
                    mTextPaint,
                    (int) (screenWidth * 0.9),
                    Alignment.ALIGN_NORMAL,
                    1.0F,
                    0.0F,
                    false);
            // The prompt is drawn at x=30 with its top at 52% of screen height, just under the
            // guide line at 50%; on a 1920-pixel screen that is y=998 against a line at y=960.
            // Translating back restores the origin so later strokes land at their touch
            // coordinates.
            cacheCanvas.translate(30, (float) (screenHeigh * 0.52));
            myStaticLayout.draw(cacheCanvas);
            cacheCanvas.translate(-30, (float) (-screenHeigh * 0.52));
            // The end x of 1.9 screen widths lies past the 0.95-width bitmap, so the guide line
            // runs across the whole bitmap and the rest is clipped.
            cacheCanvas.drawLine(0, (float) (screenHeigh * 0.5), (float) (screenWidth * 1.9),
                    (float) (screenHeigh * 0.5), dashPaint);


        }

        /**
         * Erases every stroke by repainting the background, redraws the prompt and guide line the
         * same way init does, and clears isSigned so OK again demands a signature; it does nothing
         * while cacheCanvas is null.
         */
        public void clear() {
            if (cacheCanvas != null) {

                isSigned=false;
                // drawPaint floods the whole canvas with the stroke paint set to white; the colour
                // goes back to black before any new stroke is drawn.
                paint.setColor(Color.WHITE);
                cacheCanvas.drawPaint(paint);
                paint.setColor(BRUSH_COLOR);
                cacheCanvas.drawColor(BACKGROUND_COLOR);


                // 初始化文本信息
                TextPaint mTextPaint = new TextPaint(TextPaint.LINEAR_TEXT_FLAG);
                mTextPaint.setAntiAlias(true);
                mTextPaint.setColor(Color.BLUE);
                mTextPaint.setTextSize(getResources().getDimension(R.dimen.singname));  // 默认尺寸

                StaticLayout myStaticLayout = new StaticLayout(
                        strSign,
                        mTextPaint,
                        (int) (screenWidth * 0.9),
                        Alignment.ALIGN_NORMAL,
                        1.0F,
                        0.0F,
                        false);
                cacheCanvas.translate(30, (float) (screenHeigh * 0.52));
                myStaticLayout.draw(cacheCanvas);
                cacheCanvas.translate(-30, (float) (-screenHeigh * 0.52));
                cacheCanvas.drawLine(0, (float) (screenHeigh * 0.5), (float) (screenWidth * 1.9),
                        (float) (screenHeigh * 0.5), dashPaint);


                invalidate(); // 刷新
            }


        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The live path is drawn over the cached bitmap on every frame until ACTION_UP commits
            // it.
            canvas.drawBitmap(cachebBitmap, 0, 0, null); // 画出位图
            canvas.drawPath(path, paint); // 沿着路径画线
        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) { // 用于确定手写区域大小

            try {
                // Only ever grows the cache: if the view fits inside the current bitmap nothing
                // changes, otherwise a bitmap with the larger of each dimension is made and the
                // old content copied at the origin. E.g. a 1026x1536 cache in a 1080x1700 view
                // becomes 1080x1700 with prompt and strokes kept.
                int curW = cachebBitmap != null ? cachebBitmap.getWidth() : 0;
                int curH = cachebBitmap != null ? cachebBitmap.getHeight() : 0;

                if (curW >= w && curH >= h) {
                    return;
                }

                if (curW < w)
                    curW = w;
                if (curH < h)
                    curH = h;

                Bitmap newBitmap = Bitmap.createBitmap(curW, curH, Config.ARGB_8888);
                Canvas newCanvas = new Canvas();
                newCanvas.setBitmap(newBitmap);
                if (cachebBitmap != null) {
                    newCanvas.drawBitmap(cachebBitmap, 0, 0, null);
                }
                cachebBitmap = newBitmap;
                cacheCanvas = newCanvas;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            // DOWN starts a new subpath, MOVE adds a quadratic segment from the previous point,
            // and UP draws the finished path into the cache and empties it, so committed strokes
            // survive later redraws; other actions only trigger a redraw.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    cur_x = x;
                    cur_y = y;
                    path.moveTo(cur_x, cur_y);
                    break;
                case MotionEvent.ACTION_MOVE:
                     isSigned=true;
                    path.quadTo(cur_x, cur_y, x, y);
                    cur_x = x;
                    cur_y = y;
                    break;
                case MotionEvent.ACTION_UP:
                    cacheCanvas.drawPath(path, paint);
                    path.reset();
                    break;
            }

            this.invalidate();
            // Returning true claims the gesture, so the MOVE and UP events of the same touch keep
            // arriving.
            return true;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the chosen home screen without CLEAR_TOP, unlike the cancel and OK
        // paths.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            if (flag.equals("0")) {
                intent.setClass(this, HomeWindowActivity.class);
            } else {
                intent.setClass(this, HomeWindowActivity1.class);
            }
            startActivity(intent);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public String createDirectory() {//创建文件路径
        // Returns the signature folder on external storage, creating it if needed, or an empty
        // string when storage is not mounted; callers append a separator and a file name to the
        // result.
        String filePath = "";

        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {


            filePath = Environment.getExternalStorageDirectory().getPath() + Constant.DIR_SIGN;

            File file = new File(filePath);
            if (!file.exists()) {

                file.mkdirs();
            }
        }
        return filePath;
    }
    private boolean ExistSDCard() { //判断是否存在SD卡
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }
    private String createFile() {
        // Scales the pad's cached bitmap with ImageUtil, encodes it as JPEG at quality 100 in
        // memory, then writes the bytes to <dir>/<work id>_NORpath.jpg. It returns that path, or
        // an empty string after a toast when storage is missing. The name has no time part, so a
        // new signature for the same work record overwrites the old file.
        String strFilePath = null;
       
        ByteArrayOutputStream bos = null;
        try {// 生成JPG图片
            if (!ExistSDCard()) { //SD卡不存在
                PageUtil.DisplayToast(R.string.msgNoSDCard);
                return "";
            }

            String finalPath = createDirectory() + File.separator; //文件路径 
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss"); //指定到秒的字符串格式
            strFilePath = finalPath + app.getWorkMainEntity().getWorkMainId() + "_NORpath.jpg"; //文件路径 

            bos = new ByteArrayOutputStream();

            mSignBitmap = mView.getCachebBitmap();

            ImageUtil.scaleBitmap(mSignBitmap).compress(Bitmap.CompressFormat.JPEG, 100, bos); //100号质量保存 

            byte[] bytes = bos.toByteArray();

            if (bytes != null) {//保存。。。
                FileOutputStream fos = new FileOutputStream(new File(strFilePath));
                fos.write(bytes);


            }
        } catch (IOException e) {
            // An IOException is only printed; the path set above is still returned even though the
            // file may not have been written.
            e.printStackTrace();
        } finally {
            try {//关闭流
                if (bos != null) {
                    bos.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return strFilePath;
    }

    /**
     * Reads the whole file into a buffer sized to it and decodes it. Returns null when the file is
     * missing or empty, or decoding fails.
     */
    public Bitmap getBitmapFromPath(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        Bitmap bm = null;
        byte[] b = new byte[(int) file.length()];
        int read = 0;
        try {
            FileInputStream fis = new FileInputStream(path);
            int n;
            while (read < b.length && (n = fis.read(b, read, b.length - read)) > 0) {
                read += n;
            }
            bm = BitmapFactory.decodeByteArray(b, 0, read);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bm;
    }

    /**
     * Receives the upload thread's reply; returnString is inherited from RequestHandler and holds
     * the raw response text.
     */
    RequestHandler handler = new RequestHandler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case com.lorvidex.util.Constant.HTTP_RESPONSE_SIGN_AVTIVITY: { // 上传外勤人员签名
                    try {
                        // Success requires JSON whose CheckError value is empty: {"CheckError":""}
                        // shows the success toast, a non-empty value or an empty body shows the
                        // failure toast, and a body without that key or not valid JSON throws
                        // JSONException, which is printed with no toast. In each case the screen
                        // then returns home.
                        if (returnString != null && !returnString.equals("")) {
                            JSONObject _jsonObj = new JSONObject(returnString);
                            String str = _jsonObj.get("CheckError").toString();
                            if (str.equals("")) {
                                //签名完成
                                Toast.makeText(SignNameActivity.this, R.string.msg_signname_submit_sus, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SignNameActivity.this, R.string.msg_signname_submit_fal, Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            //签名失败
                            Toast.makeText(SignNameActivity.this, R.string.msg_signname_submit_fal, Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    String logMesage = returnString;
                    Intent intent = new Intent();
                    if (flag.equals("0")) {
                        intent.setClass(SignNameActivity.this, HomeWindowActivity.class);
                    } else {
                        intent.setClass(SignNameActivity.this, HomeWindowActivity1.class);
                    }
                    startActivity(intent);
                    finish();
                }
                // The case above has no break, so control runs on into default and leaves the
                // switch.
                default:
                    break;
            }
            // The progress dialog is dismissed only for message codes other than the signature
            // reply.
            if (msg.what != com.lorvidex.util.Constant.HTTP_RESPONSE_SIGN_AVTIVITY) {
                if (processInfo != null) {
                    processInfo.progressDialog.dismiss();
                }
            }
        }
    };

    /**
     * 判断是否是国内
     */
    public static boolean userIsWhere() {
        // True when the database name contains CN or lacks HK, so only a name with HK and no CN
        // gives false; e.g. a name holding CN_HK gives true, one holding HK alone gives false.
        String dataBase = AdidasApp.getInstance().getDataBase();
        if (dataBase.contains("CN") || !dataBase.contains("HK")) {
            return true;
        } else {
            return false;
        }
    }

}
