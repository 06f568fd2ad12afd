/*
 * Builds the app's main menu: five coloured buttons that each open CategoryActivity with a
 * different MenuTypes id, plus settings, rating and share icons and a link to the store's
 * developer page. On creation it fills a six-entry language list and marks the entry whose code
 * matches getSelectedLanguage. If no language has been saved yet, it shows a spinner, writes the
 * choice to preferences and restarts the screen. The settings dialog reuses the same list, and
 * changing the language there writes the prefs and recreates the activity. Background music
 * follows the lifecycle through the App instance: it is started in onCreate and posted again on
 * every onResume, paused in onPause and stopped in onDestroy.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.View.OnClickListener
import android.view.Window
import android.view.WindowManager
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat

import com.google.firebase.analytics.FirebaseAnalytics
import com.dorvera.kids.children.learning.education.indoor.free.game.R
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.ActivityMenuScreenBinding
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.DialogRatingBinding
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.DialogSettingBinding
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.App
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.BaseActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Constant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.EnumConstant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.openActivityWithIntent
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Spinner
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.SpinnerCallback
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Utils

/**
 * Handles its own icon clicks through onClick. The five menu rows and the developer-page area use
 * lambdas instead.
 */
class MenuScreenActivity : BaseActivity(), OnClickListener {

    private lateinit var mBinding : ActivityMenuScreenBinding
    /**
     * Always the activity itself. Lambdas and the anonymous SpinnerCallback objects use it to
     * reach the activity without writing this@MenuScreenActivity.
     */
    var currentContext: MenuScreenActivity = this
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Posts the delayed music start of onResume; onPause removes what is still pending.
     */
    private var handler: android.os.Handler? = null
    /**
     * Holds the languages offered by both spinners. It is filled once per instance in initView, so
     * a recreated activity rebuilds it from scratch with fresh selection flags.
     */
    private val languageList =
        ArrayList<Spinner>()

