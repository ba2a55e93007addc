/*
 * Lays out adapter items left to right and scrolls them sideways, attaching only the items that
 * touch the visible width. Touches go to a GestureDetector that moves nextX by drags and flings,
 * and the scroller steps it further. Each onLayout clamps nextX to 0..maxX and shifts
 * displayOffset by the change. It then adds items on the right and left, moves those that left the
 * view to a recycle queue, positions the rest, and may start a scroll that reveals the selected
 * item. Child i shows adapter position leftViewIndex + 1 + i, and all position arithmetic relies
 * on this.
 */
package com.lorvidex.proj.customview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 横向滚动的列表：按适配器顺序从左到右排列子项，可拖动和快速滑动，点击子项回调OnItemClickListener。
 * Only the items in view (plus the ones crossing its edges) are attached; the others are recycled.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

	private ListAdapter adapter;
	// adapter position just before the first child and just after the last child
	private int leftViewIndex = -1;
	private int rightViewIndex = 0;
	// scroll position (px from the left end of the row) now laid out, and the one to lay out next
	private int currentX;
	private int nextX;
	// largest scroll position, known once the last item has been laid out
	private int maxX = Integer.MAX_VALUE;
	// left of the first child, relative to the content left
	private int displayOffset;
	private int selectedPosition = INVALID_POSITION;
	private boolean revealSelection;
	/**
	 * Set by the observer's onChanged, so the next layout rebuilds every child from fresh adapter
	 * views.
	 */
	private boolean dataChanged;
	private final Scroller scroller;
	private final GestureDetector gestureDetector;
	/**
	 * Detached views kept for obtainView to reuse; reset clears them.
	 */
	private final Queue<View> recycled = new LinkedList<View>();

	private final DataSetObserver dataObserver = new DataSetObserver() {
		@Override
		public void onChanged() {
			dataChanged = true;
			requestLayout();
		}

		@Override
		public void onInvalidated() {
			// Invalidated data resets the row to its start and drops the scroll position, whereas
			// onChanged keeps the position.
			reset();
		}
	};

	/**
	 * Posted to ask for another layout pass on the next frame; this drives flings and the
	 * selection scroll step by step.
	 */
	private final Runnable relayout = new Runnable() {
		@Override
		public void run() {
			requestLayout();
		}
	};

	public HorizontalListView(Context context) {
		this(context, null);
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// A touch stops any fling or selection scroll in progress.
				scroller.forceFinished(true);
				revealSelection = false;
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// a sideways drag belongs to this row, not to a scrolling parent
				if (Math.abs(distanceX) > Math.abs(distanceY) && getParent() != null) {
					getParent().requestDisallowInterceptTouchEvent(true);
				}
				// distanceX is positive when the finger moves left, so the content moves left and
				// the scroll position grows.
				nextX += (int) distanceX;
				requestLayout();
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// The velocity is negated because a leftward fling must increase nextX. The range
				// 0..maxX bounds the fling, and maxX stays Integer.MAX_VALUE until the last item
				// has been laid out.
				scroller.fling(nextX, 0, (int) -velocityX, 0, 0, maxX, 0, 0);
				requestLayout();
				return true;
			}

			@Override
			public boolean onSingleTapConfirmed(MotionEvent e) {
				for (int i = 0; i < getChildCount(); i++) {
					View child = getChildAt(i);
					if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
							&& e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
						int position = leftViewIndex + 1 + i;
						performItemClick(child, position, adapter.getItemId(position));
						return true;
					}
				}
				return false;
			}
		});
	}

	@Override
	public ListAdapter getAdapter() {
		return adapter;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(dataObserver);
		}
		this.adapter = adapter;
		if (adapter != null) {
			adapter.registerDataSetObserver(dataObserver);
		}
		selectedPosition = INVALID_POSITION;
		revealSelection = false;
		// reset also clears the views recycled from the old adapter, so they are never reused by
		// the new one.
		reset();
	}

	/**
	 * Marks the item at position as selected (its view gets the selected state) and scrolls just
	 * far enough to bring it fully into view.
	 */
	@Override
	public void setSelection(int position) {
		selectedPosition = position;
		revealSelection = true;
		requestLayout();
	}

	@Override
	public View getSelectedView() {
		// Null when the selected item is not attached, which includes INVALID_POSITION.
		int index = selectedPosition - (leftViewIndex + 1);
		return index >= 0 && index < getChildCount() ? getChildAt(index) : null;
	}

	private void reset() {
		leftViewIndex = -1;
		rightViewIndex = 0;
		displayOffset = 0;
		currentX = 0;
		nextX = 0;
		maxX = Integer.MAX_VALUE;
		dataChanged = false;
		scroller.forceFinished(true);
		recycled.clear();
		removeAllViewsInLayout();
		requestLayout();
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		boolean handled = super.dispatchTouchEvent(ev);
		// The children see the event first; the detector sees every event as well, and either one
		// handling it marks it handled.
		return gestureDetector.onTouchEvent(ev) || handled;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// wrap_content height: as tall as the first item
		if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY
				&& adapter != null && adapter.getCount() > 0) {
			// A new view, measured without limits; only its height is used.
			View first = adapter.getView(0, null, this);
			first.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			int height = resolveSize(first.getMeasuredHeight() + getPaddingTop()
					+ getPaddingBottom(), heightMeasureSpec);
			setMeasuredDimension(getMeasuredWidth(), height);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (adapter == null) {
			return;
		}
		int width = getWidth() - getPaddingLeft() - getPaddingRight();
		if (dataChanged || changed) {
			// new data or a new size: rebuild from the first item, keeping the scroll position
			dataChanged = false;
			while (getChildCount() > 0) {
				recycle(getChildAt(0));
			}
			leftViewIndex = -1;
			rightViewIndex = 0;
			// Starting at -currentX keeps the old scroll position. fillLeft adds nothing while
			// leftViewIndex is -1, fillRight builds from item 0 up to the right edge, and
			// removeHidden then drops the items scrolled past.
			displayOffset = -currentX;
			maxX = Integer.MAX_VALUE;
		}
		if (scroller.computeScrollOffset()) {
			// A running fling or reveal scroll supplies the new position.
			nextX = scroller.getCurrX();
		}
		if (nextX > maxX) {
			nextX = maxX;
			scroller.forceFinished(true);
		}
		if (nextX < 0) {
			nextX = 0;
			scroller.forceFinished(true);
		}
		// Example: moving from 100 to 130 shifts displayOffset 30 px to the left.
		displayOffset += currentX - nextX;
		currentX = nextX;

		// The order matters. Filling before removing keeps the view covered even after a shift
		// wider than one child, and items are positioned only once the child list is final.
		fillRight(width);
		fillLeft();
		removeHidden(width);
		positionItems();
		revealSelected(width);

		// Asks for another pass while the scroller is still running.
		if (!scroller.isFinished() || nextX > maxX) {
			post(relayout);
		}
	}

	private void fillRight(int width) {
		int rightEdge = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			rightEdge += getChildAt(i).getMeasuredWidth();
		}
		int count = adapter.getCount();
		// Stops at the first item whose right edge reaches the width, so the last attached item
		// may cross it.
		while (rightEdge < width && rightViewIndex < count) {
			View child = obtainView(rightViewIndex, -1);
			rightEdge += child.getMeasuredWidth();
			rightViewIndex++;
		}
		if (rightViewIndex >= count) {
			// Once the last item is attached, maxX is the scroll at which its right edge meets the
			// view's right edge: currentX 200, children ending at 900 and width 800 give 300.
			// Content narrower than the view gives 0.
			maxX = Math.max(0, currentX + rightEdge - width);
		}
	}

	private void fillLeft() {
		// Adds earlier items while a gap shows at the left, each one moving displayOffset left by
		// its width; a leftViewIndex of -1 means item 0 is already attached.
		while (displayOffset > 0 && leftViewIndex >= 0) {
			View child = obtainView(leftViewIndex, 0);
			displayOffset -= child.getMeasuredWidth();
			leftViewIndex--;
		}
	}

	private void removeHidden(int width) {
		while (getChildCount() > 0
				&& displayOffset + getChildAt(0).getMeasuredWidth() <= 0) {
			View child = getChildAt(0);
			displayOffset += child.getMeasuredWidth();
			leftViewIndex++;
			recycle(child);
		}
		int rightEdge = displayOffset;
		for (int i = 0; i < getChildCount(); i++) {
			rightEdge += getChildAt(i).getMeasuredWidth();
		}
		while (getChildCount() > 0) {
			View child = getChildAt(getChildCount() - 1);
			// The last child stays while its left edge lies inside the width; only children
			// starting at or past the right edge are removed.
			if (rightEdge - child.getMeasuredWidth() < width) {
				break;
			}
			rightEdge -= child.getMeasuredWidth();
			rightViewIndex--;
			recycle(child);
		}
	}

	private void positionItems() {
		int childLeft = getPaddingLeft() + displayOffset;
		int top = getPaddingTop();
		for (int i = 0; i < getChildCount(); i++) {
			View child = getChildAt(i);
			int childWidth = child.getMeasuredWidth();
			child.layout(childLeft, top, childLeft + childWidth, top + child.getMeasuredHeight());
			// The selected state is set again on every layout, so a recycled view does not keep a
			// stale one.
			child.setSelected(leftViewIndex + 1 + i == selectedPosition);
			childLeft += childWidth;
		}
	}

	private void revealSelected(int width) {
		if (!revealSelection) {
			return;
		}
		// An out-of-range selection or a zero width stops the reveal instead of scrolling without
		// end.
		if (selectedPosition < 0 || selectedPosition >= adapter.getCount() || width <= 0) {
			revealSelection = false;
			return;
		}
		// Waits for a running scroll to end before measuring again.
		if (!scroller.isFinished()) {
			return;
		}
		int delta;
		int index = selectedPosition - (leftViewIndex + 1);
		if (index < 0) {
			// An unattached item is approached one full width per step; each step attaches new
			// children, and the next layout measures again.
			delta = -width;
		} else if (index >= getChildCount()) {
			delta = width;
		} else {
			View child = getChildAt(index);
			int childLeft = child.getLeft() - getPaddingLeft();
			int childRight = child.getRight() - getPaddingLeft();
			if (childLeft < 0) {
				delta = childLeft;
			} else if (childRight > width) {
				// Scrolls just far enough to show the item's right edge, but never past its left
				// edge, so an item wider than the view is aligned left. Example: left 700, right
				// 900 and width 800 give a delta of 100.
				delta = Math.min(childRight - width, childLeft);
			} else {
				delta = 0;
			}
		}
		// Clamped to 0..maxX, so an item that cannot be brought further in ends the reveal here.
		int target = Math.max(0, Math.min(maxX, nextX + delta));
		if (target == nextX) {
			revealSelection = false;
			return;
		}
		scroller.startScroll(nextX, 0, target - nextX, 0);
		post(relayout);
	}

	/**
	 * Gets the adapter's view for position (reusing a recycled one where the adapter has a single
	 * view type), adds it at index and measures it to the content height.
	 */
	private View obtainView(int position, int index) {
		// Views are reused only with a single view type, because the queue does not record which
		// type a view had.
		View convert = adapter.getViewTypeCount() == 1 ? recycled.poll() : null;
		View child = adapter.getView(position, convert, this);
		ViewGroup.LayoutParams params = child.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		}
		// Added without requesting a layout, since this runs inside onLayout; index -1 appends and
		// 0 prepends.
		addViewInLayout(child, index, params, true);
		// Before the first layout the height is 0, and children are then measured without a height
		// limit.
		int height = getHeight() - getPaddingTop() - getPaddingBottom();
		// Only a fixed width is exact; for wrap or match width the child chooses its own.
		int widthSpec = params.width > 0
				? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
				: MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		int heightSpec;
		if (height <= 0) {
			heightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
		} else if (params.height == LayoutParams.MATCH_PARENT) {
			heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
		} else {
			heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
		}
		child.measure(widthSpec, heightSpec);
		return child;
	}

	private void recycle(View child) {
		removeViewInLayout(child);
		recycled.offer(child);
	}
}
