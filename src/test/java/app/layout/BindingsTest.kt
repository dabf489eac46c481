/*
 * Checks the generated view bindings of two layouts under Robolectric. Each test inflates a
 * binding through the themed inflater of a running MainActivity and compares every bound field
 * with its expected view id. It then removes required views and expects bind to fail with a
 * message that names the missing id.
 */
package app.layout

import android.view.LayoutInflater
import android.view.ViewGroup
import de.dravorio.wetter.MainActivity
import de.dravorio.wetter.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * Built once per test instance, because JUnit creates a new instance for each test; its
     * activity supplies the inflater.
     */
    private val host = Robolectric.buildActivity(MainActivity::class.java).setup()
    private val inflater: LayoutInflater = host.get().layoutInflater

    @After
    fun close() {
        host.destroy()
    }

    /**
     * Returns the message of the NullPointerException that bind throws, so a test can check which
     * id it names.
     */
    private fun missing(bind: () -> Any) = assertThrows(NullPointerException::class.java) { bind() }.message

    @Test
    fun searchLayoutBindsEveryViewAndNamesAMissingOne() {
        val binding = SearchLayoutBinding.inflate(inflater)

        assertSame(binding.root, binding.searchLayout)
        assertEquals(R.id.back_button, binding.backButton.id)
        assertEquals(R.id.search_button, binding.searchButton.id)
        assertEquals(R.id.refresh_button, binding.clearButton.id)
        assertEquals(R.id.fragment_container, binding.fragmentContainer.id)
        assertEquals(R.id.search_input, binding.searchInput.id)

        // Both views are removed, yet the message names only fragment_container, so bind reports
        // the first missing view it checks.
        binding.root.removeView(binding.fragmentContainer)
        binding.root.removeView(binding.searchInput)
        assertEquals("Missing required view with ID: de.dravorio.wetter:id/fragment_container",
            missing { SearchLayoutBinding.bind(binding.root) })
    }

    @Test
    fun detailLayoutBindsEveryViewAndNamesAMissingOne() {
        val binding = DetailLayoutBinding.inflate(inflater)

        assertSame(binding.root, binding.contentLayout)
        assertEquals(R.id.graph, binding.graphView.id)
        assertEquals(R.id.secondary_graph, binding.secondaryGraphView.id)
        assertNotSame(binding.graphView, binding.secondaryGraphView)
        assertEquals(R.id.warning, binding.warningText.id)
        assertEquals(R.id.headline, binding.titleText.id)
        assertEquals(R.id.xLabel, binding.footnoteText.id)
        assertEquals(R.id.ibtnClose, binding.closeButton.id)
        // errorText is nullable, and this layout has no such view.
        assertNull(binding.errorText)

        (binding.graphView.parent as ViewGroup).removeView(binding.graphView)
        assertEquals("Missing required view with ID: de.dravorio.wetter:id/graph",
            missing { DetailLayoutBinding.bind(binding.root) })
    }
}
