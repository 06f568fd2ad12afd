/*
 * Shows a full-screen selection dialog over a list of Spinner items and wraps the default
 * SharedPreferences for string and boolean values. showSpinner inflates R.layout.spinner, hands
 * the data to SpinnerSelAdapter and wires a search box to the adapter's filter. The dialog can't
 * be cancelled by back or outside taps, so pressing Done is its only way to close. Done writes the
 * first selected item into an optional TextView and passes the whole selection to the callback.
 * The preference helpers all share one default store, so the string setPref and setPrefApp write
 * to the same keys.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.utility

import android.app.Dialog
import android.content.Context
import android.preference.PreferenceManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.dorvera.kids.children.learning.education.indoor.free.game.R
import com.dorvera.kids.children.learning.education.indoor.free.game.adapter.SpinnerSelAdapter

object Utils {

    val TAG = Utils::class.java.name + Constant.ARROW

    fun showSpinner(
        mContext: Context?,
        title: String,
        tv: TextView?,
        data: ArrayList<Spinner>,
        isFilterable: Boolean,
        isShowTitle: Boolean,
        callback: SpinnerCallback?
    ) {

        // mContext must not be null; the !! throws before any view is built.
        val dialog = Dialog(mContext!!)
        val window = dialog.window
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.spinner)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)

        val llTitle = window.findViewById<View>(R.id.llTitle) as LinearLayout
        if (isShowTitle) {
            llTitle.visibility = View.VISIBLE
        } else {
            llTitle.visibility = View.GONE
        }

        val tvTitle = window.findViewById<View>(R.id.tvTitle) as TextView
        // Asterisks are stripped and the ends trimmed, so a title like "Class *" shows as "Class".
        tvTitle.text = title.replace("*", "").trim { it <= ' ' }

        val editSearch = window.findViewById<View>(R.id.editSearch) as EditText
        if (isFilterable) {
            editSearch.visibility = View.VISIBLE
        } else {
            editSearch.visibility = View.GONE
        }

        val spinnerSelAdapter = SpinnerSelAdapter(mContext)
        spinnerSelAdapter.setFilterable(isFilterable)
        val lvSpinner = window.findViewById<View>(R.id.lvSpinner) as ListView
        lvSpinner.adapter = spinnerSelAdapter
        spinnerSelAdapter.addAll(data)
        lvSpinner.onItemClickListener =
            AdapterView.OnItemClickListener { adapterView, view, position, id ->
                if(mContext is BaseActivity)
                    mContext.playButtonClickSound(mContext)

                // A row tap only updates the adapter's selection; nothing reaches the caller until
                // Done is pressed.
                spinnerSelAdapter.changeSelection(position, false)
            }

        val btnDone = window.findViewById<View>(R.id.btnDone) as FrameLayout
        btnDone.setOnClickListener {

            if(mContext is BaseActivity)
                mContext.playButtonClickSound(mContext)

            // The selection is copied into a fresh list before the dialog closes, and that list is
            // what the callback receives.
            val selectedAll = ArrayList<Spinner>()
            selectedAll.addAll(spinnerSelAdapter.selectedAll)
            // The target view shows the first item of the selection, and that item's ID is stored
            // as its tag. With nothing selected it keeps what it shows.
            if (selectedAll.isNotEmpty()) {
                tv?.text = selectedAll[0].title
                tv?.tag = selectedAll[0].ID
            }
            // The dialog is dismissed before the callback runs, so the callback can open another
            // dialog without stacking on this one.
            dialog.dismiss()
            callback?.onDone(selectedAll)
        }


        editSearch.addTextChangedListener(object : TextWatcher {


            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // Input that is empty or only spaces clears the filter, so "  " shows the full
                // list again rather than filtering on blanks.
                if (editable.toString().trim { it <= ' ' }.length >= 1) {
                    spinnerSelAdapter.filter!!.filter(editable.toString().trim { it <= ' ' })
                } else {
                    spinnerSelAdapter.filter!!.filter("")
                }
            }
        })

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Stretches the window to the full screen; this is set after setContentView, on the same
        // window the views were found in.
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.show()
    }

    /**
     * The write goes through apply, which returns at once and persists in the background.
     */
    fun setPref(c: Context, pref: String, `val`: String) {
        val editor = PreferenceManager.getDefaultSharedPreferences(c).edit()
        editor.putString(pref, `val`)
        editor.apply()
    }

    fun getPref(c: Context, pref: String, `val`: String): String? {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(pref, `val`)
    }

    fun setPref(c: Context, pref: String, `val`: Boolean = false) {
        val editor = PreferenceManager.getDefaultSharedPreferences(c).edit()
        editor.putBoolean(pref, `val`)
        editor.apply()
    }

    /**
     * Returns the given default, false unless passed, when the key has never been stored.
     */
    fun getPref(c: Context, pref: String, `val`: Boolean = false): Boolean {
        return PreferenceManager.getDefaultSharedPreferences(c).getBoolean(pref, `val`)
    }

    fun setPrefApp(c: Context, pref: String, `val`: String = "") {
        val editor = PreferenceManager.getDefaultSharedPreferences(c).edit()
        editor.putString(pref, `val`)
        editor.apply()
    }

    /**
     * Returns "" when the key is absent; the String? type comes from getString.
     */
    fun getPrefApp(c: Context, pref: String, `val`: String = ""): String? {
        return PreferenceManager.getDefaultSharedPreferences(c).getString(pref, `val`)
    }

    fun sendExceptionReport(e: Exception) {}
}
