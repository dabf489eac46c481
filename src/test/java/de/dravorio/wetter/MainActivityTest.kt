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
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val started = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings2Activity::class.java.name, started.intent.component?.className)
    }
}
