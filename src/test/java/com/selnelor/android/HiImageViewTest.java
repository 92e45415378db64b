/*
 * Drives the image view's renderer by hand under Robolectric against a GL stub that records every
 * call, so no real surface or GL thread is needed. Each test first gives the renderer a surface
 * size through onSurfaceChanged, then sets bitmaps or starts an animation on the view, and calls
 * onDrawFrame through frame() to make the renderer act on that state. Assertions read the recorded
 * GL calls, the renderer's bmCurDraw rectangle, the log output or the shared texture loader. JUnit
 * builds a new instance per test, so the view, renderer and recorder start fresh each time, while
 * the texture loader is a singleton and is cleared before it is checked.
 */
package com.selnelor.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.animation.Animation;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class HiImageViewTest {
    /**
     * Both bitmaps are 4:3 like the 800x600 surface, so a fit that scales up fills it exactly:
     * 400x300 times 2 is 800x600, which is why the static tests expect bmCurDraw to cover the
     * whole surface.
     */
    private final Bitmap cur = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
    private final Bitmap next = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
    private final RecordingGL rec = new RecordingGL();
    private final HiImageView view = new HiImageView(RuntimeEnvironment.getApplication());
    /**
     * The renderer is read from the view's private field so the test can call its GL callbacks
     * directly on its own thread.
     */
    private final HiRenderer renderer = ReflectionHelpers.getField(view, "render");

    /**
     * One draw pass on the calling thread, issued into the recorder's GL.
     */
    private void frame() {
        renderer.onDrawFrame(rec.gl);
    }

    @Test
    public void showsTwoBitmapsAsTextures() {
        renderer.onSurfaceChanged(rec.gl, 800, 600);
        view.setImageBitmap(cur, next);
        frame();
        // One texture is generated per bitmap.
        assertEquals(2, rec.count("glGenTextures"));
        assertEquals(new RectF(0, 0, 800, 600), renderer.bmCurDraw);
    }

    @Test
    public void showsOneBitmapWithOneTexture() {
        renderer.onSurfaceChanged(rec.gl, 800, 600);
        view.setImageBitmap(cur);
        frame();
        frame();
        // The second frame generates no further texture, so the texture made for the single bitmap
        // is kept across frames.
        assertEquals(1, rec.count("glGenTextures"));
        assertEquals(new RectF(0, 0, 800, 600), renderer.bmCurDraw);
    }

    @Test
    public void eachTransitionDrawsAndEndsOnceAfterItsDuration() throws Exception {
        renderer.onSurfaceChanged(rec.gl, 800, 600);
        // Every animation type gets the same bitmap pair; the same view is reused, and each
        // startAnimation replaces the previous one.
        HiAnimation[] animations = {new HiAnimation(cur, next), new HiTransAnimation(cur, next),
                new HiInAnimation(cur, next), new HiCenterAnimation(cur, next), new HiShutterAnimation(cur, next),
                new HiRotateAnimation(cur, next), new HiReelAnimation(cur, next), new HiTurnPageAnimation(cur, next)};
        for (HiAnimation animation : animations) {
            List<Animation> ended = new ArrayList<>();
            animation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation a) {}
                public void onAnimationEnd(Animation a) { ended.add(a); }
                public void onAnimationRepeat(Animation a) {}
            });
            view.startAnimation(animation);
            // The call count taken before the first frame shows that this frame issued GL calls
            // for the new animation.
            int before = rec.calls.size();
            frame();
            assertTrue(animation + " drew nothing", rec.calls.size() > before);
            assertTrue(animation.hasStarted());
            ShadowSystemClock.advanceBy(Duration.ofMillis(animation.getDuration() / 2));
            frame();
            // At half the duration the end listener must not have fired yet.
            assertEquals(0, ended.size());
            // This puts the clock one and a half durations after the start; two frames past the
            // end must still report the end exactly once.
            ShadowSystemClock.advanceBy(Duration.ofMillis(animation.getDuration()));
            frame();
            frame();
            assertEquals(1, ended.size());
            assertEquals(animation, ended.get(0));
            assertTrue(animation.hasEnded());
        }
    }

    @Test
    public void clearingTheAnimationGoesBackToTheStaticView() throws Exception {
        renderer.onSurfaceChanged(rec.gl, 800, 600);
        view.setImageBitmap(cur, next);
        view.startAnimation(new HiTransAnimation(cur, next));
        frame();
        // Clearing the animation must let later frames fall back to the static bitmap layout.
        view.setAnimation(null);
        frame();
        frame();
        assertEquals(new RectF(0, 0, 800, 600), renderer.bmCurDraw);
    }

    @Test
    public void rotateSpiralStopsWhenTheWideScreenIsCovered() throws Exception {
        // A surface twice as wide as it is high.
        renderer.onSurfaceChanged(rec.gl, 2000, 1000);
        HiRotateAnimation animation = new HiRotateAnimation(cur, next);
        view.startAnimation(animation);
        frame();
        // the last frame before the end draws the whole band length
        ShadowSystemClock.advanceBy(Duration.ofMillis(animation.getDuration() - 1));
        // The log is cleared so that only the lines from the next frame are counted.
        ShadowLog.clear();
        frame();
        // 62-pixel bands: 1000 pixels of height hold 9 rings
        long rings = ShadowLog.getLogsForTag("HiRotateAnimation").stream()
                .filter(log -> log.msg.startsWith("-0distance=")).count();
        // The check is an upper bound, so drawing fewer rings also passes.
        assertTrue(rings + " rings", rings <= 9);
    }

    @Test
    public void textureCacheReusesIdsAndEvictsTheOldest() {
        HiGLTextureLoader loader = HiGLTextureLoader.getInstance();
        // The loader is shared across tests, so it is emptied first to make the id and call counts
        // exact.
        loader.clear();
        int first = loader.loadBitmap(rec.gl, cur);
        // Loading the same bitmap again returns the cached id without another glGenTextures.
        assertEquals(first, loader.loadBitmap(rec.gl, cur));
        assertEquals(1, rec.count("glGenTextures"));
        for (int i = 0; i < 3; i++) {
            // Each new bitmap has a different width (10, 11, 12), so none matches a cached entry.
            assertNotEquals(first, loader.loadBitmap(rec.gl, Bitmap.createBitmap(10 + i, 10, Bitmap.Config.ARGB_8888)));
        }
        // After four distinct bitmaps only three remain, and the first one's texture was deleted
        // through glDeleteTextures with its id.
        assertEquals(3, loader.size());
        assertTrue(rec.calls.contains("glDeleteTextures:" + first));
    }

    @Test
    public void bitmapsAreFittedAndCentred() {
        float[] v = new float[9];
        // Fitting 2000x1000 into 1000x1000 scales by 0.5 to 1000x500, and centring it gives a
        // vertical offset of (1000 - 500) / 2 = 250.
        Matrix m = HiImageView.calcBitmapMatrix(2000, 1000, 1000, 1000);
        m.getValues(v);
        assertEquals(0.5f, v[Matrix.MSCALE_X], 0.001f);
        assertEquals(250f, v[Matrix.MTRANS_Y], 0.001f);
        // The view's matrix keeps a smaller bitmap at scale 1: 400 wide in 800 is centred at (800
        // - 400) / 2 = 200.
        HiImageView.calcBitmapMatrix(400, 300, 800, 600).getValues(v);
        assertEquals(1f, v[Matrix.MSCALE_X], 0.001f);
        assertEquals(200f, v[Matrix.MTRANS_X], 0.001f);
        // The animation helper scales the same bitmap up instead: 400x300 into 800x600 gives scale
        // 2.
        HiAniUtil.calcBitmapMatrix(400, 300, 800, 600).getValues(v);
        assertEquals(2f, v[Matrix.MSCALE_X], 0.001f);
        // 200x100 into 100x100 becomes 100x50 centred at y 25 to 75; 50x100 already fits in height
        // and is centred at x 25 to 75.
        assertEquals(new RectF(0, 25, 100, 75), HiAniUtil.calcBitmapRect(200, 100, 100, 100));
        assertEquals(new RectF(25, 0, 75, 100), HiAniUtil.calcBitmapRect(50, 100, 100, 100));
    }
}
