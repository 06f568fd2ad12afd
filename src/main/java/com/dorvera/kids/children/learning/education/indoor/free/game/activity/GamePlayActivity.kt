/*
 * Runs a four-option quiz over the item list held by CategoryActivity, asking every item once in
 * random order and then opening ResultActivity with the score. The mode in menuType decides how a
 * question is shown (name, picture or spoken name) and how it is answered (tap an image, tap a
 * name, tap a spoken tile, or speak into the recognizer). generateQuestion picks an unasked item
 * and fills the question side, then generateAns builds four distinct options and finds the 1-based
 * position of the right one. Tile taps are scored at once in setWrongAndRightBg, while spoken and
 * voice answers wait for Next and are scored in checkAns. isCheckAns gates every move to the next
 * question, and the visible result mark stops checkAns from scoring a question twice.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.telephony.TelephonyManager
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.dorvera.kids.children.learning.education.indoor.free.game.R
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.ActivityGamePlayBinding
import com.dorvera.kids.children.learning.education.indoor.free.game.model.CategoryModel
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.BaseActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Constant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.EnumConstant
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.Utils
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.hide
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.invisible
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.show
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.toast

import java.util.Locale

/**
 * Implements View.OnClickListener itself, so every view registered in initView is routed through
 * onClick by its id.
 */
class GamePlayActivity : BaseActivity(), View.OnClickListener {

    /**
     * Each debounced control has its own SystemClock.elapsedRealtime timestamp, so a second tap on
     * the same control within 2000 ms is dropped while other controls stay responsive.
     * mLastClickTime serves the listen button.
     */
    private var mLastClickTime: Long = 0
    private var mLastClickTimeVol: Long = 0
    private var mLastClickTimeMic: Long = 0
    private var mLastClickTimeVoice1: Long = 0
    private var mLastClickTimeVoice2: Long = 0
    private var mLastClickTimeVoice3: Long = 0
    private var mLastClickTimeVoice4: Long = 0
    /**
     * Number of questions shown so far; it is 1 while the first question is on screen and drives
     * the progress bar and the remaining count.
     */
    private var queNumber = 0
    /**
     * Set once the current question has an answer to score; handleNextForImageAndName moves on
     * only while it is true, and generateQuestion clears it.
     */
    private var isCheckAns: Boolean = false
    /**
     * Correct answers this game, incremented by both setWrongAndRightBg and checkAns and passed to
     * ResultActivity at the end.
     */
    private var rightAnsCount = 0

    private lateinit var mBinding: ActivityGamePlayBinding
    private var currentContext: GamePlayActivity = this@GamePlayActivity

    /**
     * Assigned the list object held in CategoryActivity.passDataList, not a copy; this screen only
     * reads from it.
     */
    private var originalData = arrayListOf<CategoryModel>()
    private var unaskedIndices: ArrayList<Int> = arrayListOf()
    private var allIndices: ArrayList<Int> = arrayListOf()

    /**
     * Names on the four voice tiles in tile order, so a tile's text maps back to its 0-based
     * position.
     */
    private var voiceAns = arrayListOf<String>()

    /**
     * Indices into originalData for the current four options. The asked item goes in first, then
     * generateAns adds three more and shuffles the order.
     */
    private val optionIndices = arrayListOf<Int>()
    /**
     * 1-based position of the correct option among the four, or 0 when it cannot be located.
     */
    private var rightOptionPosition: Int = 0

    /**
     * Mode id copied from CategoryActivity and compared against the EnumConstant.MenuTypes ids
     * throughout.
     */
    private var menuType = "0"

    /**
     * Name of the asked item. It is the key for scoring in every mode, and the text spoken by the
     * listen button and after a wrong spoken or voice answer.
     */
    private var rightAns = ""
    private var voiceToImageText = ""
    /**
     * Text of the voice tile last tapped for the current question; cleared per question and scored
     * on Next.
     */
    private var imageToVoice = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityGamePlayBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initRightMusic()

