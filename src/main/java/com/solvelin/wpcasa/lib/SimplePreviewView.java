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
 * Same panning as PreviewView, but every bitmap is scaled to exactly the display height.
 */
public class SimplePreviewView extends View {
	private Bitmap bmLargeImage;
	private static Rect displayRect = null;
	private Rect scrollRect = null;
	private int scrollRectX = 0;	// The current scroll position.
	private int scrollRectY = 0;	// The current scroll position.
	private float scrollByX = 0;
	private float scrollByY = 0;
	private float startX = 0;	// The X position of the last event (used for panning).
	private float startY = 0;	// The Y position of the last event (used for panning).
	private boolean firstOnDraw = true;
	private int displayWidth;
	private int displayHeight;

	public SimplePreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
		try {
			
			Display display = ((WindowManager) context.getSystemService(
									Context.WINDOW_SERVICE)).getDefaultDisplay();		
			displayWidth = display.getWidth();
			displayHeight = display.getHeight();
			
			Log.i("FullsizePreviewView", "width: " + displayWidth + "| height: " + displayHeight);
			displayRect = new Rect(0, 0, displayWidth, displayHeight);
			scrollRect = new Rect(0, 0, displayWidth, displayHeight);				
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * bm must be non-null with non-zero height. The previous bitmap is not recycled and
	 * firstOnDraw is not reset, so only the first bitmap shown is centered.
	 */
	public void setBitmap(Bitmap bm){
        bmLargeImage = bm;
        
        //always scale the image right to exact screen height
        int target_width = bmLargeImage.getWidth()*displayHeight/bmLargeImage.getHeight();
        // Width keeps the aspect ratio, e.g. 1200x1600 on an 800-pixel-high display gives
        // 1200*800/1600 = 600.
        bmLargeImage = Bitmap.createScaledBitmap(bmLargeImage, target_width, displayHeight, true);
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
		// Returning true keeps ACTION_MOVE events coming after ACTION_DOWN.
		return true;
	}
	@Override
	protected void onDraw(Canvas canvas) {
		Bitmap bitmap = bmLargeImage;
		try {
			if (bitmap != null) {
				
				int newScrollRectX = scrollRectX - (int) scrollByX;
				int newScrollRectY = scrollRectY - (int) scrollByY;
				
				//if exceed image height, stop at the screen height that guarantee
				//that the whole screen are filled with the image
				if (newScrollRectX < 0) {
					newScrollRectX = 0;	// Stop at left side.
				} else if (newScrollRectX > bmLargeImage.getWidth() - displayWidth) {
					newScrollRectX = bmLargeImage.getWidth() - displayWidth;	// Stop at right side.
				} 
				// With the height equal to displayHeight the bottom bound is 0, so the vertical
				// position always stays at 0.
				if (newScrollRectY < 0) {
					newScrollRectY = 0;	// Stop at top side.
				} else if (newScrollRectY > bmLargeImage.getHeight() - displayHeight) {
					newScrollRectY = bmLargeImage.getHeight() - displayHeight;	// Stop at bottom side.
				}
				//on first draw, center the picture horizontally
				if (firstOnDraw) {
					Log.i("FullsizePreviewView", "width: " + bmLargeImage.getWidth() + "| height: " + bmLargeImage.getHeight());
					// Overrides the clamped value, e.g. x = 60 for a 600-wide image on a 480-wide
					// display.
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
