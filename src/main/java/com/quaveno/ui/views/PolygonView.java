package com.quaveno.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.quaveno.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Crop frame of EditReceiptActivity: a quadrilateral with a draggable handle on each corner, drawn
 * over the receipt image. Points are in image pixels, in the order top-left, top-right,
 * bottom-left, bottom-right; the view is laid out scanPadding larger than the image on each side,
 * so handles at the image's border stay fully visible. Touch positions go to the zoom listener in
 * view coordinates.
 */
public class PolygonView extends FrameLayout {

    public interface OnZoomInteractionListener {
        void onDown();

        void onUp();

        void onMove(float x, float y);
    }

    private final List<PointF> points = new ArrayList<>(4);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circleFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float padding;
    private final float radius;
    private int draggedPoint = -1;
    private OnZoomInteractionListener zoomListener;

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PolygonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        padding = getResources().getDimension(R.dimen.scanPadding);
        radius = getResources().getDimension(R.dimen.polygonViewCircleWidth) / 2f;
        float strokeWidth = getResources().getDimension(R.dimen.polygonViewStrokeWidth);
        int strokeColor = ContextCompat.getColor(context, R.color.polygonViewCircleStrokeColor);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(strokeColor);
        circleStrokePaint.setStyle(Paint.Style.STROKE);
        circleStrokePaint.setStrokeWidth(strokeWidth);
        circleStrokePaint.setColor(strokeColor);
        circleFillPaint.setStyle(Paint.Style.FILL);
        circleFillPaint.setColor(ContextCompat.getColor(context, R.color.polygonViewCircleBackground));
    }

    public void setZoomListener(OnZoomInteractionListener listener) {
        zoomListener = listener;
    }

    /**
     * Takes copies, so later changes to the caller's points don't move the frame. A list without
     * four points clears it.
     */
    public void setPoints(List<PointF> newPoints) {
        points.clear();
        if (newPoints != null && newPoints.size() == 4) {
            for (PointF point : newPoints) {
                points.add(new PointF(point.x, point.y));
            }
        }
        invalidate();
    }

    /**
     * Copies of the corners, in image pixels.
     */
    public List<PointF> getPoints() {
        List<PointF> result = new ArrayList<>(points.size());
        for (PointF point : points) {
            result.add(new PointF(point.x, point.y));
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() != 4) return;
        // Ring order TL, TR, BR, BL, so the outline doesn't cross itself.
        path.reset();
        path.moveTo(padding + points.get(0).x, padding + points.get(0).y);
        path.lineTo(padding + points.get(1).x, padding + points.get(1).y);
        path.lineTo(padding + points.get(3).x, padding + points.get(3).y);
        path.lineTo(padding + points.get(2).x, padding + points.get(2).y);
        path.close();
        canvas.drawPath(path, linePaint);
        for (PointF point : points) {
            canvas.drawCircle(padding + point.x, padding + point.y, radius, circleFillPaint);
            canvas.drawCircle(padding + point.x, padding + point.y, radius, circleStrokePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggedPoint = findTouchedPoint(x, y);
                if (draggedPoint < 0) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                if (zoomListener != null) {
                    zoomListener.onDown();
                    zoomListener.onMove(x, y);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (draggedPoint < 0) return false;
                // Corners stay within the image.
                float maxX = Math.max(0f, getWidth() - 2 * padding);
                float maxY = Math.max(0f, getHeight() - 2 * padding);
                points.get(draggedPoint).set(
                        Math.min(Math.max(x - padding, 0f), maxX),
                        Math.min(Math.max(y - padding, 0f), maxY));
                if (zoomListener != null) zoomListener.onMove(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (draggedPoint < 0) return false;
                draggedPoint = -1;
                if (zoomListener != null) zoomListener.onUp();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * The nearest corner within three handle radii of the touch, or -1.
     */
    private int findTouchedPoint(float x, float y) {
        int nearest = -1;
        float nearestDistance = 3 * radius;
        for (int i = 0; i < points.size(); i++) {
            PointF point = points.get(i);
            float distance = (float) Math.hypot(padding + point.x - x, padding + point.y - y);
            if (distance <= nearestDistance) {
                nearest = i;
                nearestDistance = distance;
            }
        }
        return nearest;
    }
}
