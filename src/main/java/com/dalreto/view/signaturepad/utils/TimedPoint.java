package com.dalreto.view.signaturepad.utils;

/**
 * A touch point of a signature stroke with the time it was recorded, used to derive the
 * drawing velocity (and so the stroke width) between points.
 */
public class TimedPoint {
  public float x;
  public float y;
  public long timestamp;

  public TimedPoint set(float x, float y) {
    this.x = x;
    this.y = y;
    this.timestamp = System.currentTimeMillis();
    return this;
  }

  /**
   * Pixels per millisecond from {@code start} to this point; 0 when no time passed.
   */
  public float velocityFrom(TimedPoint start) {
    long diff = this.timestamp - start.timestamp;
    if (diff <= 0) {
      diff = 1;
    }
    float velocity = distanceTo(start) / diff;
    if (Float.isInfinite(velocity) || Float.isNaN(velocity)) {
      velocity = 0;
    }
    return velocity;
  }

  public float distanceTo(TimedPoint point) {
    return (float) Math.sqrt(Math.pow(point.x - this.x, 2) + Math.pow(point.y - this.y, 2));
  }
}
