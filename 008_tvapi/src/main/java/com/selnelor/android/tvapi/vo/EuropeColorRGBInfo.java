/*
 * Stores a grid of ColorRGBInfo cells, 20 rows by 32 columns, where each cell is created on its
 * first write and updated in place afterwards.
 */
package com.selnelor.android.tvapi.vo;

public class EuropeColorRGBInfo {
 private ColorRGBInfo RGB[][] = new ColorRGBInfo[20][32];

 
 /**
  * Vnum picks the row (0 to 19) and Hnum picks the column (0 to 31). An index outside that range,
  * for example Hnum 32, throws ArrayIndexOutOfBoundsException.
  */
 public void setEuropeColorInfo(int Hnum ,int Vnum,int Red, int Green, int Blue)
 {
	 if (RGB[Vnum][Hnum] == null) {
		 RGB[Vnum][Hnum] = new ColorRGBInfo(Red, Green, Blue);
	 }
	 RGB[Vnum][Hnum].setRed(Red);
	 RGB[Vnum][Hnum].setGreen(Green);
	 RGB[Vnum][Hnum].setBlue(Blue);

 }
}
