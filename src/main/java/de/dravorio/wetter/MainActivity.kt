/*
 * Starts the app's flow: on a fresh start, but not when the activity is recreated, it launches
 * Settings2Activity for a result with request code 1.
 */
package de.dravorio.wetter

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Open the settings on first start; they answer through setResult
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, Settings2Activity::class.java), 1)
        }
    }
}
