/*
 * Repeats the rectangle-plus-flag fields of AmbiLightInfo and adds two counts, Hnum and Vnum. It
 * does not inherit from AmbiLightInfo: all seven fields are declared here, set through the
 * constructor and changeable by setters, and toString prints them on one line.
 */
package com.selnelor.android.tvapi.vo;

public class EuropeAmbiLightInfo {
 private boolean Enable;
 private int X_Coord;
 private int Y_Coord;
 private int Width;
 private int Height;
 private int Hnum;
 private int Vnum;

 /**
  * Arguments follow field order, with Enable first and Hnum then Vnum last. No value is
  * range-checked.
  */
 public EuropeAmbiLightInfo(boolean Enable, int X_Coord, int Y_Coord, int Width, int Height, int Hnum,int Vnum) {
   this.Enable = Enable;
   this.X_Coord = X_Coord;
   this.Y_Coord = Y_Coord;
   this.Width = Width;
   this.Height = Height;
   this.Hnum = Hnum;
   this.Vnum = Vnum;
 }

 public boolean getEnable()
 {
   return this.Enable;
 }

 public void setEnable(boolean Enable)
 {
   this.Enable = Enable;
 }

 public int getX()
 {
   return this.X_Coord;
 }

 public void setX(int X_Coord)
 {
   this.X_Coord = X_Coord;
 }

 public int getY()
 {
   return this.Y_Coord;
 }

 public void setY(int Y_Coord)
 {
   this.Y_Coord = Y_Coord;
 }

 public int getWidth()
 {
   return this.Width;
 }

 public void setWidth(int Width)
 {
   this.Width = Width;
 }

 public int getHeight()
 {
   return this.Height;
 }

 public void setHeight(int Height)
 {
   this.Height = Height;
 }

 public int getHnum()
 {
   return this.Hnum;
 }

 public void setHnum(int Hnum)
 {
   this.Hnum = Hnum;
 }

 public int getVnum()
 {
   return this.Vnum;
 }

 public void setVnum(int Vnum)
 {
   this.Vnum = Vnum;
 }

 
 public String toString()
 {
   return "AmbiLightInfo [Enable=" + this.Enable + ", X_Coord=" + this.X_Coord + ", Y_Coord=" + this.Y_Coord + ", Width=" + this.Width + ", Height=" + this.Height + ", Hnum=" + this.Hnum + ", Vnum=" + this.Vnum + "]";
 }
}
