/*
 * Shows a freshly taken photo stored at pathFile and lets the user rotate it in 90-degree steps,
 * crop it with an external crop app, discard it, or accept it. onCreate reads the launch extras
 * for the flow named by the string code intentType, loads the file into a bitmap, pre-rotates it
 * when a degree is given, and wires the four buttons. On accept, the displayed bitmap is written
 * back over the file. Then, depending on intentType, the path is stored through a DAO, forwarded
 * to a detail screen, or returned as an activity result. The bitmap field is shared state: rotate
 * replaces it, a finished crop reloads it from the file, and select and cut write it out.
 */
package com.lorvidex.proj.view.home;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.comm.BaseActivity;
import com.lorvidex.comm.MyJO;
import com.lorvidex.main.R;
import com.lorvidex.proj.dao.FrArmsDao;
import com.lorvidex.proj.dao.IssueZoneCameraDao;
import com.lorvidex.proj.dao.OnSiteDao;
import com.lorvidex.proj.dao.StoreZoneCameraDao;
import com.lorvidex.proj.dao.VMCheckDao;
import com.lorvidex.proj.model.FrArmsJO;
import com.lorvidex.proj.model.VMCheckJO;
import com.lorvidex.util.Constant;
import com.lorvidex.util.FileUtil;
import com.lorvidex.util.ImageUtil;
import com.lorvidex.util.ShortUUID;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Most fields are filled only for the intentType that uses them and keep their defaults (null or
 * 0) for every other flow, so a branch may only read the fields its own block in onCreate sets.
 */
