package com.solvelin.wpcasa.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * Pans a display-sized window over the bitmap and draws it one to one onto the display rectangle.
 */
public class PreviewView extends View {
	private Bitmap bmLargeImage;
	/**
	 * Static, so each new instance overwrites it for all views; every instance computes it from
	 * the same default display.
	 */
	private static Rect displayRect = null;
	private Rect scrollRect = null;
	private int scrollRectX = 0;	// The current scroll position.
	private int scrollRectY = 0;	// The current scroll position.
	private float scrollByX = 0;
	private float scrollByY = 0;
	private float startX = 0;	// The X position of the last event (used for panning).
	private float startY = 0;	// The Y position of the last event (used for panning).
	private boolean firstOnDraw = true;
	private final String TAG = "PreviewView";
	private int displayWidth;
	private int displayHeight;

	public PreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		try {
			
			Display display = ((WindowManager) context.getSystemService(
									Context.WINDOW_SERVICE)).getDefaultDisplay();		
			displayWidth = display.getWidth();
			displayHeight = display.getHeight();
			
			Log.i(TAG, "PreviewView() displayWidth: " + displayWidth + "| displayHeight: " 
					+ displayHeight + " | firstOnDraw: "+ firstOnDraw);
			displayRect = new Rect(0, 0, displayWidth, displayHeight);
			scrollRect = new Rect(0, 0, displayWidth, displayHeight);				
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	public void setBitmap(Bitmap bm){
		
		// The old bitmap is recycled only when replaced by a different non-null one; callers must
		// not draw it afterwards.
		if (bmLargeImage != null && bmLargeImage != bm && bm != null) {//recycle old bitmap
			Log.d(TAG, "recycle image " + bmLargeImage);
			bmLargeImage.recycle();
			bmLargeImage = null;
			
		}
		bmLargeImage = bm;
		firstOnDraw = true;
		//if image heigh < display height, we stretch it to full height
		//as height is main factor, width can be process proportional
		if (bm != null && bm.getHeight() < displayHeight){
			// Scaling keeps the aspect ratio, e.g. 800x400 on an 800-pixel-high display gives
			// 1600x800. Taller images are left as is, so the vertical bound below is never
			// negative.
			int target_width = bmLargeImage.getWidth()*displayHeight/bmLargeImage.getHeight();
			bmLargeImage = Bitmap.createScaledBitmap(bmLargeImage, 
										target_width, displayHeight, true);
		}
        
    }

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			startX = event.getRawX();
			startY = event.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			final float x = event.getRawX();
			final float y = event.getRawY();
			scrollByX = x - startX;
			scrollByY = y - startY;
			startX = x;
			startY = y;
			invalidate();
			break;
		}
		// Returning true for ACTION_DOWN is what makes the view receive the following ACTION_MOVE
		// events.
		return true;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap bitmap = bmLargeImage;
		try {
			if (bitmap != null) {
				
				// Subtracting the drag delta moves the window opposite to the finger, so the image
				// follows it.
				int newScrollRectX = scrollRectX - (int) scrollByX;
				int newScrollRectY = scrollRectY - (int) scrollByY;
				
				//if exceed image height, stop at the screen height that guarantee
				//that the whole screen are filled with the image
				if (newScrollRectX < 0) {
					newScrollRectX = 0;	// Stop at left side.
				} else if (newScrollRectX > bmLargeImage.getWidth() - displayWidth) {
					newScrollRectX = bmLargeImage.getWidth() - displayWidth;	// Stop at right side.
				} 
				if (newScrollRectY < 0) {
					newScrollRectY = 0;	// Stop at top side.
				} else if (newScrollRectY > bmLargeImage.getHeight() - displayHeight) {
					newScrollRectY = bmLargeImage.getHeight() - displayHeight;	// Stop at bottom side.
				}
				//on first draw, center the picture horizontally
				if (firstOnDraw) {
					Log.i(TAG, "onDraw() imageWidth: " + bmLargeImage.getWidth() + "| imageHeight: " 
							+ bmLargeImage.getHeight() + " | newScrollRectX: "+ newScrollRectX);
					// Runs after the clamps and overrides them, e.g. a 1600-wide image on a
					// 480-wide display starts at x = 560.
					newScrollRectX = bmLargeImage.getWidth() / 2 - displayWidth / 2;	
				}

				scrollRect.set(newScrollRectX, newScrollRectY, displayWidth + newScrollRectX,
						displayHeight + newScrollRectY);
				
				
				Paint paint = new Paint();
				canvas.drawBitmap(bmLargeImage, scrollRect, displayRect, paint);
				scrollRectX = newScrollRectX;
				scrollRectY = newScrollRectY;
				scrollByX = scrollByY = 0;	// The drag delta is applied once.
				firstOnDraw = false;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

}
