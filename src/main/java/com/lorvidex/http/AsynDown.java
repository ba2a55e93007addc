/*
 * Runs a short background task that moves a ProgressDialog from 0 through 50 to 100 and then
 * closes it. doInBackground clears SystemInfoUtil.FLAG_DOWN_STORE, publishes the progress steps
 * that onProgressUpdate forwards to the dialog on the UI thread, and always returns false.
 * onPostExecute and onCancelled both dismiss the dialog.
 */
package com.lorvidex.http;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.lorvidex.proj.view.AdidasActivityGroup;
import com.lorvidex.util.Constant;
import com.lorvidex.util.SystemInfoUtil;

public class AsynDown extends AsyncTask<Void, Integer, Boolean> {

    private ProgressDialog pd = null;
    private Context context = null;
    private Activity act = null;

    public AsynDown(Activity act,Context context,ProgressDialog pd) {
        this.pd = pd;
        this.act = act;
        this.context = context;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        int progress = 0;
        publishProgress(progress); // 开始进度为0 
        SystemInfoUtil.FLAG_DOWN_STORE = false;
        try {
            publishProgress(50);
            // The 100 ms pause between the 50 and 100 steps keeps the half-way value on screen
            // briefly.
            Thread.sleep(100);
        } catch (InterruptedException e) {
            e.printStackTrace();
        } // 线程睡上0.1s
        publishProgress(100); // 结束进度设置为100
        return Boolean.valueOf(false);
    }

    // onPostExecute方法用于在执行完后台任务后更新UI
    @Override
    protected void onPostExecute(Boolean result) {
        pd.dismiss();
    }

    // onProgressUpdate方法用于更新进度信息
    @Override
    protected void onProgressUpdate(Integer... result) {
        pd.setProgress(result[0]);
    }

    // 任务取消的时候调用的方法
    @Override
    public void onCancelled() {
        if (pd != null) {
            pd.dismiss();
        }
    }
    
    /**
     * Opens AdidasActivityGroup from the stored context, then finishes the stored activity so it
     * leaves the back stack.
     */
    private void toMainPage(){
        Bundle bundle = new Bundle();
        bundle.putInt(Constant.TAB_SHOW_NO, 0);
        Intent intent = new Intent(context, AdidasActivityGroup.class);
        context.startActivity(intent);
        act.finish();
    }

}
