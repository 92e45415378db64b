/*
 * Shows bitmaps through a HiRenderer that each constructor creates, links back to this view and
 * installs, and setImageBitmap fills the renderer's two bm slots directly. Animations live in a
 * private field instead of the View's own slot. The renderer polls getAnimation each frame to
 * start them, and onAnimationEnd promotes the next bitmap to current.
 */
package com.selnelor.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.animation.Animation;

import java.lang.reflect.Method;

public class HiImageView extends GLSurfaceView {
	private static final String TAG = "HiImageView";
	private Bitmap bmc = null; // Currrent Bitmap
	private Bitmap bmn = null; // Next Bitmap
	private boolean mAnimating = false;
	private HiRenderer render = null;
	private Animation glAnimation = null;

	/**
	 * Fits a bitmap inside the view. If either side is larger, it scales uniformly by the larger
	 * ratio and centres along the other axis; otherwise it only centres the bitmap at natural
	 * size. For 800x400 in 400x400, rWidth is 2, so the scale is 0.5 and the shift down is (400 -
	 * 200) / 2 = 100. A 200x100 bitmap is shifted by (100, 150), using integer division.
	 */
	public static Matrix calcBitmapMatrix(int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight){
		Matrix ret = new Matrix();

		float rWidth = (float)bitmapWidth / viewWidth;
		float rHeight = (float)bitmapHeight / viewHeight;

		if (rWidth > 1 || rHeight > 1){
			if (rWidth > rHeight){
				ret.postScale(1f/rWidth, 1f/rWidth);
				ret.postTranslate(0, ((float)viewHeight - ((float)bitmapHeight / rWidth)) / 2f);
			}
			else{
				ret.postScale(1f/rHeight, 1f/rHeight);
				ret.postTranslate(((float)viewWidth - ((float)bitmapWidth / rHeight)) / 2f, 0);
			}
		}
		else{
			ret.postTranslate((viewWidth - bitmapWidth) / 2, (viewHeight - bitmapHeight) / 2);
		}

		return ret;
	}
	

	
	public HiImageView(Context context) {
		super(context);
		render = new HiRenderer();
		render.setView(this);
		setRenderer(render);
	}

	public HiImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		render = new HiRenderer();
		render.setView(this);
		setRenderer(render);
	}

	public void setImageBitmap(Bitmap current) {
		bmc = current;
		ALog.i(TAG, "setImageBitmap bmc="+bmc);
		render.bm[0] = current;
		render.bm[1] = current;
	}

	public void setImageBitmap(Bitmap current, Bitmap next) {
		bmc = current;
		bmn = next;
		ALog.i(TAG, "setImageBitmap bmc="+bmc+" bmn="+bmn);
		render.bm[0] = current;
		render.bm[1] = next;
	}

	/**
	 * Looks up getNextBitmap by reflection, so any animation class offering it can supply the next
	 * bitmap. When the method is absent, getMethod throws, the catch ignores it, and bmn keeps its
	 * old value. Only this field changes, not the renderer's slots.
	 */
	protected void onAnimationStart() {
		super.onAnimationStart();
		ALog.i(TAG,"onAnimationStart()");
		mAnimating = true;
		
		Animation animation = this.getAnimation();
		// Fetch the next bitmap reflectively if the animation provides one
		Method method = null;
		try {
			if(null!=animation && null!=animation.getClass().getMethod("getNextBitmap")) {
				ALog.i(TAG,"onAnimationStart() getMethod");
				method = animation.getClass().getMethod("getNextBitmap");
				bmn = (Bitmap)method.invoke(animation);
				ALog.i(TAG, "onAnimationStart() bmn="+bmn);
			}
		} catch (Exception e) {
		}

	}

	protected void onAnimationEnd() {
		super.onAnimationEnd();
		ALog.i(TAG, "onAnimationEnd()0 bmc="+bmc+" bmn="+bmn);
		// If no next bitmap was set, current becomes null here.
		bmc = bmn;
		ALog.i(TAG, "onAnimationEnd()1 bmc="+bmc+" bmn="+bmn);
		bmn = null;
		ALog.i(TAG, "onAnimationEnd()2 bmc="+bmc+" bmn="+bmn);
		mAnimating = false;
	}

	/**
	 * Stores the animation without calling the View implementation. HiRenderer notices the new
	 * object on its next frame and starts it there.
	 */
	public void startAnimation(Animation animation) {
		this.setAnimation(animation);
	}
	
	public void setAnimation(Animation animation) {
		glAnimation = animation;
	}
	
	public Animation getAnimation() {
		return glAnimation;
	}
}
