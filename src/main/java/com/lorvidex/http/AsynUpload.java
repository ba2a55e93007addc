/*
 * Uploads an installation record in the background, then either returns to the install screen with
 * a success toast or shows a retry message. The context is passed to execute rather than to the
 * constructor, and it is captured in doInBackground for onPostExecute to use.
 */
package com.lorvidex.http;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.lorvidex.main.R;
import com.lorvidex.proj.model.InstallJO;
import com.lorvidex.proj.view.home.CampaignUpload;
import com.lorvidex.proj.view.home.FrCampaignInstall;
import com.lorvidex.util.PageUtil;
import com.lorvidex.util.TransparentDialog;

public class AsynUpload extends AsyncTask<Context, Integer, Boolean> {
    public static int installation = 3;
    private int type;
    private Context context;
    private TransparentDialog pd;
    private InstallJO jo;

    public AsynUpload(TransparentDialog pd, int type, InstallJO jo) {
        this.pd = pd;
        this.type = type;
        this.jo = jo;
    }

    @Override
    protected Boolean doInBackground(Context... ctxs) {
        boolean ret = false;
        if (ctxs != null) {
            context = ctxs[0];
        }
        
        // Only a task built with type equal to installation (3) calls CampaignUpload.installation.
        // Any other type leaves ret false, so it always ends on the retry message.
        if(type == installation){
            ret = new CampaignUpload(context).installation(jo);
        }

        return Boolean.valueOf(ret);
    }

    @Override
    protected void onProgressUpdate(Integer... result) {
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result.booleanValue()) {
            // For the installation type the dialog is left open here; it is dismissed only for
            // other types.
            if (pd != null&&pd.progressDialog!=null && (type != installation)) {
                pd.progressDialog.dismiss();
            }
            Intent intent = new Intent();
            // CLEAR_TOP makes the launch return to an existing FrCampaignInstall in the task and
            // remove the screens above it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if(installation == type){
                intent.setClass(context, FrCampaignInstall.class);
            }
            PageUtil.DisplayToast(context, context.getString(R.string.msg_upload_success));
            context.startActivity(intent);
        } else {
            PageUtil.inform(context, context.getString(R.string.error_pls_try_again));
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
        if (pd != null && pd.progressDialog != null&&(type != installation)) {
            pd.progressDialog.dismiss();
        }
    }
}
