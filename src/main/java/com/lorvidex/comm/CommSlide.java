/*
 * Gives the swipe-paged check screens one gesture path. onCreate builds a GestureDetector that
 * calls back into the screen itself, and onTouch passes each touch of a view the screen listens to
 * into that detector. onDown returns true, so the detector keeps getting the gesture through to a
 * fling. The other callbacks do nothing, which leaves onFling and onClick to subclasses.
 */
package com.lorvidex.comm;

import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base of the item-by-item check screens that page with a swipe: the screen registers itself as
 * the touch listener of its page area, the touches go through a GestureDetector, and subclasses
 * handle the swipe in onFling. Subclasses also handle their own clicks in onClick.
 */
public abstract class CommSlide extends BaseActivity implements View.OnClickListener,
		View.OnTouchListener, GestureDetector.OnGestureListener {

	private GestureDetector gestureDetector;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built after super.onCreate; onTouch needs it, so no view may send touches to this screen
		// before onCreate has run.
		gestureDetector = new GestureDetector(this, this);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return gestureDetector.onTouchEvent(event);
	}

	/**
	 * Claims the gesture from its first touch, so the rest of it (and the fling) reaches this
	 * screen.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}
}
