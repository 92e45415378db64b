/*
 * Static helpers that turn 2D rectangles in view pixels into OpenGL ES 1.0 vertex and
 * texture-coordinate arrays. calcBitmapRect and calcBitmapMatrix fit a bitmap into the view.
 * calcBack maps a clipped rectangle into normalized device coordinates, and calcCoord maps the
 * same rectangle into 0..1 texture space, so their buffers pair vertex by vertex. drawBitmap
 * chains them to draw only the part of a bitmap inside a window. draw3D feeds reusable buffers
 * four vertices at a time to draw a strip twice, once per texture.
 */
package com.selnelor.android;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES10;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

public class HiAniUtil {
    private static final String TAG="HiTurnPageAnimation";

    /**
     * A direct buffer of 4 bytes per float in native byte order is what GL array pointers need;
     * position is reset to 0 so GL reads from the first value.
     */
    public static FloatBuffer createFloatBuffer( float[] val ){
        // create the buffer
        ByteBuffer vbb = ByteBuffer.allocateDirect( val.length*4 );
        vbb.order( java.nio.ByteOrder.nativeOrder() );

        FloatBuffer fb = vbb.asFloatBuffer();
        fb.put ( val );
        fb.position( 0 );

        return fb;
    }

    /**
     * @brief calculate the rect drawed the bitmap
    */
    public static RectF calcBitmapRect( int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight ){
        // Fits the bitmap inside the view with its aspect ratio kept and centres it on the other
        // axis; the larger ratio picks the side that fills the view. The outer test gives the same
        // result either way, so a smaller bitmap is scaled up too. Example: 200x100 in a 400x400
        // view gives rWidth 0.5 and rHeight 0.25, so the rect is 400 by 200, offset down by 100 to
        // (0,100,400,300).
        RectF ret = null;

        float rWidth = ( float)bitmapWidth / viewWidth;
        float rHeight = ( float)bitmapHeight / viewHeight;

        if( ( rWidth > 1.0 ) || ( rHeight > 1.0 ) ){
            /* the bitmap is larger then the view */
            if( rWidth > rHeight ){
                ret = new RectF( 0.0f, 0.0f, viewWidth, bitmapHeight / rWidth );
                ret.offset( 0.0f, ( viewHeight - bitmapHeight / rWidth ) / 2.0f );
            }
            else{
                ret = new RectF( 0.0f, 0.0f, bitmapWidth / rHeight, viewHeight );
                ret.offset( ( viewWidth - bitmapWidth / rHeight ) / 2.0f, 0.0f );
            }
        }
        else{
            if( rWidth > rHeight ){
                ret = new RectF( 0.0f, 0.0f, viewWidth, bitmapHeight / rWidth );
                ret.offset( 0.0f, ( viewHeight - bitmapHeight / rWidth ) / 2.0f );
            }
            else{
                ret = new RectF( 0.0f, 0.0f, bitmapWidth / rHeight, viewHeight );
                ret.offset( ( viewWidth - bitmapWidth / rHeight ) / 2.0f, 0.0f );
            }
        }
        return ret;
    }

    /**
     * @brief calculate the matrix to the same with calcBitmapRect 
     * @see calcBitmapRect
    */
    public static Matrix calcBitmapMatrix( int bitmapWidth, int bitmapHeight, int viewWidth, int viewHeight ){
        // postScale then postTranslate scales points by 1/ratio first and then shifts them. With
        // the 200x100 bitmap in a 400x400 view, scale is 2 and the shift is (0,100), so corner
        // (200,100) lands at (400,300).
        Matrix ret = new Matrix();
        float rWidth = ( float)bitmapWidth / viewWidth;
        float rHeight = ( float)bitmapHeight / viewHeight;

        if( ( rWidth > 1.0 ) || ( rHeight > 1.0 ) ){
            /* the bitmap is larger then the view */
            if( rWidth > rHeight ){
                ret.postScale( 1.0f / rWidth, 1.0f / rWidth );
               ret.postTranslate( 0.0f, ( viewHeight - bitmapHeight / rWidth ) / 2.0f);
            }
            else{
                ret.postScale( 1.0f / rHeight, 1.0f / rHeight );
                ret.postTranslate( ( viewWidth - bitmapWidth / rHeight ) / 2.0f, 0.0f );
            }
        }
        else{
            if( rWidth > rHeight ){
                ret.postScale( 1.0f / rWidth, 1.0f / rWidth );
                ret.postTranslate( 0.0f, ( viewHeight - bitmapHeight / rWidth ) / 2.0f );
            }
            else{
                ret.postScale( 1.0f / rHeight, 1.0f / rHeight );
                ret.postTranslate( ( viewWidth - bitmapWidth / rHeight ) / 2.0f, 0.0f );
            }
        }

        return ret;
    }