public class ImageShowActivity extends BaseActivity {
    private TextView tv_cancel, tv_select, tv_rotate, tv_cut;
    private ImageView iv_detailimage;
    private String imageBefore, imageAfter, pathFile, id, visitid, nameItem, strContent, intentType, beforeafter, photozone, datasource, remark, comment;
    private String nameItemcn, nameItemen, strsolution, strchargepeople, strtvdate, savedpathanother;
    /**
     * The image currently on screen. Rotate replaces it, a completed crop reloads it from
     * pathFile, and cancel and every select branch that matches recycle it before or after
     * finishing.
     */
    private Bitmap bitmap;
    private MyJO myJo;
    /**
     * Stays null unless intentType is "1" and the launch bundle carries a "MyJO" entry.
     */
    private VMCheckJO myJoVM = null;
    private List<Map<String, Object>> lastScoreList;
    private List<HashMap<String, Object>> listData;
    private String ScoreCardCheckPhotoId;
    int imageViewId;
    /**
     * Initial rotation in degrees, read only for intentTypes "7" and "8"; the default of 0 means
     * the image is shown exactly as stored.
     */
    private int degree;
    /**
     * Read only for intentType "8" and echoed back unchanged in its result; when the extras are
     * absent they default to 0 and 1.
     */
    private int photoIndex, currItemNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_show_layout);

        // Each code is tested with its own equals check below, so for a known code exactly one
        // block reads extras. An unknown code reads only pathFile; select then just rewrites and
        // compresses the file and takes no further branch.
        intentType = getIntent().getStringExtra("intentType");
        pathFile = getIntent().getStringExtra("pathfile");

        // vm check
        if (intentType.equals("1")) {
            Bundle bundle = this.getIntent().getExtras();
            // Uses getSerializable, so myJoVM keeps its null start value when the bundle has no
            // "MyJO" entry.
            if (bundle.getSerializable("MyJO") != null) {
                myJoVM = (VMCheckJO) bundle.getSerializable("MyJO");
            }
            // These lists are not read here; they are only carried through and put back on the
            // intent that reopens the check detail screen.
            lastScoreList = (List<Map<String, Object>>) getIntent().getSerializableExtra("lastScoreList");
            listData = (List<HashMap<String, Object>>) getIntent().getSerializableExtra("listData");
        }

        // store zone
        if (intentType.equals("2")) {
            id = getIntent().getStringExtra("id");
            visitid = getIntent().getStringExtra("visitid");
            imageViewId = getIntent().getIntExtra("imageViewId", 0);
            imageBefore = getIntent().getStringExtra("imageBefore");
            imageAfter = getIntent().getStringExtra("imageAfter");
            nameItem = getIntent().getStringExtra("nameItem");
            // rbk databases also carry a remark and a comment
            if (AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")) {
                remark = getIntent().getStringExtra("remark");
                comment = getIntent().getStringExtra("comment");
            }
        }

        // issue zone camera
        if (intentType.equals("3")) {
            id = getIntent().getStringExtra("id");
            visitid = getIntent().getStringExtra("visitid");
            imageViewId = getIntent().getIntExtra("imageViewId", 0);
            imageBefore = getIntent().getStringExtra("imageBefore");
            imageAfter = getIntent().getStringExtra("imageAfter");
            nameItem = getIntent().getStringExtra("nameItem");
            strContent = getIntent().getStringExtra("strContent");
        }

        // onsite
        if (intentType.equals("7")) {
            id = getIntent().getStringExtra("id");
            visitid = getIntent().getStringExtra("visitid");
            imageViewId = getIntent().getIntExtra("imageViewId", 0);
            nameItem = getIntent().getStringExtra("nameItem");
            strContent = getIntent().getStringExtra("strContent");
            // Unlike the zone flows, the onsite flow passes no before/after images but does pass a
            // degree, so the photo can be pre-rotated before it is shown.
            degree = getIntent().getIntExtra("degree", 0);
        }

        // result returned to the caller
        if (intentType.equals("8")) {
            photoIndex = getIntent().getIntExtra("index", 0);
            // currItemNo falls back to 1 and photoIndex to 0 when the caller omits them.
            currItemNo = getIntent().getIntExtra("currItemNo", 1);
            degree = getIntent().getIntExtra("degree", 0);
        }

        // fr-arms
        if (intentType.equals("4")) {
            Bundle bundle = this.getIntent().getExtras();
            // Read with a plain get and cast to MyJO. Select later narrows it to FrArmsJO for the
            // two fr-arms photo pages.
            if (bundle.get("MyJO") != null) {
                myJo = (MyJO) bundle.get("MyJO");
            }
            lastScoreList = (List<Map<String, Object>>) getIntent().getSerializableExtra("lastScoreList");
            listData = (List<HashMap<String, Object>>) getIntent().getSerializableExtra("listData");
        }

        // score card
        if (intentType.equals("5")) {
            // These four values are passed unchanged to saveScoreCardPhotoZone when the photo is
            // accepted.
            ScoreCardCheckPhotoId = getIntent().getStringExtra("ScoreCardCheckPhotoId");
            photozone = getIntent().getStringExtra("photozone");
            beforeafter = getIntent().getStringExtra("beforeafter");
            datasource = getIntent().getStringExtra("datasource");
        }

        // issuezone
        if (intentType.equals("6")) {
            id = getIntent().getStringExtra("id");
            visitid = getIntent().getStringExtra("visitid");
            imageViewId = getIntent().getIntExtra("imageViewId", 0);
            imageBefore = getIntent().getStringExtra("imageBefore");
            imageAfter = getIntent().getStringExtra("imageAfter");
            nameItem = getIntent().getStringExtra("nameItem");
            strContent = getIntent().getStringExtra("strContent");
            // The fields from nameItemen onward are not used here; select hands them back
            // unchanged to RoIssueZoneDetailActivity.
            nameItemen = getIntent().getStringExtra("nameItemen");
            nameItemcn = getIntent().getStringExtra("nameItemcn");
            strsolution = getIntent().getStringExtra("strsolution");
            strchargepeople = getIntent().getStringExtra("strchargepeople");
            strtvdate = getIntent().getStringExtra("strtvdate");
            savedpathanother = getIntent().getStringExtra("savedpathanother");
        }

        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_select = (TextView) findViewById(R.id.tv_select);
        tv_rotate = (TextView) findViewById(R.id.tv_rotate);
        tv_cut = (TextView) findViewById(R.id.tv_cut);
        iv_detailimage = (ImageView) findViewById(R.id.iv_detailimage);

        // The result may be null, for example when the file is missing or unreadable, and later
        // steps check for that before drawing.
        bitmap = FileUtil.getLoacalBitmap(pathFile);

        try {
            // createBitmap with a rotation matrix returns a bitmap sized to the rotated bounds, so
            // degree 90 turns a 4000x3000 image into 3000x4000. If rotation throws, the unrotated
            // bitmap is kept and shown.
            if (degree > 0) {
                Matrix mtx = new Matrix();
                mtx.postRotate(degree);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bitmap != null) {
            iv_detailimage.setImageBitmap(bitmap);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding deletes the photo file, so a cancelled capture leaves nothing on
                // disk, and it frees the bitmap before closing.
                File file = new File(pathFile);
                if (file.exists()) {
                    file.delete();
                }
                if (bitmap != null) {
                    bitmap.recycle();
                }
                finish();
            }
        });
        tv_select.setOnClickListener(new View.OnClickListener() {
            @SuppressWarnings("static-access")
            @Override
            public void onClick(View v) {

                File file = new File(pathFile);
                // Quality is 100 for every flow except onsite ("7") and result ("8"), which write
                // the JPEG at quality 20, so those two flows store a far smaller file.
                int photoQuali = 100;
                if (!intentType.equals("8") && !intentType.equals("7")) {
                    photoQuali = 100;
                } else {
                    photoQuali = 20;
                }
                try {
                    // This overwrites the photo file with the displayed bitmap, so the rotation
                    // chosen on screen is what every later branch stores. If bitmap is null or
                    // the write fails, select stops here and nothing is saved or passed on.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, photoQuali, bos);
                    bos.flush();
                    bos.close();
                    if (!written) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // filepath stays null unless intentType is "2", "3", "5" or an unknown code. Those
                // are the flows that hand a compressed copy to their DAO alongside the full-size
                // path.
                String filepath = null;
                if (pathFile != null && !pathFile.equals("")) {
                    if (!intentType.equals("4") && !intentType.equals("1") && !intentType.equals("6")
                            && !intentType.equals("7") && !intentType.equals("8")) {
                        // compressed copy of the photo
                        filepath = ImageUtil.compressImage(pathFile);
                    }
                }
                // The issue zone flow saves nothing itself; it hands the photo path back as
                // "savedpath" together with the second path. FLAG_ACTIVITY_CLEAR_TOP reuses an
                // existing detail screen in the task and clears the screens above it.
                if (intentType.equals("6")) {
                    Intent intent = new Intent(ImageShowActivity.this, RoIssueZoneDetailActivity.class);
                    intent.putExtra("PID", id);
                    intent.putExtra("VISITID", visitid);
                    intent.putExtra("imageViewId", imageViewId);
                    intent.putExtra("strContent", strContent);
                    intent.putExtra("nameItem", nameItem);
                    intent.putExtra("nameItemen", nameItemen);
                    intent.putExtra("nameItemcn", nameItemcn);
                    intent.putExtra("strsolution", strsolution);
                    intent.putExtra("strchargepeople", strchargepeople);
                    intent.putExtra("strtvdate", strtvdate);
                    intent.putExtra("savedpath", pathFile);
                    intent.putExtra("savedpathanother", savedpathanother);
                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                // No screen is started. The activity only finishes, returning to whichever screen
                // launched it, after the photo row is saved and the ISFINISH flags of the two
                // score card screens are set.
                if (intentType.equals("5")) {
                    VMCheckDao vmCheckDao = new VMCheckDao(ImageShowActivity.this);
                    vmCheckDao.saveScoreCardPhotoZone(ScoreCardCheckPhotoId, photozone, pathFile, filepath, beforeafter, datasource);
                    ScoreCardDetailActivity.ISFINISH = 1;
                    ScoreCardAfterActivity.ISFINISH = 1;
                    finish();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                if (intentType.equals("4")) {
                    Intent intent = null;
                    // fromPage picks the photo slot: FROM_FRARM1 stores slot 1 and FROM_FRARM2
                    // slot 2. Each updates the database only when the check item id is non-null.
                    // FROM_INATALL_POP updates the install photo list in place and returns without
                    // opening any screen.
                    if (Constant.FROM_FRARM1 == myJo.getFromPage()) {
                        FrArmsJO myJOTemp = (FrArmsJO) myJo;
                        if (myJOTemp.getChkItemId() != null) {
                            FrArmsDao frArmsDao = new FrArmsDao(ImageShowActivity.this);
                            frArmsDao.updatePhoto(1, myJOTemp.getChkItemId(), pathFile);
                        }
                        intent = new Intent(ImageShowActivity.this, FrArmsDetail.class);
                        intent.putExtra("ignorelist", (Serializable) getIntent().getSerializableExtra("ignorelist"));
                        ((FrArmsJO) myJo).setPhotoPath1(pathFile);
                    } else if (Constant.FROM_FRARM2 == myJo.getFromPage()) {
                        FrArmsJO myJOTemp = (FrArmsJO) myJo;
                        if (myJOTemp.getChkItemId() != null) {
                            FrArmsDao frArmsDao = new FrArmsDao(ImageShowActivity.this);
                            frArmsDao.updatePhoto(2, myJOTemp.getChkItemId(), pathFile);
                        }

                        intent = new Intent(ImageShowActivity.this, FrArmsDetail.class);
                        intent.putExtra("ignorelist", (Serializable) getIntent().getSerializableExtra("ignorelist"));
                        ((FrArmsJO) myJo).setPhotoPath2(pathFile);
                    } else if (Constant.FROM_INATALL_POP == myJo.getFromPage()) {
                        myJo.setPhotoPath(pathFile);
                        FrCampaignInstallPhotoList.instance().setPhoto();
                        finish();
                        if (bitmap != null) {
                            bitmap.recycle();
                        }
                        System.gc();
                        return;
                    }
                    // Both fr-arms slots reach this point with the path set on the object. The
                    // object and the two carried lists are sent to FrArmsDetail, which is started
                    // without CLEAR_TOP, unlike the VM check flow.
                    myJo.setPhotoPath(pathFile);
                    intent.putExtra("MyJO", myJo);
                    intent.putExtra("lastScoreList", (Serializable) lastScoreList);
                    intent.putExtra("listData", (Serializable) listData);
                    finish();
                    startActivity(intent);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    System.gc();
                }
                // The full-size path and the compressed copy are stored together with the
                // before/after images and content. The two trailing arguments are passed as empty
                // strings.
                if (intentType.equals("3")) {
                    new IssueZoneCameraDao(ImageShowActivity.this).saveIssueFullPhotoPath(id, visitid, pathFile, filepath, imageViewId,
                            imageBefore, imageAfter, strContent, "", "");
                    Intent intent = new Intent(ImageShowActivity.this, CameraIssueZoneDetailActivity.class);
                    intent.putExtra("PID", id);
                    intent.putExtra("VISITID", visitid);
                    intent.putExtra("imageViewId", imageViewId);
                    intent.putExtra("strContent", strContent);
                    intent.putExtra("nameItem", nameItem);
                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                if (intentType.equals("7")) {
                    // Only the full-size path is stored, since the onsite flow makes no compressed
                    // copy; the file itself was just written at quality 20.
                    new OnSiteDao(ImageShowActivity.this).updateOnSitePhoto(id, visitid, imageViewId, pathFile);
                    Intent intent = new Intent(ImageShowActivity.this, OnSiteDetailActivity.class);
                    intent.putExtra("PID", id);
                    intent.putExtra("VISITID", visitid);
                    intent.putExtra("imageViewId", imageViewId);
                    intent.putExtra("nameItem", nameItem);
                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                // The caller's own intent is sent back with result code 11, carrying the index and
                // item number it sent in, so the caller can tell which photo slot was filled. The
                // camera forwards this result to StoreAuditDetailActivity (request 15).
                if (intentType.equals("8")) {
                    // Because this is the launching intent itself, every extra the caller sent,
                    // including pathfile and intentType, goes back with the result as well.
                    Intent intent = getIntent();
                    intent.putExtra("index", photoIndex);
                    intent.putExtra("currItemNo", currItemNo);
                    setResult(11, intent);
                    finish();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                // For rbk databases, a non-empty comment selects the overload that also stores it;
                // in every other case the seven-argument overload is used. The remark is forwarded
                // only for rbk, and the detail screen is started without CLEAR_TOP.
                if (intentType.equals("2")) {
                    StoreZoneCameraDao storeZoneCameraDao = new StoreZoneCameraDao(ImageShowActivity.this);
                    if (AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")) {
                        if (null != comment && !comment.equals("")) {
                            storeZoneCameraDao.InsertStorePhoto(id, visitid, pathFile, filepath, imageViewId, imageBefore, imageAfter, comment);
                        } else {
                            storeZoneCameraDao.InsertStorePhoto(id, visitid, pathFile, filepath, imageViewId, imageBefore, imageAfter);
                        }
                    } else {
                        storeZoneCameraDao.InsertStorePhoto(id, visitid, pathFile, filepath, imageViewId, imageBefore, imageAfter);
                    }
                    Intent intent = new Intent(ImageShowActivity.this, CameraStoreZoneDetailActivity.class);
                    intent.putExtra("PID", id);
                    intent.putExtra("VISITID", visitid);
                    intent.putExtra("nameItem", nameItem);
                    if (AdidasApp.getInstance().getDataBase().contains("rbk") || AdidasApp.getInstance().getDataBase().contains("RBK")) {
                        intent.putExtra("REMARK", remark);
                    }
                    startActivity(intent);
                    finish();
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                if (intentType.equals("1")) {
                    AdidasApp appContext = (AdidasApp) getApplicationContext();
                    Intent intent = null;
                    // fromPage 45 fills photo slot 1 and 46 fills slot 2, each updating the
                    // database only when the check item id is non-null. A database name containing
                    // "KIDS" (case-sensitive) opens the kids detail screen instead of the regular
                    // one.
                    if (45 == myJoVM.getFromPage()) {
                        VMCheckJO myJOTemp = myJoVM;
                        if (myJOTemp.getChkItemId() != null) {
                            VMCheckDao vmCheckDao = new VMCheckDao(ImageShowActivity.this);
                            vmCheckDao.updatePhoto(1, myJOTemp.getChkItemId(), pathFile);
                        }
                        intent = new Intent(ImageShowActivity.this, appContext.getDataBase().contains("KIDS") ? VMKidCheckDetailActivity.class : VMCheckDetailActivity.class);
                        myJoVM.setPhotoPath1(pathFile);
                    } else if (46 == myJoVM.getFromPage()) {
                        VMCheckJO myJOTemp = myJoVM;
                        if (myJOTemp.getChkItemId() != null) {
                            VMCheckDao vmCheckDao = new VMCheckDao(ImageShowActivity.this);
                            vmCheckDao.updatePhoto(2, myJOTemp.getChkItemId(), pathFile);
                        }
                        intent = new Intent(ImageShowActivity.this, appContext.getDataBase().contains("KIDS") ? VMKidCheckDetailActivity.class : VMCheckDetailActivity.class);
                        myJoVM.setPhotoPath2(pathFile);
                    }
                    // The object goes back inside a Bundle under "MyJO", matching how onCreate
                    // reads it for this flow. The activity finishes before the CLEAR_TOP start of
                    // the detail screen.
                    myJoVM.setPhotoPath(pathFile);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("MyJO", myJoVM);
                    intent.putExtras(bundle);
                    intent.putExtra("lastScoreList", (Serializable) lastScoreList);
                    intent.putExtra("listData", (Serializable) listData);
                    intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                    startActivity(intent);
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    System.gc();
                }
            }
        });
        tv_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap adds another 90 degrees, clockwise on screen, so four taps bring the
                // image back to its starting orientation. The change is in memory only; the file
                // is updated when select or cut writes the bitmap out.
                if (bitmap != null) {
                    Matrix mtx = new Matrix();

                    // no need to reverse width and height
                    mtx.postRotate(90);

                    // Passing the source's own width and height is enough: with a rotation matrix,
                    // an 800x600 bitmap comes back as 600x800.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), mtx, true);
                    if (bitmap != null) {
                        iv_detailimage.setImageBitmap(bitmap);
                    }
                }
            }
        });

        tv_cut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes the shown, possibly rotated, bitmap over the file at full quality first,
                // so the crop app starts from what the user sees. The same content URI is then
                // used both as input and as EXTRA_OUTPUT, so the crop overwrites the file in
                // place.
                File file = new File(pathFile);
                int photoQuali = 100;
                try {
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
                    bitmap.compress(Bitmap.CompressFormat.JPEG, photoQuali, bos);
                    bos.flush();
                    bos.close();
                    Uri imageUriTemp = FileProvider.getUriForFile(ImageShowActivity.this,
                            "com.lorvidex.main.fileprovider",
                            new File(pathFile)
                    );
                    // Asks for an 800x800 scaled JPEG written to the output URI, with return-data
                    // set to false so no bitmap comes back in the result intent.
                    Intent cropIntent = new Intent("com.android.camera.action.CROP");
                    cropIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    cropIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    cropIntent.setDataAndType(imageUriTemp, "image/*");
                    cropIntent.putExtra("crop", "true");
                    cropIntent.putExtra("outputX", 800);
                    cropIntent.putExtra("outputY", 800);
                    cropIntent.putExtra("scale", true);
                    cropIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriTemp);
                    cropIntent.putExtra("return-data", false);
                    cropIntent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    cropIntent.putExtra("noFaceDetection", true);

                    // Read and write access to the URI is granted explicitly to every package that
                    // can handle the crop intent, so whichever app is picked in the chooser can
                    // open and overwrite the file.
                    List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(cropIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    for (ResolveInfo info : resInfoList) {

                        // grant all needed uri permissions to intent that
                        // are
                        // required when starting external thumbnailer
                        String packageName = info.activityInfo.packageName;
                        ImageShowActivity.this.grantUriPermission(packageName,
                                imageUriTemp, Intent.FLAG_GRANT_READ_URI_PERMISSION
                                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                    }

                    // Request code 10 is the one onActivityResult checks before reloading the
                    // cropped file.
                    startActivityForResult(Intent.createChooser(cropIntent, "选择剪裁工具"), 10);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Builds a path made of the upload directory, a random short UUID and ".jpg". It creates the
     * directory when it is missing and switches to the fixed fallback directory only if mkdirs
     * throws.
     */
    private String getFileName() {
        String saveDir = Constant.UPLOAD_FILE_PATH;
        File dir = new File(saveDir);
        if (!dir.exists()) {
            try {
                dir.mkdirs();
            } catch (Exception e) {
                saveDir = "/sdcard/adidas/VM/";
            }
        }
        saveDir += ShortUUID.randomUUID();
        saveDir += ".jpg";
        return saveDir;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so a cancelled crop keeps the current bitmap. On success the
        // bitmap is reloaded from the overwritten file without reapplying degree, because the file
        // already holds the rotated image written before cropping.
        if (requestCode == 10 && resultCode == -1) {
            bitmap = FileUtil.getLoacalBitmap(pathFile);
            if (bitmap != null) {
                iv_detailimage.setImageBitmap(bitmap);
            }
        }
    }
}
