/*
 * Draws the list as rows rowHeight apart around the vertical centre, each moved by offset and
 * shrunk and faded with distance from it. Touches either drag, which changes selected and offset
 * through moveBy, or tap, which jumps to a row. Both end in finishTouch, where settle animates
 * offset back to 0 and the listener is told of any change. Any call that resets selected first
 * cancels a running settle animation so that only one writer changes offset.
 */
package com.lorvidex.proj.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动选择器：竖向排列一组文字，选中项居中放大，上下拖动或点击上下的项来切换选中项。
 * The listener is told the new text when a drag or tap ends on a different item; setSelected
 * does not call it.
 */
public class PickerView extends View {

	/**
	 * The preferred height is five rows; the measured height may differ.
	 */
	private static final int VISIBLE_ROWS = 5;
	private static final int TEXT_COLOR = 0xFF333333;
	private static final int LINE_COLOR = 0xFFDDDDDD;

	private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint linePaint = new Paint();
	private final float maxTextSize;
	private final float minTextSize;
	private final float rowHeight;
	private final int touchSlop;

	private List<String> data = new ArrayList<String>();
	private int selected;
	// how far the rows are dragged down from their resting place, in px
	private float offset;
	private float downY;
	private float lastY;
	private boolean dragging;
	private int selectedAtDown;
	private ValueAnimator settleAnimator;
	private onSelectListener selectListener;

	public interface onSelectListener {
		void onSelect(String text);
	}

	public PickerView(Context context) {
		this(context, null);
	}