    /**
     * Uses only the scale (mx[0], mx[4]) and translation (mx[2], mx[5]) terms of a row-major 3x3
     * matrix. With a negative y scale, the mapped top ends up numerically above the mapped bottom.
     */
    private static void mapRect( RectF rect, float[] mx ){
        rect.left   = mx[0] * rect.left + mx[2];
        rect.right  = mx[0] * rect.right + mx[2];
        rect.top    = mx[4] * rect.top + mx[5];
        rect.bottom = mx[4] * rect.bottom + mx[5];
    }

    public static FloatBuffer calcBack( Rect scr, RectF bm, Rect bmRect ){
        return calcBack( scr, bm, new RectF( bmRect ) );
    }
    /**
     * Returns null when bm and bmRect do not overlap; intersect shrinks the copy bmDraw in place
     * and leaves bm untouched.
     */
    public static FloatBuffer calcBack( Rect scr, RectF bm, RectF bmRect ){
        //clip bm to bm
        RectF bmDraw = new RectF( bm );
        if( !bmDraw.intersect( bmRect ) ){
            return null;
        }

        // scr.right and scr.bottom serve as view width and height, so scr is expected to start at
        // (0,0). With w = 400 and h = 800, x 0 and 400 become -1 and 1, and y 0 and 800 become 1
        // and -1.
        float[] mapMatrix = new float[9];
        /**
         * a pixel coord system to world coord system
         w        h        1
         2/w      0        -1
         0        -2/h      1
         0        0        1
        */
        mapMatrix[0] = 2.0f / scr.right;
        mapMatrix[1] = 0.0f;
        mapMatrix[2] = -1.0f;
    
        mapMatrix[3] = 0.0f;
        mapMatrix[4] = -2.0f / scr.bottom;
        mapMatrix[5] = 1.0f;

        mapMatrix[6] = 0.0f;
        mapMatrix[7] = 0.0f;
        mapMatrix[8] = 1.0f;

        mapRect( bmDraw, mapMatrix );
        
        // Order is bottom-left, bottom-right, top-right, top-left on screen, a fan that covers the
        // quad; calcCoord emits texture coordinates in the same order.
        float[] backs = {
            bmDraw.left, bmDraw.bottom, 0.0f,
            bmDraw.right, bmDraw.bottom, 0.0f,
            bmDraw.right, bmDraw.top, 0.0f,
            bmDraw.left, bmDraw.top, 0.0f
        };
        
        return HiAniUtil.createFloatBuffer( backs );
    }

    /**
     * Rewrites rectDraw as fractions of bmRect: x is measured from bmRect.left and y upward from
     * bmRect.bottom. Example: bmRect (0,100,400,300) and rectDraw (100,150,300,250) give left
     * 0.25, right 0.75, top 0.75, bottom 0.25.
     */
    private static void mapCoord( RectF rectDraw, RectF bmRect ){
        rectDraw.left   = rectDraw.left - bmRect.left;
        rectDraw.right  = rectDraw.right - bmRect.left;
        rectDraw.top    = -rectDraw.top + bmRect.bottom;
        rectDraw.bottom = -rectDraw.bottom + bmRect.bottom;

        rectDraw.left   = rectDraw.left / ( bmRect.right - bmRect.left );
        rectDraw.right  = rectDraw.right / ( bmRect.right - bmRect.left );
        rectDraw.top    = rectDraw.top / ( bmRect.bottom - bmRect.top );
        rectDraw.bottom = rectDraw.bottom / ( bmRect.bottom - bmRect.top );
    }

