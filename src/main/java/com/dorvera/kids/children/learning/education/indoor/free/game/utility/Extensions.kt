/*
 * Kotlin extensions that set a view's visibility, show a short toast and start an activity by
 * class, with or without one String extra; openActivityWithIntent is a plain function that takes
 * the activity as a parameter.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.utility

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Toast

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun Activity.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Activity.openActivity(activityClass: Class<*>) {
    startActivity(Intent(this, activityClass))
}

/**
 * Starts activityClass with one String extra, value under key.
 */
fun openActivityWithIntent(activity: Activity, activityClass: Class<*>, key: String, value: String) {
    activity.startActivity(Intent(activity, activityClass).putExtra(key, value))
}