	public PickerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		maxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, dm);
		minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, dm);
		// Two text heights per row, so the largest text has a text height of space around it.
		rowHeight = maxTextSize * 2;
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(TEXT_COLOR);
		linePaint.setColor(LINE_COLOR);
		linePaint.setStrokeWidth(Math.max(1, dm.density));
	}

	/**
	 * Shows the given texts, with the first one selected.
	 */
	public void setData(List<String> data) {
		// The list is kept as given, not copied, and is read again on every draw.
		this.data = data == null ? new ArrayList<String>() : data;
		stopSettle();
		selected = 0;
		offset = 0;
		invalidate();
	}

	/**
	 * Centres the item at index (clamped to the list).
	 */
	public void setSelected(int index) {
		if (data.isEmpty()) {
			return;
		}
		stopSettle();
		// Clamped to the list: for example index 9 with 4 items gives 3, and -2 gives 0.
		selected = Math.max(0, Math.min(index, data.size() - 1));
		offset = 0;
		invalidate();
	}

	public void setOnSelectListener(onSelectListener listener) {
		this.selectListener = listener;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Preferred width is six times the largest text size plus padding; resolveSize lets the
		// parent's spec override it.
		int width = resolveSize((int) (maxTextSize * 6) + getPaddingLeft() + getPaddingRight(),
				widthMeasureSpec);
		int height = resolveSize((int) (rowHeight * VISIBLE_ROWS) + getPaddingTop()
				+ getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
		float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
		// Kept at least 1 so the scale division never divides by zero on a very short view.
		float halfHeight = Math.max(1, centerY - getPaddingTop());
		// Two lines one row apart mark the centre slot.
		canvas.drawLine(getPaddingLeft(), centerY - rowHeight / 2, getWidth() - getPaddingRight(),
				centerY - rowHeight / 2, linePaint);
		canvas.drawLine(getPaddingLeft(), centerY + rowHeight / 2, getWidth() - getPaddingRight(),
				centerY + rowHeight / 2, linePaint);
		for (int i = 0; i < data.size(); i++) {
			// Signed distance of row i from the centre; positive values lie below, so higher
			// indexes are drawn lower.
			float dy = (i - selected) * rowHeight + offset;
			// Rows more than one row beyond the edge are skipped; rows just outside are still
			// drawn so they can slide in.
			if (Math.abs(dy) > halfHeight + rowHeight) {
				continue;
			}
			// 1 at the centre, falling to 0 at the top and bottom edges
			float scale = Math.max(0, 1 - Math.abs(dy) / halfHeight);
			textPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
			// Alpha runs from 80 at the edges to 255 at the centre; at half the distance scale is
			// 0.5, giving alpha 167 and a size midway between 13 and 20 sp.
			textPaint.setAlpha((int) (80 + 175 * scale));
			Paint.FontMetrics fm = textPaint.getFontMetrics();
			// ascent is negative and descent positive, so subtracting their mean puts the middle
			// of the glyphs on centerY plus dy.
			float baseline = centerY + dy - (fm.ascent + fm.descent) / 2;
			canvas.drawText(data.get(i), centerX, baseline, textPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (data.isEmpty()) {
			// With no data the view does not take touches, so they fall through to normal View
			// handling.
			return super.onTouchEvent(event);
		}
		float y = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			// Stops any settle animation so the rows stay where the finger caught them.
			stopSettle();
			downY = y;
			lastY = y;
			dragging = false;
			selectedAtDown = selected;
			if (getParent() != null) {
				// Keeps a scrolling parent from taking over the vertical drag.
				getParent().requestDisallowInterceptTouchEvent(true);
			}
			return true;
		case MotionEvent.ACTION_MOVE:
			// Movement within the touch slop still counts as a tap; once past it the whole
			// distance since down is applied on the first move.
			if (!dragging && Math.abs(y - downY) > touchSlop) {
				dragging = true;
			}
			if (dragging) {
				moveBy(y - lastY);
				lastY = y;
			}
			return true;
		case MotionEvent.ACTION_UP:
			if (!dragging) {
				// a tap on a row above or below the centre selects that row
				float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
				// For example a tap 1.6 rows below the centre rounds to 2 and selects two rows
				// further down, clamped to the list.
				int target = selected + Math.round((y - centerY) / rowHeight);
				target = Math.max(0, Math.min(target, data.size() - 1));
				// Shifting offset by the same number of rows keeps every row where it was drawn,
				// so settle then slides the new row into the centre.
				offset += (target - selected) * rowHeight;
				selected = target;
				// Lets click listeners and accessibility services see the tap.
				performClick();
			}
			finishTouch();
			return true;
		case MotionEvent.ACTION_CANCEL:
			// A cancelled gesture still settles and still reports a selection changed by the drag.
			finishTouch();
			return true;
		default:
			return true;
		}
	}

	/**
	 * Drags the rows by dy px; the selection follows whichever row crosses the centre. The first
	 * and last rows can be pulled at most one row past the centre.
	 */
	private void moveBy(float dy) {
		offset += dy;
		// For example with rowHeight 100, selected 3 and offset 130, the loop stops at selected 2
		// and offset 30; the loops stop at either end of the list.
		while (offset > rowHeight / 2 && selected > 0) {
			selected--;
			offset -= rowHeight;
		}
		while (offset < -rowHeight / 2 && selected < data.size() - 1) {
			selected++;
			offset += rowHeight;
		}
		// At the ends the loops cannot move on, so this cap stops the pull; at index 0 an offset
		// of 130 becomes 100.
		offset = Math.max(-rowHeight, Math.min(rowHeight, offset));
		invalidate();
	}

	private void finishTouch() {
		settle();
		// Compared with the selection at touch down, so dragging away and back to the same row
		// reports nothing.
		if (selected != selectedAtDown && selectListener != null) {
			selectListener.onSelect(data.get(selected));
		}
	}

	/**
	 * Slides the selected row back to the centre.
	 */
	private void settle() {
		stopSettle();
		if (offset == 0) {
			// Redraws even with nothing to animate, so changes in size and alpha from the last
			// move are shown.
			invalidate();
			return;
		}
		// Animates from the current offset to 0 over 150 ms; selected does not change during the
		// animation.
		settleAnimator = ValueAnimator.ofFloat(offset, 0);
		settleAnimator.setDuration(150);
		settleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				offset = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		settleAnimator.start();
	}

	private void stopSettle() {
		if (settleAnimator != null) {
			// Cancelling ends the updates, so the animation's last value is not written over a new
			// offset.
			settleAnimator.cancel();
			settleAnimator = null;
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Stops the animation so it does not keep redrawing a view that is no longer attached.
		stopSettle();
		super.onDetachedFromWindow();
	}
}
