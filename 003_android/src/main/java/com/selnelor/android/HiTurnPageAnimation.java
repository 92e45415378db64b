/*
 * Draws a page-turn animation with OpenGL ES 1.x: the next page is drawn flat, and the current
 * page is drawn as a 3D mesh whose corner at (0, Height) rolls around a cylinder of radius Radius
 * and folds back over itself. initialize builds a Render, whose constructor measures the page
 * extent Width and Height through HiAniUtil.calcBack, limits Radius and works out the blank
 * margins. Each draw call maps mNormalizedTime to a roll angle, then generateCoordinates refills
 * the shared lists listFront and listtextcrds for that angle, and HiAniUtil.draw3D renders them.
 * In every stage the fold line is parallel to the diagonal from (0,0) to (Width, Height), and it
 * moves from the corner (0, Height) toward the corner (Width, 0) as the angle grows.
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

/**
 * Supplies only the setup step here; mCurPageBitmap, mNextPageBitmap, mNormalizedTime and render
 * are not declared in this class and come from HiAnimation.
 */
public class HiTurnPageAnimation extends HiAnimation {
    private static final String TAG = "HiTurnPageAnimation";

    /**
     * Hands both page bitmaps to the base constructor, and any exception it throws propagates to
     * the caller.
     */
    public HiTurnPageAnimation(Bitmap cur, Bitmap next) throws Exception {
        super(cur, next);
    }

    @Override
    public void initialize(int width, int height, int parentWidth,
                           int parentHeight) {
        ALog.i(TAG, String.format("initialize(%d,%d,%d,%d)", width, height,
                parentWidth, parentHeight));
        // The base setup runs first, and the renderer is then built from the current and next page
        // bitmaps as they stand after it; the parent sizes are only logged and passed to the base
        // setup.
        super._initialize(width, height, parentWidth, parentHeight);
        render = new Render(mCurPageBitmap, mNextPageBitmap, width, height);
    }