        initView()
    }

    private fun initView() {
        // Mode, data and title come from static members of CategoryActivity, so they must be set
        // before this screen starts.
        menuType = CategoryActivity.menuType

        originalData = CategoryActivity.passDataList


        // unaskedIndices shrinks as questions are asked. allIndices always keeps every index, so
        // wrong options can come from items already asked.
        for (index in originalData.indices) {
            unaskedIndices.add(index)
            allIndices.add(index)
        }

        // Max equals the item count, so the bar is full on the last question.
        mBinding.progressBar.max = originalData.size.toFloat()

        mBinding.tvCatText.text = CategoryActivity.menuTitle

        mBinding.ivNext.setOnClickListener(this)

        mBinding.ivAns1.setOnClickListener(this)
        mBinding.ivAns2.setOnClickListener(this)
        mBinding.ivAns3.setOnClickListener(this)
        mBinding.ivAns4.setOnClickListener(this)

        mBinding.tvAns1.setOnClickListener(this)
        mBinding.tvAns2.setOnClickListener(this)
        mBinding.tvAns3.setOnClickListener(this)
        mBinding.tvAns4.setOnClickListener(this)

        mBinding.clVoiceText1.setOnClickListener(this)
        mBinding.clVoiceText2.setOnClickListener(this)
        mBinding.clVoiceText3.setOnClickListener(this)
        mBinding.clVoiceText4.setOnClickListener(this)

        mBinding.ivMic.setOnClickListener(this)
        mBinding.ivVol.setOnClickListener(this)
        mBinding.ivQuListen.setOnClickListener(this)

        // Sets the layout for the mode before the first question, so only the matching question
        // and answer views show.
        handleViewAccordingToType()
        generateQuestion()
    }

    private fun generateQuestion() {
        // Resets per-question state: no answer pending and no voice tile chosen.
        isCheckAns = false
        voiceToImageText = ""
        imageToVoice = ""

        // Makes the option views clickable again and restores their border backgrounds after the
        // previous question's highlighting.
        enableDisableAllView(true)

        // Next stays hidden until an answer exists; each answer path shows it again.
        mBinding.ivNext.invisible()

        // Every call except the first one from initView arrives with unaskedIndices non-empty.
        if (unaskedIndices.isNotEmpty()) {

            if (menuType == EnumConstant.MenuTypes.IMAGETOVOICE.id) {
                // Voice tiles are not reset by enableDisableAllView, so all four get border_bg
                // here.
                changeBg(
                    true,
                    mBinding.clVoiceText1,
                    mBinding.clVoiceText2,
                    mBinding.clVoiceText3,
                    mBinding.clVoiceText4
                )
            }

            // Hiding the result mark also reopens checkAns, which ignores calls while the mark is
            // visible.
            mBinding.ivRightWrong.invisible()
            queNumber++
            Handler(Looper.myLooper()!!).postDelayed({
                mBinding.progressBar.progress = queNumber.toFloat()
                mBinding.tvRemque.text = (originalData.size - queNumber).toString()
            }, 100)

            // Clears the previous spoken answer, so Next and the volume button see nothing for the
            // new question until recognition returns.
            mBinding.tvMicText.text = ""

            optionIndices.clear()
            // unaskedIndices holds only the indices not yet asked. Drawing one here and removing it
            // below means each item is asked once per game.
            val askedIndex = unaskedIndices.random()

            // The name is the answer key even in modes where it is never shown on screen.
            rightAns = originalData[askedIndex].name
            Log.e("TAG", "rightAns IS ---> " + rightAns)

            // Only the question side is filled here; generateAns fills the answer side.
            if (menuType == EnumConstant.MenuTypes.VOICETOIMAGE.id) {
                voiceToImageText = rightAns
            } else if (menuType == EnumConstant.MenuTypes.NAMETOIMAGE.id) {
                mBinding.tvQuName.text = originalData[askedIndex].name
            } else if (menuType == EnumConstant.MenuTypes.IMAGETOSAYNAME.id || menuType == EnumConstant.MenuTypes.IMAGETOVOICE.id || menuType == EnumConstant.MenuTypes.IMAGETONAME.id) {
                // The picture is the question in the three image-first modes.
                mBinding.ivQuImage.setImageResource(originalData[askedIndex].imageResource)
            }

            // Seeds the option list with the asked item, so it is always one of the four.
            optionIndices.add(askedIndex)
            unaskedIndices.remove(askedIndex)

        }
        generateAns()
    }

    private fun generateAns() {
        rightOptionPosition = 0

        // The fill loop always takes the earliest unused entries of allIndices, so this shuffle is
        // what varies the wrong options from question to question.
        allIndices.shuffle()
        allIndices.shuffle()

        // Fill up the options with distinct items until there are four of them
        while (optionIndices.size < 4) {
            // Takes the first shuffled index not yet chosen, so each pass adds exactly one
            // distinct option. originalData needs at least four entries, or optionIndices can never
            // reach four and this loop does not end.
            for (index in 0..allIndices.size - 1) {
                if (!optionIndices.contains(allIndices[index])) {
                    optionIndices.add(allIndices[index])
                    break
                }
            }
        }

        // The asked item sits at position 0 until this shuffle; without it the right answer would
        // always be option 1.
        optionIndices.shuffle()


        // The right option is found again by name rather than from the asked index. The first item
        // whose name matches rightAns, ignoring case under the default locale, wins.
        var rightIndex = -1

        // Example: optionIndices [7, 2, 5, 0] with the match at index 5 gives position 3. If the
        // matched index is not among the options, indexOf gives -1 and the position becomes 0.
        for ((count, value) in originalData.withIndex()) {
            if (value.name.lowercase(Locale.getDefault()) == rightAns.lowercase(Locale.getDefault())) {

                rightIndex = count
                break
            }
        }

        // Option positions are 1-based
        rightOptionPosition = optionIndices.indexOf(rightIndex) + 1

        // Fills the four answer views in optionIndices order, so view n shows option n and lines
        // up with rightOptionPosition n. The spoken mode shows no options; its options are still
        // generated but not displayed.
        if (menuType == EnumConstant.MenuTypes.VOICETOIMAGE.id || menuType == EnumConstant.MenuTypes.NAMETOIMAGE.id) {
            mBinding.ivAns1.setImageResource(originalData[optionIndices[0]].imageResource)
            mBinding.ivAns2.setImageResource(originalData[optionIndices[1]].imageResource)
            mBinding.ivAns3.setImageResource(originalData[optionIndices[2]].imageResource)
            mBinding.ivAns4.setImageResource(originalData[optionIndices[3]].imageResource)

        } else if (menuType == EnumConstant.MenuTypes.IMAGETOSAYNAME.id) {
        } else if (menuType == EnumConstant.MenuTypes.IMAGETOVOICE.id) {
            mBinding.tvAnsVoice1.text = originalData[optionIndices[0]].name
            mBinding.tvAnsVoice2.text = originalData[optionIndices[1]].name
            mBinding.tvAnsVoice3.text = originalData[optionIndices[2]].name
            mBinding.tvAnsVoice4.text = originalData[optionIndices[3]].name

            // A new list per question, in the same order as the tile texts set just above.
            voiceAns = arrayListOf()

            voiceAns.add(originalData[optionIndices[0]].name)
            voiceAns.add(originalData[optionIndices[1]].name)
            voiceAns.add(originalData[optionIndices[2]].name)
            voiceAns.add(originalData[optionIndices[3]].name)
        } else if (menuType == EnumConstant.MenuTypes.IMAGETONAME.id) {
            mBinding.tvAns1.text = originalData[optionIndices[0]].name
            mBinding.tvAns2.text = originalData[optionIndices[1]].name
            mBinding.tvAns3.text = originalData[optionIndices[2]].name
            mBinding.tvAns4.text = originalData[optionIndices[3]].name
        }
    }

    /**
     * Each mode shows one question view and one answer group: listen button with image grid, name
     * with image grid, picture with microphone, picture with voice tiles, or picture with text
     * grid. A menuType matching none of them leaves the layout as inflated.
     */
    private fun handleViewAccordingToType() {
        if (this.menuType == EnumConstant.MenuTypes.VOICETOIMAGE.id) {
            mBinding.ivQuImage.hide()
            mBinding.tvQuName.hide()
            mBinding.ivQuListen.show()
            mBinding.clImageAns.show()

            mBinding.clTextAns.hide()
            mBinding.clVoiceAns.hide()
            mBinding.clMicAns.hide()
        } else if (this.menuType == EnumConstant.MenuTypes.NAMETOIMAGE.id) {
            mBinding.ivQuImage.hide()
            mBinding.tvQuName.show()
            mBinding.ivQuListen.hide()
            mBinding.clImageAns.show()

            mBinding.clTextAns.hide()
            mBinding.clVoiceAns.hide()
            mBinding.clMicAns.hide()
        } else if (this.menuType == EnumConstant.MenuTypes.IMAGETOSAYNAME.id) {
            mBinding.ivQuImage.show()
            mBinding.tvQuName.hide()
            mBinding.ivQuListen.hide()
            mBinding.clImageAns.hide()

            mBinding.clTextAns.hide()
            mBinding.clVoiceAns.hide()
            mBinding.clMicAns.show()
        } else if (this.menuType == EnumConstant.MenuTypes.IMAGETOVOICE.id) {
            mBinding.ivQuImage.show()
            mBinding.tvQuName.hide()
            mBinding.ivQuListen.hide()
            mBinding.clImageAns.hide()

            mBinding.clTextAns.hide()
            mBinding.clVoiceAns.show()
            mBinding.clMicAns.hide()
        } else if (this.menuType == EnumConstant.MenuTypes.IMAGETONAME.id) {
            mBinding.ivQuImage.show()
            mBinding.tvQuName.hide()
            mBinding.ivQuListen.hide()
            mBinding.clImageAns.hide()

            mBinding.clTextAns.show()
            mBinding.clVoiceAns.hide()
            mBinding.clMicAns.hide()
        }

    }

    /**
     * Image and text options map to 1-based positions for setWrongAndRightBg; the remaining
     * controls are each debounced at 2000 ms.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivAns1 -> {
                setWrongAndRightBg(1)
            }

            R.id.ivAns2 -> {
                setWrongAndRightBg(2)
            }

            R.id.ivAns3 -> {
                setWrongAndRightBg(3)
            }

            R.id.ivAns4 -> {
                setWrongAndRightBg(4)
            }

            R.id.tvAns1 -> {
                setWrongAndRightBg(1)
            }

            R.id.tvAns2 -> {
                setWrongAndRightBg(2)
            }

            R.id.tvAns3 -> {
                setWrongAndRightBg(3)
            }

            R.id.tvAns4 -> {
                setWrongAndRightBg(4)
            }

            R.id.ivQuListen -> {
                // Example: a tap at 10,000 ms after one at 9,000 ms is dropped without updating
                // the timestamp, so a tap at 11,100 ms plays.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return
                }
                // Speaks the hidden answer, which is the whole question in the
                // listen-and-pick-an-image mode.
                playString(rightAns)
                mLastClickTime = SystemClock.elapsedRealtime()
            }

            R.id.clVoiceText1 -> {
                if (SystemClock.elapsedRealtime() - mLastClickTimeVoice1 < 2000) {
                    return
                }
                // Tapping a voice tile only selects and speaks it; scoring waits for Next. The
                // tapped tile is passed first so that it alone gets selected_bg.
                changeBg(
                    false,
                    mBinding.clVoiceText1,
                    mBinding.clVoiceText2,
                    mBinding.clVoiceText3,
                    mBinding.clVoiceText4
                )

                // The tile text is kept for checkAns, and the last tile tapped is the one scored.
                imageToVoice = mBinding.tvAnsVoice1.text.toString()
                playString(imageToVoice)
                mBinding.ivNext.show()
                mLastClickTimeVoice1 = SystemClock.elapsedRealtime()
            }

            R.id.clVoiceText2 -> {
                if (SystemClock.elapsedRealtime() - mLastClickTimeVoice2 < 2000) {
                    return
                }
                changeBg(
                    false,
                    mBinding.clVoiceText2,
                    mBinding.clVoiceText1,
                    mBinding.clVoiceText3,
                    mBinding.clVoiceText4
                )
                imageToVoice = mBinding.tvAnsVoice2.text.toString()
                playString(imageToVoice)
                mBinding.ivNext.show()
                mLastClickTimeVoice2 = SystemClock.elapsedRealtime()
            }

            R.id.clVoiceText3 -> {
                if (SystemClock.elapsedRealtime() - mLastClickTimeVoice3 < 2000) {
                    return
                }
                changeBg(
                    false,
                    mBinding.clVoiceText3,
                    mBinding.clVoiceText1,
                    mBinding.clVoiceText2,
                    mBinding.clVoiceText4
                )
                imageToVoice = mBinding.tvAnsVoice3.text.toString()
                playString(imageToVoice)
                mBinding.ivNext.show()
                mLastClickTimeVoice3 = SystemClock.elapsedRealtime()
            }

            R.id.clVoiceText4 -> {
                if (SystemClock.elapsedRealtime() - mLastClickTimeVoice4 < 2000) {
                    return
                }
                changeBg(
                    false,
                    mBinding.clVoiceText4,
                    mBinding.clVoiceText1,
                    mBinding.clVoiceText2,
                    mBinding.clVoiceText3
                )
                imageToVoice = mBinding.tvAnsVoice4.text.toString()
                playString(imageToVoice)
                mBinding.ivNext.show()
                mLastClickTimeVoice4 = SystemClock.elapsedRealtime()
            }

            R.id.ivMic -> {
                if (SystemClock.elapsedRealtime() - mLastClickTimeMic < 2000) {
                    return
                }
                // Launches the recognizer; the spoken answer arrives later in onActivityResult.
                promptSpeechInput()
                mLastClickTimeMic = SystemClock.elapsedRealtime()
            }

            R.id.ivVol -> {
                if (SystemClock.elapsedRealtime() - mLastClickTimeVol < 2000) {
                    return
                }
                // Only non-blank recognized text is spoken back.
                if (mBinding.tvMicText.text.toString().trim().isNotEmpty()) {
                    playString(mBinding.tvMicText.text.toString())
                }
                mLastClickTimeVol = SystemClock.elapsedRealtime()
            }

            R.id.ivNext -> {
                // Spoken and voice modes are scored here, so isCheckAns is set first to let the
                // delayed advance in checkAns go ahead. Tile modes were already scored on tap, so
                // Next only advances.
                if (this.menuType == EnumConstant.MenuTypes.IMAGETOSAYNAME.id) {
                    isCheckAns = true
                    checkAns(
                        mBinding.tvMicText.text.toString().trim(),
                        EnumConstant.MenuTypes.IMAGETOSAYNAME.id
                    )
                } else if (this.menuType == EnumConstant.MenuTypes.IMAGETOVOICE.id) {
                    isCheckAns = true
                    checkAns(imageToVoice, EnumConstant.MenuTypes.IMAGETOVOICE.id)
                } else {
                    handleNextForImageAndName()
                }
            }
        }
    }

    /**
     * The first layout gets selected_bg when isNew is false, or border_bg when isNew is true. The
     * other three always get border_bg. Callers pass the tapped tile first.
     */
    private fun changeBg(
        isNew: Boolean,
        tapped: ConstraintLayout,
        other1: ConstraintLayout,
        other2: ConstraintLayout,
        other3: ConstraintLayout
    ) {
        if (isNew) {
            tapped.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.border_bg,
                currentContext.theme
            )
        } else {
            tapped.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.selected_bg,
                currentContext.theme
            )
        }

        other1.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.border_bg,
            currentContext.theme
        )
        other2.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.border_bg,
            currentContext.theme
        )
        other3.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.border_bg,
            currentContext.theme
        )
    }

    /**
     * Spaces and letter case are ignored, so "Ice Cream" and "icecream" match. Lowercasing uses
     * the locale of the chosen language because case rules differ between languages. A question
     * is scored once: while its result mark shows, a further Next scores nothing.
     */
    private fun checkAns(data: String, id: String) {
        if (mBinding.ivRightWrong.visibility == View.VISIBLE) {
            return
        }
        // The chosen language preference, falling back to the device language, decides the
        // lowercasing locale.
        val lang = Utils.getPref(
            this,
            Constant.PREF_LANGUAGE,
            Locale.getDefault().language
        ).toString()

        val locale = Locale(lang)

        val correctAns = rightAns.replace(" ", "").lowercase(locale)
        val enterAns = data.replace(" ", "").lowercase(locale)
        if (correctAns == enterAns) {
            playCorrectAnsSound(this@GamePlayActivity)

            // Counts toward the score passed to ResultActivity.
            rightAnsCount++

            mBinding.ivRightWrong.show()
            mBinding.ivRightWrong.setImageResource(0)
            mBinding.ivRightWrong.setImageResource(R.mipmap.right_answer)

            // Voice tiles are located by exact string equality with the tapped text rather than
            // the normalized form, which matches because data was read from a tile's own text.
            if (id == EnumConstant.MenuTypes.IMAGETOVOICE.id) {
                var indexRight = -1
                for ((count, value) in voiceAns.withIndex()) {
                    if (value == data) {
                        indexRight = count
                        break
                    }
                }

                setRightVoice(indexRight)
            }
        } else {
            vibrateDevice(this@GamePlayActivity)
            // A wrong answer also speaks the correct name aloud.
            playString(rightAns)
            mBinding.ivRightWrong.show()
            mBinding.ivRightWrong.setImageResource(0)
            mBinding.ivRightWrong.setImageResource(R.mipmap.wrong_answer)

            // The tapped tile turns unselected_bg and the correct one selected_bg; an index of -1
            // leaves tiles unchanged.
            if (id == EnumConstant.MenuTypes.IMAGETOVOICE.id) {
                var indexWrong = -1
                for ((count, value) in voiceAns.withIndex()) {
                    if (value == data) {
                        indexWrong = count
                        break
                    }
                }

                // rightAns is always among the four tiles because the asked item is always in
                // optionIndices.
                var indexRight = -1
                for ((count, value) in voiceAns.withIndex()) {
                    if (value == rightAns) {
                        indexRight = count
                        break
                    }
                }

                setWrongVoice(indexWrong)
                setRightVoice(indexRight)

            }
        }
        // After 2000 ms the game advances on its own; both calling modes set isCheckAns before
        // scoring, so handleNextForImageAndName moves on.
        Handler(Looper.myLooper()!!).postDelayed({
            handleNextForImageAndName()
        }, 2000)

    }

    /**
     * The index here is 0-based, unlike rightOptionPosition. Values outside 0..3, including -1, do
     * nothing.
     */
    private fun setRightVoice(index: Int) {
        if (index == 0) {
            setVoiceBg(mBinding.clVoiceText1)
        } else if (index == 1) {
            setVoiceBg(mBinding.clVoiceText2)
        } else if (index == 2) {
            setVoiceBg(mBinding.clVoiceText3)
        } else if (index == 3) {
            setVoiceBg(mBinding.clVoiceText4)
        }
    }

    /**
     * Marks a voice tile as the right answer.
     */
    private fun setVoiceBg(clVoiceText: ConstraintLayout) {
        clVoiceText.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.selected_bg,
            currentContext.theme
        )
    }

    /**
     * Marks a voice tile as the wrong pick.
     */
    private fun setVoiceWrongBg(clVoiceText: ConstraintLayout) {
        clVoiceText.background =
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.unselected_bg,
                currentContext.theme
            )
    }

    /**
     * Same 0-based mapping and out-of-range behaviour as setRightVoice.
     */
    private fun setWrongVoice(index: Int) {
        if (index == 0) {
            setVoiceWrongBg(mBinding.clVoiceText1)
        } else if (index == 1) {
            setVoiceWrongBg(mBinding.clVoiceText2)
        } else if (index == 2) {
            setVoiceWrongBg(mBinding.clVoiceText3)
        } else if (index == 3) {
            setVoiceWrongBg(mBinding.clVoiceText4)
        }
    }

    /**
     * Replaced on each playString call; shut down when replaced and when this screen is destroyed.
     */
    var tts: TextToSpeech? = null

    /**
     * Each call discards the previous engine and builds a new one, so speech starts only once the
     * new engine reports its init status, and a later call cuts off earlier speech.
     */
    private fun playString(text: String) {
        tts?.shutdown()
        tts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // The voice language is Locale.US here, whatever language preference checkAns and
                // the recognizer use.
                val result = tts!!.setLanguage(Locale.US)
                if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {
                    Log.e("error", "This Language is not supported")
                } else {
                    // QUEUE_FLUSH drops anything still queued on this engine before speaking.
                    tts!!.speak(text, TextToSpeech.QUEUE_FLUSH, null)
                }
            }
        }
    }

    private fun handleNextForImageAndName() {
        // Advances only once the current question has an answer; otherwise the call is ignored.
        if (isCheckAns) {
            if (unaskedIndices.size > 0) {
                generateQuestion()
            } else {
                Log.e("TAG", "rIGHT COUNT IS ----> " + rightAnsCount)

                toast("Game over " + rightAnsCount)
                showCompleteDialoge()
            }
        }
    }

    private fun showCompleteDialoge() {
        // Sends the total item count as "ArrayData" and the score as "rightAns"; finish removes
        // this screen so Back does not return to a finished game.
        val result = Intent(currentContext, ResultActivity::class.java)
        result.putExtra("ArrayData", originalData.size)
        result.putExtra("rightAns", rightAnsCount)
        startActivity(result)
        finish()
    }

    /**
     * Scores a tap on option i, from 1 to 4, at once.
     */
    private fun setWrongAndRightBg(i: Int) {
        if (this.menuType == EnumConstant.MenuTypes.IMAGETOSAYNAME.id && this.menuType == EnumConstant.MenuTypes.IMAGETOVOICE.id) {

        } else {
            // Marks the question answered, shows Next and makes the four options unclickable, so
            // only one tap per question is scored.
            isCheckAns = true
            mBinding.ivNext.show()

            enableDisableAllView(false)
        }

        mBinding.ivRightWrong.show()

        // Example: with rightOptionPosition 3, tapping option 1 turns option 1 unselected_bg and
        // option 3 selected_bg.
        if (rightOptionPosition == i) {
            playCorrectAnsSound(this@GamePlayActivity)

            mBinding.ivRightWrong.setImageResource(R.mipmap.right_answer)

            rightAnsCount++

            setRightColor(i, R.drawable.selected_bg)
        } else {
            vibrateDevice(this@GamePlayActivity)

            mBinding.ivRightWrong.setImageResource(R.mipmap.wrong_answer)

            setRightColor(i, R.drawable.unselected_bg)
            setRightColor(rightOptionPosition, R.drawable.selected_bg)
        }
    }

    /**
     * i runs from 1 to 4. A value of 0, which rightOptionPosition takes when no option matches,
     * changes nothing. The spoken and voice modes are not touched here.
     */
    private fun setRightColor(i: Int, backgroundRes: Int) {
        if (this.menuType == EnumConstant.MenuTypes.VOICETOIMAGE.id || this.menuType == EnumConstant.MenuTypes.NAMETOIMAGE.id) {
            if (i == 1) {
                mBinding.ivAns1.background =
                    ResourcesCompat.getDrawable(resources, backgroundRes, currentContext.theme)
            } else if (i == 2) {
                mBinding.ivAns2.background =
                    ResourcesCompat.getDrawable(resources, backgroundRes, currentContext.theme)
            } else if (i == 3) {
                mBinding.ivAns3.background =
                    ResourcesCompat.getDrawable(resources, backgroundRes, currentContext.theme)
            } else if (i == 4) {
                mBinding.ivAns4.background =
                    ResourcesCompat.getDrawable(resources, backgroundRes, currentContext.theme)
            }
        } else if (this.menuType == EnumConstant.MenuTypes.IMAGETONAME.id) {
            if (i == 1) {
                mBinding.tvAns1.background =
                    ResourcesCompat.getDrawable(resources, backgroundRes, currentContext.theme)
            } else if (i == 2) {
                mBinding.tvAns2.background =
                    ResourcesCompat.getDrawable(resources, backgroundRes, currentContext.theme)
            } else if (i == 3) {
                mBinding.tvAns3.background =
                    ResourcesCompat.getDrawable(resources, backgroundRes, currentContext.theme)
            } else if (i == 4) {
                mBinding.tvAns4.background =
                    ResourcesCompat.getDrawable(resources, backgroundRes, currentContext.theme)
            }
        }
    }

    /**
     * Clickability is switched on the image grid or the text grid depending on mode. Backgrounds
     * are reset to border_bg only when enabling, so the highlights from a scored answer stay while
     * the options are disabled.
     */
    private fun enableDisableAllView(status: Boolean) {
        if (this.menuType == EnumConstant.MenuTypes.VOICETOIMAGE.id || this.menuType == EnumConstant.MenuTypes.NAMETOIMAGE.id) {
            mBinding.ivAns1.isClickable = status
            mBinding.ivAns2.isClickable = status
            mBinding.ivAns3.isClickable = status
            mBinding.ivAns4.isClickable = status
        } else if (this.menuType == EnumConstant.MenuTypes.IMAGETONAME.id || this.menuType == EnumConstant.MenuTypes.IMAGETOVOICE.id) {
            mBinding.tvAns1.isClickable = status
            mBinding.tvAns2.isClickable = status
            mBinding.tvAns3.isClickable = status
            mBinding.tvAns4.isClickable = status
        }

        if (status) {
            if (this.menuType == EnumConstant.MenuTypes.VOICETOIMAGE.id || this.menuType == EnumConstant.MenuTypes.NAMETOIMAGE.id) {
                mBinding.ivAns1.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.border_bg, currentContext.theme)
                mBinding.ivAns2.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.border_bg, currentContext.theme)
                mBinding.ivAns3.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.border_bg, currentContext.theme)
                mBinding.ivAns4.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.border_bg, currentContext.theme)
            } else if (this.menuType == EnumConstant.MenuTypes.IMAGETONAME.id) {
                mBinding.tvAns1.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.border_bg, currentContext.theme)
                mBinding.tvAns2.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.border_bg, currentContext.theme)
                mBinding.tvAns3.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.border_bg, currentContext.theme)
                mBinding.tvAns4.background =
                    ResourcesCompat.getDrawable(resources, R.drawable.border_bg, currentContext.theme)
            }
        }

    }

    private fun promptSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        intent.putExtra(
            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        )
        val telephonyManager =
            this@GamePlayActivity.getSystemService(TELEPHONY_SERVICE) as TelephonyManager
        val countryIso = telephonyManager.networkCountryIso
        val language = Utils.getPref(
                this,
                Constant.PREF_LANGUAGE,
                Locale.getDefault().language
            ) ?: Locale.getDefault().language
        // Example: chosen language "fr" and network country "fr" give "fr-fr". With no network
        // country the tag ends in "-".
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language + "-" + countryIso)
        intent.putExtra(
            RecognizerIntent.EXTRA_PROMPT,
            "Speech prompt"
        )
        try {
            // Request code 100 is the one onActivityResult checks for.
            startActivityForResult(intent, 100)
        } catch (e: ActivityNotFoundException) {
            // Without an app that can handle speech recognition, the user only gets this toast.
            Toast.makeText(applicationContext, "Speech not supported", Toast.LENGTH_SHORT).show()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for the speech request are handled here.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK && null != data) {
                val result = data
                    .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result != null) {
                    // The recognizer's first result becomes the spoken answer. It is shown and can
                    // be replayed with the volume button, but is scored only when Next is pressed.
                    mBinding.tvMicText.text = result[0]
                    isCheckAns = true
                    mBinding.ivNext.show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the last engine created by playString.
        tts?.shutdown()
    }

}
