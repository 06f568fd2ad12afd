/*
 * Names the preference keys under which Utils.getPref and Utils.setPref keep the language, rating,
 * vibrate and music settings, plus an arrow separator string.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.utility

object Constant {
    const val ARROW = " --> "

    const val PREF_IS_LANGUAGE_SET = "PREF_IS_LANGUAGE_SET"
    const val PREF_LANGUAGE = "PREF_LANGUAGE"
    const val PREF_LANGUAGE_NAME = "PREF_LANGUAGE_NAME"
    const val PREF_IS_RATING_DIALOG_SHOW = "PREF_IS_RATING_DIALOG_SHOW"
    const val PREF_IS_VIBRATE_ON = "PREF_IS_VIBRATE_ON"
    const val PREF_IS_MUSIC_ON = "PREF_IS_MUSIC_ON"
}
