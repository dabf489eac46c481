package graph.series;

import android.graphics.Canvas;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.BaseSeries;
import com.jjoe64.graphview.series.DataPointInterface;

/**
 * Joins a series of this package to GraphView: GraphView's draw and drawSelection reach
 * drawSeries and drawValues, and the points that a subclass registers are found again on a tap.
 * Bounds, values, colour, title and isEmpty are BaseSeries'.
 */
public abstract class GraphSeries extends BaseSeries<SeriesPoint> implements DataSeries {
    private float offsetX;
    private float offsetY;

    public abstract void drawSeries(GraphView graphView, Canvas canvas, boolean isSecondScale);

    public abstract void drawValues(GraphView graphView, Canvas canvas, boolean drawSecondScale, SeriesPoint lastV);

    @Override
    public void draw(GraphView graphView, Canvas canvas, boolean isSecondScale) {
        canvas.save();
        canvas.translate(offsetX, offsetY);
        drawSeries(graphView, canvas, isSecondScale);
        canvas.restore();
    }

    @Override
    public void drawSelection(GraphView graphView, Canvas canvas, boolean drawSecondScale, DataPointInterface lastV) {
        drawValues(graphView, canvas, drawSecondScale, (SeriesPoint) lastV);
    }

    @Override
    public void onAttach(GraphView graphView) {
        onGraphViewAttached(graphView);
    }

    /**
     * Moves where the series is drawn, and where its points are registered, by x and y pixels.
     */
    @Override
    public void setOffset(float x, float y) {
        offsetX = x;
        offsetY = y;
    }

    protected void registerPoint(float x, float y, SeriesPoint point) {
        registerDataPoint(x + offsetX, y + offsetY, point);
    }

    protected void resetPoints() {
        resetDataPoints();
    }
}
