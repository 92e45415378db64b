/*
 * Pairs a GL10 context with a Bitmap and gives the pair a string-based identity: toString joins
 * both objects' strings, hashCode logs each part and hashes that joined string, and equals
 * compares only the two hash codes.
 */
package com.selnelor.android;

import android.graphics.Bitmap;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

class GLBm{

    public static final String TAG="GLBm";
    public GL10 gl;

    public Bitmap bm;

    public GLBm( GL10 gl, Bitmap bm ){
        this.gl = gl;
        this.bm = bm;
    }

    public int hashCode(){
        try{
            ALog.i( TAG, "gl.toString()=" + gl.toString() );
            ALog.i( TAG, " bm.toString()=" + bm.toString() );
        }catch( Exception e ){
            Log.i( TAG, "Exception=" + e );
        }
        // A null gl or bm is only caught during logging; here it throws NullPointerException.
        String result = gl.toString() + bm.toString();
        return result.hashCode();
    }

    public String toString(){
        return gl.toString() + bm.toString();
    }

    public boolean equals( Object param ){
        if( param instanceof GLBm ){
            GLBm e =(GLBm) param;
            int h1 = hashCode();
            int h2 = e.hashCode();
            return ( h1 == h2 );
        }
        return false;
    }
};
