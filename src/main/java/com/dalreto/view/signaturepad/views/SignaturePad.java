/*
 * Turns touch events into smoothed, variable-width ink drawn into an off-screen bitmap, which
 * onDraw then copies to the screen. Each touch point goes through addPoint. It keeps a sliding
 * window of four points, computes Bezier control points for the middle pair and calls addBezier to
 * stamp dots along that curve. Widths come from the smoothed speed between points, and the last
 * speed and width carry over from segment to segment within a stroke. The bitmap is created lazily
 * once the view has a size, so every drawing path checks for the canvas first. TimedPoint objects
 * are pooled and reused rather than allocated per event.
 */
package com.dalreto.view.signaturepad.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.dalreto.view.signaturepad.utils.Bezier;
import com.dalreto.view.signaturepad.utils.ControlTimedPoints;
import com.dalreto.view.signaturepad.utils.TimedPoint;
import com.dalreto.view.signaturepad.view.ViewCompat;
import com.dalreto.view.signaturepad.view.ViewTreeObserverCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * A view to sign on with a finger. Strokes are smoothed into Bezier curves whose width follows the
 * drawing speed (fast = thin). The drawing is kept in a bitmap; {@link #getSignatureBitmap()}
 * gives it on a white background. The listener hears when a stroke starts, when a stroke ends
 * (with the signature so far) and when the pad is cleared.
 */
public class SignaturePad extends View {

  /**
   * Sizes in dp, rounded to whole pixels in the constructor; at density 2 they give 4 and 10 px.
   */
  private static final float DEFAULT_MIN_WIDTH_DP = 2f;
  private static final float DEFAULT_MAX_WIDTH_DP = 5f;
  /**
   * Share of the new speed in the smoothed speed, with the last speed keeping 0.1: a raw 2 after a
   * last 1 gives 1.9.
   */
  private static final float VELOCITY_FILTER_WEIGHT = 0.9f;

  /**
   * Sliding window of the current stroke's points; addPoint draws once it holds four and then
   * drops the oldest, so it holds at most four when a call returns.
   */
  private final List<TimedPoint> mPoints = new ArrayList<>();
  /**
   * Pool of spare points; getNewPoint takes from its end and recyclePoint puts points back.
   */
  private final List<TimedPoint> mPointsCache = new ArrayList<>();
  /**
   * Shared result of calculateCurveControlPoints; each call overwrites it, so a caller must read
   * its points before calling again.
   */
  private final ControlTimedPoints mControlTimedPointsCached = new ControlTimedPoints();
  private final Bezier mBezierCached = new Bezier();
  private final RectF mDirtyRect = new RectF();
  private final Paint mPaint = new Paint();

  private boolean mIsEmpty = true;
  private float mLastTouchX;
  private float mLastTouchY;
  private float mLastVelocity;
  private float mLastWidth;
  /**
   * Whether any curve dots were drawn since the last ACTION_DOWN; if none were, ACTION_UP draws a
   * single dot so that a tap leaves a mark.
   */
  private boolean mStrokeDrawn;
  private final int mMinWidth;
  private final int mMaxWidth;

  private Bitmap mSignatureBitmap;
  private Canvas mSignatureBitmapCanvas;
  private OnSignedListener mOnSignedListener;

  public SignaturePad(Context context) {
    this(context, null);
  }

  public SignaturePad(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    mMinWidth = Math.round(DEFAULT_MIN_WIDTH_DP * density);
    mMaxWidth = Math.round(DEFAULT_MAX_WIDTH_DP * density);
    mPaint.setAntiAlias(true);
    mPaint.setStyle(Paint.Style.STROKE);
    mPaint.setStrokeCap(Paint.Cap.ROUND);
    mPaint.setStrokeJoin(Paint.Join.ROUND);
    mPaint.setColor(Color.BLACK);
    // mSignatureBitmap is still null here, so this only resets the stroke state and creates no
    // bitmap.
    clearView();
  }

  public void setPenColor(int color) {
    mPaint.setColor(color);
  }

  public void setOnSignedListener(OnSignedListener listener) {
    mOnSignedListener = listener;
  }

  public boolean isEmpty() {
    return mIsEmpty;
  }

  /**
   * Erases the signature and tells the listener.
   */
  public void clear() {
    clearView();
    if (mOnSignedListener != null) {
      mOnSignedListener.onClear();
    }
  }

  private void clearView() {
    mPoints.clear();
    mLastVelocity = 0;
    // A new stroke starts at the middle width, e.g. 7 px for 4 and 10 px.
    mLastWidth = (mMinWidth + mMaxWidth) / 2f;
    // The old bitmap is replaced by a blank one only when one existed; before the first size
    // change the pad stays without a bitmap.
    if (mSignatureBitmap != null) {
      mSignatureBitmap = null;
      ensureSignatureBitmap();
    }
    mIsEmpty = true;
    invalidate();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning false leaves the events unconsumed, so a disabled pad draws nothing.
    if (!isEnabled()) {
      return false;
    }
    float eventX = event.getX();
    float eventY = event.getY();

    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // Keeps a scrolling parent from taking over the gesture mid-stroke; it is released again
        // on ACTION_UP.
        getParent().requestDisallowInterceptTouchEvent(true);
        mPoints.clear();
        mStrokeDrawn = false;
        mLastTouchX = eventX;
        mLastTouchY = eventY;
        // With the fall-through below, this point is added twice at the same place. The first
        // drawn curve runs between the window's second and third points, so this makes it begin at
        // the touch-down point.
        addPoint(getNewPoint(eventX, eventY));
        if (mOnSignedListener != null) {
          mOnSignedListener.onStartSigning();
        }
        // fall through: the first point also counts as a move
      case MotionEvent.ACTION_MOVE:
        // Spans the last and current touch; on ACTION_DOWN both are equal, so the rect starts as a
        // single point.
        resetDirtyRect(eventX, eventY);
        addPoint(getNewPoint(eventX, eventY));
        mIsEmpty = false;
        break;
      case MotionEvent.ACTION_UP:
        resetDirtyRect(eventX, eventY);
        addPoint(getNewPoint(eventX, eventY));
        if (!mStrokeDrawn) {
          // The dot uses mLastWidth, and the paint width is restored afterwards because addBezier
          // and onDraw share mPaint.
          ensureSignatureBitmap();
          if (mSignatureBitmapCanvas != null) {
            float originalWidth = mPaint.getStrokeWidth();
            mPaint.setStrokeWidth(mLastWidth);
            mSignatureBitmapCanvas.drawPoint(eventX, eventY, mPaint);
            mPaint.setStrokeWidth(originalWidth);
          }
        }
        getParent().requestDisallowInterceptTouchEvent(false);
        mIsEmpty = false;
        // onSigned gets a fresh white-background copy at the end of every stroke, not just the
        // first one.
        if (mOnSignedListener != null) {
          mOnSignedListener.onSigned(getSignatureBitmap());
        }
        break;
      default:
        // Other actions, such as a cancel, are not consumed and trigger no redraw.
        return false;
    }

    // The dirty rect covers only dot centres, so it is widened by the largest stroke width on
    // every side to include the ink around them.
    invalidate(
        (int) (mDirtyRect.left - mMaxWidth),
        (int) (mDirtyRect.top - mMaxWidth),
        (int) (mDirtyRect.right + mMaxWidth),
        (int) (mDirtyRect.bottom + mMaxWidth));
    return true;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    if (mSignatureBitmap != null) {
      canvas.drawBitmap(mSignatureBitmap, 0, 0, mPaint);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Only a real size change recreates the bitmap. The old drawing is copied at the origin
    // without scaling, so a smaller view cuts off its right and bottom parts.
    if (w > 0 && h > 0 && (mSignatureBitmap == null
        || mSignatureBitmap.getWidth() != w || mSignatureBitmap.getHeight() != h)) {
      Bitmap old = mSignatureBitmap;
      mSignatureBitmap = null;
      ensureSignatureBitmap();
      if (old != null) {
        mSignatureBitmapCanvas.drawBitmap(old, 0, 0, null);
      }
    }
  }

  /**
   * The signature on a white background, or null before the view has a size.
   */
  public Bitmap getSignatureBitmap() {
    // Builds a new bitmap on each call, so the returned copy does not change with later strokes.
    Bitmap original = getTransparentSignatureBitmap();
    if (original == null) {
      return null;
    }
    Bitmap whiteBgBitmap = Bitmap.createBitmap(original.getWidth(), original.getHeight(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(whiteBgBitmap);
    canvas.drawColor(Color.WHITE);
    canvas.drawBitmap(original, 0, 0, null);
    return whiteBgBitmap;
  }

  /**
   * Returns the drawing bitmap itself, so later strokes are drawn into the one the caller holds;
   * null while the view has no size.
   */
  public Bitmap getTransparentSignatureBitmap() {
    ensureSignatureBitmap();
    return mSignatureBitmap;
  }

  /**
   * Shows {@code signature} on the pad (scaled to it); waits for the layout when the pad has no
   * size yet.
   */
  public void setSignatureBitmap(final Bitmap signature) {
    if (ViewCompat.isLaidOut(this)) {
      // Clears without calling onClear.
      clearView();
      ensureSignatureBitmap();
      if (mSignatureBitmapCanvas != null) {
        // The source is stretched over the whole view, so its aspect ratio is not kept.
        RectF dst = new RectF(0, 0, getWidth(), getHeight());
        mSignatureBitmapCanvas.drawBitmap(signature, null, dst, null);
        mIsEmpty = false;
        invalidate();
      }
    } else {
      getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
          // The listener removes itself before retrying so it runs once; by then the view is laid
          // out, so the retry takes the first branch.
          ViewTreeObserverCompat.removeOnGlobalLayoutListener(getViewTreeObserver(), this);
          setSignatureBitmap(signature);
        }
      });
    }
  }

  /**
   * Reuses a pooled point when one is free; set stamps the current time, which the velocity
   * calculation depends on.
   */
  private TimedPoint getNewPoint(float x, float y) {
    int cacheSize = mPointsCache.size();
    TimedPoint timedPoint;
    if (cacheSize == 0) {
      timedPoint = new TimedPoint();
    } else {
      timedPoint = mPointsCache.remove(cacheSize - 1);
    }
    return timedPoint.set(x, y);
  }

  private void recyclePoint(TimedPoint point) {
    mPointsCache.add(point);
  }

  private void addPoint(TimedPoint newPoint) {
    mPoints.add(newPoint);
    int pointsCount = mPoints.size();
    // With window p0..p3, the first call around p1 supplies the control after p1 (c2) and the
    // second call around p2 supplies the control before p2 (c3). The curve then joins p1 and p2,
    // and the unused controls go straight back to the pool.
    if (pointsCount > 3) {
      ControlTimedPoints tmp = calculateCurveControlPoints(mPoints.get(0), mPoints.get(1), mPoints.get(2));
      TimedPoint c2 = tmp.c2;
      recyclePoint(tmp.c1);

      tmp = calculateCurveControlPoints(mPoints.get(1), mPoints.get(2), mPoints.get(3));
      TimedPoint c3 = tmp.c1;
      recyclePoint(tmp.c2);

      Bezier curve = mBezierCached.set(mPoints.get(1), c2, c3, mPoints.get(2));
      TimedPoint startPoint = curve.startPoint;
      TimedPoint endPoint = curve.endPoint;

      // Pixels per millisecond between the timestamps of p1 and p2.
      float velocity = endPoint.velocityFrom(startPoint);
      velocity = VELOCITY_FILTER_WEIGHT * velocity + (1 - VELOCITY_FILTER_WEIGHT) * mLastVelocity;
      float newWidth = strokeWidth(velocity);
      addBezier(curve, mLastWidth, newWidth);
      mLastVelocity = velocity;
      mLastWidth = newWidth;

      // Dropping p0 and pooling it with both controls leaves p1..p3 to meet the next point.
      recyclePoint(mPoints.remove(0));
      recyclePoint(c2);
      recyclePoint(c3);
    }
  }

  private void addBezier(Bezier curve, float startWidth, float endWidth) {
    ensureSignatureBitmap();
    if (mSignatureBitmapCanvas == null) {
      return;
    }
    float originalWidth = mPaint.getStrokeWidth();
    float widthDelta = endWidth - startWidth;
    // About one dot per pixel of curve length; a zero-length curve gives no steps and draws
    // nothing.
    float drawSteps = (float) Math.ceil(curve.length());

    for (int i = 0; i < drawSteps; i++) {
      // t runs from 0 up to but not including 1; the end point is drawn as the first dot of the
      // next segment.
      float t = ((float) i) / drawSteps;
      float tt = t * t;
      float ttt = tt * t;
      float u = 1 - t;
      float uu = u * u;
      float uuu = uu * u;

      // Cubic Bezier: u³·start + 3u²t·control1 + 3ut²·control2 + t³·end.
      float x = uuu * curve.startPoint.x;
      x += 3 * uu * t * curve.control1.x;
      x += 3 * u * tt * curve.control2.x;
      x += ttt * curve.endPoint.x;

      float y = uuu * curve.startPoint.y;
      y += 3 * uu * t * curve.control1.y;
      y += 3 * u * tt * curve.control2.y;
      y += ttt * curve.endPoint.y;

      // Width follows t³, so most of the change comes near the end: going from 7 toward 4, t = 0.5
      // gives 7 − 0.125·3 = 6.625.
      mPaint.setStrokeWidth(startWidth + ttt * widthDelta);
      mSignatureBitmapCanvas.drawPoint(x, y, mPaint);
      mStrokeDrawn = true;
      expandDirtyRect(x, y);
    }
    mPaint.setStrokeWidth(originalWidth);
  }

  /**
   * m1 and m2 are the midpoints of s1–s2 and s2–s3. Point cm splits the way from m2 to m1 by the
   * segment lengths, and both midpoints are then shifted by s2 − cm so that cm lands on s2; the
   * shifted midpoints are the controls before and after s2. Example: s1 (0,0), s2 (10,0), s3
   * (10,10) give k 0.5, cm (7.5,2.5), shift (2.5,−2.5), controls (7.5,−2.5) and (12.5,2.5).
   */
  private ControlTimedPoints calculateCurveControlPoints(TimedPoint s1, TimedPoint s2, TimedPoint s3) {
    float dx1 = s1.x - s2.x;
    float dy1 = s1.y - s2.y;
    float dx2 = s2.x - s3.x;
    float dy2 = s2.y - s3.y;

    float m1X = (s1.x + s2.x) / 2.0f;
    float m1Y = (s1.y + s2.y) / 2.0f;
    float m2X = (s2.x + s3.x) / 2.0f;
    float m2Y = (s2.y + s3.y) / 2.0f;

    float l1 = (float) Math.sqrt(dx1 * dx1 + dy1 * dy1);
    float l2 = (float) Math.sqrt(dx2 * dx2 + dy2 * dy2);

    float dxm = (m1X - m2X);
    float dym = (m1Y - m2Y);
    float k = l2 / (l1 + l2);
    // k is NaN only when l1 + l2 is 0, that is when all three points coincide; 0 then puts cm at
    // m2.
    if (Float.isNaN(k)) {
      k = 0.0f;
    }
    float cmX = m2X + dxm * k;
    float cmY = m2Y + dym * k;

    float tx = s2.x - cmX;
    float ty = s2.y - cmY;

    // Both controls are taken from the pool and belong to the caller, who must recycle them.
    return mControlTimedPointsCached.set(getNewPoint(m1X + tx, m1Y + ty), getNewPoint(m2X + tx, m2Y + ty));
  }

  private float strokeWidth(float velocity) {
    // Full width at rest and thinner with speed, but never below the minimum: with 4 and 10 px,
    // speed 1 gives 5 and speed 2 would give 3.33, which is raised to 4.
    return Math.max(mMaxWidth / (velocity + 1), mMinWidth);
  }

  /**
   * else-if is enough because resetDirtyRect always leaves left ≤ right and top ≤ bottom.
   */
  private void expandDirtyRect(float historicalX, float historicalY) {
    if (historicalX < mDirtyRect.left) {
      mDirtyRect.left = historicalX;
    } else if (historicalX > mDirtyRect.right) {
      mDirtyRect.right = historicalX;
    }
    if (historicalY < mDirtyRect.top) {
      mDirtyRect.top = historicalY;
    } else if (historicalY > mDirtyRect.bottom) {
      mDirtyRect.bottom = historicalY;
    }
  }

  private void resetDirtyRect(float eventX, float eventY) {
    mDirtyRect.left = Math.min(mLastTouchX, eventX);
    mDirtyRect.right = Math.max(mLastTouchX, eventX);
    mDirtyRect.top = Math.min(mLastTouchY, eventY);
    mDirtyRect.bottom = Math.max(mLastTouchY, eventY);
    mLastTouchX = eventX;
    mLastTouchY = eventY;
  }

  /**
   * Does nothing until the view has a size; the new bitmap starts transparent.
   */
  private void ensureSignatureBitmap() {
    if (mSignatureBitmap == null && getWidth() > 0 && getHeight() > 0) {
      mSignatureBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
      mSignatureBitmapCanvas = new Canvas(mSignatureBitmap);
    }
  }

  /**
   * Signing events of the pad.
   */
  public interface OnSignedListener {
    /**
     * Called on ACTION_DOWN.
     */
    void onStartSigning();

    /**
     * A stroke ended; {@code signatureBitmap} is the whole signature so far on white.
     */
    void onSigned(Bitmap signatureBitmap);

    /**
     * Only clear() calls this; the constructor and setSignatureBitmap clear without it.
     */
    void onClear();
  }
}