    /**
     * Returns the live list itself, not a copy. The spinner callbacks use it to fall back to entry
     * 0 when nothing was picked.
     */
    fun getLanguageList(): ArrayList<Spinner> {
        return languageList
    }
    /**
     * The binding must be inflated and set as content before initView runs, because initView
     * writes to and attaches listeners on views reached through mBinding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityMenuScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        (application as App).playMusic(currentContext)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentContext)

        initView()


    }



    /**
     * Sets up the screen in this order: builds the language list, runs the first-launch language
     * prompt, then styles the five menu rows and wires every click handler.
     */
    private fun initView() {
        // Each Spinner holds a code, a display title and a selected flag. The flag is true only
        // for the entry whose code equals getSelectedLanguage, so at most one entry starts
        // selected. For example, a stored "fr" marks only the second entry.
        languageList.add(
            Spinner(
                "en",
                "English",
                getSelectedLanguage(currentContext) == "en"
            )
        )
        languageList.add(
            Spinner(
                "fr",
                "Français",
                getSelectedLanguage(currentContext) == "fr"
            )
        )
        languageList.add(
            Spinner(
                "it",
                "Italiano",
                getSelectedLanguage(currentContext) == "it"
            )
        )
        languageList.add(
            Spinner(
                "de",
                "Deutsche",
                getSelectedLanguage(currentContext) == "de"
            )
        )
        languageList.add(
            Spinner(
                "es",
                "Spanish",
                getSelectedLanguage(currentContext) == "es"
            )
        )
        languageList.add(
            Spinner(
                "pt",
                "Portuguese",
                getSelectedLanguage(currentContext) == "pt"
            )
        )

        // first launch: ask for the language and restart the menu with it
        if (!Utils.getPref(currentContext, Constant.PREF_IS_LANGUAGE_SET, false)){
            // The prompt is passed no TextView to update, and the two boolean options are both
            // false. Setup carries on below while it is showing, so the menu rows are styled and
            // wired even before a language is chosen.
            Utils.showSpinner(
                currentContext,
                getString(R.string.string28),
                null,
                languageList,
                false,
                false,
                object :
                    SpinnerCallback {
                    override fun onDone(spinnerArr: ArrayList<Spinner>) {
                        val selectedLang: Spinner
                        // If the callback receives an empty selection, the first list entry ("en",
                        // English) is used, so the stored language is never left blank.
                        if (spinnerArr.isEmpty()) {
                            selectedLang = getLanguageList()[0]
                        } else {
                            selectedLang = spinnerArr[0]
                        }

                        // All three prefs are written before the restart. Writing
                        // PREF_IS_LANGUAGE_SET last marks the first-launch prompt as done, so the
                        // new instance skips it.
                        Utils.setPref(
                            currentContext,
                            Constant.PREF_LANGUAGE,
                            selectedLang.ID
                        )
                        Utils.setPref(
                            currentContext,
                            Constant.PREF_LANGUAGE_NAME,
                            selectedLang.title
                        )
                        Utils.setPref(
                            currentContext,
                            Constant.PREF_IS_LANGUAGE_SET,
                            true
                        )

                        // Finishing this instance and starting a fresh MenuScreenActivity rebuilds
                        // the whole screen after the new language prefs are stored.
                        finish()
                        startActivity(
                            Intent(
                                currentContext,
                                MenuScreenActivity::class.java
                            )
                        )
                        // Replaces the default transition between the finished and the restarted
                        // instance with a fade.
                        overridePendingTransition(
                            android.R.anim.fade_in,
                            android.R.anim.fade_out
                        )

                    }
                })
        }

        // button background
        mBinding.llView1.clMain.background =
            ResourcesCompat.getDrawable(
                currentContext.resources,
                R.drawable.btn_orange,
                currentContext.theme
            )
        // Each of the five included rows shares one layout (clMain and tvTextView). Only its
        // background drawable, its label string and its target MenuTypes id set it apart.
        mBinding.llView2.clMain.background =
            ResourcesCompat.getDrawable(
                currentContext.resources,
                R.drawable.btn_green,
                currentContext.theme
            )
        mBinding.llView3.clMain.background =
            ResourcesCompat.getDrawable(
                currentContext.resources,
                R.drawable.btn_puprple,
                currentContext.theme
            )
        mBinding.llView4.clMain.background =
            ResourcesCompat.getDrawable(
                currentContext.resources,
                R.drawable.btn_yellow,
                currentContext.theme
            )
        mBinding.llView5.clMain.background =
            ResourcesCompat.getDrawable(
                currentContext.resources,
                R.drawable.btn_blue,
                currentContext.theme
            )

        // button text

        mBinding.llView1.tvTextView.text = currentContext.resources.getString(R.string.string56)
        mBinding.llView2.tvTextView.text = currentContext.resources.getString(R.string.string57)
        mBinding.llView3.tvTextView.text = currentContext.resources.getString(R.string.string58)
        mBinding.llView4.tvTextView.text = currentContext.resources.getString(R.string.string59)
        mBinding.llView5.tvTextView.text = currentContext.resources.getString(R.string.string60)

        // click listener
        mBinding.ivSetting.setOnClickListener(currentContext)
        mBinding.ivRateApp.setOnClickListener(currentContext)
        mBinding.ivShareApp.setOnClickListener(currentContext)

        // Every row plays the click sound, then opens CategoryActivity with the same "0" argument
        // and its own MenuTypes id. For example, row 3 passes IMAGETOSAYNAME.id.
        mBinding.llView1.clMain.setOnClickListener {
            playButtonClickSound(currentContext)
            openActivityWithIntent(
                this@MenuScreenActivity,
                CategoryActivity::class.java,
                "0",
                EnumConstant.MenuTypes.VOICETOIMAGE.id
            )
        }
        mBinding.llView2.clMain.setOnClickListener {
            playButtonClickSound(currentContext)
            openActivityWithIntent(
                this@MenuScreenActivity,
                CategoryActivity::class.java,
                "0",
                EnumConstant.MenuTypes.NAMETOIMAGE.id
            )
        }
        mBinding.llView3.clMain.setOnClickListener {
            playButtonClickSound(currentContext)
            openActivityWithIntent(
                this@MenuScreenActivity,
                CategoryActivity::class.java,
                "0",
                EnumConstant.MenuTypes.IMAGETOSAYNAME.id
            )
        }
        mBinding.llView4.clMain.setOnClickListener {
            playButtonClickSound(currentContext)
            openActivityWithIntent(
                this@MenuScreenActivity,
                CategoryActivity::class.java,
                "0",
                EnumConstant.MenuTypes.IMAGETOVOICE.id
            )
        }
        mBinding.llView5.clMain.setOnClickListener {
            playButtonClickSound(currentContext)
            openActivityWithIntent(
                this@MenuScreenActivity,
                CategoryActivity::class.java,
                "0",
                EnumConstant.MenuTypes.IMAGETONAME.id
            )
        }

        // Tapping the main container opens the store's developer page. Any exception from
        // startActivity is caught and shown as a short toast, so the menu stays open.
        mBinding.clMain.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"))
                startActivity(intent)
            }
            catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT).show()
            }
        }


    }
    /**
     * Dispatches by view id. A null view or an id other than the three icons falls through the
     * when and does nothing.
     */
    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.ivSetting -> {
                playButtonClickSound(currentContext)
                showSettingDialog()
            }
            R.id.ivRateApp -> {
                playButtonClickSound(currentContext)
                showRatingDialog()
            }
            R.id.ivShareApp -> {
                playButtonClickSound(currentContext)
                shareGame()
            }
        }
    }

    /**
     * Builds a plain-text ACTION_SEND whose body is sharing_txt1, then the app's store URL, then
     * sharing_txt2, with spaces between them. It is launched through a chooser titled "Share".
     */
    private fun shareGame() {
        val i = Intent(Intent.ACTION_SEND)
        val msg =
            getString(R.string.sharing_txt1) + " https://play.google.com/store/apps/details?id=com.dorvera.kids.children.learning.education.indoor.free.game " + getString(R.string.sharing_txt2)
        i.type = "text/plain"
        i.putExtra(Intent.EXTRA_TEXT, msg)
        startActivity(Intent.createChooser(i, "Share"))
    }
    /**
     * Builds a fresh rating dialog on every call. The "No" button only dismisses it.
     */
    private fun showRatingDialog() {

        val dialog = Dialog(currentContext)
        val binding = DialogRatingBinding.inflate(layoutInflater)
        // Android requires window features to be requested before content is set, so this call has
        // to stay ahead of setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        binding.llNo.setOnClickListener {
            dialog.dismiss()
        }
        // PREF_IS_RATING_DIALOG_SHOW is set to true as soon as "Yes" is tapped, before the store
        // is tried, so it is stored even if both launches fail.
        binding.llYes.setOnClickListener {
            Utils.setPref(currentContext, Constant.PREF_IS_RATING_DIALOG_SHOW, true)
            val appPackageName = currentContext.packageName
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + appPackageName)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                // no store app installed, fall back to the browser
                try {
                    // This https fallback runs only when the market: intent throws
                    // ActivityNotFoundException. Any failure here is reported with a toast.
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)
                        )
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT).show()
                }
            }
            // Runs on every path through the "Yes" handler, whether a store page opened or the
            // toast was shown.
            dialog.dismiss()
        }

        // A transparent window background lets the layout's own shape show. MATCH_PARENT width
        // with WRAP_CONTENT height makes the dialog span the screen width.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
    }
    /**
     * Shows music, vibration, language and help controls. The music and vibration switches are
     * changed only through their row click handlers, and each change is written to prefs
     * immediately.
     */
    private fun showSettingDialog() {
        val dialog = Dialog(currentContext)
        val binding = DialogSettingBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        // Both switches default to on when no preference has been stored yet. The language label
        // defaults to "English".
        binding.switchVibrate.isChecked = Utils.getPref(currentContext, Constant.PREF_IS_VIBRATE_ON, true)
        binding.switchMusic.isChecked = Utils.getPref(currentContext, Constant.PREF_IS_MUSIC_ON, true)
        binding.tvLanguage.text = Utils.getPref(currentContext, Constant.PREF_LANGUAGE_NAME, "English")

        binding.llLanguage.setOnClickListener {
            playButtonClickSound(currentContext)
            // The settings dialog is closed before the language spinner opens, so the two dialogs
            // never overlap. The spinner also receives tvLanguage.
            dialog.dismiss()
            Utils.showSpinner(
                currentContext,
                getString(R.string.string28),
                binding.tvLanguage,
                getLanguageList(),
                false,
                false,
                object :
                    SpinnerCallback {
                    override fun onDone(spinnerArr: ArrayList<Spinner>) {
                        // As on first launch, an empty selection falls back to the first entry.
                        val selectedLang = spinnerArr.firstOrNull() ?: getLanguageList()[0]
                        Utils.setPref(
                            currentContext,
                            Constant.PREF_LANGUAGE,
                            selectedLang.ID
                        )
                        Utils.setPref(
                            currentContext,
                            Constant.PREF_LANGUAGE_NAME,
                            selectedLang.title
                        )
                        // Recreating the activity rebuilds the whole screen, including a fresh
                        // languageList, after the new language prefs are stored.
                        // PREF_IS_LANGUAGE_SET is not touched here.
                        dialog.dismiss()
                        currentContext.recreate()
                    }
                })
        }
        // Flips the switch first, then stores its new state and starts or stops music to match.
        // The stored flag and the playing state therefore always follow the switch.
        binding.llSound.setOnClickListener {
            playButtonClickSound(currentContext)
            binding.switchMusic.isChecked = !binding.switchMusic.isChecked
            Utils.setPref(currentContext, Constant.PREF_IS_MUSIC_ON, binding.switchMusic.isChecked)
            if(binding.switchMusic.isChecked) (application as App).playMusic(currentContext) else (application as App).stopMusic()
        }
        // Flips the vibrate switch and stores its new state in PREF_IS_VIBRATE_ON.
        binding.llVibrate.setOnClickListener {
            playButtonClickSound(currentContext)
            binding.switchVibrate.isChecked = !binding.switchVibrate.isChecked
            Utils.setPref(currentContext, Constant.PREF_IS_VIBRATE_ON, binding.switchVibrate.isChecked)
            if(binding.switchMusic.isChecked) (application as App).playMusic(currentContext) else (application as App).stopMusic()
        }
        // Opens a mailto: ACTION_VIEW intent with fixed subject and body extras. Only
        // ActivityNotFoundException is caught, which covers the case where no app can handle
        // mailto.
        binding.llHelp.setOnClickListener {
            playButtonClickSound(currentContext)
            try {
                val emailIntent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@kids-games.example"))
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
                emailIntent.putExtra(Intent.EXTRA_TEXT, "Text")
                startActivity(emailIntent)
            }
            catch (e: ActivityNotFoundException) {
                e.printStackTrace()
                Toast.makeText(this, "something went wrong", Toast.LENGTH_SHORT).show()
            }
        }

        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.show()
    }
    override fun onResume() {
        super.onResume()
        // Using Handler to post a delayed Runnable
        try {
            // A new Handler is created on the main looper on every resume. The field always refers
            // to the latest one, which is the one onPause clears. Any exception in this block is
            // swallowed.
            handler = android.os.Handler(Looper.myLooper()!!)
            // Music resumes 500 ms after the activity comes back. onPause cancels that and pauses
            // it, and onDestroy stops it.
            handler?.postDelayed({
                (application as App).playMusic(currentContext)
            }, 500) // 500 milliseconds delay
        }
        catch (e: Exception) {}

    }
    override fun onPause() {
        super.onPause()
        // Passing null removes every pending callback and message on this handler. A pause within
        // 500 ms of resuming therefore cannot restart music while the screen is in the background.
        handler?.removeCallbacksAndMessages(null)
        (application as App).pauseMusic()
    }
    /**
     * Runs after onPause has already paused the music, and stops it fully.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as App).stopMusic()
    }
    /**
     * Does not call super, so pressing back never finishes the activity directly. The choice is
     * left to showExitConfirmation.
     */
    override fun onBackPressed() {
        showExitConfirmation(currentContext)
    }

}
