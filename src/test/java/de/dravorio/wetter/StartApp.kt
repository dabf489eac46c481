/*
 * Chains the two activities the way a device would. MainActivity is built from the package's
 * launch intent, and the intent it started for a result is reused unchanged to build
 * Settings2Activity. The view tree of the settings window is then walked depth first by show, and
 * the decor view is drawn into a bitmap that is saved as a PNG.
 */
package de.dravorio.wetter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: starts the app in its host, Robolectric, as the launcher does, follows MainActivity
 * into the settings screen, prints what that screen shows and writes its picture to
 * target/settings.png. Run it with `mvn test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h720dp")
class StartApp {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val opened = shadowOf(main).nextStartedActivityForResult.intent
        // visible attaches the decor view to a window so that it is laid out with a nonzero size,
        // which createBitmap needs.
        val settings = Robolectric.buildActivity(Settings2Activity::class.java, opened).setup().visible().get()

        val root = settings.window.decorView
        println("Screen: ${settings.javaClass.simpleName}")
        show(root, "")

        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/settings.png")
        // PNG is lossless, so the quality argument of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Picture: ${file.absolutePath}")
    }

    private fun show(view: View, indent: String) {
        // A view that is invisible or gone is skipped together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        val name = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
        // The branch order matters: RadioButton is a TextView and Spinner is a ViewGroup, so each
        // must be tested before its parent type. Children are indented two more spaces for each
        // level.
        when (view) {
            is Spinner -> println("$indent[$name: ${view.selectedItem}]")
            is RadioButton -> println("$indent(${if (view.isChecked) "x" else " "}) ${view.text}")
            is TextView -> if (view.text.isNotEmpty()) println("$indent${view.text}")
            is ImageView -> view.contentDescription?.let { println("$indent<$it>") }
            is ViewGroup -> for (i in 0 until view.childCount) show(view.getChildAt(i), "$indent  ")
        }
    }
}
