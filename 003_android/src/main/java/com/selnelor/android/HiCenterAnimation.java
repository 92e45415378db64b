/*
 * Centre transition built on HiAnimation. Either the next page grows out of the view centre over
 * the current page (OUT), or the current page shrinks into the centre over the next page (IN). The
 * direction is picked at random on construction unless setDirection changes it. The nested Render
 * reads the outer mNormalizedTime to size the clip window each frame.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES10;

import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class HiCenterAnimation extends HiAnimation{

    private static final String TAG="HiCenterAnimation";

    private int mCount = 0;

    private int mDirection = 0;

    public static int OUT = 0, IN = 1;

    public HiCenterAnimation( Bitmap curBitmap,Bitmap nextBitmap ) throws Exception {
        super( curBitmap, nextBitmap );
        Random rand = new Random();
        mDirection = rand.nextInt( 2 );//0 or 1
    }

    public void setDirection( int dir ){
        mDirection = dir;
    }

    /**
     * Overridden so that the nested HiCenterAnimation.Render is created instead of the base one.
     */
    public void initialize( int width, int height, int parentWidth, int parentHeight ){
        ALog.i( TAG, String.format( "initialize(%d,%d,%d,%d)", width, height, parentWidth, parentHeight ) );
        super._initialize( width, height, parentWidth, parentHeight );

        render = new Render( mCurPageBitmap, mNextPageBitmap, width, height );
    }

    class Render extends HiAnimation.Render{
        public Render( Bitmap cur, Bitmap next, int width, int height ){
            super( cur, next, width, height );
        }

        public void draw( GL10 gl ){
            GLES10.glLoadIdentity();
            GLES10.glClearColor(0f, 0f, 0f, 0f);
            GLES10.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

            loadTexture( gl );
            if( HiCenterAnimation.OUT == mDirection ){
                HiAniUtil.drawBitmap( gl, new Rect( 0, 0, mWidth, mHeight ), bmCurDraw, bmCurDraw, mTextureID[0] );
                // The window starts as a point at the centre and grows to the full view, each edge
                // moving by its own distance times t. With width 400 and t = 0.5, left is 200 -
                // 100 = 100 and right is 200 + 100 = 300. At t = 0 the window is empty, so none of
                // the next page is drawn.
                RectF range = new RectF( mWidth / 2.0f, mHeight / 2.0f, mWidth / 2.0f, mHeight / 2.0f );
                range.left   -= range.left * mNormalizedTime;
                range.right  += range.right * mNormalizedTime;
                range.top    -= range.top * mNormalizedTime;
                range.bottom += range.bottom * mNormalizedTime;
                HiAniUtil.drawBitmap( gl, new Rect( 0, 0, mWidth, mHeight ), bmNextDraw, range, mTextureID[1] );
            }
            else if( HiCenterAnimation.IN == mDirection ){
                HiAniUtil.drawBitmap( gl, new Rect( 0, 0, mWidth, mHeight ), bmNextDraw, bmNextDraw, mTextureID[1] );
                // Mirror of OUT: the window shrinks from the full view to the centre point, so
                // left is 0 + 100 = 100 at t = 0.5 with width 400.
                RectF range = new RectF( 0.0f, 0.0f, mWidth, mHeight );
                range.left   += mWidth / 2.0f * mNormalizedTime;
                range.right  -= mWidth / 2.0f * mNormalizedTime;
                range.top    += mHeight / 2.0f * mNormalizedTime;
                range.bottom -= mHeight / 2.0f * mNormalizedTime;
                HiAniUtil.drawBitmap( gl, new Rect( 0, 0, mWidth, mHeight ), bmCurDraw, range, mTextureID[0] );
            }

            GLES10.glEnableClientState(GL10.GL_VERTEX_ARRAY);
            GLES10.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            GLES10.glEnable(GL10.GL_TEXTURE_2D);
        }
    }

}