    /**
     * Holds the mesh state for one page turn: direct buffers handed to draw3D, the vertex and
     * texture lists rebuilt every frame, and the page geometry (Width, Height, Radius, margins)
     * fixed once by the constructor.
     */
    class Render extends HiAnimation.Render {
        public Render(Bitmap cur, Bitmap next, int width, int height) {
            super(cur, next, width, height);
            // Field initializers such as vortexCnt = 4 run right after the super call returns, so
            // these buffers are sized for 4 vertices: 4 * 3 * 4 = 48 bytes of xyz floats here and
            // 4 * 2 * 4 = 32 bytes of uv floats below. Native byte order is set because OpenGL
            // reads direct buffers as raw memory.
            ByteBuffer vbbA = ByteBuffer.allocateDirect(vortexCnt * 3 * 4);
            vbbA.order(ByteOrder.nativeOrder());
            mVortexBufA = vbbA.asFloatBuffer();

            ByteBuffer tbbA = ByteBuffer.allocateDirect(vortexCnt * 2 * 4);
            tbbA.order(ByteOrder.nativeOrder());
            mTextBufferA = tbbA.asFloatBuffer();

            listFront = new ArrayList<HiAniUtil.WorldCoord>();
            listtextcrds = new ArrayList<HiAniUtil.TextCoord>();

            // Only the first two of the nine floats are used; they are negated and doubled, so a
            // first value of -0.5 gives Width 1. The buffer must hold at least nine floats, or get
            // throws BufferUnderflowException. Width and Height have to be set here, before Radius
            // is limited and the margins are computed.
            FloatBuffer buff = HiAniUtil.calcBack(new Rect(0, 0, mWidth, mHeight), bmCurDraw,
                    bmCurDraw);
            float[] data = new float[9];
            buff.get(data, 0, 9);
            Width = -2 * data[0];
            Height = -2 * data[1];

            // sinbeta is Width over the diagonal length, so Height * sinbeta = Width * Height /
            // diagonal, the perpendicular distance from the corner (0, Height) to the diagonal
            // from (0,0) to (Width, Height).
            float t = Height * Height + Width * Width;
            float sinbeta = (float) (Width / Math.sqrt(t));

            float diagonalDistance = Height * sinbeta;
            ALog.i(TAG, "TurnPage Radius=" + Radius + "; tmp=" + diagonalDistance);
            // Half the curl's circumference (Pai * Radius) must stay below Height * sinbeta. That
            // keeps Pai < Height*sinbeta/R, so the half-turn ends before the fold line reaches the
            // diagonal, and the ranges tested in generateCoordinates stay in order
            // (Height*sinbeta/R + Pai < 2*Height*sinbeta/R). Example: Width 1 and Height 1.5 give
            // sinbeta 0.5547 and diagonalDistance 0.832. Since 3.1416 * 0.4 = 1.257 is too large,
            // Radius becomes 0.832 / 3.1416 - 0.01 = 0.255.
            if (Pai * Radius >= diagonalDistance) {
                Radius = (float) (diagonalDistance / Pai - 0.01);
            }

            float bitmapWidth = mCurPageBitmap.getWidth();
            float bitmapHeight = mCurPageBitmap.getHeight();
            // Comparing the bitmap-to-view scale on each axis picks the one axis that gets a
            // margin, equal to half of what Width or Height falls short of 2. Example: widthScale
            // 1.2 and heightScale 1.5 with Width 1.5 give rightblank 0.25, while topblank stays 0.
            // Equal scales leave both at 0, so draw takes the topblank branch with a zero margin
            // term.
            float widthScale = bitmapWidth / mWidth;
            float heightScale = bitmapHeight / mHeight;

            if (widthScale < heightScale) {
                rightblank = (2 - Width) / 2;
            } else if (widthScale > heightScale) {
                topblank = (2 - Height) / 2;
            }

            ALog.i(TAG, "Width=" + Width + " ;rightblank=" + rightblank
                    + " ;Height=" + Height + " ;topblank=" + topblank);
        }

        /**
         * Vertex positions and their texture coordinates, kept index-aligned: every add to
         * listFront is paired with one add to listtextcrds. generateCoordinates clears and refills
         * both on each call that passes its end check.
         */
        private ArrayList<HiAniUtil.WorldCoord> listFront = null;
        private ArrayList<HiAniUtil.TextCoord> listtextcrds = null;

        /**
         * Roll radius in the same units as Width and Height; the constructor may lower it, and
         * draw passes it to generateCoordinates as R.
         */
        private float Radius = 0.4f;
        private final float Pai = 3.141592f;

        /**
         * Direct buffers passed to draw3D on each frame together with the two lists.
         */
        private FloatBuffer mVortexBufA = null;
        private FloatBuffer mTextBufferA = null;
        private int vortexCnt = 4;

        /**
         * Number of steps across the curved part of the page, so 100 gives 101 samples of sita,
         * each adding one or two vertices.
         */
        private int depth = 100;

        /**
         * Roll angle in radians; mAngle * Radius is how far the contact line has moved from the
         * corner (0, Height) along the fold normal. draw sets it from mNormalizedTime, and
         * generateCoordinates resets it to 0 past the end.
         */
        private float mAngle = 0;

        /**
         * Placeholders that the constructor replaces with values derived from calcBack.
         */
        private float Width = 1;
        private float Height = 1;

        /**
         * Margins derived in the constructor; at most one of them is non-zero, and draw and
         * generateCoordinates use the larger one to stretch the end distance.
         */
        private float rightblank = 0;
        private float topblank = 0;

