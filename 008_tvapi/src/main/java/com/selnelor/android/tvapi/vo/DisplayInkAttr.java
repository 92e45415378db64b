/*
 * Pairs an InkPos value with an X and a Y coordinate, all given to the constructor and each
 * replaceable through its own setter.
 */
package com.selnelor.android.tvapi.vo;

public class DisplayInkAttr {
  private int InkPos;
 private int X_Coord;
 private int Y_Coord;
 /**
  * Arguments are taken in InkPos, X, Y order, and there is no no-argument form.
  */
 public DisplayInkAttr(int InkPos, int X_Coord, int Y_Coord) {
   this.InkPos = InkPos;
   this.X_Coord = X_Coord;
   this.Y_Coord = Y_Coord;
 }
 public int getInkPos() {
   return this.InkPos;
 }
 public void setInkPos(int InkPos) {
   this.InkPos = InkPos;
 }
 public int getX() {
   return this.X_Coord;
 }

 public void setX(int X) {
   this.X_Coord = X;
 }

 public int getY() {
   return this.Y_Coord;
 }

 public void setY(int Y_Coord) {
   this.Y_Coord = Y_Coord;
 }

 public String toString()
 {
   return "DisplayInkAttr [InkPos=" + this.InkPos + ", X_Coord=" + this.X_Coord + ", Y_Coord=" + this.Y_Coord + "]";
 }
}
