package com.dalreto.view.signaturepad.utils;

/**
 * The two control points of the Bezier curve through a point of a signature stroke.
 */
public class ControlTimedPoints {
  public TimedPoint c1;
  public TimedPoint c2;

  public ControlTimedPoints set(TimedPoint c1, TimedPoint c2) {
    this.c1 = c1;
    this.c2 = c2;
    return this;
  }
}
