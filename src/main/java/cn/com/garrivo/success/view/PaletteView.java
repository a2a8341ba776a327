/*
 * Keeps finger strokes as parallel lists of Path and Paint, where the same index in both lists
 * describes one stroke. onTouchEvent adds a pair on each press and extends the newest path on each
 * move, and onDraw paints every pair in order. Undo and redo move the newest pair between the
 * drawn lists and the undone lists. A new press empties the undone lists, so redo only restores
 * strokes undone since the last press.
 */
package cn.com.garrivo.success.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** A scratch pad: strokes are drawn or erased by finger, and can be undone, redone and cleared. */
public class PaletteView extends View {
    public enum Mode { DRAW, ERASER }

    private final List<Paint> paints = new ArrayList<>();
    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> undonePaints = new ArrayList<>();
    private final List<Path> undonePaths = new ArrayList<>();
    private Mode mode = Mode.DRAW;

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Eraser strokes use the CLEAR transfer mode, and drawing in a software layer lets them
        // wipe the strokes painted beneath them.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The mode is read only on the next press, so a stroke in progress keeps its paint.
     */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void clear() {
        paths.clear();
        paints.clear();
        undonePaths.clear();
        undonePaints.clear();
        invalidate();
    }

    public void undo() {
        move(paths, paints, undonePaths, undonePaints);
    }

    public void redo() {
        move(undonePaths, undonePaints, paths, paints);
    }

    /**
     * Path and paint always move as a pair, which keeps the lists aligned, and an empty source
     * makes the call do nothing. Example: after three strokes and two undos, paths holds one
     * stroke and undonePaths holds two; redo then restores the second stroke.
     */
    private void move(List<Path> fromPaths, List<Paint> fromPaints, List<Path> toPaths, List<Paint> toPaints) {
        if (fromPaths.isEmpty()) return;
        toPaths.add(fromPaths.remove(fromPaths.size() - 1));
        toPaints.add(fromPaints.remove(fromPaints.size() - 1));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float density = getResources().getDisplayMetrics().density;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setColor(Color.BLACK);
            // Widths are in dp. At density 2.0 the eraser is 40 px wide and the pen is 6 px wide.
            paint.setStrokeWidth((mode == Mode.ERASER ? 20 : 3) * density);
            if (mode == Mode.ERASER) paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            Path path = new Path();
            path.moveTo(event.getX(), event.getY());
            paints.add(paint);
            paths.add(path);
            undonePaths.clear();
            undonePaints.clear();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !paths.isEmpty()) {
            paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
        }
        invalidate();
        // Returning true keeps the move events of this gesture coming to this view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < paths.size(); i++) canvas.drawPath(paths.get(i), paints.get(i));
    }
}
