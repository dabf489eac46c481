/*
 * Checks how ShapedPointSeries draws and hit-tests its points on a GraphView laid out at 400 by
 * 300 pixels, with fixed bounds of 0 to 10 on x and 0 to 100 on y. A Recorder canvas keeps only
 * the shapes painted in the series colour, and draw returns the shapes of a second, settled draw.
 * The at helper converts data values to canvas pixels, so each expected shape can be computed.
 */
package graph.series

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.layout.DetailLayoutBinding
import com.jjoe64.graphview.GraphView
import com.jjoe64.graphview.series.DataPoint
import de.dravorio.wetter.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShapedPointSeriesTest {
    private val host = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val colour = 0xFF123456.toInt()

    @After
    fun close() {
        host.destroy()
    }

    /** Records what is drawn in the series' colour. */
    private inner class Recorder : Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)) {
        /**
         * Each entry holds one shape's coordinates; drawPath is overridden to draw nothing, so
         * paths are never recorded.
         */
        val shapes = ArrayList<List<Float>>()

        override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) {
            if (paint.color == colour) shapes.add(listOf(cx, cy, radius))
        }

        override fun drawRect(left: Float, top: Float, right: Float, bottom: Float, paint: Paint) {
            if (paint.color == colour) shapes.add(listOf(left, top, right, bottom))
        }

        override fun drawVertices(mode: VertexMode, vertexCount: Int, verts: FloatArray, vertOffset: Int, texs: FloatArray?,
                                  texOffset: Int, colors: IntArray?, colorOffset: Int, indices: ShortArray?,
                                  indexOffset: Int, indexCount: Int, paint: Paint) {
            if (paint.color == colour) shapes.add(verts.toList())
        }

        override fun drawPath(path: Path, paint: Paint) {}
    }

    /**
     * Exact measure and layout give the graph its content area before any draw, and manual bounds
     * keep the scale fixed whatever the data.
     */
    private fun graph(): GraphView {
        val graph = DetailLayoutBinding.inflate(host.get().layoutInflater).graphView
        graph.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
        graph.layout(0, 0, 400, 300)
        graph.viewport.isXAxisBoundsManual = true
        graph.viewport.setMinX(0.0)
        graph.viewport.setMaxX(10.0)
        graph.viewport.isYAxisBoundsManual = true
        graph.viewport.setMinY(0.0)
        graph.viewport.setMaxY(100.0)
        return graph
    }

    private fun series(vararg points: DataPoint) = ShapedPointSeries().apply {
        color = colour
        resetData(arrayOf(*points))
    }

    // After a change, GraphView's first draw lays out its labels and draws the series twice
    private fun draw(graph: GraphView): List<List<Float>> {
        graph.draw(Recorder())
        // A fresh Recorder, so only the shapes of the second draw are returned.
        return Recorder().also { graph.draw(it) }.shapes
    }

    // Canvas position of a point on a 0..10 by 0..100 viewport
    private fun at(graph: GraphView, x: Double, y: Double) = Pair(
        (graph.graphContentWidth * x / 10).toFloat() + 1 + graph.graphContentLeft,
        graph.graphContentTop - (graph.graphContentHeight * y / 100).toFloat() + graph.graphContentHeight)

    @Test
    fun drawsEachShapeInsideTheContentAreaAndFindsTappedPoints() {
        val graph = graph()
        val inside = DataPoint(5.0, 50.0)
        // The y values 150 and -10 fall outside 0 to 100, so only the middle point is drawn, as
        // one circle with the default radius of 20.
        val series = series(DataPoint(2.0, 150.0), inside, DataPoint(8.0, -10.0))
        var tapped: Any? = null
        series.setOnDataPointTapListener { _, point -> tapped = point }
        graph.addSeries(series)

        val circles = draw(graph)
        // The at helper maps an x of 5 to half the content width plus one pixel past its left
        // edge, and a y of 50 to half the content height above its bottom.
        val (x, y) = at(graph, 5.0, 50.0)
        assertEquals(listOf(listOf(x, y, 20F)), circles)

        series.setShape(ShapedPointSeries.PointShape.RECTANGLE)
        // A rectangle is a 40 pixel square centred on the point.
        assertEquals(listOf(listOf(x - 20, y - 20, x + 20, y + 20)), draw(graph))

        series.setShape(ShapedPointSeries.PointShape.TRIANGLE)
        // The triangle vertices are truncated to whole pixels: the apex sits 20 above the centre,
        // the base sits 13.4 below it at x minus and plus 20, and the list returns to the apex.
        val (apexX, apexY) = Pair(x.toInt().toFloat(), (y - 20).toInt().toFloat())
        val baseY = (y + 20 * 0.67).toInt().toFloat()
        assertEquals(listOf(listOf(apexX, apexY, (x + 20).toInt().toFloat(), baseY, (x - 20).toInt().toFloat(), baseY, apexX, apexY)),
            draw(graph))

        var painted: DataPoint? = null
        // A point painter replaces the built-in shape and receives the canvas, the paint, the
        // pixel position and the data point.
        series.setPointPainter { canvas, paint, px, py, point -> canvas.drawCircle(px, py, 3F, paint); painted = point }
        assertEquals(listOf(listOf(x, y, 3F)), draw(graph))
        assertSame(inside, painted)

        val time = SystemClock.uptimeMillis()
        // A down and an up at the point's pixel position, 50 ms apart, count as a tap, and the
        // listener gets the same DataPoint instance.
        graph.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        graph.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        assertSame(inside, tapped)
    }

    @Test
    fun secondScaleGivesTheYBounds() {
        val graph = graph()
        // A series on the second scale uses that scale's bounds of 0 to 1000, so a y of 500 lands
        // where a y of 50 does on the main scale, while x still follows the main viewport.
        graph.secondScale.setMinY(0.0)
        graph.secondScale.setMaxY(1000.0)
        graph.secondScale.addSeries(series(DataPoint(5.0, 500.0)))

        val drawn = draw(graph)

        val (x, y) = at(graph, 5.0, 50.0)
        assertEquals(listOf(listOf(x, y, 20F)), drawn)
    }
}
