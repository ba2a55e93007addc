/*
 * Static Android UI helpers used by activities: a progress dialog and toasts, moving between
 * activities, filling and selecting spinners, enabling buttons, alert dialogs, EditText emptiness
 * checks, dp-to-pixel conversion and array index lookups. Most navigation helpers post their work
 * through a Handler built on the calling thread, so they must be called from a thread with a
 * Looper, normally the UI thread. Two pieces of static state are shared: an application context
 * read by the resource-id toast, and a flag that lets only one of the two-button confirm dialogs
 * show at a time. That flag is set when such a dialog opens and cleared by its buttons. Some
 * one-button dialog helpers, given an Activity hosted in an ActivityGroup, show the dialog on the
 * group instead.
 */
package com.lorvidex.proj.tools;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorvidex.comm.AdidasApp;
import com.lorvidex.main.R;
import com.lorvidex.proj.customview.CustomDialog;

import java.util.List;

public class PageUtil {

    /**
     * Taken once when the class loads, so the application singleton must already exist by then; it
     * outlives any activity, so the string lookups made through it hold no reference to an
     * Activity.
     */
    private static Context ctx = AdidasApp.getInstance().getApplicationContext();

    /**
     * Shows the dialog at once with the shared please-wait message and hands it back; the caller
     * owns it and must dismiss it. The context has to be able to host a window, normally an
     * Activity.
     */
    public static ProgressDialog progressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(context.getString(R.string.pls_wait_executing));
        progressDialog.show();
        return progressDialog;
    }

    /**
     * Uses the application context rather than a caller's Activity, so the toast does not depend
     * on any page still being alive.
     */
    public static void DisplayToast(String str) {
        Toast.makeText(AdidasApp.getInstance().getApplicationContext(), str, Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the string through the cached application context, then shows it as a short toast.
     */
    public static void DisplayToast(int resId) {
        DisplayToast(ctx.getString(resId));
    }

    public static void DisplayNotice(Activity curActivity, int resId) {
        System.out.println("此处注释");
    }

    /**
     * Waits 200 ms on the calling thread's Looper, then opens target, finishes the current
     * activity so Back does not return to it, and plays a slide-in-from-right animation.
     */
    public static void goNextPageAnim(final Activity curActivity,
                                      final Class target) {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                intent.setClass(curActivity, target);
                curActivity.startActivity(intent);
                curActivity.finish();
                // overridePendingTransition exists from API level 5 on and only affects the
                // transition when called right after startActivity or finish, which is why it sits
                // here.
                if (Build.VERSION.SDK_INT >= 5) {
                    curActivity.overridePendingTransition(R.anim.in_from_right,
                            R.anim.out_to_left);
                }
            }
        }, 200);
    }

    /**
     * Like goNextPageAnim but with a 10 ms delay and the default transition; the current activity
     * is still finished after the target starts.
     */
    public static void goNextPage(final Activity curActivity, final Class target) {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                intent.setClass(curActivity, target);
                curActivity.startActivity(intent);
                curActivity.finish();
            }
        }, 10);
    }

    /**
     * Opens target after 10 ms and leaves the current activity on the back stack, so Back returns
     * to it.
     */
    public static void goPage(final Activity curActivity, final Class target) {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                Intent intent = new Intent();
                intent.setClass(curActivity, target);
                curActivity.startActivity(intent);
            }
        }, 10);
    }

    /**
     * Starts c at once within the caller's own call, with no Handler, and keeps the current
     * activity.
     */
    public static void go2Page(Activity activity, Class c) {
        Intent intent = new Intent();
        intent.setClass(activity, c);
        activity.startActivity(intent);
    }

    /**
     * Opens c through the delayed goPage only when Session reports a logged-in user; otherwise no
     * page is opened.
     */
    public static void goAuthPage(Activity activity, Class c) {
        if (!Session.getInstance().isLogin()) {
                System.out.println("此处注释");
        } else {
            PageUtil.goPage(activity, c);
        }
    }

    /**
     * Keeps whatever extras the caller put into intent; setClass replaces any component it already
     * named, so target decides the destination.
     */
    public static void goPage(final Intent intent, final Activity curActivity, final Class target) {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                intent.setClass(curActivity, target);
                curActivity.startActivity(intent);
            }
        }, 10);
    }

    public static void setTitleImg(Activity act, int resId) {
    }

    /**
     * The adapter is installed first so initPos refers to its entries; initPos must lie within the
     * string array's range.
     */
    public static void setSpinner(Spinner spinner, Context cxt, int resId, int initPos) {
        setSpinner(spinner, cxt, resId);
        spinner.setSelection(initPos);
    }

    public static void setSpinner(Spinner spinner, Context context, int resId) {
        // resId names a string-array resource; each entry becomes one row, shown with the
        // platform's closed and dropdown spinner layouts.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(context, resId, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    public static void setSpinner(Spinner spinner, String[] items) {
        // Fills the spinner without moving its selection.
        setSpinner(spinner, items, null);
    }

    public static void setSpinner(Spinner spinner, String[] items, String needLoadText) {
        // The adapter is built on the application context rather than on the spinner's own
        // context.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(AdidasApp.getInstance().getApplicationContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // When needLoadText is given, the spinner is moved to the first item equal to it.
        if (null != needLoadText) {
            setSpinnerWithBlank(spinner, items, needLoadText);
        }
    }

    public static void selectSpinner(Spinner spinner, String[] items, String srcText) {
        // Adds 1 to the found index, for a spinner whose adapter holds one leading entry before
        // items. Example: items {"A","B"} and srcText "B" give index 1 and select position 2; a
        // missing srcText gives -1 + 1 = 0, the leading entry.
        spinner.setSelection(getPosInArray(items, srcText) + 1);
    }

    public static void selectSpinner(Spinner spinner, int[] items, int srcID) {
        // Same offset rule as the String form, matched by int id: ids {10, 20} with srcID 10
        // select position 1.
        spinner.setSelection(getSelectPositionSpinner(items, srcID) + 1);
    }

    public static void setSpinnerWithBlank(Spinner spinner, String[] items, String srcText) {
        // Unlike selectSpinner, no offset is added: the position is the index within items itself.
        spinner.setSelection(getPosInArray(items, srcText));
    }

    /**
     * Disables every button in the list; enableBtn, disableImgBtn and enableImgBtn do the same
     * with the opposite state or for image buttons.
     */
    public static void disableBtn(List<Button> btns) {
        for (Button btn : btns) {
            btn.setEnabled(false);
        }
    }

    public static void enableBtn(List<Button> btns) {
        for (Button btn : btns) {
            btn.setEnabled(true);
        }
    }

    public static void disableImgBtn(List<ImageButton> btns) {
        for (ImageButton btn : btns) {
            btn.setEnabled(false);
        }
    }

    public static void enableImgBtn(List<ImageButton> btns) {
        for (ImageButton btn : btns) {
            btn.setEnabled(true);
        }
    }

    /**
     * Compares by reference, so only the exact current_btn object is skipped and keeps its state.
     * Example: with three buttons and the second one passed as current_btn, the first and third
     * are disabled and the second is left as it was.
     */
    public static void disableBtn(Button current_btn, List<Button> target_btns) {
        for (Button btn : target_btns) {
            if (btn != current_btn) {
                btn.setEnabled(false);
            }
        }
    }

    /**
     * Mirror of the method above: re-enables every target except current_btn.
     */
    public static void enableBtn(Button current_btn, List<Button> target_btns) {
        for (Button btn : target_btns) {
            if (btn != current_btn) {
                btn.setEnabled(true);
            }
        }
    }


    public static void Confirm(Context cxt, String msg) {
        // One OK button with an empty listener; the AlertDialog closes itself when the button is
        // clicked.
        new AlertDialog.Builder(cxt).setTitle(cxt.getString(R.string.InformTitle)).setMessage(msg)
                .setPositiveButton(cxt.getString(R.string.btnOKText), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }).setInverseBackgroundForced(true).create().show();
    }

    public static void inform00(Context cxt, String msg) {
        // Same result as inform(cxt, msg): one OK button whose click only closes the dialog.
        inform(cxt, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
    }

    /**
     * 弹出框，只有一个确定按钮，点击后关闭对话框
     *
     * @param cxt
     * @param msg
     */
    public static void inform_Cust(Context cxt, String msg) {
        // Dismisses the dialog explicitly in its listener, in addition to the dialog closing
        // itself after the click.
        inform(cxt, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
    }

    /**
     * One-button CustomDialog labelled with the close text; onClick is handed straight to the
     * builder.
     */
    public static void inform_cust(Context cxt, String msg, DialogInterface.OnClickListener onClick) {
        Context parent = cxt;
        // A child activity embedded in an ActivityGroup does not own a top-level window for a
        // dialog, so the group becomes the dialog's context; title and button strings are still
        // read from cxt.
        if (cxt instanceof Activity) {
            Activity a = (Activity) cxt;
            if (a.getParent() != null)
                if (a.getParent() instanceof ActivityGroup) {
                    parent = a.getParent();
                }
        }
        new CustomDialog.Builder(parent).setTitle(cxt.getString(R.string.InformTitle)).setMessage(msg)
                .setPositiveButton(cxt.getString(R.string.btnCloseText), onClick).create().show();
    }

    /**
     * Shared by the two two-button dialogs below. It is true from the moment one is shown until
     * either of its buttons is clicked, and while it is true further requests return without
     * showing anything. Only those button listeners reset it.
     */
    static boolean informShow = false;

    /**
     * 自定义样式弹出框，有确定和取消两个按钮
     *
     * @param cxt
     * @param msg
     */
    public static void inform_cust(Context cxt, String msg,
                                   final DialogInterface.OnClickListener onOkClick,
                                   final DialogInterface.OnClickListener onCancelClickListener) {
        // A request made while another confirm dialog is up is dropped, not queued.
        if (informShow)
            return;
        informShow = true;
        new CustomDialog.Builder(cxt).setTitle(cxt.getString(R.string.InformTitle)).setMessage(msg)
                .setPositiveButton(cxt.getString(R.string.btnOKText), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The flag is cleared first, so the caller's handler may ask for another
                        // dialog; the handler runs while this one is still showing.
                        informShow = false;
                        if (onOkClick != null) {
                            onOkClick.onClick(dialog, which);
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton(cxt.getString(R.string.btnCancelText), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The Cancel path mirrors OK: flag first, then the caller's listener if one was
                // given, then dismissal.
                informShow = false;
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(dialog, which);
                }
                dialog.dismiss();
            }
        }).create().show();
    }

    /**
     * 消息提示,只有一个按钮,点击后关闭对话框<br>
     * 注意:如果context是Activity,一般情况下还需要加入关闭当前页面的逻辑才OK
     *
     * @param context
     * @param msg
     * @see PageUtil#inform(Context, String, Activity)
     */
    public static void inform(Context context, String msg) {
        inform(context, msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog,
                                int which) {
            }
        });
    }

    /**
     * 消息提示,只有一个按钮<br>
     * 注意:如果context是Activity,一般情况下还需要加入关闭当前页面的逻辑才OK
     *
     * @param context
     * @param msg
     * @param onClick
     * @see PageUtil#inform(Context, String, android.app.Activity)
     */
    public static void inform(Context context, String msg, DialogInterface.OnClickListener onClick) {
        // Same ActivityGroup redirection as inform_cust; title and button text are still read from
        // context.
        Context parent = context;
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            if (a.getParent() != null)
                if (a.getParent() instanceof ActivityGroup) {
                    parent = a.getParent();
                }
        }
        // The single OK button sits in the negative slot; clicking it runs onClick and the dialog
        // then closes.
        new AlertDialog.Builder(parent)
                .setTitle(context.getString(R.string.InformTitle))
                .setMessage(msg)
                .setNegativeButton(
                        context.getString(R.string.btnOKText),
                        onClick)
                .setInverseBackgroundForced(true).create().show();
    }

    /**
     * 消息提示,有确定和取消两个按钮,同一时间只显示一个
     */
    public static void inform(Context context, String msg, final DialogInterface.OnClickListener onOkClick, final DialogInterface.OnClickListener onCancelClickListener) {
        if (informShow)
            return;
        informShow = true;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        // Not cancelable, so Back or an outside touch cannot close it. The only way out is a
        // button, and every button resets informShow.
        builder.setTitle(context.getString(R.string.InformTitle))
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.btnOKText), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes itself after the click, so only the flag needs
                        // resetting, before the caller's handler may ask for another dialog.
                        informShow = false;
                        if (onOkClick != null) {
                            onOkClick.onClick(dialog, which);
                        }
                    }
                })
                .setNegativeButton(context.getString(R.string.btnCancelText), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel clears the flag before the caller's listener runs, just as OK
                        // does.
                        informShow = false;
                        if (onCancelClickListener != null) {
                            onCancelClickListener.onClick(dialog, which);
                        }
                    }
                })
                .setInverseBackgroundForced(true)
                .create().show();
    }

    public static void inform(Context context, String msg, String okBtnText, String cancelBtnText,
                              DialogInterface.OnClickListener onOkClick, final DialogInterface.OnClickListener onCancelClickListener) {
        // No informShow guard, so these dialogs can stack; the caller supplies both labels, and a
        // button given a null listener just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle(context.getString(R.string.InformTitle))
                .setMessage(msg)
                .setNegativeButton(cancelBtnText, onCancelClickListener)
                .setPositiveButton(okBtnText, onOkClick)
                .setInverseBackgroundForced(true).create().show();
    }

    /**
     * 消息提示之后关闭当前activity
     *
     * @param context
     * @param msg
     */
    public static void inform(Context context, String msg, final Activity act) {
        // The OK click finishes act, which need not be the same object as context; this form shows
        // on context directly, with no ActivityGroup redirection.
        new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.InformTitle))
                .setMessage(msg)
                .setNegativeButton(
                        context.getString(R.string.btnOKText),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                act.finish();
                            }
                        }).setInverseBackgroundForced(true).create().show();
    }


    /**
     * Returns true when any argument is null, in which case no field is touched, or when any field
     * has no text. All four fields are checked rather than stopping at the first empty one, so
     * every empty field gets a red hint. Whitespace counts as text, and a red hint is not reset
     * here once the field is filled.
     */
    public static boolean isEmpty(EditText pEdText1, EditText pEdText2, EditText pEdText3,
                                  EditText pEdText4) {
        boolean error = true;
        if (pEdText1 != null && pEdText2 != null && pEdText3 != null && pEdText4 != null) {
            error = false;
            String strTemp = pEdText1.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText1.setHintTextColor(Color.RED);
            }
            strTemp = pEdText2.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText2.setHintTextColor(Color.RED);
            }
            strTemp = pEdText3.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText3.setHintTextColor(Color.RED);
            }
            strTemp = pEdText4.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText4.setHintTextColor(Color.RED);
            }
        }
        return error;
    }

    /**
     * Same rule as the four-field form, for three fields.
     */
    public static boolean isEmpty(EditText pEdText1, EditText pEdText2, EditText pEdText3) {
        boolean error = true;
        if (pEdText1 != null && pEdText2 != null && pEdText3 != null) {
            error = false;
            String strTemp = pEdText1.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText1.setHintTextColor(Color.RED);
            }
            strTemp = pEdText2.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText2.setHintTextColor(Color.RED);
            }
            strTemp = pEdText3.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText3.setHintTextColor(Color.RED);
            }
        }
        return error;
    }

    /**
     * Same rule as the four-field form, for two fields.
     */
    public static boolean isEmpty(EditText pEdText1, EditText pEdText2) {
        boolean error = true;
        if (pEdText1 != null && pEdText2 != null) {
            error = false;
            String strTemp = pEdText1.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText1.setHintTextColor(Color.RED);
            }
            strTemp = pEdText2.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText2.setHintTextColor(Color.RED);
            }
        }
        return error;
    }

    /**
     * Single-field form: true for a null view or empty text, and only the empty-text case turns
     * the hint red.
     */
    public static boolean isEmpty(EditText pEdText) {
        boolean error = true;
        if (pEdText != null) {
            error = false;
            String strTemp = pEdText.getText().toString();
            if (strTemp.length() == 0) {
                error = true;
                pEdText.setHintTextColor(Color.RED);
            }
        }
        return error;
    }

    /**
     * True when either string is null or has length 0; false only when both hold text.
     */
    public static boolean isEmpty(String pStr1, String pStr2) {
        if (pStr1 == null || pStr1.length() <= 0) {
            return true;
        }
        if (pStr2 == null || pStr2.length() <= 0) {
            return true;
        }
        return false;
    }

    public static boolean isEmpty(String pStr1) {
        if (pStr1 == null || pStr1.length() <= 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Multiplies by the screen density and adds 0.5 before truncating, which rounds to the nearest
     * pixel for non-negative values. Example: 3 dp at density 1.5 gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Falls back to 0, not -1, when searchStr is absent or either argument is null, so the caller
     * gets the first index. Example: {"a","b"} searched for "c" returns 0, the same as searching
     * for "a".
     */
    public static int getPosInStrs(String[] srcs, String searchStr) {
        int ret = 0;
        if (searchStr != null && srcs != null) {
            for (int ii = 0, max = srcs.length; ii < max; ii++) {
                if (searchStr.equals(srcs[ii])) {
                    ret = ii;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * Index of the first element equal to searchStr, or -1 when there is no match or either
     * argument is null. A null element just fails to match, since equals is called on searchStr.
     */
    public static int getPosInArray(String[] srcs, String searchStr) {
        int ret = -1;
        if (searchStr != null && srcs != null) {
            for (int ii = 0, max = srcs.length; ii < max; ii++) {
                if (searchStr.equals(srcs[ii])) {
                    ret = ii;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * List form of getPosInArray, with the same -1 rule.
     */
    public static int getPosInList(List<String> srcs, String searchStr) {
        int ret = -1;
        if (searchStr != null && srcs != null) {
            for (int index = 0, max = srcs.size(); index < max; index++) {
                if (searchStr.equals(srcs.get(index))) {
                    ret = index;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * First index holding searchid, or -1 for a null array or no match; selectSpinner(int[]) adds
     * 1 to this value.
     */
    public static int getSelectPositionSpinner(int[] srcs, int searchid) {
        int ret = -1;
        if (srcs != null) {
            for (int ii = 0, max = srcs.length; ii < max; ii++) {
                if (searchid == srcs[ii]) {
                    ret = ii;
                    break;
                }
            }
        }
        return ret;
    }

}
