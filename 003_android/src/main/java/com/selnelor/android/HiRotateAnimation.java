/*
 * Page change that keeps the current page on screen and lays the next page over it as a band one
 * thirty-second of the width thick, wound clockwise inwards from the top-left corner for a length
 * that grows with the normalized time. The outer class only runs the base initializer and creates
 * the inner Render. The Render reads the bitmaps, textures, size and time held by the base classes
 * and redraws both pages on every frame.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES10;

import javax.microedition.khronos.opengles.GL10;

public class HiRotateAnimation extends HiAnimation
{
	private static final String TAG = "HiRotateAnimation";
	
	public HiRotateAnimation(Bitmap bmCur, Bitmap bmNext) throws Exception
	{
		super(bmCur, bmNext);
	}
	
	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight)
	{
    	ALog.i(TAG, String.format("initialize(%d,%d,%d,%d)",  width, height, parentWidth, parentHeight));
    	// The base initializer runs before the Render is built, so the Render gets the page bitmap
    	// fields as they stand after it.
    	super._initialize(width, height, parentWidth, parentHeight);
    	render = new Render(mCurPageBitmap, mNextPageBitmap, width, height);
    	ALog.i(TAG, "new render:" + render + " for Rotate animation");
    }	
	
	class Render extends HiAnimation.Render
	{
		public Render(Bitmap b1, Bitmap b2, int width, int height)
		{
			super(b1,b2,width,height);
		}
		
		@Override
		public void draw(GL10 gl)
		{
			GLES10.glLoadIdentity();
			// make the background color is black
			GLES10.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
			GLES10.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
			
			loadTexture(gl);
			// The whole current page is drawn first with texture 0, so the band drawn afterwards
			// only covers the part the spiral has reached.
			HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmCurDraw, bmCurDraw, mTextureID[0]);
			
			// Scales the normalized time by 160 and rounds half up: 0.5 gives 80.5, stored as 80.
			mTimeline = (int)(mNormalizedTime*160+0.5);	
			drawNext(gl);

			// The frame ends with vertex arrays, texture-coordinate arrays and 2D texturing
			// switched on.
			GLES10.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			GLES10.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			GLES10.glEnable(GL10.GL_TEXTURE_2D);
		}
		
		// Draws the next page as a band spiralling clockwise inwards from the top-left corner,
		// one side (top, right, bottom, left) after another, until the distance or the screen is used up.
		private boolean drawNext(GL10 gl)
		{
			// Band thickness in pixels; a width of 480 gives 15.
			int reserver = mWidth/32;
			// Each rect holds one side's band. Preset edges matter only to the final comparison,
			// when that side is never reached.
			Rect rect1 = new Rect(0,0,0,reserver);
			Rect rect2 = new Rect(mWidth-reserver,0,0,0);
			Rect rect3 = new Rect(0,mHeight-reserver,0,0);
			Rect rect4 = new Rect(0,0,reserver,0);
			// Remaining side lengths of the current ring. Each finished side shortens the
			// perpendicular one by one band.
			int reserveWidth = mWidth;
			int reserveHeight = mHeight;
			int startx = 0;
			int starty = 0;
			// The int product is divided as a double and truncated: timeline 80 at width 480 gives
			// 38400/8.53, about 4501 pixels of band.
			int distance = (int)(mTimeline*mWidth/8.53);

			ALog.i(TAG, "distance="+distance);
			do
			{
				ALog.i(TAG, "-0distance="+distance);
				// top side, left to right
				if(reserveWidth <= 0) break;
				rect1.left = startx;
				rect1.top = starty;
				ALog.i(TAG, "+0distance="+distance);
				// If the rest of the distance fits on this side, a partial band is drawn and the
				// spiral stops; otherwise the side is drawn full length and that length is
				// subtracted.
				if(distance <= reserveWidth)
				{
					rect1.right = rect1.left + distance;
					rect1.bottom = rect1.top + reserver;
					HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmNextDraw, new RectF(rect1), mTextureID[1]);
					break;
				}
				rect1.right = startx + reserveWidth;
				rect1.bottom = rect1.top + reserver;
				HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmNextDraw, new RectF(rect1), mTextureID[1]);
				ALog.i(TAG, "1distance="+distance);
				distance = distance - reserveWidth;
				ALog.i(TAG, "2distance="+distance);
				reserveHeight = reserveHeight - reserver;

				// right side, top to bottom
				if(reserveHeight <= 0) break;
				// With width 480, height 800 and distance 4501, the top row takes 480 and leaves
				// 4021. This side then spans y 15 to 800 and takes 785, leaving 3236.
				rect2.left = startx + reserveWidth - reserver;
				rect2.top = starty + reserver;
				if(distance <= reserveHeight)
				{
					rect2.bottom = rect2.top + distance;
					rect2.right = rect2.left + reserver;
					HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmNextDraw, new RectF(rect2), mTextureID[1]);
					break;
				}
				// The bottom edge reaches one band below the remaining height, so the vertical
				// band ends where the bottom band will start.
				rect2.bottom = starty + reserveHeight + reserver;
				rect2.right = rect2.left + reserver;
				HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmNextDraw, new RectF(rect2), mTextureID[1]);
				ALog.i(TAG, "3distance="+distance);
				distance = distance - reserveHeight;
				ALog.i(TAG, "4distance="+distance);
				reserveWidth = reserveWidth - reserver;

				// bottom side, right to left
				if(reserveWidth <= 0) break;
				rect3.right = startx + reserveWidth;
				rect3.bottom = starty + reserveHeight + reserver;
				if(distance <= reserveWidth)
				{
					rect3.left = rect3.right - distance;
					rect3.top = rect3.bottom - reserver;
					HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmNextDraw, new RectF(rect3), mTextureID[1]);
					break;
				}
				rect3.left = startx;
				rect3.top = rect3.bottom - reserver;
				HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmNextDraw, new RectF(rect3), mTextureID[1]);
				ALog.i(TAG, "5distance="+distance);
				distance = distance - reserveWidth;
				ALog.i(TAG, "6distance="+distance);
				reserveHeight = reserveHeight - reserver;

				// left side, bottom to top
				if(reserveHeight <= 0) break;
				rect4.left = startx;
				rect4.bottom = starty + reserver + reserveHeight;
				if(distance <= reserveHeight)
				{
					rect4.top = rect4.bottom - distance;
					rect4.right = rect4.left + reserver;
					HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmNextDraw, new RectF(rect4), mTextureID[1]);
					break;
				}
				rect4.top = starty + reserver;
				rect4.right = rect4.left + reserver;
				HiAniUtil.drawBitmap(gl, new Rect(0,0,mWidth,mHeight), bmNextDraw, new RectF(rect4), mTextureID[1]);
				ALog.i(TAG, "7distance="+distance);
				distance = distance - reserveHeight;
				ALog.i(TAG, "8distance="+distance);
				reserveWidth = reserveWidth - reserver;

				// next, inner ring
				startx = startx + reserver;
				starty = starty + reserver;
			}
			while(distance > 0);
			
			
			ALog.i(TAG, "finish distance="+distance);
			ALog.i(TAG, "rect1="+rect1+" rect2="+rect2+" rect3="+rect3+" rect4="+rect4);
			// True when a gap remains between the top and bottom bands or between the left and
			// right bands, judged from their last or preset edges.
			return rect1.bottom < rect3.top || rect4.right < rect2.left;
		}
	};
}
