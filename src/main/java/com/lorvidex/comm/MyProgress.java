/*
 * Paints a white "progress/max" label centred over a standard progress bar. setProgress rebuilds
 * the label, and onDraw paints the bar first and then the label on top.
 */
package com.lorvidex.comm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MyProgress extends ProgressBar{  
    private String text;  
    private Paint mPaint;
    private static final int TEXT_SIZE=20;


    public MyProgress(Context context, AttributeSet attrs, int defStyle) {  
        super(context, attrs, defStyle);  
        initText();  
    }  
  
    public MyProgress(Context context, AttributeSet attrs) {  
        super(context, attrs);  
        initText();  
    }  
  
    public MyProgress(Context context) {  
        super(context);  
        initText();  
    }  
  
    @Override  
    public synchronized void setProgress(int progress) {  
        // The label is rebuilt before the superclass stores the value, so a redraw it triggers
        // already shows the new text; progress 30 with max 100 gives "30/100".
        setText(progress);  
        super.setProgress(progress);  
  
    }  
  
    @Override  
    protected synchronized void onDraw(Canvas canvas) {  
    	super.onDraw(canvas);
        Rect rect = new Rect();  
        mPaint.getTextBounds(this.text, 0, this.text.length(), rect);  
        // Text bounds are measured from the baseline origin, so subtracting their centre from the
        // view's centre centres the glyphs; a 200-wide view with bounds centred at 30 gives x =
        // 70.
        int x = (getWidth() / 2) - rect.centerX();  
        int y = (getHeight() / 2) - rect.centerY();  
        canvas.drawText(this.text, x, y, this.mPaint);  
    }  

    private void initText() { 
        this.mPaint = new Paint(); 
        this.mPaint.setAntiAlias(true);
        this.mPaint.setColor(Color.WHITE);
        this.mPaint.setTextSize(MyProgress.TEXT_SIZE); 
    }  
  
    private void setText() {  
        setText(getProgress());  
    }  
  
    private void setText(int progress) {  
        this.text = String.valueOf(progress+"/"+getMax());
    }  
    

}
