/*
 * Starts the app from one activity. onCreate puts the splash screen in a Compose surface and
 * passes it this activity and a navigator. initialize reads the meta-data the manifest declares
 * for this activity, runs the start-up initializers listed there, and then asks the navigator for
 * the home screen. Once home is the primary navigation fragment, every key event is offered to
 * KeyHandler before the normal dispatch.
 */
package com.solsanor.iptv

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import app.input2.KeyHandler
import app.startup.AppInitializer
import com.solsanor.iptv.scenes.splash.SplashScreenView
import com.solsanor.iptv.scenes.tabs.HomeFragment
import support.misc.AppNavigator

/** The launcher: shows the splash while the app starts, then the home screen. */
class LegacyActivity : AppCompatActivity() {
    /**
     * Created with this activity and handed to the splash screen, so screens are opened through
     * this one navigator.
     */
    private val navigator = AppNavigator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // In a new process the start-up has not run yet, and the saved screens need what it builds:
        // they are not restored, and the splash starts the app again.
        super.onCreate(if (AppInitializer.instance != null) savedInstanceState else null)
        // The splash is drawn on the theme's primary colour until navigation replaces it.
        setContent {
            MaterialTheme {
                Surface(color = MaterialTheme.colorScheme.primary) { SplashScreenView(this, navigator) }
            }
        }
    }

    /** Runs the initializers that this activity's meta-data lists, then shows the home screen. */
    fun initialize(navigator: AppNavigator) {
        // The GET_META_DATA flag is what fills metaData; without it the Bundle is null.
        val metaData = packageManager.getActivityInfo(componentName, PackageManager.GET_META_DATA).metaData
        // This must finish before showHome, because the home screen reads what the initializers
        // build, such as injection.di.
        AppInitializer.getInstance(this).discoverAndInit(metaData)
        navigator.showHome()
    }

    /** The home screen sees each key first, down and up. */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Home is found as the primary child of the nav_host fragment. Any other screen, or no
        // screen at all, gives null, and the key then goes the normal way.
        val home = supportFragmentManager.findFragmentById(R.id.nav_host)
            ?.childFragmentManager?.primaryNavigationFragment as? HomeFragment
        // If the handler consumes a key, the method returns true and the key never reaches the
        // views.
        if (home != null && KeyHandler.handleKey(home, window.decorView, event.keyCode, event)) return true
        return super.dispatchKeyEvent(event)
    }
}