        /**
         * Generate all the vortexs.
         * 
         * @param depth
         *            The point count in the curve.
         * @param R
         *            Radius
         * @param angle
         *            Current rolling angle of the page.
         * @param rightblank
         *            Blank space at the right side.
         * @param topblank
         *            Blank space at the top side.
         */
        private void generateCoordinates(float depth, float R, float angle,
                float rightblank, float topblank) {

            float sita = 0;
            float sinbeta;
            float cosbeta;
            // (cosbeta, -sinbeta) is the unit normal of every fold line. A page line at distance d
            // from the corner (0, Height) meets the edge x = 0 at y = Height - d / sinbeta and the
            // edge y = Height at x = d / cosbeta, which is where all edge points below come from.
            float t = Height * Height + Width * Width;
            sinbeta = (float) (Width / Math.sqrt(t));
            cosbeta = (float) (Height / Math.sqrt(t));

            // The end distance is 2 * Height * sinbeta (the corner-to-corner distance along the
            // normal), plus a quarter turn, plus the margin term. Past it the lists keep whatever
            // the previous call built and only mAngle is reset. The test uses the field Radius
            // while the geometry uses R; draw passes Radius, so the two agree.
            if (rightblank > topblank) {
                if (angle * R > 2 * Height * sinbeta + Pai * Radius / 2
                        + rightblank * cosbeta) {
                    mAngle = 0;
                    return;
                }
            } else {
                if (angle * R > 2 * Height * sinbeta + Pai * Radius / 2
                        + topblank * sinbeta) {
                    mAngle = 0;
                    return;
                }
            }

            // Both lists are emptied together so they stay index-aligned before the refill.
            if (listFront.size() > 0)
                listFront.clear();
            if (listtextcrds.size() > 0)
                listtextcrds.clear();

            // First stage: the contact line at distance angle * R has not reached the diagonal, so
            // the rolled part is a triangle near the corner (0, Height), and every page line in it
            // crosses only the edges x = 0 and y = Height. The three corners (Width,0), (0,0) and
            // (Width,Height) start the flat part of the page.
            if (angle <= Height * sinbeta / R) {
                listFront.add(new HiAniUtil.WorldCoord(Width, 0, 0));
                listtextcrds.add(new HiAniUtil.TextCoord(1, 0));
                listFront.add(new HiAniUtil.WorldCoord(0, 0, 0));
                listtextcrds.add(new HiAniUtil.TextCoord(0, 0));
                listFront.add(new HiAniUtil.WorldCoord(Width, Height, 0));
                listtextcrds.add(new HiAniUtil.TextCoord(1, 1));
                // Up to a half turn, sita runs from 0 to angle. Each step takes the page line at
                // distance (angle - sita) * R, moves it along the normal by R * (sita - sin sita)
                // and sets z to -R * (1 - cos sita). So sita 0 lies flat on the contact line and
                // sita pi sits at z = -2R, the top of the roll.
                if (angle <= Pai) {
                    for (int i = 0; i <= (int) depth; i++) {

                        sita = (float) i / depth * angle;
                        HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                        HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                        HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                        HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();

                        xcrd.x = (float) (sita * R - R * Math.sin(sita)) * cosbeta;
                        xcrd.y = (float) (Height - (angle * R - R * sita) / sinbeta
                                - (sita * R - R * Math.sin(sita))
                                * sinbeta);
                        xcrd.z = -(float) (R - R * Math.cos(sita));

                        txcrd.u = 0;
                        // The texture coordinates are the unrolled page positions divided by
                        // Height or Width, so the image follows the paper around the roll: the
                        // point on x = 0 keeps u = 0, and the point on y = Height keeps v = 1.
                        txcrd.v = (Height - ((angle * R - R * sita) / sinbeta))
                                / Height;

                        listFront.add(xcrd);
                        listtextcrds.add(txcrd);

                        // At the last step angle * R - R * sita is 0, so both edge points meet at
                        // the rolled corner; that single vertex ends the list and the method
                        // returns.
                        if (i == depth) {
                            return;
                        }

                        ycrd.x = (float) ((angle * R - R * sita) / cosbeta + (sita
                                * R - R * Math.sin(sita))
                                * cosbeta);
                        ycrd.y = (float) (Height - (sita * R - R * Math
                                .sin(sita)) * sinbeta);
                        ycrd.z = xcrd.z;

                        tycrd.u = ((angle * R - R * sita) / cosbeta)
                                / Width;
                        tycrd.v = 1;

                        listFront.add(ycrd);
                        listtextcrds.add(tycrd);

                    }
                } else {
                    // Past a half turn the curve is capped at sita = pi. The paper between the
                    // contact line and the corner that is farther than pi * R from the contact
                    // line lies flat at z = -2R, folded back over the page.
                    for (int i = 0; i <= (int) depth; i++) {
                        sita = (float) i / depth * Pai;

                        if (sita <= Pai) {
                            HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                            HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                            HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                            HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();

                            xcrd.x = (float) (sita * R - R * Math.sin(sita)) * cosbeta;
                            xcrd.y = (float) (Height - (angle * R - R * sita) / sinbeta
                                    - (sita * R - R * Math.sin(sita))
                                    * sinbeta);
                            xcrd.z = -(float) (R - R * Math.cos(sita));

                            txcrd.u = 0;
                            txcrd.v = (Height - ((angle * R - R * sita) / sinbeta))
                                    / Height;

                            listFront.add(xcrd);
                            listtextcrds.add(txcrd);

                            ycrd.x = (float) ((angle * R - R * sita) / cosbeta + (sita
                                    * R - R * Math.sin(sita))
                                    * cosbeta);
                            ycrd.y = (float) (Height - (sita * R - R * Math
                                    .sin(sita)) * sinbeta);
                            ycrd.z = xcrd.z;

                            tycrd.u = ((angle * R - R * sita) / cosbeta)
                                    / Width;
                            tycrd.v = 1;

                            listFront.add(ycrd);
                            listtextcrds.add(tycrd);
                        }

                    }

                    HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();

                    // A page point at distance n0 of at most (angle - pi) * R lands at distance (2
                    // * angle - pi) * R - n0 along the normal, at z = -2R. The corner has n0 = 0,
                    // so with angle 4 and R 0.255 it lands 1.239 along the normal.
                    xcrd.x = (2 * angle - Pai) * R * cosbeta;
                    xcrd.y = Height - (2 * angle - Pai) * R * sinbeta;
                    xcrd.z = -2 * R;

                    txcrd.u = 0;
                    txcrd.v = 1;

                    listFront.add(xcrd);
                    listtextcrds.add(txcrd);

                }
            } else {
                // Second part: the contact line is past the diagonal, so page lines on the far
                // side of it cross the edges y = 0 and x = Width instead. The corner (Width, 0),
                // at distance 2 * Height * sinbeta, is still flat only while angle * R has not
                // passed it.
                if (angle <= 2 * Height * sinbeta / R) {
                    listFront.add(new HiAniUtil.WorldCoord(Width, 0, 0));
                    listtextcrds.add(new HiAniUtil.TextCoord(1, 0));
                }

                // The roll still reaches back over the diagonal. Steps with sita below angle -
                // Height * sinbeta / R sample page lines beyond it, and the rest use the
                // first-stage edges. Example: Width 1, Height 1.5 and R 0.255 give Height *
                // sinbeta / R = 3.263, so with angle 4.86 the steps with sita below 1.597 take the
                // first branch.
                if (angle <= Height * sinbeta / R + Pai) {
                    for (int i = 0; i <= (int) depth; i++) {
                        sita = (float) i / depth * Pai;

                        HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                        HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                        HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                        HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();

                        if (sita < angle - Height * sinbeta / R) {
                            // A page line at distance d beyond Height * sinbeta meets y = 0 at x =
                            // (d - Height * sinbeta) / cosbeta and x = Width at y = Height - (d -
                            // Height * sinbeta) / sinbeta. Here d - Height * sinbeta is ((angle -
                            // Height * sinbeta / R) - sita) * R, and the same roll shift and z are
                            // added.
                            xcrd.x = (float) (((angle - Height * sinbeta / R) - sita)
                                    * R / cosbeta + (sita * R - R * Math
                                    .sin(sita))
                                    * cosbeta);
                            xcrd.y = (float) (-(sita * R - R * Math.sin(sita)) * sinbeta);
                            xcrd.z = -(float) (R - R * Math.cos(sita));

                            txcrd.u = (((angle - Height * sinbeta / R) - sita)
                                    * R / cosbeta)
                                    / Width;
                            txcrd.v = 0;

                            listFront.add(xcrd);
                            listtextcrds.add(txcrd);

                            ycrd.x = (float) (Width + (sita * R - R
                                    * Math.sin(sita))
                                    * cosbeta);
                            ycrd.y = (float) (Height - ((angle - Height
                                    * sinbeta / R) - sita)
                                    * R / sinbeta - (sita * R - R * Math
                                    .sin(sita))
                                    * sinbeta);
                            ycrd.z = xcrd.z;

                            tycrd.u = 1;
                            tycrd.v = (Height - ((angle - Height * sinbeta / R) - sita)
                                    * R / sinbeta)
                                    / Height;

                            listFront.add(ycrd);
                            listtextcrds.add(tycrd);
                        } else if (sita >= angle - Height * sinbeta / R
                                && sita <= Pai) {
                            xcrd.x = (float) ((sita * R - R * Math.sin(sita)) * cosbeta);
                            xcrd.y = (float) (Height - (angle * R - R * sita) / sinbeta
                                    - (sita * R - R * Math.sin(sita))
                                    * sinbeta);
                            xcrd.z = -(float) (R - R * Math.cos(sita));

                            txcrd.u = 0;
                            txcrd.v = (Height - ((angle * R - R * sita) / sinbeta))
                                    / Height;

                            listFront.add(xcrd);
                            listtextcrds.add(txcrd);

                            ycrd.x = (float) ((angle * R - R * sita) / cosbeta + (sita
                                    * R - R * Math.sin(sita))
                                    * cosbeta);
                            ycrd.y = (float) (Height - (sita * R - R * Math
                                    .sin(sita)) * sinbeta);
                            ycrd.z = xcrd.z;

                            tycrd.u = ((angle * R - R * sita) / cosbeta)
                                    / Width;
                            tycrd.v = 1;

                            listFront.add(ycrd);
                            listtextcrds.add(tycrd);

                        }
                    }

                    HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();

                    // The folded corner tip, placed by the same rule as in the first stage, ends
                    // the list here too.
                    xcrd.x = (2 * angle - Pai) * R * cosbeta;
                    xcrd.y = Height - (2 * angle - Pai) * R * sinbeta;
                    xcrd.z = -2 * R;

                    txcrd.u = 0;
                    txcrd.v = 1;

                    listFront.add(xcrd);
                    listtextcrds.add(txcrd);

                } else if (angle < 2 * Height * sinbeta / R) {
                    // Third stage: the whole roll lies beyond the diagonal, so the curve uses only
                    // the edges y = 0 and x = Width. The folded flap now holds both diagonal
                    // corners as well as the tip.
                    for (int i = 0; i <= (int) depth; i++) {
                        sita = (float) i / depth * Pai;

                        HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                        HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                        HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                        HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();

                        if (sita <= Pai) {
                            xcrd.x = (float) ((((angle - Height * sinbeta / R)) - sita)
                                    * R / cosbeta + (sita * R - R * Math
                                    .sin(sita))
                                    * cosbeta);
                            xcrd.y = (float) (-(sita * R - R * Math.sin(sita)) * sinbeta);
                            xcrd.z = -(float) (R - R * Math.cos(sita));

                            txcrd.u = (((angle - Height * sinbeta / R) - sita)
                                    * R / cosbeta)
                                    / Width;
                            txcrd.v = 0;

                            listFront.add(xcrd);
                            listtextcrds.add(txcrd);

                            ycrd.x = (float) (Width + (sita * R - R
                                    * Math.sin(sita))
                                    * cosbeta);
                            ycrd.y = (float) (Height - ((angle - Height
                                    * sinbeta / R) - sita)
                                    * R / sinbeta - (sita * R - R * Math
                                    .sin(sita))
                                    * sinbeta);
                            ycrd.z = xcrd.z;

                            tycrd.u = 1;
                            tycrd.v = (Height - ((angle - Height * sinbeta / R) - sita)
                                    * R / sinbeta)
                                    / Height;

                            listFront.add(ycrd);
                            listtextcrds.add(tycrd);
                        }

                    }

                    HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord zcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord tzcrd = new HiAniUtil.TextCoord();

                    // These are the folded images of the corners (0,0) and (Width, Height), both
                    // at distance Height * sinbeta. By the rule n0 -> (2 * angle - pi) * R - n0,
                    // each moves (2 * (angle - Height * sinbeta / R) - pi) * R along the normal
                    // from its own place. With the tip they close the folded-over flap.
                    xcrd.x = (2 * (angle - Height * sinbeta / R) - Pai) * R
                            * cosbeta;
                    xcrd.y = -(2 * (angle - Height * sinbeta / R) - Pai) * R
                            * sinbeta;
                    xcrd.z = -2 * R;

                    txcrd.u = 0;
                    txcrd.v = 0;

                    listFront.add(xcrd);
                    listtextcrds.add(txcrd);

                    ycrd.x = Width + (2 * (angle - Height * sinbeta / R) - Pai)
                            * R * cosbeta;
                    ycrd.y = Height - (2 * (angle - Height * sinbeta / R) - Pai)
                            * R * sinbeta;
                    ycrd.z = -2 * R;

                    tycrd.u = 1;
                    tycrd.v = 1;

                    listFront.add(ycrd);
                    listtextcrds.add(tycrd);

                    zcrd.x = (2 * angle - Pai) * R * cosbeta;
                    zcrd.y = Height - (2 * angle - Pai) * R * sinbeta;
                    zcrd.z = -2 * R;

                    tzcrd.u = 0;
                    tzcrd.v = 1;

                    listFront.add(zcrd);
                    listtextcrds.add(tzcrd);

                } else if (angle < 2 * Height * sinbeta / R + Pai) {
                    // Fourth stage: the contact line has passed the corner (Width, 0), so no flat
                    // page is left. The curve starts at the sita where the page ends, angle - 2 *
                    // Height * sinbeta / R, and spreads the depth steps over the range from there
                    // to pi.
                    sita = angle - 2 * Height * sinbeta / R;
                    for (int i = 0; i <= (int) depth; i++) {
                        sita = (angle - 2 * Height * sinbeta / R) + (float) i / depth
                                * (Pai - (angle - 2 * Height * sinbeta / R));

                        // Only the first step matches, since it computes sita from the same
                        // expression. That point is the corner (Width, 0): the x formula reduces
                        // to Height * sinbeta / cosbeta = Width plus the roll shift, and u = 1, v
                        // = 0 are set directly. Both edge points meet there, so the one vertex is
                        // added twice in place of a pair.
                        if (angle - 2 * Height * sinbeta / R == sita) {
                            HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                            HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                            HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                            HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();

                            xcrd.x = (float) ((((angle - Height * sinbeta / R)) - sita)
                                    * R / cosbeta + (sita * R - R * Math
                                    .sin(sita))
                                    * cosbeta);
                            xcrd.y = (float) (-(sita * R - R * Math.sin(sita)) * sinbeta);
                            xcrd.z = -(float) (R - R * Math.cos(sita));

                            txcrd.u = 1;
                            txcrd.v = 0;

                            listFront.add(xcrd);
                            listtextcrds.add(txcrd);
                            listFront.add(xcrd);
                            listtextcrds.add(txcrd);
                        } else if (angle - 2 * Height * sinbeta / R < sita
                                && sita <= Pai) {
                            HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                            HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                            HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                            HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();

                            xcrd.x = (float) (((angle - Height * sinbeta / R) - sita)
                                    * R / cosbeta + (sita * R - R * Math
                                    .sin(sita))
                                    * cosbeta);
                            xcrd.y = (float) (-(sita * R - R * Math.sin(sita)) * sinbeta);
                            xcrd.z = -(float) (R - R * Math.cos(sita));

                            txcrd.u = (((angle - Height * sinbeta / R) - sita)
                                    * R / cosbeta)
                                    / Width;
                            txcrd.v = 0;

                            listFront.add(xcrd);
                            listtextcrds.add(txcrd);

                            ycrd.x = (float) (Width + (sita * R - R
                                    * Math.sin(sita))
                                    * cosbeta);
                            ycrd.y = (float) (Height - ((angle - Height
                                    * sinbeta / R) - sita)
                                    * R / sinbeta - (sita * R - R * Math
                                    .sin(sita))
                                    * sinbeta);
                            ycrd.z = xcrd.z;

                            tycrd.u = 1;
                            tycrd.v = (Height - ((angle - Height * sinbeta / R) - sita)
                                    * R / sinbeta)
                                    / Height;

                            listFront.add(ycrd);
                            listtextcrds.add(tycrd);
                        }
                    }

                    HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord zcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord tzcrd = new HiAniUtil.TextCoord();

                    // The same three flap vertices as in the third stage; here the tip is appended
                    // twice as the last vertex.
                    xcrd.x = (2 * (angle - Height * sinbeta / R) - Pai) * R
                            * cosbeta;
                    xcrd.y = -(2 * (angle - Height * sinbeta / R) - Pai) * R
                            * sinbeta;
                    xcrd.z = -2 * R;

                    txcrd.u = 0;
                    txcrd.v = 0;

                    listFront.add(xcrd);
                    listtextcrds.add(txcrd);

                    ycrd.x = Width + (2 * (angle - Height * sinbeta / R) - Pai)
                            * R * cosbeta;
                    ycrd.y = Height - (2 * (angle - Height * sinbeta / R) - Pai)
                            * R * sinbeta;
                    ycrd.z = -2 * R;

                    tycrd.u = 1;
                    tycrd.v = 1;

                    listFront.add(ycrd);
                    listtextcrds.add(tycrd);

                    zcrd.x = (2 * angle - Pai) * R * cosbeta;
                    zcrd.y = Height - (2 * angle - Pai) * R * sinbeta;
                    zcrd.z = -2 * R;

                    tzcrd.u = 0;
                    tzcrd.v = 1;

                    listFront.add(zcrd);
                    listtextcrds.add(tzcrd);

                    listFront.add(zcrd);
                    listtextcrds.add(tzcrd);
                } else {
                    // Final stage: angle * R is at least 2 * Height * sinbeta + pi * R, so every
                    // page point is past the roll top and the page is one flat sheet at z = -2R.
                    // Its four corners are placed by the folding rule. The corner (Width, 0), at
                    // distance 2 * Height * sinbeta, comes first and the tip comes last, and each
                    // of these two is appended twice.
                    HiAniUtil.WorldCoord xcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord txcrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord ycrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord tycrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord zcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord tzcrd = new HiAniUtil.TextCoord();
                    HiAniUtil.WorldCoord wcrd = new HiAniUtil.WorldCoord();
                    HiAniUtil.TextCoord twcrd = new HiAniUtil.TextCoord();

                    xcrd.x = Width + (2 * (angle - 2 * Height * sinbeta / R) - Pai)
                            * R * cosbeta;
                    xcrd.y = -(2 * (angle - 2 * Height * sinbeta / R) - Pai)
                            * R * sinbeta;
                    xcrd.z = -2 * R;

                    txcrd.u = 1;
                    txcrd.v = 0;

                    listFront.add(xcrd);
                    listtextcrds.add(txcrd);
                    listFront.add(xcrd);
                    listtextcrds.add(txcrd);

                    ycrd.x = (2 * (angle - Height * sinbeta / R) - Pai) * R
                            * cosbeta;
                    ycrd.y = -(2 * (angle - Height * sinbeta / R) - Pai) * R
                            * sinbeta;
                    ycrd.z = -2 * R;

                    tycrd.u = 0;
                    tycrd.v = 0;

                    listFront.add(ycrd);
                    listtextcrds.add(tycrd);

                    zcrd.x = Width + (2 * (angle - Height * sinbeta / R) - Pai)
                            * R * cosbeta;
                    zcrd.y = Height - (2 * (angle - Height * sinbeta / R) - Pai)
                            * R * sinbeta;
                    zcrd.z = -2 * R;

                    tzcrd.u = 1;
                    tzcrd.v = 1;

                    listFront.add(zcrd);
                    listtextcrds.add(tzcrd);

                    wcrd.x = (2 * angle - Pai) * R * cosbeta;
                    wcrd.y = Height - (2 * angle - Pai) * R * sinbeta;
                    wcrd.z = -2 * R;

                    twcrd.u = 0;
                    twcrd.v = 1;

                    listFront.add(wcrd);
                    listtextcrds.add(twcrd);

                    listFront.add(wcrd);
                    listtextcrds.add(twcrd);
                }
            }
        }

