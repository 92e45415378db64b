/*
 * Holds a rectangle's x, y, width and height as ints and passes them through a Parcel by writing
 * and reading the four values in one fixed order.
 */
package com.selnelor.android.tv.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 矩形结构数据 
 * 
 * 用来表示位置和大小
 */
public class HSRectInfo implements Parcelable {

	/**
	 * Android finds this static CREATOR to rebuild instances from a Parcel; newArray only
	 * allocates an array of nulls.
	 */
	public static final Parcelable.Creator<HSRectInfo> CREATOR = new Creator<HSRectInfo>() {
			@Override
			public HSRectInfo createFromParcel(Parcel source) {
				return new HSRectInfo(source);
			}

			@Override
			public HSRectInfo[] newArray(int size) {
				return new HSRectInfo[size];
			}
	};
	
	/**
	 * Reads in the same order writeToParcel writes (x, y, w, reccH); changing only one side would
	 * shift values, e.g. width landing in y.
	 */
	public HSRectInfo(Parcel in){
	    rectX = in.readInt();
        rectY = in.readInt();
        rectW = in.readInt();
        reccH = in.readInt();
	}
	
    public int getX() {
        return rectX;
    }

    public void setX(int rectX) {
        this.rectX = rectX;
    }

    public int getY() {
        return rectY;
    }

    public void setY(int rectY) {
        this.rectY = rectY;
    }

    public int getW() {
        return rectW;
    }

    public void setW(int rectW) {
        this.rectW = rectW;
    }

    public int getH() {
        return reccH;
    }

    public void setH(int reccH) {
        this.reccH = reccH;
    }

    private int rectX;
    private int rectY;
    private int rectW;
    private int reccH;

    @Override
    public String toString() {
        return "HSRectInfo [x=" + rectX + ", y=" + rectY + ", w=" + rectW
                + ", h=" + reccH + "]";
    }

    @Override
    public int describeContents() {
        // Zero, since only plain ints are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(rectX);
        dest.writeInt(rectY);
        dest.writeInt(rectW);
        dest.writeInt(reccH);
    }
}
