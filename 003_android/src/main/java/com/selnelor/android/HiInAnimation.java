/*
 * Slides the current bitmap off the screen to uncover the next one, in one of four directions. The
 * direction is picked at random on construction or set through setDirection. initialize builds the
 * nested Render, whose draw paints the next bitmap full size and then the current bitmap shifted
 * by a translation that grows with the inherited mNormalizedTime.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES10;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class HiInAnimation extends HiAnimation {
	private static final String TAG = "HiInAnimation";
	public static int LEFT = 0;
	public static int TOP = 1;
	public static int RIGHT = 2;
	public static int BOTTOM = 3;
	private int mCount = 0;
	private int mDirection = 0;

	public HiInAnimation(Bitmap cur, Bitmap next) throws Exception {
		super(cur, next);
		Random random = new Random();
		// nextInt(4) yields 0 to 3, matching LEFT, TOP, RIGHT and BOTTOM.
		mDirection = random.nextInt(4);
	}
	
	/**
	 * A value outside 0 to 3 matches no branch in draw, so the current bitmap is drawn unshifted
	 * and covers the next one throughout.
	 */
	public void setDirection(int dir){
		mDirection = dir;
	}
	
	public void initialize(int width, int height, int parentWidth, int parentHeight){
		ALog.i(TAG, String.format("initialize(%d,%d,%d,%d)", width,height,parentWidth,parentHeight));
		super._initialize(width, height, parentWidth, parentHeight);
		render = new Render(mCurPageBitmap, mNextPageBitmap, width, height);
	}
	
	class Render extends HiAnimation.Render{
		public Render(Bitmap cur, Bitmap next, int width, int height){
			super(cur,next,width,height);
		}

		public void draw(GL10 gl) {									
			GLES10.glLoadIdentity();				
			GLES10.glClearColor(0, 0, 0, 0);	
			GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT | GLES10.GL_DEPTH_BUFFER_BIT);			
			loadTexture(gl);		
			// The next bitmap goes first so that the shifted current bitmap is painted over it.
			HiAniUtil.drawBitmap(gl, new Rect(0, 0, mWidth, mHeight), bmNextDraw, bmNextDraw, mTextureID[1]);
			// The shift is twice mNormalizedTime, so at 0.5 the current bitmap has moved one unit.
			// LEFT moves it toward positive x, RIGHT toward negative x.
			if(LEFT == mDirection){
				GLES10.glTranslatef(mNormalizedTime * 2, 0, 0);
			}
			else if(TOP == mDirection){
				GLES10.glTranslatef(0, mNormalizedTime * 2, 0);
			}
			else if(RIGHT == mDirection){
				GLES10.glTranslatef(-mNormalizedTime * 2, 0, 0);
			}
			else if(BOTTOM == mDirection){
				GLES10.glTranslatef(0, -mNormalizedTime * 2, 0);
			}
			HiAniUtil.drawBitmap(gl, new Rect(0, 0, mWidth, mHeight), bmCurDraw, bmCurDraw, mTextureID[0]);
			GLES10.glEnableClientState(GLES10.GL_VERTEX_ARRAY);
			GLES10.glEnableClientState(GLES10.GL_TEXTURE_COORD_ARRAY);
			GLES10.glEnable(GLES10.GL_TEXTURE_2D);		
		}

	}
}
