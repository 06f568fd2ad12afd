/*
 * Tests the menu screen under Robolectric by tapping its views and the rows of whatever dialog it
 * shows. Each test then reads back saved preferences, the next started intent, toasts or screen
 * texts. Language is chosen through the chooser dialog, both on first start and from the settings
 * row, and each choice is checked through the translated menu title. The chooser that
 * Utils.showSpinner builds is also driven directly, to test its search and its Done button. Dialog
 * lookup, taps and preference access come from the shared TestSupport helpers.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.CategoryActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.MenuScreenActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Constant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.EnumConstant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Spinner
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.SpinnerCallback
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Utils
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MenuTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = mediaPlays()

    /**
     * Clicks the row at position in the chooser's list and confirms with Done; in the tests below,
     * position 1 gives French and position 3 German.
     */
    private fun chooseLanguage(position: Int) {
        val dialog = latestDialog()!!
        val list = dialog.view<ListView>(R.id.lvSpinner)
        list.performItemClick(null, position, position.toLong())
        dialog.view<View>(R.id.btnDone).performClick()
    }

    private fun started(activity: Activity): Intent = shadowOf(activity).nextStartedActivity

    private fun openSettings(menu: Activity) = menu.tap(R.id.ivSetting)

    /**
     * Clicks a view inside the latest dialog that is still showing.
     */
    private fun click(id: Int) = latestDialog()!!.view<View>(id).performClick()

    @Test
    fun firstRunChooserSavesLanguageAndRestartsMenuInIt() {
        val menu = Robolectric.buildActivity(MenuScreenActivity::class.java).setup().get()
        // With no language saved yet, the menu opens the chooser as soon as it starts.
        chooseLanguage(1)

        assertEquals("fr", Utils.getPref(app, Constant.PREF_LANGUAGE, ""))
        assertEquals("Français", Utils.getPref(app, Constant.PREF_LANGUAGE_NAME, ""))
        assertTrue(pref(Constant.PREF_IS_LANGUAGE_SET))
        // Choosing a language finishes the menu and starts it again. Building from that intent
        // gives a French title and no chooser.
        assertTrue(menu.isFinishing)
        val restarted = Robolectric.buildActivity(MenuScreenActivity::class.java, started(menu)).setup().get()
        assertEquals("Écoute et trouve l'image", restarted.text(R.id.tvTextView))
        assertNull(latestDialog())
    }

    @Test
    fun settingsSwitchesShowFlipAndSaveStateAndMusicFollows() {
        // Music starts switched off, so no player exists until the switch turns it on.
        setPref(Constant.PREF_IS_MUSIC_ON, false)
        val menu = startMenu()
        openSettings(menu)
        val dialog = latestDialog()!!
        assertFalse(dialog.view<SwitchCompat>(R.id.switchMusic).isChecked)
        // Vibrate reads as on with nothing saved, so its default is true.
        assertTrue(dialog.view<SwitchCompat>(R.id.switchVibrate).isChecked)
        assertNull(SoundTest.musicPlayer())

        // Tapping the row, not the switch itself, flips the switch and saves the setting. It also
        // starts or releases the music player.
        click(R.id.llSound)
        assertTrue(dialog.view<SwitchCompat>(R.id.switchMusic).isChecked)
        assertTrue(pref(Constant.PREF_IS_MUSIC_ON))
        assertTrue(SoundTest.musicPlayer()!!.isPlaying)
        click(R.id.llSound)
        assertFalse(pref(Constant.PREF_IS_MUSIC_ON))
        assertNull(SoundTest.musicPlayer())

        click(R.id.llVibrate)
        assertFalse(dialog.view<SwitchCompat>(R.id.switchVibrate).isChecked)
        // The value is read with a default of true, so false here can only come from a stored
        // value.
        assertFalse(Utils.getPref(app, Constant.PREF_IS_VIBRATE_ON, true))
    }

    @Test
    fun settingsLanguageRowRecreatesMenuInChosenLanguage() {
        // Marks the language as chosen, so no chooser opens on start and the settings dialog shows
        // English.
        setPref(Constant.PREF_IS_LANGUAGE_SET, true)
        val controller = Robolectric.buildActivity(MenuScreenActivity::class.java).setup()
        openSettings(controller.get())
        assertEquals("English", latestDialog()!!.view<TextView>(R.id.tvLanguage).text)
        click(R.id.llLanguage)
        chooseLanguage(3)
        // Position 3 picks German. idle lets the menu's recreation run before its title is read.
        idle()

        assertEquals("de", Utils.getPref(app, Constant.PREF_LANGUAGE, ""))
        assertEquals("Deutsche", Utils.getPref(app, Constant.PREF_LANGUAGE_NAME, ""))
        assertEquals("Hören und das Bild finden", controller.get().text(R.id.tvTextView))
    }

    @Test
    fun helpOpensMailAppOrToastsWhenThereIsNone() {
        val menu = startMenu()
        openSettings(menu)
        click(R.id.llHelp)
        val mail = started(menu)
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto", mail.data!!.scheme)

        // checkActivities(true) makes startActivity throw when nothing handles the intent; the
        // help row reports that failure with a toast.
        shadowOf(app).checkActivities(true)
        click(R.id.llHelp)
        assertEquals("something went wrong", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rateYesSavesAndOpensStoreFallingBackToWebListing() {
        val menu = startMenu()
        val store = "market://details?id=" + app.packageName
        val web = "https://play.google.com/store/apps/details?id=" + app.packageName

        menu.tap(R.id.ivRateApp)
        click(R.id.llYes)
        // Yes stores true under the rating key, starts the store intent and dismisses the dialog.
        assertTrue(pref(Constant.PREF_IS_RATING_DIALOG_SHOW))
        assertEquals(Uri.parse(store), started(menu).data)
        assertNull(latestDialog())

        // no store app: the web listing opens instead
        shadowOf(app).checkActivities(true)
        // Only the web URL gets a resolver, so the market intent fails and the web listing is
        // started instead.
        val browser = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser)
        menu.tap(R.id.ivRateApp)
        click(R.id.llYes)
        assertEquals(Uri.parse(web), started(menu).data)
    }

    @Test
    fun rateNoOnlyCloses() {
        val menu = startMenu()
        menu.tap(R.id.ivRateApp)
        click(R.id.llNo)
        assertNull(latestDialog())
        // No leaves the rating key unset and starts no activity.
        assertFalse(pref(Constant.PREF_IS_RATING_DIALOG_SHOW))
        assertNull(shadowOf(menu).nextStartedActivity)
    }

    @Test
    fun shareOffersChooserWithSharingTextAndStoreLink() {
        val menu = startMenu()
        menu.tap(R.id.ivShareApp)
        val chooser = started(menu)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text is the first string, then the web listing link, then the second string,
        // joined by single spaces.
        assertEquals(
            menu.getString(R.string.sharing_txt1) + " https://play.google.com/store/apps/details?id=" +
                app.packageName + " " + menu.getString(R.string.sharing_txt2),
            send.getStringExtra(Intent.EXTRA_TEXT)
        )
    }

    @Test
    fun moreAppsOpensDeveloperPage() {
        val menu = startMenu()
        menu.tap(R.id.clMain)
        val page = started(menu)
        assertEquals(Intent.ACTION_VIEW, page.action)
        // Only the path is checked here, not the query.
        assertEquals("/store/apps/dev", page.data!!.path)
    }

    @Test
    fun backShowsQuitDialogNoStaysYesLeaves() {
        val menu = startMenu()
        // Back opens a quit dialog. No dismisses it and keeps the menu; Yes finishes the menu.
        menu.onBackPressed()
        click(R.id.llNo)
        assertNull(latestDialog())
        assertFalse(menu.isFinishing)

        menu.onBackPressed()
        click(R.id.llYes)
        assertTrue(menu.isFinishing)
    }

    @Test
    fun modeButtonsOpenCategoriesWithTheirMode() {
        val menu = startMenu()
        val buttons = listOf(R.id.llView1, R.id.llView2, R.id.llView3, R.id.llView4, R.id.llView5)
        // zip pairs the five buttons with the enum values in declaration order, so llView1 must
        // send VOICETOIMAGE's id, llView2 NAMETOIMAGE's, and so on.
        buttons.zip(EnumConstant.MenuTypes.values()).forEach { (button, mode) ->
            menu.tap(button)
            val intent = started(menu)
            assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
            assertEquals(mode.id, intent.getStringExtra("0"))
        }
    }

    @Test
    fun chooserSearchNarrowsByTitleAndDoneHandsSelectionOn() {
        val menu = startMenu()
        // A plain TextView serves as the target, which Done fills with the picked title and the
        // picked row's ID as its tag.
        val target = TextView(menu)
        var handedOn: ArrayList<Spinner>? = null
        val data = arrayListOf(Spinner("1", "Banana", false), Spinner("2", "Mango", false), Spinner("3", "Pear", false))
        // The padded, starred title must show as just Fruit, and with these flags the search field
        // is visible.
        Utils.showSpinner(menu, " Fruit * ", target, data, true, true, object : SpinnerCallback {
            override fun onDone(spinnerArr: ArrayList<Spinner>) {
                handedOn = spinnerArr
            }
        })
        val dialog = latestDialog()!!
        val search = dialog.view<EditText>(R.id.editSearch)
        val list = dialog.view<ListView>(R.id.lvSpinner)
        assertEquals(View.VISIBLE, search.visibility)
        assertEquals("Fruit", dialog.view<TextView>(R.id.tvTitle).text)

        fun typeAndWait(text: String, expected: Int) {
            search.setText(text)
            // Polls for the count, up to 100 rounds of a 20 ms sleep followed by a looper drain,
            // since the filtered list may not be ready right after setText.
            repeat(100) { if (list.adapter.count != expected) { Thread.sleep(20); idle() } }
            assertEquals(expected, list.adapter.count)
        }
        // Matching ignores case and finds text anywhere in the title. AN finds Banana and Mango,
        // whitespace alone shows all three, and pe finds only Pear.
        typeAndWait("AN", 2)
        typeAndWait("  ", 3)
        typeAndWait("pe", 1)

        // Pear is the only row left after filtering, so position 0 selects it.
        list.performItemClick(null, 0, 0)
        dialog.view<View>(R.id.btnDone).performClick()
        assertEquals(listOf("Pear"), handedOn!!.map { it.title })
        assertEquals("Pear", target.text)
        assertEquals("3", target.tag)
        assertFalse(dialog.isShowing)

        // Done with nothing picked hands on an empty selection and leaves the target as it was.
        data.forEach { it.selected = false }
        Utils.showSpinner(menu, "Fruit", target, data, false, false, object : SpinnerCallback {
            override fun onDone(spinnerArr: ArrayList<Spinner>) {
                handedOn = spinnerArr
            }
        })
        latestDialog()!!.view<View>(R.id.btnDone).performClick()
        assertEquals(emptyList<Spinner>(), handedOn)
        assertEquals("Pear", target.text)
    }
}
