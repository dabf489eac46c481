/*
 * Drives Settings2Activity under Robolectric against two preference files: WetterSettings holds
 * the chosen options, and WetterLocations holds saved places as a name mapped to "lat;long". Each
 * test seeds preferences, calls open to build the activity and bind its root view, works the
 * widgets and idles the main looper. It then checks the preferences, the result code and intent,
 * or the started intent. Every controller that open builds is kept so the teardown can destroy
 * them all, and the screen qualifier fixes the layout size.
 */
package de.dravorio.wetter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.layout.SettingsLayoutBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h720dp")
class Settings2ActivityTest {
    /**
     * Robolectric gives each test a fresh application, so both files start empty;
     * cancelStoresNothing depends on that.
     */
    private val context = RuntimeEnvironment.getApplication()
    private val settings = context.getSharedPreferences("WetterSettings", Context.MODE_PRIVATE)
    private val locations = context.getSharedPreferences("WetterLocations", Context.MODE_PRIVATE)

    private lateinit var activity: Settings2Activity
    private lateinit var binding: SettingsLayoutBinding
    /**
     * Kept as a list because one test opens the activity three times.
     */
    private val opened = ArrayList<ActivityController<Settings2Activity>>()

    // A night mode change recreates every activity still open, so none outlives its test
    @After
    fun closeAndResetNightMode() {
        opened.forEach { it.pause().stop().destroy() }
        // The default night mode is static, so it is set back before the next test starts.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun open() {
        opened.add(Robolectric.buildActivity(Settings2Activity::class.java).setup())
        activity = opened.last().get()
        // Binds to the first child of the content frame, so the tests reach the activity's views
        // through the generated fields.
        binding = SettingsLayoutBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        // Lets work posted during startup run before the test looks at the views.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * ListView children are only the rows on screen; with a few locations, the child index and the
     * list position agree.
     */
    private fun row(position: Int) = binding.itemList.getChildAt(position)

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun opensShowingWhatIsStored() {
        // A stored useDark of 2 shows as sortNoneButton checked, and a rainMax of 25 appears in
        // categorySpinner as the text 25.
        settings.edit().putString("tempUnit", "F").putString("windUnit", "KMH").putString("rainUnit", "imperial")
            .putFloat("rainMax", 25F).putInt("useDark", 2).commit()
        locations.edit().putString("Berlin", "52.52;13.405").commit()
        open()

        assertEquals("F", binding.unitSpinner.selectedItem)
        assertEquals("KMH", binding.prioritySpinner.selectedItem)
        assertEquals("imperial", binding.regionSpinner.selectedItem)
        assertEquals("25", binding.categorySpinner.selectedItem)
        assertTrue(binding.sortNoneButton.isChecked)
        assertFalse(binding.sortAscButton.isChecked)
        assertEquals(1, binding.itemList.count)
        assertEquals("Berlin", text(row(0), R.id.city_name))
        // Formatted with the English locale, so the expected text uses a decimal point whatever
        // the default locale is.
        assertEquals(String.format(java.util.Locale.ENGLISH, context.getString(R.string.coords), 52.52, 13.405),
            text(row(0), R.id.city_coordinates))
    }

    @Test
    fun autoRainMaxAndUnknownValuesMapToTheirEntries() {
        // A temperature unit that the spinner lacks falls back to C, and a rainMax of -1 shows as
        // auto; accepting without changes then stores C and returns -1.0.
        settings.edit().putString("tempUnit", "K").putFloat("rainMax", -1F).commit()
        open()

        assertEquals("C", binding.unitSpinner.selectedItem)
        assertEquals("auto", binding.categorySpinner.selectedItem)
        binding.refreshButton.performClick()
        assertEquals(-1.0, shadowOf(activity).resultIntent.getDoubleExtra("rainMax", 0.0), 0.0)
        assertEquals("C", settings.getString("tempUnit", null))
    }

    @Test
    fun tappingALocationReturnsItsCoordinates() {
        locations.edit().putString("Paris", "48.85;2.35").commit()
        open()

        // Clicking the row finishes with RESULT_OK and returns loadFav plus the two halves of
        // 48.85;2.35 as lat and long.
        binding.itemList.performItemClick(row(0), 0, 0)

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertTrue(result.getBooleanExtra("loadFav", false))
        assertEquals(48.85, result.getDoubleExtra("lat", 0.0), 0.0)
        assertEquals(2.35, result.getDoubleExtra("long", 0.0), 0.0)
    }

    @Test
    fun deleteModeShowsDeleteButtonsThatRemoveALocation() {
        locations.edit().putString("Rom", "41.9;12.5").putString("Oslo", "59.91;10.75").commit()
        open()
        // The tint of the delete toggle shows its state: red while delete mode is on and light
        // blue while it is off.
        val red = context.getColor(R.color.red)
        val lightBlue = context.getColor(R.color.light_blue)

        binding.saveButton.performClick()
        idle()
        assertEquals(red, binding.saveButton.imageTintList!!.defaultColor)
        assertEquals(View.VISIBLE, row(0).findViewById<ImageButton>(R.id.delete_button).visibility)

        binding.saveButton.performClick()
        idle()
        assertEquals(lightBlue, binding.saveButton.imageTintList!!.defaultColor)
        assertEquals(View.GONE, row(0).findViewById<ImageButton>(R.id.delete_button).visibility)

        binding.saveButton.performClick()
        idle()
        // The city is read from the row rather than assumed, because the test does not fix the
        // order of entries that come from the preference map.
        val deleted = text(row(0), R.id.city_name)
        row(0).findViewById<ImageButton>(R.id.delete_button).performClick()
        idle()
        // Deleting removes the key from WetterLocations and the row from the list, and leaves the
        // other city in place.
        assertFalse(locations.contains(deleted))
        assertEquals(1, locations.all.size)
        assertEquals(1, binding.itemList.count)
        assertEquals(locations.all.keys.single(), text(row(0), R.id.city_name))
    }

    @Test
    fun acceptStoresAndReturnsTheChoices() {
        open()
        // The selection indices map to stored values: unit 1 to F, priority 2 to MPH, region 1 to
        // imperial, category 2 to 50, and sortDescButton to a useDark of 1.
        binding.unitSpinner.setSelection(1)
        binding.prioritySpinner.setSelection(2)
        binding.regionSpinner.setSelection(1)
        binding.categorySpinner.setSelection(2)
        binding.sortDescButton.isChecked = true
        idle()

        binding.refreshButton.performClick()

        assertEquals("F", settings.getString("tempUnit", null))
        assertEquals("MPH", settings.getString("windUnit", null))
        assertEquals("imperial", settings.getString("rainUnit", null))
        assertEquals(50F, settings.getFloat("rainMax", 0F), 0F)
        assertEquals(1, settings.getInt("useDark", 0))
        // useICON and useGFS are stored as well, though the test sets no widget named for them.
        assertTrue(settings.getBoolean("useICON", false))
        assertFalse(settings.getBoolean("useGFS", true))
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val result = shadowOf(activity).resultIntent
        assertEquals("F", result.getStringExtra("tempUnit"))
        assertEquals("MPH", result.getStringExtra("windUnit"))
        assertEquals("imperial", result.getStringExtra("rainUnit"))
        assertEquals(50.0, result.getDoubleExtra("rainMax", 0.0), 0.0)
        assertEquals(1, result.getIntExtra("useDark", 0))
        assertTrue(result.getBooleanExtra("useICON", false))
        assertFalse(result.getBooleanExtra("useGFS", true))
    }

    @Test
    fun cancelStoresNothing() {
        open()
        binding.unitSpinner.setSelection(1)
        binding.sortNoneButton.isChecked = true
        idle()

        // Cancelling discards the changed unit and radio choice: nothing is written and the result
        // is RESULT_CANCELED.
        binding.backButton.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        assertTrue(settings.all.isEmpty())
    }

    @Test
    fun titleOpensAndClosesTheFilterRow() {
        open()
        val bias = { (binding.filterRow.layoutParams as ConstraintLayout.LayoutParams).verticalBias }

        // Each click on the title toggles the vertical bias of the filter row, to 0.5 after the
        // first click and to 1 after the second.
        binding.titleText.performClick()
        assertEquals(0.5F, bias(), 0F)
        binding.titleText.performClick()
        assertEquals(1F, bias(), 0F)
    }

    @Test
    fun addButtonOpensTheWebsite() {
        open()

        binding.addButton.performClick()

        // The add button starts an ACTION_VIEW intent for a fixed web address.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://maker.example/"), started.data)
    }

    @Test
    fun storedDarkModeOverridesTheSystemUntilSystemIsChosenAndInsetsPadTheContent() {
        settings.edit().putInt("useDark", 1).commit()
        open()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // With the system now in night mode, a useDark of 2 must still force MODE_NIGHT_NO; -1
        // then hands control back with MODE_NIGHT_FOLLOW_SYSTEM.
        RuntimeEnvironment.setQualifiers("+night")
        settings.edit().putInt("useDark", 2).commit()
        open()
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())

        settings.edit().putInt("useDark", -1).commit()
        open()
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())

        // System bar insets of 1, 2, 3 and 4 become the left, top, right and bottom padding of
        // contentLayout.
        val insets = WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build()
        ViewCompat.dispatchApplyWindowInsets(binding.contentLayout, insets)
        val content = binding.contentLayout
        assertEquals(listOf(1, 2, 3, 4), listOf(content.paddingLeft, content.paddingTop, content.paddingRight, content.paddingBottom))
    }
}
