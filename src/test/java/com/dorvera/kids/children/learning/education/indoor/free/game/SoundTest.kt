/*
 * Checks background music and vibration under Robolectric. The music player that App holds must
 * follow the menu's lifecycle and the music setting. A wrong answer must vibrate only while
 * vibrate is on.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game

import android.media.MediaPlayer
import android.os.Vibrator
import android.widget.ImageView
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.CategoryActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.MenuScreenActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.App
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Constant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.EnumConstant.MenuTypes
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SoundTest {

    /**
     * Kept in a companion object so MenuTest can read the player too. The player is read from
     * App's private field by reflection, so renaming that field breaks both test classes.
     */
    companion object {
        /** The background-music player that App keeps, or null. */
        fun musicPlayer(): MediaPlayer? = App::class.java.getDeclaredField("musicPlayer")
            .apply { isAccessible = true }.get(RuntimeEnvironment.getApplication()) as MediaPlayer?
    }

    @Before
    fun setUp() {
        mediaPlays()
        // Marks the language as chosen, so the menu opens without its chooser.
        setPref(Constant.PREF_IS_LANGUAGE_SET, true)
    }

    @Test
    fun musicPlaysPausesAndStopsWithTheMenu() {
        val controller = Robolectric.buildActivity(MenuScreenActivity::class.java).setup()
        // Music plays once the menu is set up and pauses with it. After resume it plays again once
        // 600 ms of looper time have passed. It is released to null when the menu is destroyed.
        assertTrue(musicPlayer()!!.isPlaying)
        controller.pause()
        assertFalse(musicPlayer()!!.isPlaying)
        controller.resume()
        idle(600)
        assertTrue(musicPlayer()!!.isPlaying)
        controller.pause().stop().destroy()
        assertNull(musicPlayer())
    }

    /** Answers the first question of a game wrong; tells whether the device vibrated. */
    private fun wrongAnswerVibrates(): Boolean {
        val game = startGame(MenuTypes.IMAGETONAME)
        val right = CategoryActivity.passDataList.first {
            // The asked item is found through the drawable resource of the question image.
            it.imageResource == shadowOf(game.findViewById<ImageView>(R.id.ivQuImage)!!.drawable).createdFromResId
        }.name
        // Taps the first name that differs from the asked one, which is always a wrong answer.
        listOf(R.id.tvAns1, R.id.tvAns2, R.id.tvAns3, R.id.tvAns4).first { game.text(it) != right }.let { game.tap(it) }
        return shadowOf(game.getSystemService(Vibrator::class.java)).isVibrating
    }

    @Test
    fun wrongAnswerVibratesOnlyWhileVibrateIsOn() {
        assertTrue(wrongAnswerVibrates())
        // The second game starts after vibrate has been saved as off.
        setPref(Constant.PREF_IS_VIBRATE_ON, false)
        assertFalse(wrongAnswerVibrates())
    }

    @Test
    fun noMusicWhileTheSettingIsOff() {
        // With music off, no player is created even after the menu has started and 600 ms have
        // passed.
        setPref(Constant.PREF_IS_MUSIC_ON, false)
        Robolectric.buildActivity(MenuScreenActivity::class.java).setup()
        idle(600)
        assertNull(musicPlayer())
    }
}