    public static FloatBuffer calcCoord( Rect scr, RectF bm, Rect bmRect ){
        return HiAniUtil.calcCoord( scr, bm, new RectF( bmRect ) );
    }
    /**
     * Uses the same clip test as calcBack, so it returns null in exactly the same cases; the
     * unclipped bm (bmF) spans the whole texture.
     */
    public static FloatBuffer calcCoord( Rect scr, RectF bm, RectF bmRect ){
        RectF bmF = new RectF( bm );
        RectF bmDraw = new RectF( bm );
        if( !bmDraw.intersect( bmRect ) ){
            return null;
        }

        //convert rect to bitmap coord sysytem
        mapCoord( bmDraw, bmF );
        // Flipping again gives v measured down from bm's top edge. In the mapCoord example the
        // lower screen edge y = 250 gets v = 0.75, which is (250 - 100) / 200.
        float top = 1.0f - bmDraw.bottom;
        float bottom = 1.0f  - bmDraw.top;

        float coords[] = {
            bmDraw.left,  top,
            bmDraw.right, top,
            bmDraw.right, bottom,
            bmDraw.left,  bottom
        };
        return HiAniUtil.createFloatBuffer( coords );
    }

    /**
     * Draws the part of the bitmap placed at bmDraw that lies inside the window src, sampling the
     * matching part of texture tex. The caller must have the vertex and texture-coordinate arrays
     * and 2D texturing enabled; this method only toggles the color array.
     */
    public static void drawBitmap( GL10 gl, Rect scr, RectF bmDraw, RectF src, int tex ){
        /*erase background*/
        RectF bSrc = new RectF( src );
        RectF bmBg = new RectF( bmDraw );
        // src clipped against itself is null only when src is empty, as with a zero-size window at
        // the start of a growing transition; then the second pass is null too and nothing is
        // drawn.
        FloatBuffer backblank = HiAniUtil.calcBack( scr, bSrc, bSrc );

        if( null != backblank ){
            // Every vertex gets color 0,0,0,0, so the window is filled with black at zero alpha
            // before the page is drawn over it.
            float[] gColors = 
                { 0.0f, 0.0f, 0.0f, 0.0f, 
                  0.0f, 0.0f, 0.0f, 0.0f, 
                  0.0f, 0.0f, 0.0f, 0.0f, 
                  0.0f, 0.0f, 0.0f, 0.0f};

            // Enable the color array buffer to be used during rendering.
            GLES10.glEnableClientState(GL10.GL_COLOR_ARRAY);
            FloatBuffer gColor = HiAniUtil.createFloatBuffer( gColors );

            GLES10.glVertexPointer(
                3,
                GL10.GL_FLOAT,
                0,             // stride
                backblank );

            GLES10.glColorPointer(
                4,             //rgba
                GL10.GL_FLOAT, //the color is 4 float value
                0,             // stride
                gColor );

            GLES10.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4/*vertex count*/);
            // Turned off again so the textured pass below does not read colors from gColor.
            GLES10.glDisableClientState(GL10.GL_COLOR_ARRAY);
        }
        
