/*
 * Rolls the current page up onto a tube of radius 0.15 that travels across it, revealing the next
 * page drawn flat beneath. The Render constructor measures the page in GL units from
 * HiAniUtil.calcBack. Each draw turns the inherited mNormalizedTime into a roll angle, rebuilds
 * the vertex and texture coordinate lists in generateCoordinates, and hands them to
 * HiAniUtil.draw3D.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES10;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class HiReelAnimation extends HiAnimation {
	private static final String TAG = "HiReelAnimation";
	public HiReelAnimation(Bitmap cur, Bitmap next) throws Exception {
		super(cur, next);
	}

	public void initialize(int width, int height, int parentWidth, int parentHeight){
		ALog.i(TAG, String.format("initialize(%d,%d,%d,%d)", width,height,parentWidth,parentHeight));
		super._initialize(width, height, parentWidth, parentHeight);
		render = new Render(mCurPageBitmap, mNextPageBitmap, width, height);
	}
	
	class Render extends HiAnimation.Render{
		public Render(Bitmap cur, Bitmap next, int width, int height){
			super(cur,next,width,height);
			
			// Direct, native-order buffers sized for vortexCnt vertices: 3 floats for x, y, z and
			// 2 for u, v, at 4 bytes per float.
			ByteBuffer vbbA = ByteBuffer.allocateDirect(vortexCnt * 3 * 4);
			vbbA.order(ByteOrder.nativeOrder());
			mVortexBufA = vbbA.asFloatBuffer();
			
			ByteBuffer tbbA = ByteBuffer.allocateDirect(vortexCnt * 2 * 4);
			tbbA.order(ByteOrder.nativeOrder());
			mTextBufferA = tbbA.asFloatBuffer();
			
			listFront = new ArrayList<HiAniUtil.WorldCoord>();
			listtextcrds = new ArrayList<HiAniUtil.TextCoord>();
			FloatBuffer back = HiAniUtil.calcBack(new Rect(0, 0, mWidth, mHeight), bmCurDraw, bmCurDraw);
			float[] dest = new float[9];
			back.get(dest,0, 9);
			
			// The first vertex of the page rectangle gives its size, so a first corner at (-0.8,
			// -1) yields Width 1.6 and Height 2.
			Width = (-2) * dest[0];
			Height= (-2) * dest[1];	
			
			float mmFloatWidth = (float)mCurPageBitmap.getWidth();
			float mmFloatHeight = (float)mCurPageBitmap.getHeight();
			float rWidth = mmFloatWidth/(float)(mWidth);
			float rHeight = mmFloatHeight/(float)(mHeight);
			// When the height ratio is larger, the page is fitted by height and is narrower than
			// the 2-unit span, so rightblank holds one side margin; for example, Width 1.6 gives
			// 0.2.
			if(rWidth < rHeight){
				rightblank = (2.0f - Width)/2;
			}

			ALog.i(TAG, "Width=" + Width + " ;mWidth=" + mWidth + " ;rightblank=" + rightblank);
		}
		
		private ArrayList<HiAniUtil.WorldCoord> listFront = null;	// coordinates
		private ArrayList<HiAniUtil.TextCoord> listtextcrds = null;	// coordinates
		private final float Radius = 0.15f;		// the radius of Reel tube
		private final float Pai = 3.14159f;
		private FloatBuffer mVortexBufA = null;
		private FloatBuffer mTextBufferA = null;
		private int vortexCnt = 4;
		private int depth = 100;	// the depth of rotation of Reel tube
		private float mAngle = 0;	// the angle of Reel moving 
		private float Width = 1.0f, Height = 1.0f;
		private float rightblank = 0;
		
		private void generateCoordinates(float depth, float r, 
				float angle , float blank){

			float tmpAngle = 0;
			float textureWidth = 1.0f;
	
			// draw sets angle to mNormalizedTime times this same bound, so this exit is taken only
			// once mNormalizedTime exceeds 1. mAngle is then reset, and the lists from the
			// previous frame are kept.
			if(angle > (Width + blank + (Pai/2.0f*Radius))/Radius){
				mAngle = 0;
				return;
			}
			
			ALog.i(TAG, "Reel list add depth=" + depth + "; r=" + r + "; angle =" + angle);
			
			if(listFront.size() > 0){
				listFront.clear();
			}
			if(listtextcrds.size() > 0){
				listtextcrds.clear();
			}
	
			// While the rolled length angle*r has not passed the page width, the flat remainder is
			// represented by the far edge at x = Width with u = 1.
			if(angle*r <= Width){
				listFront.add(new HiAniUtil.WorldCoord(Width, 0, 0));
				listtextcrds.add(new HiAniUtil.TextCoord(textureWidth, 0));
	
				listFront.add(new HiAniUtil.WorldCoord(Width, Height, 0));
				listtextcrds.add(new HiAniUtil.TextCoord(textureWidth, 1));
			}	

			float frontviewangle = 3.0f*Pai/2.0f;
			// Samples the tube in depth + 1 steps from 0 to angle, skipping samples beyond 3π/2,
			// so at most 204 vertices result. Each sample adds a bottom and a top vertex on a
			// circle of radius r that touches the page at x = angle*r. u follows the unrolled arc
			// length and falls to 0 at tmpAngle = angle. With Width 2, r 0.15 and angle 4, the
			// contact point sits at x 0.6 with u 0.3.
			for(int i = 0 ; i <= (int)depth ; i++){
				tmpAngle = (float)i/depth * angle;
				if(tmpAngle <= frontviewangle){
					HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
					HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
					
					HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
					HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();
					
					
					xcrd.x = (float) (angle*r - r*Math.sin((double)tmpAngle));
					xcrd.y = 0;
					xcrd.z = -(float) (r - r*Math.cos((double)tmpAngle));
					
					txcrd.u = (angle*r - r*tmpAngle)/Width;
					txcrd.v = 0;
					listFront.add(xcrd);
					listtextcrds.add(txcrd);
					
					ycrd.x = (float) (angle*r - r*Math.sin((double)tmpAngle));
					ycrd.y = Height;
					ycrd.z = xcrd.z;
					
					tycrd.u = (angle*r - r*tmpAngle)/Width;
					tycrd.v = 1.0f;
					listFront.add(ycrd);
					listtextcrds.add(tycrd);
				}
			}
		}
		
		public void draw(GL10 gl) {
			GLES10.glLoadIdentity();
			gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
			GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT | GLES10.GL_DEPTH_BUFFER_BIT);
			loadTexture(gl);	
			HiAniUtil.drawBitmap(gl, new Rect(0, 0, mWidth, mHeight), bmNextDraw, bmNextDraw, mTextureID[1]);
			
			// The bound lets the roll run from 0 until the tube has covered the page width, the
			// right margin and a quarter of its circumference.
			mAngle = mNormalizedTime *(Width + rightblank + (Pai/2.0f*Radius))/Radius;
			generateCoordinates(depth, Radius, mAngle, rightblank);
			gl.glPushMatrix();
			// Rotating 180 degrees about the x axis flips y and z before the translation centres
			// the page. Push and pop keep this transform out of later drawing.
			gl.glRotatef(180.0f, -1.0f, 0.0f, 0.0f);	//flip coordinates
			gl.glTranslatef(-Width/2.0f, -Height/2.0f, 0.0f);
			HiAniUtil.draw3D(gl, listFront, listtextcrds, mTextureID[0], 
					mTextureID[1], mVortexBufA, mTextBufferA);
			gl.glPopMatrix();
		}
	}//Render

}
