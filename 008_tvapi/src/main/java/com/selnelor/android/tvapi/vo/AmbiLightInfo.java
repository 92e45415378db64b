/*
 * Describes one rectangle by its X and Y origin, width and height, together with an on/off flag.
 * All five values come in through the constructor, and each can later be replaced by its setter.
 */
package com.selnelor.android.tvapi.vo;

public class AmbiLightInfo {
 private boolean Enable;
 private int X_Coord;
 private int Y_Coord;
 private int Width;
 private int Height;

 /**
  * There is no no-argument constructor, so every instance starts from explicit values. Nothing
  * checks that width or height is positive.
  */
 public AmbiLightInfo(boolean Enable, int X_Coord, int Y_Coord, int Width, int Height) {
   this.Enable = Enable;
   this.X_Coord = X_Coord;
   this.Y_Coord = Y_Coord;
   this.Width = Width;
   this.Height = Height;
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

 public String toString()
 {
   return "AmbiLightInfo [Enable=" + this.Enable + ", X_Coord=" + this.X_Coord + ", Y_Coord=" + this.Y_Coord + ", Width=" + this.Width + ", Height=" + this.Height + "]";
 }
}
