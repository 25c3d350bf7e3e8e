package com.obbevel.kdvideo.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A scratch-off coating over what lies beneath it: the view's image (a plain grey without one)
 * is wiped away where the finger moves. Once most of it is scratched off, the rest goes and the
 * reveal listener is told, once.
 */
public class ScratchImageView extends AppCompatImageView {
    public interface IRevealListener {
        void onRevealed(ScratchImageView view);
    }

    /** The coating is counted in GRID x GRID cells; this share of them scratched reveals all. */
    private static final int GRID = 10;
    /**
     * 0.6 of 10*10 means 60 cells scratched reveal the rest.
     */
    private static final float REVEAL_SHARE = 0.6f;

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * Cell at row r, column c is index r*GRID+c; each cell is counted once.
     */
    private final boolean[] scratched = new boolean[GRID * GRID];
    private int scratchedCells;
    private float lastX;
    private float lastY;
    private Bitmap coating;
    private Canvas coatingCanvas;
    private boolean revealed;
    private IRevealListener revealListener;

    public ScratchImageView(Context context) {
        this(context, null);
    }

    public ScratchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        eraser.setStrokeJoin(Paint.Join.ROUND);
        // CLEAR turns the stroke into an eraser: it makes the coating bitmap transparent instead
        // of painting on it.
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    /** Frees the coating; the view draws nothing more. */
    public void release() {
        if (coating != null) {
            coating.recycle();
            coating = null;
            coatingCanvas = null;
        }
    }

    private float brushRadius() {
        // A sixth of the shorter side, 0 before layout. A 600x300 view gives radius 50 and a 100
        // px stroke.
        return Math.min(getWidth(), getHeight()) / 6f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // After the reveal no new coating is made.
        if (w <= 0 || h <= 0 || revealed) {
            return;
        }
        release();
        coating = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        coatingCanvas = new Canvas(coating);
        Drawable image = getDrawable();
        if (image != null) {
            image.setBounds(0, 0, w, h);
            image.draw(coatingCanvas);
        } else {
            coatingCanvas.drawColor(Color.LTGRAY);
        }
        eraser.setStrokeWidth(brushRadius() * 2);
        // Redraws the path scratched so far, so a new coating keeps the earlier scratches.
        coatingCanvas.drawPath(path, eraser);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!revealed && coating != null) {
            // super.onDraw is not called, so the image shows only as the coating; nothing is drawn
            // once revealed.
            canvas.drawBitmap(coating, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking the gesture while the finger scratches.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                // A tap alone scratches one spot.
                scratch(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                path.lineTo(x, y);
                scratch(lastX, lastY, x, y);
                break;
            default:
                // Up, cancel and other actions are consumed without scratching.
                return true;
        }
        lastX = x;
        lastY = y;
        if (coatingCanvas != null) {
            coatingCanvas.drawPath(path, eraser);
        }
        invalidate();
        // revealed is set before the listener runs, and later touches return false at once, so the
        // listener is told only once.
        if (scratchedCells >= REVEAL_SHARE * GRID * GRID) {
            revealed = true;
            invalidate();
            if (revealListener != null) {
                revealListener.onRevealed(this);
            }
        }
        return true;
    }

    /** Counts the cells whose centres the brush passed over on its way from one point to the next. */
    private void scratch(float fromX, float fromY, float toX, float toY) {
        float radius = brushRadius();
        if (radius <= 0) {
            return;
        }
        // Samples the segment every half radius so a fast swipe skips no cells. Moving 100 px with
        // radius 50 gives 1 + 100/25 = 5 steps, 6 points.
        int steps = 1 + (int) (Math.hypot(toX - fromX, toY - fromY) / (radius / 2));
        float cellW = getWidth() / (float) GRID;
        float cellH = getHeight() / (float) GRID;
        for (int s = 0; s <= steps; s++) {
            float px = fromX + (toX - fromX) * s / steps;
            float py = fromY + (toY - fromY) * s / steps;
            for (int i = 0; i < GRID * GRID; i++) {
                // The centre of cell i, which must lie within the brush radius to count.
                float cx = (i % GRID + 0.5f) * cellW;
                float cy = (i / GRID + 0.5f) * cellH;
                if (!scratched[i] && Math.hypot(cx - px, cy - py) <= radius) {
                    scratched[i] = true;
                    scratchedCells++;
                }
            }
        }
    }
}
