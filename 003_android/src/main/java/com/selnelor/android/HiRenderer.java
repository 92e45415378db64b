/*
 * Draws HiImageView's content on the GL thread, using the surface size saved by onSurfaceChanged.
 * Each frame it polls the view's animation. A new animation object is initialized and given a
 * start time, then advanced with getTransformation and drawn by its Render, and the listener's
 * onAnimationEnd is fired once the animation stops. Without an animation and a render, it draws
 * bm[1] statically, taking textures from the HiGLTextureLoader singleton.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES10;
import android.opengl.GLSurfaceView;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class HiRenderer implements GLSurfaceView.Renderer {
	public static String TAG = "HiRenderer";
	public Bitmap[] bm = new Bitmap[2];
	private int[] mTextureID = new int[2];
	private HiImageView view = null;
	private HiAnimation lastAnimation = null;
	private HiAnimation.Render render = null;
	private HiAnimation activeAnimation = null;
	private int mWidth;
	private int mHeight;
		
	protected RectF bmCurDraw = null;
	
	public void setView(HiImageView view){
		this.view = view;
	}

	public void onDrawFrame(GL10 gl) {
		HiAnimation animation = (HiAnimation) view.getAnimation();
		String aname = "NULL";
		if (null != animation) {
			aname = animation.toString();
		}

		// Animations are compared by identity, so setting the same animation object again does not
		// restart it. Only animations reporting isInitialized get a start time.
		if (lastAnimation != animation) {
			lastAnimation = animation;
			activeAnimation = animation;
			if (animation != null)
				animation.initialize(mWidth, mHeight, mWidth, mHeight);
			if (animation != null && animation.isInitialized()) {
				animation.setStartTime(AnimationUtils.currentAnimationTimeMillis());
			}
		}
		HiAnimation.Render newRender = null;
		if (animation != null) {
			newRender = animation.getRender();
			ALog.i(TAG, "newRender=" + newRender);
		}
		// A previous render is reused when the animation currently supplies none, and renderSwitch
		// records a change of render.
		if (animation != null && (render != null || newRender != null)) {
			boolean renderSwitch = false;
			if (newRender != null && newRender != render) {
				renderSwitch = true;
			}
			if (null != newRender) {
				render = newRender;
			}

			ALog.i(TAG, "" + render + " draw");
			boolean active = animation.getTransformation(
					AnimationUtils.currentAnimationTimeMillis(), null, 1.0f);
			render.draw(gl);
			// getTransformation returns false once the animation has finished. The listener runs
			// only while getOAENotified is false, and fireOAENotified follows the call.
			if (!active && !animation.getOAENotified()) {
				Animation.AnimationListener al = null;
				
				al = activeAnimation.getAnimationListener();
				al.onAnimationEnd(animation);
				animation.fireOAENotified();
			}
		} else {
			// Textures are loaded here only while both IDs are still unset; draw itself calls
			// loadTexture again on every frame.
			if(mTextureID[0] <= 0 && mTextureID[1] <= 0){
				loadTexture(gl);
			}
			draw(gl);
		}
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		mWidth = width;
		mHeight = height;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	}

	/**
	 * Draws the static view
	 * @param gl
	 */
	public void draw(GL10 gl) {									
		GLES10.glLoadIdentity();				
		GLES10.glClearColor(0, 0, 0, 0);	
		GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT | GLES10.GL_DEPTH_BUFFER_BIT);			
		boolean ret = loadTexture(gl);		
		if(!ret)
			return;
		// Uses slot 1 and its fitted rect, so after the two-bitmap setImageBitmap the static view
		// shows the next bitmap. With one bitmap, both slots hold it.
		HiAniUtil.drawBitmap(gl, new Rect(0, 0, mWidth, mHeight), bmCurDraw, bmCurDraw, mTextureID[1]);
		GLES10.glEnableClientState(GLES10.GL_VERTEX_ARRAY);
		GLES10.glEnableClientState(GLES10.GL_TEXTURE_COORD_ARRAY);
		GLES10.glEnable(GLES10.GL_TEXTURE_2D);			
	}


	/**
	 * Returns false and leaves the texture IDs and bmCurDraw unchanged when either slot is empty,
	 * which makes draw skip the frame.
	 */
	public boolean loadTexture(GL10 gl){
		HiGLTextureLoader loader = HiGLTextureLoader.getInstance();
		if(null!=bm[0] && null!=bm[1]) {
			mTextureID[0] = loader.loadBitmap(gl, bm[0]);
			mTextureID[1] = loader.loadBitmap(gl, bm[1]);
			bmCurDraw = HiAniUtil.calcBitmapRect(bm[1].getWidth(), bm[1].getHeight(), mWidth, mHeight);
		}else
			return false;
		
		
		
		return true;
		
	}
	

	
}
