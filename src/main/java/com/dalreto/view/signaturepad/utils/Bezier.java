/*
 * Holds the four points of a cubic Bezier curve and evaluates it one coordinate at a time. set()
 * must be called before length() or point() is used on the fields, since they start null. length()
 * estimates arc length by sampling the curve at evenly spaced t values and adding up the straight
 * chords between neighbouring samples.
 */
package com.dalreto.view.signaturepad.utils;

/**
 * @hide
 */
public class Bezier {
  public TimedPoint startPoint;
  public TimedPoint control1;
  public TimedPoint control2;
  public TimedPoint endPoint;

  public Bezier() {
  }

  /**
   * Set the four vertexs to create the Bezier curve
   */
  public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
    this.startPoint = startPoint;
    this.control1 = control1;
    this.control2 = control2;
    this.endPoint = endPoint;
    return this;
  }

  public float length() {
    double x = 0;
    double y = 0;
    double previousX = 0;
    double previousY = 0;
    float length = 0;

    // Eleven samples (t = 0.0, 0.1 … 1.0) give ten chords, so tight bends are slightly
    // under-measured. For start (0,0), controls (10/3,0) and (20/3,0), and end (10,0), every chord
    // is 1 and the result is 10.
    for (int i = 0; i <= 10; i++) {
      float t = (float) i / 10;
      x = point(t, startPoint.x, control1.x, control2.x, endPoint.x);
      y = point(t, startPoint.y, control1.y, control2.y, endPoint.y);
      // The first sample only seeds previousX/previousY, because there is no earlier point to
      // measure from.
      if (i > 0) {
        double xDiff = x - previousX;
        double yDiff = y - previousY;

        length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
      }
      previousX = x;
      previousY = y;
    }

    return length;
  }

  /**
   * B(t) = (1-t)&sup3;P<sub>1</sub> + 3(1-t)&sup2;tP<sub>2</sub> +
   * 3(1-t)t&sup2;P<sub>3</sub> + t&sup3;P<sub>4</sub>
   */
  public double point(float t, float start, float c1, float c2, float end) {
    // Evaluates one axis of the cubic Bernstein form. At t = 0 it returns start, and at t = 1 it
    // returns end.
    return (start * (1.0 - t) * (1.0 - t) * (1.0 - t))
        + (3.0 * c1 * (1.0 - t) * (1.0 - t) * t)
        + (3.0 * c2 * (1.0 - t) * t * t)
        + (end * t * t * t);
  }
}