        // back and coord come from the same bmDraw and src, so they describe the same clipped
        // rectangle vertex by vertex.
        FloatBuffer back = HiAniUtil.calcBack( scr, bmDraw, src );
        FloatBuffer coord = HiAniUtil.calcCoord( scr, bmDraw, src );
        if( ( null != back ) ){
            GLES10.glBindTexture( GL10.GL_TEXTURE_2D, tex);

            // Specify the vertex array.
            GLES10.glVertexPointer(
                3,
                GL10.GL_FLOAT,
                0,
                back );

            GLES10.glTexCoordPointer(
                2,
                GL10.GL_FLOAT,
                0,
                coord );

            GLES10.glDrawArrays(GL10.GL_TRIANGLE_FAN, 0, 4/*vertex count*/);
        }
    }

    static public class TextCoord{
        public float u, v;
        public TextCoord(){
            u = 0.0f; v = 0.0f;
        }
        public TextCoord(float ucrd, float vcrd){
            u= ucrd;
            v = vcrd;
        }
    };

    static public class WorldCoord{
        public float x, y, z;
        public WorldCoord(){x = 0.0f; y = 0.0f; z = 0.0f;}
        public WorldCoord(float xcrd, float ycrd, float zcrd){
            x= xcrd;  y = ycrd;  z = zcrd;
        }
    };

    /**
     * fbuf must be non-null and hold at least 12 floats; clear only resets position and limit and
     * does not zero old contents.
     */
    public static void putVertextToBuf(
            FloatBuffer fbuf,
            WorldCoord wcd1,
            WorldCoord wcd2,
            WorldCoord wcd3, 
            WorldCoord wcd4){

        float[] coords = {
            wcd1.x, wcd1.y, wcd1.z,
            wcd2.x, wcd2.y, wcd2.z,
            wcd3.x, wcd3.y, wcd3.z,
            wcd4.x, wcd4.y, wcd4.z    };

        if( fbuf != null ) fbuf.clear();
        fbuf.put( coords );
        fbuf.position( 0 );
    }
        
    public static void putTexureCoords(
            FloatBuffer fbuf,
            TextCoord t1, 
            TextCoord t2, 
            TextCoord t3, 
            TextCoord t4){
        float[] TextureArrayFront = {
            t1.u, t1.v, t2.u, t2.v,
            t3.u, t3.v, t4.u, t4.v
        };

        if( fbuf != null ) fbuf.clear();
        fbuf.put( TextureArrayFront );

        fbuf.position( 0 );
    }

    /**
     * listtextcrds must have at least as many entries as listFront, index for index; both buffers
     * are overwritten on every quad.
     */
    public static void draw3D(
        GL10 gl,
        ArrayList<WorldCoord> listFront,
        ArrayList <TextCoord> listtextcrds,
        int tex0,
        int tex1,
        FloatBuffer mVortexBufA,
        FloatBuffer mTextBufferA )
    {
        WorldCoord wc1 = null, wc2 = null, wc3 = null, wc4 = null;
        TextCoord  tc1 = null, tc2 = null, tc3 = null, tc4 = null;

        int vertexCount = listFront.size();

        if( vertexCount < 1 ) return;
        
        gl.glFrontFace( GL10.GL_CCW );
        // Each step takes four consecutive entries and advances by two, so neighbouring quads
        // share an edge. With 6 vertices, i is 0 and then 2, drawing quads 0-3 and 2-5; fewer than
        // 4 vertices draw nothing.
        for( int i = 0; i < (vertexCount - 3); i += 2){
            wc1 = listFront.get(i);
            wc2 = listFront.get(i+1);
            wc3 = listFront.get(i+2);
            wc4 = listFront.get(i+3);

            tc1 = listtextcrds.get(i);
            tc2 = listtextcrds.get(i+1);
            tc3 = listtextcrds.get(i+2);
            tc4 = listtextcrds.get(i+3);

            // Buffer the world coordinates
            putVertextToBuf(mVortexBufA, wc1, wc2, wc3, wc4);

            GLES10.glBindTexture(GL10.GL_TEXTURE_2D, tex1);
       
            // Buffer the texture coords
            putTexureCoords(mTextBufferA, tc1, tc2, tc3, tc4);

            // Activate the texture coords and vertices.
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextBufferA.position(0));
            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVortexBufA.position(0));
            
            // The vertex count is capacity / 3, so a buffer of exactly 12 floats draws the four
            // vertices just written.
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, mVortexBufA.capacity() / 3 );
        }
        /* draw the front */
        gl.glFrontFace( GL10.GL_CW );
        // Reversing four strip vertices keeps each triangle's winding, and the front face is now
        // GL_CW, so these triangles face the opposite way from the first pass. With face culling
        // enabled, each side shows its own texture.
        for( int i = 0; i < ( vertexCount -3 ); i += 2 ){
            wc1 = listFront.get( i + 3 );
            wc2 = listFront.get( i + 2 );
            wc3 = listFront.get( i + 1 );
            wc4 = listFront.get( i );

            tc1 = listtextcrds.get(i+3);
            tc2 = listtextcrds.get(i+2);
            tc3 = listtextcrds.get(i+1);
            tc4 = listtextcrds.get(i);

            // Buffer the world coordinates
            putVertextToBuf(mVortexBufA, wc1, wc2, wc3, wc4);
            GLES10.glBindTexture(GL10.GL_TEXTURE_2D, tex0);

            // Buffer the texture coordinates
            putTexureCoords(mTextBufferA, tc1, tc2, tc3, tc4);

            // Activate the texture coords and vertices.
            gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextBufferA.position(0));
            gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVortexBufA.position(0));
            
            gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, mVortexBufA.capacity() / 3 );
        }
    }
}
