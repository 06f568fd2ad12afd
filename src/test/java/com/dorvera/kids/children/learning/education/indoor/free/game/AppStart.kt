/*
 * Walks the app from the launcher activity that the package manager reports. Each screen is built
 * under Robolectric, the main looper is advanced three seconds, and the walk follows whatever
 * intent that screen started next. When a screen starts nothing, the visible texts of that last
 * screen are printed one per line, followed by those of a dialog still showing over it.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The README's start command (mvn test -Dtest=AppStart), not part of the suite: starts the launcher
 * activity that the manifest names, follows the screens it opens, and prints the screen it reaches.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        var activity: Activity? = null
        while (intent != null) {
            println("Started: " + intent.component!!.className)
            // The class is loaded by the name in the intent; asSubclass throws if that class is
            // not an Activity.
            val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(activityClass, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            intent = shadowOf(activity).nextStartedActivity
        }
        println("Screen: " + activity!!.javaClass.simpleName)
        printTexts(activity.window.decorView, "  ")
        // Only the most recent dialog is checked, and only while it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog on top:")
            printTexts(it.window!!.decorView, "  ")
        }
    }

    private fun printTexts(view: View, indent: String) {
        // A view that is not visible skips its whole subtree; the indent never grows, so all texts
        // print at one level.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println(indent + view.text)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) printTexts(view.getChildAt(i), indent)
        }
    }
}
