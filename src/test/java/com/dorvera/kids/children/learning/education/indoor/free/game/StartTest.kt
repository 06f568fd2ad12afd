/*
 * Builds the splash activity under Robolectric and lets three seconds of main-looper time pass so
 * its delayed step runs. It then checks that the splash started the menu screen and is finishing.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game

import android.os.Looper
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.MenuScreenActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun launcherShowsThenOpensMenuAndFinishes() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(MenuScreenActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
