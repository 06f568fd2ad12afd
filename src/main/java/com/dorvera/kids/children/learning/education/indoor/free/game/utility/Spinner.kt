package com.dorvera.kids.children.learning.education.indoor.free.game.utility

/**
 * One row of the chooser in Utils.showSpinner: ID is what gets saved, title what is shown.
 */
data class Spinner(var ID: String, var title: String, var selected: Boolean)

interface SpinnerCallback {
    fun onDone(spinnerArr: ArrayList<Spinner>)
}
