/*
 * A paged view that intercepts touches only while a gesture handed over by beginTouch is active;
 * otherwise onInterceptTouchEvent returns false and children keep their events. beginTouch starts
 * the gesture, and an up event in onTouchEvent ends it.
 */
package com.solvelin.wpcasa.bookmark;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ImagePagedView extends PagedView implements TouchController {
    
	private float touchDownX;
	
	private boolean touchActive;
	
	private TouchTarget touchTarget;
	
	private boolean scrollEnabled = true; 
	
	boolean pagingLocked = false;
	
	boolean mInterceptEnabled = true;
	
	public ImagePagedView(Context context) {
		super(context);
	}
	
	public ImagePagedView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ImagePagedView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void beginTouch(MotionEvent ev, TouchTarget t) {
		this.touchTarget = t;
		this.touchActive = true;
		//Lets pretend this is the touch DOWN event to tell the PagedView we are interested on it 
		ev.setAction(MotionEvent.ACTION_DOWN);
		touchDownX = ev.getX();
		onInterceptTouchEvent(ev);
	}
	
	/**
	 * Returns the first child whose left is at least zero and whose right is within this view's
	 * right. If none qualifies, the loop leaves the last child; it returns null only with no
	 * children.
	 */
	public View getCurrentChild() {
		View child = null;
		
		for (int i=0; i < getChildCount(); i++) {
			child = getChildAt(i);
			
			if (child.getLeft() >= 0 && child.getRight() <= this.getRight()) {
				
				break;
			}
		}	
		
		return child;
	}
	

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return touchActive ? super.onInterceptTouchEvent(ev) : false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			break;
		case MotionEvent.ACTION_MOVE:
			break;
		case MotionEvent.ACTION_UP:
			// Ends the gesture, so interception stays off until the next beginTouch.
			touchActive = false;
			break;
		}

		return super.onTouchEvent(event);
	}

	public void setEnableScroll(boolean enable) {
		scrollEnabled = enable;
		
	}

	
}
