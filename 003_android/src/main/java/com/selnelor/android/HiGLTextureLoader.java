package com.selnelor.android;

import android.graphics.Bitmap;
import android.opengl.GLES10;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * Process-wide texture cache mapping a GLBm key to a texture id. The map keeps insertion order, so
 * the first key is always the oldest entry.
 */
public class HiGLTextureLoader extends LinkedHashMap {

	private static final String TAG = "HiGLTextureLoader";
	private static HiGLTextureLoader instance = null;
	
	private GL10 glContext = null;
	private HiGLTextureLoader() {
		
	}
	
	public static HiGLTextureLoader getInstance() {
		if(null == instance)
			instance = new HiGLTextureLoader();
		return instance;
	}
	
	public int loadBitmap(Bitmap bm) {
		// Returns 0 when no GL context has been set on this loader.
		if(null == glContext)
			return 0;
		
		Integer tid = (Integer) get(bm);
		int textureid = tid;
		if(textureid>0) {
			return textureid;
		}
		int id = loadTexture(glContext, bm);
		put(bm, new Integer(id));
		return id;
	}
	
	/**
	 * print out the num of textures and the detail infos
	 * @param map
	 */
	private void dump(LinkedHashMap map){
		ALog.i(TAG, "------------dump size="+map.size());
		Iterator<GLBm> it = map.keySet().iterator();
		while(it.hasNext()){
			GLBm key = it.next();
			Bitmap bm = key.bm;
			Integer textureId = (Integer)get(key);
			ALog.i(TAG, "dump gl="+key.gl+" bm="+bm+" id="+textureId);
		}
		ALog.i(TAG, "------------dump end-------");
	}
	
		
	/**
	 * remove the oldest texture in the map which is LinkedHashMap type
	 */
	private void removeOldestTexture(LinkedHashMap map){
		// Only the first key, the oldest insertion, is removed. Its texture is deleted through the
		// GL object stored with that key.
		Iterator<GLBm> it = map.keySet().iterator();
		if(it.hasNext()){
			GLBm key = it.next();
			Bitmap bm = key.bm;
			Integer textureId = (Integer)get(key);
			map.remove(key);
			int[] textures = new int[1];
			textures[0] = textureId;
			key.gl.glDeleteTextures(1, textures, 0);
		}
	}

	private int sizeLimit = 3;
	/**
	 * A cache hit rebinds the stored id and returns it. A miss uploads the bitmap and caches it
	 * under a new key. Once more than sizeLimit (3) entries exist, the oldest is evicted, so a
	 * fourth upload deletes the first texture.
	 */
	public synchronized int loadBitmap(GL10 gl, Bitmap bm) {
		int textureid = -1;
		GLBm key = new GLBm(gl, bm);
		Integer tid = (Integer) get(key);
		if(null != tid)
			textureid = tid;
	
		if(textureid>=0) {
			int[] textures = new int[1];
			textures[0] = textureid;
			// Bind the cached texture to GL_TEXTURE_2D
			gl.glBindTexture(GLES10.GL_TEXTURE_2D, textures[0]);
			return textureid;
		}
		
		int id = loadTexture(gl, bm);
		// A freshly generated id can equal one still held by an entry whose texture was deleted.
		// That stale entry is dropped first, so each id maps to a single key.
		removeDupId(id);
		put(key, new Integer(id));
		int cnt = size();
		if(cnt>sizeLimit) {
			removeOldestTexture(this);		
		}
		
		return id;
	}
	
	public int loadTexture(GL10 gl, Bitmap bm) {
		int[] textures = new int[1];
		
		gl.glGenTextures (1, textures, 0);

		// Bind the new texture to GL_TEXTURE_2D
		gl.glBindTexture(GLES10.GL_TEXTURE_2D, textures[0]);
		
		// Set magnification and minimization filtering parameters. GL_LINEAR uses a linear average
		GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_MIN_FILTER, GLES10.GL_LINEAR);
		GLES10.glTexParameterf(GLES10.GL_TEXTURE_2D, GLES10.GL_TEXTURE_MAG_FILTER, GLES10.GL_LINEAR);

		// Upload the bitmap as a 2D texture image
		
		GLUtils.texImage2D (GLES10.GL_TEXTURE_2D, 0, bm, 0);
		
		// Call the error checker
		checkGlError("load bitmap");

		return textures[0];
	}

	private void checkGlError(String op) {
		int error;
        // glGetError reports one flag per call, so this loops until all pending flags are drained.
        while ((error = GLES20.glGetError()) != GLES10.GL_NO_ERROR) {
            Log.e(TAG, op + ": glError " + error);
        }
    }
	
	/**
	 * we must use unique id to bind the textures
	 * @param id
	 */
	private void removeDupId(int id) {
		Integer v = new Integer(id);
		while(containsValue(v)) {
			GLBm foundKey = null;
			Iterator<GLBm> it = keySet().iterator();
			while(it.hasNext()) {
				GLBm k = it.next();
				Integer textureId = (Integer) get(k);
				// The Integer is unboxed here, so values are compared, not references.
				if(textureId==id) {
					foundKey = k;
					break;
				}
			}
			if(foundKey!=null) {
				remove(foundKey);
			}
		}
	}
}
