/*
 * Draws a GraphView series whose points are marked with a circle, a square, a triangle or a
 * painter supplied by the caller. draw maps each data point from graph units to screen pixels,
 * using the viewport's X range and either the main or the second-scale Y range. It registers every
 * point with the base series but paints only those inside the content area. Shape, size and paint
 * live in per-series state created by init, which the constructor calls; a painter set through
 * setPointPainter replaces the built-in shapes entirely.
 */
package graph.series;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.BaseSeries;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.DataPointInterface;

import java.util.Iterator;

public class ShapedPointSeries extends BaseSeries<DataPoint> {
    private PointStyle pointStyle;
    private Paint paint;
    private PointPainter customPainter;

    public ShapedPointSeries() {
        this.init();
    }

    /**
     * Fills the shape with drawVertices, passing 8 floats made of the three points plus the first
     * point again, then strokes a path through the three points with the same paint. The array
     * must hold at least three points.
     */
    private void drawTriangle(Point[] points, Canvas canvas, Paint paint) {
        float[] vertices = new float[]{points[0].x, points[0].y, points[1].x, points[1].y, points[2].x, points[2].y, points[0].x, points[0].y};
        canvas.drawVertices(Canvas.VertexMode.TRIANGLES, 8, vertices, 0, null, 0, null, 0, null, 0, 0, paint);
        Path path = new Path();
        path.moveTo(points[0].x, points[0].y);
        path.lineTo(points[1].x, points[1].y);
        path.lineTo(points[2].x, points[2].y);
        canvas.drawPath(path, paint);
    }

    @Override
    public void draw(GraphView graphView, Canvas canvas, boolean isSecondScale) {
        // Runs before any registerDataPoint call in this pass.
        this.resetDataPoints();
        // The X limits always come from the viewport; only the Y limits switch to the second scale
        // when isSecondScale is true.
        double maxX = graphView.getViewport().getMaxX(false);
        double minX = graphView.getViewport().getMinX(false);
        double maxY;
        double minY;
        if(isSecondScale) {
            maxY = graphView.getSecondScale().getMaxY(false);
            minY = graphView.getSecondScale().getMinY(false);
        } else {
            maxY = graphView.getViewport().getMaxY(false);
            minY = graphView.getViewport().getMinY(false);
        }

        Iterator<DataPoint> values = this.getValues(minX, maxX);
        // The color is read from the series on every pass, so a color change on the series shows
        // at the next redraw.
        this.paint.setColor(this.getColor());
        double diffY = maxY - minY;
        double diffX = maxX - minX;
        float height = graphView.getGraphContentHeight();
        float width = graphView.getGraphContentWidth();
        float left = graphView.getGraphContentLeft();
        float top = graphView.getGraphContentTop();

        while(values.hasNext()) {
            DataPoint value = values.next();
            // Worked example: a Y range of 0..100 with a content height of 300 and a point y of 25
            // gives 75 px above the bottom; an X range of 0..10 with a width of 500 and a point x
            // of 5 gives 250 px from the left.
            double valY = value.getY() - minY;
            double ratY = valY / diffY;
            double y = height * ratY;
            double valX = value.getX() - minX;
            double ratX = valX / diffX;
            double x = width * ratX;
            // Points outside the content area are still registered, just not drawn
            boolean outOfBounds = false;
            if(x > width) {
                outOfBounds = true;
            } else if(y < 0.0D) {
                outOfBounds = true;
            } else if(y > height) {
                outOfBounds = true;
            } else if(x < 0.0D) {
                outOfBounds = true;
            }

            // Shifts into view coordinates: x gets the content left edge plus one pixel, and y is
            // flipped so that larger values sit higher. Continuing the example with left 40 and
            // top 20, x becomes 291 and y becomes 20 - 75 + 300 = 245.
            x = (float)x + (1.0F + left);
            y = (float)(top - y) + height;
            this.registerDataPoint((float)x, (float)y, value);
            if(!outOfBounds) {
                // A custom painter takes priority over the shape. A shape that matches none of the
                // three branches, such as null passed to setShape, draws nothing.
                if(this.customPainter != null) {
                    this.customPainter.paint(canvas, this.paint, (float)x, (float)y, value);
                } else if(this.pointStyle.shape == PointShape.POINT) {
                    canvas.drawCircle((float)x, (float)y, this.pointStyle.size, this.paint);
                } else if(this.pointStyle.shape == PointShape.RECTANGLE) {
                    canvas.drawRect((float)x - this.pointStyle.size, (float)y - this.pointStyle.size, (float)x + this.pointStyle.size, (float)y + this.pointStyle.size, this.paint);
                } else if(this.pointStyle.shape == PointShape.TRIANGLE) {
                    int[] xPoints = new int[3];
                    int[] yPoints = new int[3];
                    Point[] points = new Point[3];
                    xPoints[0] = (int)x;
                    // The triangle points up: the apex sits one size above the point, and the base
                    // corners sit one size to the left and right at 0.67 of the size below it.
                    // With size 20 at (291, 245), the apex is (291, 225) and the corners are (311,
                    // 258) and (271, 258) after truncation to int.
                    yPoints[0] = (int)((float)y - this.getPointSize());
                    xPoints[1] = (int)(this.getPointSize() + (float)x);
                    yPoints[1] = (int)(this.getPointSize() * 0.67D + y);
                    xPoints[2] = (int)((float)x - this.getPointSize());
                    yPoints[2] = (int)(this.getPointSize() * 0.67D + y);
                    points[0] = new Point(xPoints[0], yPoints[0]);
                    points[1] = new Point(xPoints[1], yPoints[1]);
                    points[2] = new Point(xPoints[2], yPoints[2]);
                    this.drawTriangle(points, canvas, this.paint);
                }
            }
        }

    }

    /**
     * Selection highlighting is intentionally empty, so this series draws no selection.
     */
    @Override
    public void drawSelection(GraphView graphView, Canvas canvas, boolean drawSecondScale, DataPointInterface lastV) {
    }

    /**
     * This size also serves as the circle radius, the half-width of the square and the unit for
     * the triangle offsets.
     */
    public float getPointSize() {
        return this.pointStyle.size;
    }

    /**
     * Called from the constructor. An override must still create pointStyle and paint, because
     * setShape and draw dereference them. Defaults are size 20 and the POINT shape.
     */
    protected void init() {
        this.pointStyle = new PointStyle();
        this.pointStyle.size = 20.0F;
        this.paint = new Paint();
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.setShape(PointShape.POINT);
    }

    /**
     * Passing null returns drawing to the built-in shape in pointStyle.
     */
    public void setPointPainter(PointPainter customPainter) {
        this.customPainter = customPainter;
    }

    public void setShape(PointShape shape) {
        this.pointStyle.shape = shape;
    }

    /**
     * Receives the series paint, already set to the series color, together with the point's screen
     * coordinates; it is called only for points inside the content area.
     */
    public interface PointPainter {
        void paint(Canvas canvas, Paint paint, float x, float y, DataPoint point);
    }

    /**
     * Per-series shape and size. Both are read during each draw, so changes apply at the next
     * redraw.
     */
    private final class PointStyle {
        float size;
        PointShape shape;
    }

    public static enum PointShape {
        POINT,
        TRIANGLE,
        RECTANGLE;
    }
}
