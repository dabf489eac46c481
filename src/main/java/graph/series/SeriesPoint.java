package graph.series;

import com.jjoe64.graphview.series.DataPoint;

/**
 * One x/y value of a series, GraphView's DataPoint under this package's name.
 */
public class SeriesPoint extends DataPoint {
    public SeriesPoint(double x, double y) {
        super(x, y);
    }
}
