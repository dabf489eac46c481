/*
 * Launches MainActivity through Robolectric and checks that the first activity it started for a
 * result is Settings2Activity, using the component class name of that intent.
 */
package de.dravorio.wetter

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun launchOpensSettingsForResult() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()

        val started = shadowOf(controller.get()).nextStartedActivityForResult
        assertEquals(Settings2Activity::class.java.name, started.intent.component?.className)
        controller.destroy()
    }
}