        @Override
        public void draw(GL10 gl) {
            // Each frame clears to black, draws the next page flat with mTextureID[1], then
            // rebuilds and draws the turning current page. loadTexture runs before both draws,
            // which read mTextureID.
            GLES10.glLoadIdentity();
            gl.glClearColor(0, 0, 0, 1);
            GLES10.glClear(GLES10.GL_COLOR_BUFFER_BIT
                    | GLES10.GL_DEPTH_BUFFER_BIT);
            loadTexture(gl);

            HiAniUtil.drawBitmap(gl, new Rect(0, 0, mWidth, mHeight),
                    bmNextDraw, bmNextDraw, mTextureID[1]);

            float t = Height * Height + Width * Width;
            float sinbeta = (float) (Width / Math.sqrt(t));// =Width/sqrt(Width*Width+Height*Height)
            float cosbeta = (float) (Height / Math.sqrt(t));// cosbeta=Height/sqrt(Width*Width+Height*Height)

            // mAngle grows linearly with mNormalizedTime, and at 1 the roll distance mAngle *
            // Radius equals the end distance tested in generateCoordinates, with the same cosbeta
            // or sinbeta margin term. Example: Width 1, Height 1.5, Radius 0.255 and rightblank
            // 0.5 give 1.664 + 0.401 + 0.416 = 2.481, so mAngle runs from 0 to 9.73 and is 4.86 at
            // time 0.5.
            if (rightblank > topblank) {
                mAngle = mNormalizedTime
                        * (2 * Height * sinbeta + Pai * Radius / 2 + rightblank
                        * cosbeta) / Radius;
            } else {
                mAngle = mNormalizedTime
                        * (2 * Height * sinbeta + Pai * Radius / 2 + topblank
                        * sinbeta) / Radius;
            }

            generateCoordinates(depth, Radius, mAngle, rightblank, topblank);

            // The translation is applied to the vertices first, centering the page on the origin.
            // The 180-degree turn about the x axis then negates y and z, so the roll's negative z
            // values become positive.
            gl.glPushMatrix();
            gl.glRotatef(180, -1.0f, 0, 0);
            gl.glTranslatef(-Width / 2, -Height / 2, 0);

            HiAniUtil.draw3D(gl, listFront, listtextcrds, mTextureID[0],
                    mTextureID[1], mVortexBufA, mTextBufferA);

            // Restores the matrix pushed above, so the rotation and centering do not carry over to
            // later drawing.
            gl.glPopMatrix();
        }

    }
}
