/*
 * Static helpers for Android screens: converting between dp and pixels, reading the screen width,
 * showing toasts, progress dialogs and alert dialogs, selecting spinner items by value, enabling
 * or disabling groups of buttons, flagging empty text fields and resizing a ListView to fit all
 * its rows. The class keeps no state, and each call works only on the context and views passed in.
 * The spinner setters use getSelectPositionSpinner to turn a value into an array index and then
 * apply their own offset. Dialog titles, button labels and messages come from string resources, so
 * the context passed in must be able to resolve them.
 */
package com.lorvidex.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import com.lorvidex.main.R;

import java.util.Iterator;
import java.util.List;

/**
 * 页面处理通用接口
 * 
 */
public class PageUtil
{

    /**
     * Converts density-independent pixels to physical pixels with the display density; adding 0.5
     * before the int cast rounds positive results to the nearest pixel, e.g. 3 dp at density 1.5
     * gives 4.5 + 0.5 = 5.0, so 5 px.
     */
    public static int dip2px(Context context, float dpValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }

    /**
     * Inverse of dip2px with the same rounding, e.g. 5 px at density 1.5 gives 3.33 + 0.5 = 3.83,
     * which truncates to 3 dp, so a round trip can lose a unit.
     */
    public static int px2dip(Context context, float pxValue)
    {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(pxValue / scale + 0.5f);
    }

