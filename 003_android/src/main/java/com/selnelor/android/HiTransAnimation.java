/*
 * Cross-fade between two pages. On each frame the current page and then the next page are drawn
 * over the whole screen with additive blending, and their alphas are one minus the normalized time
 * and the normalized time. The outer class only runs the base initializer and creates the Render,
 * which reads the bitmaps, textures and time held by the base classes.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES10;

import javax.microedition.khronos.opengles.GL10;

public class HiTransAnimation extends HiAnimation
{
	private static final String TAG = "HiTransAnimation";
	
	public HiTransAnimation(Bitmap bmCur, Bitmap bmNext) throws Exception
	{
		super(bmCur, bmNext);
	}
	
	@Override
	public void initialize(int width, int height, int parentWidth, int parentHeight)
	{
    	ALog.i(TAG, String.format("initialize(%d,%d,%d,%d)",  width, height, parentWidth, parentHeight));
    	super._initialize(width, height, parentWidth, parentHeight);
    	render = new Render(mCurPageBitmap, mNextPageBitmap, width, height);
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

			// alpha set 1.0 - mNormalizedTime
			GLES10.glColor4f(1.0f, 1.0f, 1.0f, 1.0f - mNormalizedTime);
	        // Adds the source times its alpha onto what is already drawn: the current page lands
	        // on the black clear and the next page on top of it. At time 0.25 a pixel gets 0.75 of
	        // the current colour plus 0.25 of the next.
	        GLES10.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
	        GLES10.glEnable(GL10.GL_BLEND);
	        // Depth testing is off, so the second full-screen draw is not rejected at the same
	        // depth.
	        GLES10.glDisable(GL10.GL_DEPTH_TEST);

			HiAniUtil.drawBitmap(gl, new Rect(0, 0, mWidth, mHeight), bmCurDraw,
						bmCurDraw, mTextureID[0]);

			// alpha set mNormalizedTime
			GLES10.glColor4f(1.0f, 1.0f, 1.0f, mNormalizedTime);
	        GLES10.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
	        GLES10.glEnable(GL10.GL_BLEND);
	        GLES10.glDisable(GL10.GL_DEPTH_TEST);
	
		    HiAniUtil.drawBitmap(gl, new Rect(0, 0, mWidth, mHeight), bmNextDraw,
						bmNextDraw, mTextureID[1]);

			GLES10.glEnableClientState(GL10.GL_VERTEX_ARRAY);
			GLES10.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
			GLES10.glEnable(GL10.GL_TEXTURE_2D);

			// Restores opaque white and switches blending off, so drawing after this frame is not
			// faded.
			GLES10.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
			GLES10.glDisable(GL10.GL_BLEND);
		}
	};
}
