/*
 * Blind-style page change that splits the screen into stripes, either vertical or horizontal. In
 * every stripe the next page grows from the stripe's leading edge while the current page fills the
 * rest. The constructor picks the axis at random and setDirection can override it. initialize
 * computes the stripe width and count for that axis and creates the Render, which rebuilds both
 * pieces of each stripe on every frame. Because the count depends on the axis, setDirection has to
 * come before initialize.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES10;

import java.nio.FloatBuffer;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class HiShutterAnimation extends HiAnimation {
    private static final String TAG = "HiShutterAnimation";
    /**
     * Number of stripes, computed in initialize for the chosen axis.
     */
    private int mCount = 0;
    private int mDirection = 0;
    /**
     * Stripe thickness in pixels; initialize replaces the starting 100.
     */
    private int mShutterWidth = 100;
    public static int VERTICAL = 0;
    public static int HORIZONTAL = 1;

    public HiShutterAnimation(Bitmap bmCur, Bitmap bmNext) throws Exception {
        super(bmCur, bmNext);
        // nextInt(2) yields 0 or 1, matching VERTICAL or HORIZONTAL.
        mDirection = new Random().nextInt(2);
    }

    public void setDirection(int dir) {
        mDirection = dir;
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
            int parentHeight) {
        ALog.i(TAG, String.format("initialize(%d,%d,%d,%d)", width, height,
                parentWidth, parentHeight));
        super._initialize(width, height, parentWidth, parentHeight);
        render = new Render(mCurPageBitmap, mNextPageBitmap, width, height);
        // Truncated to an int: a width of 480 gives 37.5, so 37.
        mShutterWidth = (int) (width / 12.8);
        // Ceiling division counts a partial last stripe: 480 with 37-pixel stripes gives 516/37 =
        // 13 stripes, covering 481 pixels.
        if (VERTICAL == mDirection)
            mCount = (mWidth + mShutterWidth - 1) / mShutterWidth;
        else
            mCount = (mHeight + mShutterWidth - 1) / mShutterWidth;
    }

    class Render extends HiAnimation.Render {
        public Render(Bitmap b1, Bitmap b2, int width, int height) {
            super(b1, b2, width, height);
        }

        @Override
        public void draw(GL10 gl) {
            GLES10.glLoadIdentity();
            GLES10.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            GLES10.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

            loadTexture(gl);

            // Pixels of each stripe already showing the next page, truncated: time 0.5 with
            // 37-pixel stripes gives 18.
            mTimeline = (int) (mNormalizedTime * mShutterWidth);
            for (int i = 0; i < mCount; i++) {
                Rect nextRect = null;
                FloatBuffer back = null;
                FloatBuffer coord = null;
                RectF bmNext = null;

                Rect scrRect = new Rect(0, 0, mWidth, mHeight);

                if (VERTICAL == mDirection) {
                    // Next-page piece: the first mTimeline pixels of stripe i, e.g. x 74 to 92 for
                    // stripe 2 at 18.
                    nextRect = new Rect(i * mShutterWidth, 0, i * mShutterWidth + mTimeline, mHeight);
                } else {
                    nextRect = new Rect(0, i * mShutterWidth, mWidth, i * mShutterWidth + mTimeline);
                }
                // calcBack and calcCoord build this piece's 3-component fan vertices and texture
                // coordinates from the screen and the bitmap rectangle.
                bmNext = HiAniUtil.calcBitmapRect(mNextPageBitmap.getWidth(),
                        mNextPageBitmap.getHeight(),
                        scrRect.right, scrRect.bottom);

                back = HiAniUtil.calcBack(scrRect, bmNext, nextRect);
                coord = HiAniUtil.calcCoord(scrRect, bmNext, nextRect);
                // A null vertex buffer skips this piece's draw.
                if (null != back) {
                    GLES10.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID[1]);
                    GLES10.glVertexPointer(3, GL10.GL_FLOAT, 0, back);
                    GLES10.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coord);
                    GLES10.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
                }

                Rect curRect = null;
                if (VERTICAL == mDirection) {
                    // Current-page piece: the rest of the stripe, e.g. x 92 to 111. The last
                    // stripe can reach past the screen edge, as with 481 of 480.
                    curRect = new Rect(i * mShutterWidth + mTimeline, 0, (i + 1)
                            * mShutterWidth, mHeight);
                } else {
                    curRect = new Rect(0, i * mShutterWidth + mTimeline, mWidth,
                            (i + 1) * mShutterWidth);
                }
                bmNext = HiAniUtil.calcBitmapRect(mCurPageBitmap.getWidth(),
                        mCurPageBitmap.getHeight(),
                        scrRect.right, scrRect.bottom);

                back = HiAniUtil.calcBack(scrRect, bmNext, curRect);
                coord = HiAniUtil.calcCoord(scrRect, bmNext, curRect);
                if (null != back) {
                    GLES10.glBindTexture(GL10.GL_TEXTURE_2D, mTextureID[0]);
                    GLES10.glVertexPointer(3, GL10.GL_FLOAT, 0, back);
                    GLES10.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coord);
                    GLES10.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4);
                }

            }

            GLES10.glEnableClientState(GL10.GL_VERTEX_ARRAY);
            GLES10.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            GLES10.glEnable(GL10.GL_TEXTURE_2D);
        }
    };
}
