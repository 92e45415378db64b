/*
 * Supplies a GL10 whose calls are only recorded by name, with texture ids handed out by a counter
 * so the renderer tests can count generations and check deletions.
 */
package com.selnelor.android;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/** A GL10 that records the calls made on it and hands out texture ids from 1 up. */
public class RecordingGL {
    /**
     * Call names in order; glDeleteTextures entries carry the deleted id after a colon.
     */
    public final List<String> calls = new ArrayList<>();
    private int nextTexture = 1;

    /**
     * The proxy routes Object methods through the handler as well, so toString, hashCode and
     * equals are answered here before any recording.
     */
    public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[] {GL10.class}, (proxy, method, args) -> {
                String name = method.getName();
                if (name.equals("toString")) return "RecordingGL@" + System.identityHashCode(this);
                if (name.equals("hashCode")) return System.identityHashCode(this);
                if (name.equals("equals")) return proxy == args[0];
                if (name.equals("glGenTextures")) {
                    int[] ids = (int[]) args[1];
                    // glGenTextures(n, ids, offset) fills n slots from offset with consecutive
                    // ids; two single-texture calls get 1 and then 2.
                    for (int i = 0; i < (Integer) args[0]; i++) ids[(Integer) args[2] + i] = nextTexture++;
                }
                // For a delete, only the id at the given offset is recorded, so a multi-id delete
                // shows just its first id.
                calls.add(name + (name.startsWith("glDeleteTextures") ? ":" + ((int[]) args[1])[(Integer) args[2]] : ""));
                return null;
            });

    /**
     * Exact matching, so the "glDeleteTextures:<id>" entries never count as a plain
     * "glDeleteTextures".
     */
    public int count(String call) {
        int n = 0;
        for (String c : calls) if (c.equals(call)) n++;
        return n;
    }
}