    /**
     * Reads the width in pixels of the window manager's default display by filling a fresh
     * DisplayMetrics object.
     */
    public static int getScreenWidth(Context context)
    {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    /**
     * The activity's layout must contain a view with the id ImgTitle that is an ImageView;
     * otherwise findViewById returns null or the cast fails.
     */
    public static void setTitleImg(Activity context, int titleIconId)
    {
        ImageView imageView = (ImageView)context.findViewById(R.id.ImgTitle);
        imageView.setImageResource(titleIconId);
    }

    /**
     * 直接显示一个Toast
     * 
     * @param context
     *            输入上下文
     * @param content
     *            输入内容
     */
    public static void DisplayToast(Context context, String content)
    {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    /**
     * 直接显示一个Toast
     * 
     * @param context
     *            输入上下文
     * @param resourceId
     *            内容的字符串资源ID
     */
    public static void DisplayToast(Context context, int resourceId)
    {
        String content = context.getString(resourceId);
        DisplayToast(context, content);
    }

    /**
     * 显示一个长时间是Dialog
     * 
     * @param context
     *            输入上下文
     * @return dialog对象
     */
    public static ProgressDialog showDialog(Context context)
    {
        // Shows an indeterminate progress dialog with "please wait" and "executing" resource
        // strings and returns it, so the caller owns it and must dismiss it when the work ends.
        ProgressDialog dialog = ProgressDialog.show(context, context.getString(R.string.pls_wait), context.getString(R.string.executing), true);
        return dialog;

    }

    /**
     * 填充Spinner(默认选中)
     * 
     * @param spinner
     *            页面spinner
     * @param valueSpam
     *            需要填充的内容数组
     * @param value
     *            需要选中的内容字符串
     */
    public static void setSpinner(Spinner spinner, String[] valueSpam, String value)
    {
        // Adds one to the array index, so value index i selects spinner row i + 1. For {"A","B"}
        // and "B", index 1 selects row 2. A missing or null value gives -1 + 1 = 0, the first row.
        int valuePosition = getSelectPositionSpinner(valueSpam, value) + 1;
        spinner.setSelection(valuePosition);
    }

    /**
     * 填充Spinner(默认选中)
     * 
     * @param spinner
     *            页面spinner
     * @param valueSpam
     *            需要填充的内容数组
     * @param value
     *            需要选中的内容字符串
     */
    public static void setSpinner(Spinner spinner, int[] valueSpam, int value)
    {
        // Same +1 offset as the String overload, but with an int array; a value that is not found
        // also lands on row 0.
        int valuePosition = getSelectPositionSpinner(valueSpam, value) + 1;
        spinner.setSelection(valuePosition);
    }

    /**
     * 填充Spinner(默认选中),不计空白首项
     * 
     * @param spinner
     *            页面spinner
     * @param valueSpam
     *            需要填充的内容数组
     * @param value
     *            需要选中的内容字符串
     */
    public static void setSpinnerWithBlank(Spinner spinner, String[] valueSpam, String value)
    {
        // Uses the array index directly, so the array must line up with the spinner rows from row
        // 0. A value that is not found passes -1 to setSelection unchanged.
        int valuePosition = getSelectPositionSpinner(valueSpam, value);
        spinner.setSelection(valuePosition);
    }

    /**
     * 提交Button失效
     * 
     * @param listBtn
     *            需要失效的button列表
     */
    public static void disableBtn(List<Button> listBtn)
    {
        for (Button btn : listBtn)
        {
            btn.setEnabled(false);
        }

    }

    /**
     * 提交Button生效
     * 
     * @param listBtn
     *            需要生效的button列表
     */
    public static void enableBtn(List<Button> listBtn)
    {
        for (Button btn : listBtn)
        {
            btn.setEnabled(true);
        }
    }

    /**
     * 提交Button失效
     * 
     * @param listBtn
     *            需要失效的button列表
     */
    public static void disableImgBtn(List<ImageButton> listBtn)
    {
        for (ImageButton btn : listBtn)
        {
            btn.setEnabled(false);
        }

    }

    /**
     * 提交Button生效
     * 
     * @param listBtn
     *            需要生效的button列表
     */
    public static void enableImgBtn(List<ImageButton> listBtn)
    {
        for (ImageButton btn : listBtn)
        {
            btn.setEnabled(true);
        }
    }

    /**
     * 指定对象不失效(提交Button)
     * 
     * @param listBtn
     *            需要失效的button列表
     * @param disEnableBtn
     *            不需要失效的button对象
     */
    public static void disableBtn(Button disEnableBtn, List<Button> listBtn)
    {
        Iterator<Button> iter = listBtn.iterator();
        while (iter.hasNext())
        {
            Button btn = iter.next();
            // Compares references, not equals(), so only that exact instance is skipped, and it
            // keeps whatever enabled state it already had.
            if (btn != disEnableBtn)
            {
                btn.setEnabled(false);
            }
        }
    }

    /**
     * 除指定对象外其余生效(提交Button)
     * 
     * @param btnList
     *            需要生效的button列表
     * @param enableBtn
     *            不需要生效的button对象
     */
    public static void enableBtn(Button enableBtn, List<Button> btnList)
    {
        Iterator<Button> iter = btnList.iterator();
        while (iter.hasNext())
        {
            Button btn = iter.next();
            // The excluded button is not touched, so it keeps its current state rather than being
            // disabled.
            if (btn != enableBtn)
            {
                btn.setEnabled(true);
            }
        }
    }

    /**
     * 弹出消息框
     * 
     * @param context
     *            上下文
     * @param message
     *            消息信息
     */
    public static void inform(Context context, String message)
    {

        AlertDialog.Builder dlg = new AlertDialog.Builder((Context)context).setTitle(context.getString(R.string.InformTitle)).setMessage(message);
        // The listener does nothing; the button's default handling only closes the dialog.
        dlg.setNegativeButton(context.getString(R.string.label_ok), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {

            }
        });

        AlertDialog dialog = dlg.create();
        dialog.show();
    }

    public static void Confirm(Context context, String message)
    {
        // Same message dialog as inform, but the OK label sits on the positive button; no action
        // follows the click and the method returns right after show.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.InformTitle))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.label_ok), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                    }
                }).create();// 创建对话框
        // 显示对话框
        dialog.show();
    }

    /**
     * 弹出消息框,可以经过事件选择是否返回上一页面
     * 
     * @param context
     *            上下文
     * @param message
     *            消息信息
     * @param act
     *            选择“确定”要关闭的页面
     */
    public static void inform(Context context, String message, final Activity act)
    {

        AlertDialog.Builder dlg = new AlertDialog.Builder((Context)context).setTitle(context.getString(R.string.InformTitle)).setMessage(message);
        dlg.setNegativeButton(context.getString(R.string.label_ok), new DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog, int which)
            {

                // Only the OK button finishes the given activity, which may differ from the
                // context that shows the dialog.
                act.finish();
            }
        });

        AlertDialog dialog = dlg.create();
        dialog.show();
    }

    /**
     * 验证输入非空，有空则提示文字变红
     * 
     * @param control1
     *            验证1
     * @param control2
     *            验证2
     * @param control3
     *            验证3
     * @return 有空或控件为null为true,否则为false
     */
    public static boolean isEmpty(EditText control1, EditText control2, EditText control3)
    {
        boolean flag = false;
        // If any control is null, the method reports true without marking any field.
        if (null != control1 && null != control2 && null != control3)
        {
            // The three checks are separate ifs rather than short-circuited, so every empty field
            // gets a red hint, not just the first. The red colour is never reset here.
            if (control1.getText().toString().length() == 0)
            {
                flag = true;
                control1.setHintTextColor(Color.RED);
            }
            if (control2.getText().toString().length() == 0)
            {
                flag = true;
                control2.setHintTextColor(Color.RED);
            }
            if (control3.getText().toString().length() == 0)
            {
                flag = true;
                control3.setHintTextColor(Color.RED);
            }
        }
        else
        {
            flag = true;
        }

        return flag;
    }

    /**
     * 验证输入非空，有空则提示文字变红
     * 
     * @param control1
     *            验证1
     * @param control2
     *            验证2
     * @return 失败为true,成功为false
     */
    public static boolean isEmpty(EditText control1, EditText control2)
    {
        boolean flag = false;
        // Same rule as the three-field overload: a null control returns true, and each empty field
        // is marked red independently.
        if (null != control1 && null != control2)
        {
            if (control1.getText().toString().length() == 0)
            {
                flag = true;
                control1.setHintTextColor(Color.RED);
            }
            if (control2.getText().toString().length() == 0)
            {
                flag = true;
                control2.setHintTextColor(Color.RED);
            }

        }
        else
        {
            flag = true;
        }

        return flag;
    }

    /**
     * 验证输入非空，有空则提示文字变红
     * 
     * @param control1
     *            验证1
     * @return 失败为true,成功为false
     */
    public static boolean isEmpty(EditText control1)
    {
        // A null control counts as empty but has nothing to colour.
        if (null == control1)
        {
            return true;
        }
        boolean flag = false;
        if (control1.getText().toString().length() == 0)
        {
            flag = true;
            control1.setHintTextColor(Color.RED);
        }

        return flag;
    }

    public static boolean isEmpty(final String campaignCode, final String storeCode)
    {
        // True when either code is null or has zero length; both must be non-empty for false.
        return campaignCode == null || campaignCode.length() <= 0 || storeCode == null || storeCode.length() <= 0;
    }
    
    
    /**
     * 判断输入任务是否为空
     * @param input
     * @return
     */
    public static boolean isEmpty(final String input)
    {
        return input == null || input.length() <= 0;
    }
    
    /**
     * 查找select中选中项的位置
     * 
     * @param str
     *            下拉列表
     * @param select
     *            选中项
     * @return 选中项的位置
     */
    public static int getSelectPositionSpinner(String[] str, String select)
    {
        int selectPosition = -1;
        // Returns -1 for a null array or null value; a null array element never matches because
        // the call is select.equals(element).
        if (null == select || null == str)
        {
            return selectPosition;
        }

        int i = 0;
        int size = str.length;
        for (; i < size; i++)
        {
            // The first match wins, so with duplicates such as {"A","B","A"} and "A" the result is
            // 0.
            if (select.equals(str[i]))
            {
                selectPosition = i;
                break;
            }
        }

        return selectPosition;
    }

    /**
     * 查找select中选中项的位置
     * 
     * @param str
     *            下拉列表
     * @param select
     *            选中项
     * @return 选中项的位置
     */
    public static int getSelectPositionSpinner(int[] str, int select)
    {
        int selectPosition = -1;
        // Only the array can be null here; the int value itself is compared with ==, and the first
        // equal element wins.
        if (null == str)
        {
            return selectPosition;
        }

        int i = 0;
        int size = str.length;
        for (; i < size; i++)
        {
            if (select == str[i])
            {
                selectPosition = i;
                break;
            }
        }

        return selectPosition;
    }

    /**
     * 根据内容，重新设定ListView的高度
     * 
     * @param listView
     *            List
     */
    public static void setListViewHeightBasedOnChildren(ListView listView)
    {
        ListAdapter listAdapter = listView.getAdapter();
        // With no adapter there is nothing to measure, so the current height is kept.
        if (listAdapter == null)
        {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++)
        { // listAdapter.getCount()返回数据项的数目
            // Builds a fresh row view for each item with no recycled view, so every row is
            // inflated just to be measured.
            View listItem = listAdapter.getView(i, null, listView);
            // measure(0, 0) passes UNSPECIFIED specs of size 0 for width and height, so each row
            // reports its natural size, not a size limited by the list's width.
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Sets the height to the sum of row heights plus one divider between each pair of rows,
        // e.g. 3 rows of 40 px with 2 px dividers gives 120 + 2 × 2 = 124. getLayoutParams must be
        // non-null, so the list needs layout params first.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
    }

}
