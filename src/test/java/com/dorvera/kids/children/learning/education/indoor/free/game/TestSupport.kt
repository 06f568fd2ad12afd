/*
 * Shared helpers for the Robolectric tests: they advance the main looper, make media files
 * playable, read and write boolean preferences through Utils, and find the latest showing dialog.
 * Others tap and read views, and open the menu or a game. startGame goes through the real category
 * screen, so CategoryActivity's static passDataList is filled the way the app fills it before the
 * game is built.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.CategoryActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.GamePlayActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.MenuScreenActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Constant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.EnumConstant.MenuTypes
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Utils
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/**
 * Runs the main-looper tasks due within millis; 0 runs only the tasks already due.
 */
fun idle(millis: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

/** Every media file plays as one second of sound, as on a device. */
fun mediaPlays() = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }

fun setPref(key: String, value: Boolean) = Utils.setPref(RuntimeEnvironment.getApplication(), key, value)

/**
 * Reads with a default of false, so a key never set reads as false.
 */
fun pref(key: String): Boolean = Utils.getPref(RuntimeEnvironment.getApplication(), key, false)

/** The menu after the first-run language choice (English). */
fun startMenu(): MenuScreenActivity {
    setPref(Constant.PREF_IS_LANGUAGE_SET, true)
    return Robolectric.buildActivity(MenuScreenActivity::class.java).setup().get()
}

/**
 * Null when no dialog was shown, or when the latest one has been dismissed.
 */
fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/**
 * Throws when the dialog has no view with that id.
 */
fun <T : View> Dialog.view(id: Int): T = findViewById<T>(id)!!

fun Activity.text(id: Int): String = findViewById<TextView>(id)!!.text.toString()

/**
 * Throws when the activity has no view with that id.
 */
fun Activity.tap(id: Int) = findViewById<View>(id)!!.performClick()

/** The category screen in the given mode, tapped on its category at position. */
fun startGame(mode: MenuTypes, position: Int = 0): GamePlayActivity {
    // Extra "0" carries the mode id, as the menu passes it.
    val categories = Robolectric.buildActivity(CategoryActivity::class.java, Intent().putExtra("0", mode.id))
        .setup().get()
    categories.findViewById<RecyclerView>(R.id.rvPatientList)!!
        .findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    // The intent that the tapped category started is used to build the game screen.
    val game = Robolectric.buildActivity(GamePlayActivity::class.java, shadowOf(categories).nextStartedActivity)
        .setup().get()
    // 2100 ms of looper time runs the game's delayed start-up steps before callers inspect the
    // screen.
    idle(2100)
    return game
}
