/*
 * Plays each of the five game modes through a whole category under Robolectric, then checks the
 * category list and the result screen. Each mode test hands playAll three lambdas: one finds the
 * asked item, one reads the offered answers, and one answers and returns the mark it expects.
 * playAll checks the visible groups, the progress and remaining counts, that every item is asked
 * once, and the final toast and ResultActivity extras. Items are matched to what the screen shows
 * through the drawable resource ids that Robolectric records, and through the static
 * CategoryActivity.passDataList.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game

import android.app.Activity
import android.content.Intent
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.CategoryActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.GamePlayActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.MenuScreenActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.activity.ResultActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.model.CategoryModel
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Constant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.EnumConstant.MenuTypes
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Utils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class GameTest {

    @Before
    fun setUp() {
        // Media files then report a one-second length so players can prepare, and the shadow
        // speech engine reports US English as available.
        mediaPlays()
        ShadowTextToSpeech.addLanguageAvailability(Locale.US)
    }

    /**
     * Reads which drawable resource an ImageView was given, through the resource id Robolectric
     * records when the drawable is created; the call throws if the view is missing.
     */
    private fun resId(activity: Activity, id: Int): Int =
        shadowOf(activity.findViewById<ImageView>(id)!!.drawable).createdFromResId

    /**
     * Same lookup for a view's background, used below to tell the selected_bg tile from the
     * unselected_bg one.
     */
    private fun background(view: View): Int = shadowOf(view.background).createdFromResId

    /** What the app's latest TextToSpeech says once its engine is ready. */
    private fun spoken(): String {
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // Firing onInit with SUCCESS stands in for the engine finishing its start-up; whatever the
        // app then speaks is recorded as lastSpokenText.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        return tts.lastSpokenText
    }

    /**
     * View ids in screen order. Index i here matches index i in the options list that the lambdas
     * build, so offered.indexOf(item) picks the tile holding the right answer.
     */
    private val imageAnswers = listOf(R.id.ivAns1, R.id.ivAns2, R.id.ivAns3, R.id.ivAns4)
    private val nameAnswers = listOf(R.id.tvAns1, R.id.tvAns2, R.id.tvAns3, R.id.tvAns4)
    private val voiceTiles = listOf(R.id.clVoiceText1, R.id.clVoiceText2, R.id.clVoiceText3, R.id.clVoiceText4)
    private val voiceNames = listOf(R.id.tvAnsVoice1, R.id.tvAnsVoice2, R.id.tvAnsVoice3, R.id.tvAnsVoice4)

    /**
     * Plays every question of the game: asked finds the item asked, options the four offered (none
     * in the spoken mode), answer answers it. Checks the rules of each question and that every item
     * is asked once; returns the result screen's intent.
     */
    private fun playAll(
        game: GamePlayActivity,
        shown: List<Int>,
        asked: () -> String,
        options: () -> List<String>,
        answer: (String, List<String>) -> Int
    ): Intent {
        // The static list that CategoryActivity filled for the tapped category; its size is the
        // number of questions.
        val items = CategoryActivity.passDataList.map { it.name }
        val allGroups = listOf(R.id.ivQuImage, R.id.tvQuName, R.id.ivQuListen, R.id.clImageAns, R.id.clTextAns, R.id.clVoiceAns, R.id.clMicAns)
        // Every question widget and answer group is checked: exactly those listed in shown must be
        // visible, and all others must not be.
        allGroups.forEach { assertEquals(it in shown, game.findViewById<View>(it)!!.visibility == View.VISIBLE) }
        val askedItems = mutableListOf<String>()
        var rights = 0
        for (question in 1..items.size) {
            val item = asked()
            askedItems += item
            // Progress counts the current question, starting at 1. tvRemque shows how many remain
            // after it: with 14 items, question 1 shows 13 and the last question shows 0.
            assertEquals(question.toFloat(), game.findViewById<RoundCornerProgressBar>(R.id.progressBar)!!.progress)
            assertEquals((items.size - question).toString(), game.text(R.id.tvRemque))
            val offered = options()
            // An empty list means the mode offers no choices. Otherwise there must be four
            // distinct names, one of them the asked item.
            if (offered.isNotEmpty()) {
                assertEquals(4, offered.toSet().size)
                assertTrue(item in offered)
            }
            val mark = answer(item, offered)
            // The mark returned by answer must be the image now shown in ivRightWrong, and only
            // the right mark adds to the score.
            assertEquals(mark, resId(game, R.id.ivRightWrong))
            if (mark == R.mipmap.right_answer) rights++
            idle(2500)
        }
        // Sorting both lists compares them as multisets, so each item is asked exactly once, in
        // any order.
        assertEquals(items.sorted(), askedItems.sorted())
        // After the last question the game toasts the score, finishes, and starts ResultActivity
        // with the question count and the right answers as extras.
        assertEquals("Game over $rights", ShadowToast.getTextOfLatestToast())
        assertTrue(game.isFinishing)
        val result = shadowOf(game).nextStartedActivity
        assertEquals(ResultActivity::class.java.name, result.component!!.className)
        assertEquals(items.size, result.getIntExtra("ArrayData", -1))
        assertEquals(rights, result.getIntExtra("rightAns", -1))
        return result
    }

    /**
     * Maps an image view back to its item by drawable resource id; first throws if no item uses
     * that drawable.
     */
    private fun nameOf(game: Activity, id: Int) =
        CategoryActivity.passDataList.first { it.imageResource == resId(game, id) }.name

    @Test
    fun voiceToImageSpeaksTheWordAndScoresTheTappedPicture() {
        val game = startGame(MenuTypes.VOICETOIMAGE)
        // Leaving the screen releases its speech engine.
        val other = Robolectric.buildActivity(GamePlayActivity::class.java).setup()
        other.get().tap(R.id.ivQuListen)
        other.destroy()
        assertTrue(shadowOf(other.get().tts).isShutdown)
        val engines = mutableListOf<TextToSpeech>()
        // The engine is collected before spoken() because each listen tap may create a new one;
        // the list is checked at the end.
        val result = playAll(game, listOf(R.id.ivQuListen, R.id.clImageAns),
            { game.tap(R.id.ivQuListen); engines += game.tts!!; spoken() },
            { imageAnswers.map { nameOf(game, it) } },
            { item, offered ->
                val right = imageAnswers[offered.indexOf(item)]
                game.tap(right)
                // Tapping the right picture marks it with selected_bg before Next is pressed.
                assertEquals(R.drawable.selected_bg, background(game.findViewById(right)!!))
                game.tap(R.id.ivNext)
                R.mipmap.right_answer
            })
        // Every answer here is right, so 8 is also the item count of the first category.
        assertEquals(8, result.getIntExtra("rightAns", -1))
        // Each new word releases the speech engine before it.
        assertTrue(engines.dropLast(1).all { shadowOf(it).isShutdown })
    }

    @Test
    fun nameToImageScoresTheTappedPictureAndMarksAWrongOne() {
        // Position 1 opens the second category in the list.
        val game = startGame(MenuTypes.NAMETOIMAGE, 1)
        var first = true
        val result = playAll(game, listOf(R.id.tvQuName, R.id.clImageAns),
            { game.text(R.id.tvQuName) },
            { imageAnswers.map { nameOf(game, it) } },
            { item, offered ->
                val right = imageAnswers[offered.indexOf(item)]
                // Only the first question is answered wrong, by tapping any tile other than the
                // right one.
                val tapped = if (first) imageAnswers.first { it != right } else right
                game.tap(tapped)
                val mark = resId(game, R.id.ivRightWrong)
                if (first) {
                    // After a wrong tap the tapped tile shows unselected_bg, the right tile shows
                    // selected_bg, and the right tile stops taking clicks.
                    assertEquals(R.drawable.unselected_bg, background(game.findViewById(tapped)!!))
                    assertEquals(R.drawable.selected_bg, background(game.findViewById(right)!!))
                    assertTrue(!game.findViewById<View>(right)!!.isClickable)
                }
                first = false
                game.tap(R.id.ivNext)
                // The mark is read before Next; for a wrong tap it must already be the wrong mark.
                if (tapped == right) mark else R.mipmap.wrong_answer.also { assertEquals(it, mark) }
            })
        // One answer was wrong and 3 were right, so this category has four items.
        assertEquals(3, result.getIntExtra("rightAns", -1))
    }

    @Test
    fun imageToSayNameScoresTheRecognizedWordIgnoringSpacesAndCase() {
        // With French saved as the language, the recognizer request must carry a language tag that
        // starts with fr-.
        Utils.setPref(RuntimeEnvironment.getApplication(), Constant.PREF_LANGUAGE, "fr")
        val game = startGame(MenuTypes.IMAGETOSAYNAME, 3)
        var first = true
        playAll(game, listOf(R.id.ivQuImage, R.id.clMicAns),
            { nameOf(game, R.id.ivQuImage) },
            { emptyList() },
            { item, _ ->
                val said = if (first) "no such word" else " " + item.uppercase().chunked(2).joinToString(" ")
                first = false
                game.tap(R.id.ivMic)
                // The mic tap must start speech recognition for a result, with request code 100.
                val request = shadowOf(game).nextStartedActivityForResult
                assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.intent.action)
                assertEquals(100, request.requestCode)
                assertTrue(request.intent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE)!!.startsWith("fr-"))
                // The results list said first and the item second. The screen shows said and
                // scores only it, so the first question is wrong even though the item is among the
                // results.
                val result = Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf(said, item))
                shadowOf(game).receiveResult(request.intent, Activity.RESULT_OK, result)
                assertEquals(said, game.text(R.id.tvMicText))
                // The volume button speaks the recognized text back.
                game.tap(R.id.ivVol)
                assertEquals(said, spoken())
                game.tap(R.id.ivNext)
                if (said == "no such word") R.mipmap.wrong_answer else R.mipmap.right_answer
            })
    }

    @Test
    fun imageToVoiceTileSpeaksAndNextScoresAndColoursIt() {
        val game = startGame(MenuTypes.IMAGETOVOICE, 4)
        var first = true
        playAll(game, listOf(R.id.ivQuImage, R.id.clVoiceAns),
            { nameOf(game, R.id.ivQuImage) },
            { voiceNames.map { game.text(it) } },
            { item, offered ->
                val right = voiceTiles[offered.indexOf(item)]
                val tapped = if (first) voiceTiles.first { it != right } else right
                first = false
                // Tapping a tile speaks its name and selects it; nothing is scored until Next.
                game.tap(tapped)
                assertEquals(offered[voiceTiles.indexOf(tapped)], spoken())
                assertEquals(R.drawable.selected_bg, background(game.findViewById(tapped)!!))
                game.tap(R.id.ivNext)
                game.tap(R.id.ivNext) // a second tap during the result scores nothing more
                // Next reveals the right tile as selected, and a wrongly tapped tile goes back to
                // unselected.
                assertEquals(R.drawable.selected_bg, background(game.findViewById(right)!!))
                if (tapped == right) {
                    R.mipmap.right_answer
                } else {
                    assertEquals(R.drawable.unselected_bg, background(game.findViewById(tapped)!!))
                    R.mipmap.wrong_answer
                }
            })
    }

    @Test
    fun imageToNameScoresTheTappedName() {
        val game = startGame(MenuTypes.IMAGETONAME, 1)
        playAll(game, listOf(R.id.ivQuImage, R.id.clTextAns),
            { nameOf(game, R.id.ivQuImage) },
            { nameAnswers.map { game.text(it) } },
            { item, offered ->
                val right = nameAnswers[offered.indexOf(item)]
                game.tap(right)
                assertEquals(R.drawable.selected_bg, background(game.findViewById(right)!!))
                game.tap(R.id.ivNext)
                R.mipmap.right_answer
            })
    }

    @Test
    fun categoriesShowCoversAndTitlesAndOpenTheTappedOne() {
        // Extra "0" carries the mode id, as the menu passes it; the list must hold twelve
        // categories.
        val categories = Robolectric.buildActivity(CategoryActivity::class.java, Intent().putExtra("0", MenuTypes.IMAGETONAME.id))
            .setup().get()
        val list = categories.findViewById<RecyclerView>(R.id.rvPatientList)!!
        assertEquals(12, list.adapter!!.itemCount)
        // Position 2 is Animals, whose cover uses the same drawable, a14, as the last item in its
        // list.
        val animals = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Animals", animals.findViewById<TextView>(R.id.tvTextView)!!.text.toString())
        assertEquals(R.drawable.a14, shadowOf(animals.findViewById<ImageView>(R.id.ivImage)!!.drawable).createdFromResId)

        animals.performClick()
        // The intent started by the tap builds a real game screen, which shows the category title
        // and fills passDataList with its 14 items in order.
        val game = Robolectric.buildActivity(GamePlayActivity::class.java, shadowOf(categories).nextStartedActivity).setup().get()
        assertEquals("Animals", game.text(R.id.tvCatText))
        assertEquals(14, CategoryActivity.passDataList.size)
        assertEquals(CategoryModel("Cat", R.drawable.a1), CategoryActivity.passDataList[0])
        assertEquals(CategoryModel("Goat", R.drawable.a14), CategoryActivity.passDataList[13])
    }

    /**
     * Builds a result screen directly, with total questions and right answers as the two extras.
     */
    private fun result(total: Int, right: Int): ResultActivity = Robolectric.buildActivity(
        ResultActivity::class.java,
        Intent().putExtra("ArrayData", total).putExtra("rightAns", right)
    ).setup().get()

    @Test
    fun resultShowsScoreAndReplaysOrReturnsToMenu() {
        // The static mode is set first because this result screen is built without passing through
        // the menu or the category screen.
        CategoryActivity.menuType = MenuTypes.NAMETOIMAGE.id
        val screen = result(4, 3)
        // The score reads right / total, and the bar's max is the total while its progress is the
        // right count.
        assertEquals("3 / 4", screen.text(R.id.tvResult))
        val bar = screen.findViewById<RoundCornerProgressBar>(R.id.progressBar)!!
        assertEquals(4f, bar.max)
        assertEquals(3f, bar.progress)

        // Replay starts a new game screen and finishes this one; Menu returns to the menu with
        // CLEAR_TOP set.
        screen.tap(R.id.flReplay)
        assertEquals(GamePlayActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)

        val other = result(4, 3)
        other.tap(R.id.flMenu)
        val menu = shadowOf(other).nextStartedActivity
        assertEquals(MenuScreenActivity::class.java.name, menu.component!!.className)
        assertTrue(menu.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
    }

    @Test
    fun starsFollowTheShareOfRightAnswers() {
        val stars = listOf(R.id.imgStar1, R.id.imgStar2, R.id.imgStar3)
        // Out of nine questions, 0 to 2 right light no star, 3 to 5 one, 6 to 8 two, and 9 all
        // three. This matches right times three divided by total, rounded down; for example, 8
        // right gives 24 / 9, which is 2.
        mapOf(0 to 0, 2 to 0, 3 to 1, 5 to 1, 6 to 2, 8 to 2, 9 to 3).forEach { (right, expected) ->
            val screen = result(9, right)
            // A lit star shows the platform's btn_star_big_on drawable.
            val lit = stars.count { resId(screen, it) == android.R.drawable.btn_star_big_on }
            assertEquals("$right of 9", expected, lit)
        }
    }
}
