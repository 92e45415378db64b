/*
 * Animation subclass that turns elapsed time into mNormalizedTime and owns a Render that draws the
 * two page bitmaps with OpenGL ES. setStartTime marks it running and initialize creates the Render
 * for the view size. Each getTransformation call updates mNormalizedTime, which the inner Render
 * reads when drawing. Once the time reaches 1, the animation stops and the Render is dropped, so
 * getRender returns null after the end.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES10;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;

import javax.microedition.khronos.opengles.GL10;

public class HiAnimation extends Animation {

    private static final String TAG="HiAnimation";

    final private long mDuration = 2000; //2s

    protected Bitmap mCurPageBitmap = null, mNextPageBitmap = null;

    protected boolean mAnimating = false;
    protected boolean mInit = false;

    protected int mTimeline = 0;

    //view width
    protected int mWidth = 0, mHeight = 0;

    protected float mNormalizedTime = 0.0f;

    protected AnimationListener listener = null;
    protected boolean onAnimationEndNotified = false;
    
    static {
        // Runs when the class is first initialized; a missing library throws UnsatisfiedLinkError
        // at that point.
        System.loadLibrary("hi_common");
    }

    protected Render render;

    public HiAnimation( Bitmap curBitmap, Bitmap nextBitmap ) throws Exception {
        super();
        ALog.i( TAG, "Animation constractor this=" + this );
        // Either bitmap being null throws NullPointerException before any field is set.
        if( ( null == curBitmap ) || ( null == nextBitmap ) ){
            throw new NullPointerException( "both input params can not be null" );
        }

        mCurPageBitmap = curBitmap;
        mNextPageBitmap= nextBitmap;

        setDuration( mDuration );
        /* use a black background */
        setBackgroundColor( Color.BLACK );
     }

    public Render getRender(){
        return render;
    }

    public boolean getOAENotified(){
        return onAnimationEndNotified;
    }

    public void fireOAENotified(){
        onAnimationEndNotified = true;
    }

    public Bitmap getNextBitmap(){
        return mNextPageBitmap;
    }

    @Override
    public boolean getTransformation(long currentTime, Transformation outTransformation, float scale){
        long startOffset = getStartOffset();
        long duration = getDuration();
        long startTime = getStartTime();

        if ( 0 != duration ) {
            // Example: start 1000, offset 0 and duration 2000 give 0.5 at time 2000. At 3500 they
            // give 1.25, which stops the animation and clears render before the value is clamped
            // to 1 below. Times before the start give negative values, which are not clamped.
            mNormalizedTime = (float) (currentTime - (startTime + startOffset)) / (float)duration;
            if( mNormalizedTime >= 1.0f ){
                mAnimating = false;
                render = null;
            }
        }
        else{
            mNormalizedTime = ( currentTime < startTime ) ? 0.0f : 1.0f;
        }
        if( mNormalizedTime > 1.0f ){ //0.0f - 1.0f
            mNormalizedTime = 1.0f;
        }

        ALog.i( TAG, "HiAnimation getTransformation mAnimating=" + mAnimating );
        ALog.i( TAG, "HiAnimation getTransformation currentTime=" + currentTime + " startTime=" + getStartTime()
        + " duration=" + getDuration()
        + " mAnimating=" + mAnimating
        + " mNormalizedTime=" + mNormalizedTime
        + " startOffset=" + startOffset);

        //the base class is always given a time just before the start
        super.getTransformation( getStartTime() - 1 , outTransformation, scale);

        ALog.i( TAG, "HiAnimation getTransformation after super mAnimating=" + mAnimating );
        // The result depends only on mAnimating; the base call's return value is ignored.
        return mAnimating; 
    }

    protected void _initialize(int width, int height, int parentWidth, int parentHeight) {
        mInit = true;

        mWidth = width;
        mHeight = height;
    }

    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        ALog.i( TAG, String.format( "20140120 initialize(%d,%d,%d,%d)", width, height, parentWidth, parentHeight ) );
        _initialize( width, height, parentWidth, parentHeight );

        // A new Render is built on each call and keeps its own copies of the bitmaps and size.
        render = new Render( mCurPageBitmap, mNextPageBitmap, width, height );
        ALog.i( TAG, "render=" + render );
    }

    public boolean isInitialized() {
        ALog.i( TAG, "isInitialized" );
        return mInit;
    }


    @Override
    public void setStartTime(long startTimeMillis){
        {
            ALog.i( TAG, "HiAnimation start at " + startTimeMillis + " mAnimating=" + mAnimating );
            // -1, Animation.START_ON_FIRST_FRAME, is replaced with the current animation time, so
            // progress is measured from now. From this call until the time reaches 1, hasStarted
            // is true and hasEnded is false.
            if( -1 == startTimeMillis ){
                super.setStartTime( AnimationUtils.currentAnimationTimeMillis() );
            }
            else{
                super.setStartTime( startTimeMillis );
            }
            mAnimating = true;
            ALog.i( TAG, "HiAnimation mAnimating=" + mAnimating );
        }
    }

    /**
     * Both states come from mAnimating alone, so before setStartTime the animation reports that it
     * has ended.
     */
    public boolean hasEnded(){
        return !mAnimating;
    }

    public boolean hasStarted(){
        return mAnimating;
    }

    @Override
    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }

    public AnimationListener getAnimationListener() {
        return listener;
    }

    /**
      * @brief render the bitmap in the animation simulated to GL10
      * 
     */
    class Render{
        /**
         * These shadow the outer fields of the same names; inside Render and its subclasses they
         * mean the values passed to the constructor.
         */
        protected Bitmap mCurPageBitmap = null, mNextPageBitmap = null;
        protected int mWidth;
        protected int mHeight;

        /**
         * Index 0 holds the current page's texture and index 1 the next page's; both are 0 until
         * loadTexture runs.
         */
        protected int[] mTextureID = new int[2];

        protected RectF bmCurDraw = null, bmNextDraw = null;

        public Render( Bitmap cur, Bitmap next, int width, int height ){
            mCurPageBitmap = cur;
            mNextPageBitmap = next;

            mWidth = width;
            mHeight = height;
            ALog.i( TAG, "Animation.Render constractor this=" + this
            + " cur=" + mCurPageBitmap
            + " next=" + mNextPageBitmap
            + " id[0]=" + mTextureID[0]
            + " id[1]=" + mTextureID[1] );

            // The fitted rects are computed once for the given view size, so a size change needs a
            // new Render.
            bmCurDraw = HiAniUtil.calcBitmapRect(
                mCurPageBitmap.getWidth(),
                mCurPageBitmap.getHeight(),
                width, height );

            bmNextDraw = HiAniUtil.calcBitmapRect(
                mNextPageBitmap.getWidth(),
                mNextPageBitmap.getHeight(),
                width, height );
        }

        //sub-class composite the gl operations base on mNormalizedTime
        public void draw( GL10 gl ){
            GLES10.glLoadIdentity();
            GLES10.glClearColor(0f, 0f, 0f, 0f);
            GLES10.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

            // Textures are loaded on every draw. The next page's texture is then drawn into the
            // current page's fitted rect.
            loadTexture( gl );
            HiAniUtil.drawBitmap( gl, new Rect( 0, 0, mWidth, mHeight ), bmCurDraw, bmCurDraw, mTextureID[1] );

            // GL keeps these states after this call returns, and HiAniUtil.drawBitmap needs them
            // on.
            GLES10.glEnableClientState(GL10.GL_VERTEX_ARRAY);
            GLES10.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
            GLES10.glEnable(GL10.GL_TEXTURE_2D);
        }

        public void loadTexture( GL10 gl ){
            ALog.i( TAG, "loadTexture cur=" + mCurPageBitmap + " next=" + mNextPageBitmap + " this=" + this );
            HiGLTextureLoader betl = HiGLTextureLoader.getInstance();
            mTextureID[0] = betl.loadBitmap( gl, mCurPageBitmap );
            // Without a next bitmap, index 1 keeps its previous value.
            if( null != mNextPageBitmap ){
                mTextureID[1] = betl.loadBitmap( gl, mNextPageBitmap );
            }
        ALog.i( TAG, "loadTexture id[0]=" + mTextureID[0] + " id[1]=" + mTextureID[1] );
        }
    }
}
