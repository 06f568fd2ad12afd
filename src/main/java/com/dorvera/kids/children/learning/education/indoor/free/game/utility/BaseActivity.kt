/*
 * A screen extending this class gets its context rebuilt with the saved language before it is
 * created, and shares helpers for sound, vibration and the quit dialog. Settings are read through
 * Utils.getPref with defaults, so with nothing saved the screen runs in English with vibration on.
 * The right-answer sound needs initRightMusic first, and onDestroy releases that player.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.utility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.media.MediaPlayer
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.R
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.DialogQuitBinding
import java.util.Locale

/**
 * Base of every screen: shows it in the saved language, and holds the sounds, the vibration and the
 * quit dialog that the screens share.
 */
open class BaseActivity : AppCompatActivity() {

    /**
     * Null until initRightMusic runs and again after onDestroy. While it is null,
     * playCorrectAnsSound does nothing.
     */
    private var rightAnsPlayer: MediaPlayer? = null

    override fun attachBaseContext(newBase: Context) {
        // Copies the configuration so newBase's own is left as it is, then sets the locale. This
        // runs before onCreate, so resources load in that language from the start.
        val configuration = Configuration(newBase.resources.configuration)
        configuration.setLocale(Locale(getSelectedLanguage(newBase)))
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }

    /**
     * The saved language code; English until one is chosen.
     */
    fun getSelectedLanguage(context: Context): String {
        return Utils.getPref(context, Constant.PREF_LANGUAGE, "en").toString()
    }

    fun playButtonClickSound(activity: Activity) {
        // Each click gets a new player, released when it finishes, so overlapping clicks each
        // play. create returns null on failure, and then the click stays silent.
        val player = MediaPlayer.create(activity, R.raw.click) ?: return
        player.setOnCompletionListener { it.release() }
        player.start()
    }

    /**
     * Prepares the right-answer sound that playCorrectAnsSound plays.
     */
    fun initRightMusic() {
        rightAnsPlayer = MediaPlayer.create(this, R.raw.right_answer)
    }

    fun playCorrectAnsSound(activity: Activity) {
        // Rewinds first, so a repeat starts from the beginning whether the last play had finished
        // or is still running.
        rightAnsPlayer?.seekTo(0)
        rightAnsPlayer?.start()
    }

    /**
     * Vibrates briefly, only while the vibrate setting is on (on by default).
     */
    fun vibrateDevice(activity: Activity) {
        if (!Utils.getPref(activity, Constant.PREF_IS_VIBRATE_ON, true)) {
            return
        }
        val vibrator = activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // VibrationEffect exists from API 26; earlier versions take the duration in milliseconds
        // directly. Both branches vibrate for 300 ms.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(300, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(300)
        }
    }

    /**
     * Yes leaves the app, No closes the dialog.
     */
    fun showExitConfirmation(context: Context) {
        val dialog = Dialog(context)
        // Uses this activity's inflater, and the click sound and finishAffinity also act on this
        // activity. context is used only to build the dialog.
        val binding = DialogQuitBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        binding.llNo.setOnClickListener {
            playButtonClickSound(this)
            dialog.dismiss()
        }
        binding.llYes.setOnClickListener {
            dialog.dismiss()
            // Finishes this activity and those below it in its task with the same affinity. Yes
            // plays no click sound.
            finishAffinity()
        }

        // Clears the window's default background so only the layout's own background shows. The
        // dialog spans the full width, and its height follows the content.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        rightAnsPlayer?.release()
        rightAnsPlayer = null
    }
}
