package graph.series;

import android.graphics.Canvas;

import com.jjoe64.graphview.GraphView;

import java.util.Iterator;

/**
 * A GraphView uses this contract to find a series' bounds and draw it. getValues takes an x range
 * from and until.
 */
public interface DataSeries {
    double getLowestValueX();

    double getHighestValueX();

    void drawSeries(GraphView graphView, Canvas canvas, boolean isSecondScale);

    void onAttach(GraphView graphView);

    int getColor();

    Iterator getValues(double from, double until);

    double getLowestValueY();

    String getTitle();

    void setOffset(float x, float y);

    double getHighestValueY();

    boolean isEmpty();
}
