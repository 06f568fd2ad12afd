package com.dorvera.kids.children.learning.education.indoor.free.game.activity

import android.content.Intent
import android.os.Bundle
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.ActivityResultBinding
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.BaseActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.openActivity

/**
 * The score of the game just played: "ArrayData" items asked, "rightAns" answered right.
 */
class ResultActivity : BaseActivity() {

    companion object {
        /**
         * A third of the answers right earns one star, two thirds two, all of them three.
         */
        fun starCount(total: Int, right: Int): Int {
            return if (total > 0) right * 3 / total else 0
        }
    }

    private lateinit var mBinding: ActivityResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        val total = intent.getIntExtra("ArrayData", 0)
        val right = intent.getIntExtra("rightAns", 0)

        mBinding.tvResult.text = "$right / $total"
        mBinding.progressBar.max = total.toFloat()
        mBinding.progressBar.progress = right.toFloat()
        mBinding.tvRemque.text = (if (total > 0) right * 100 / total else 0).toString() + "%"

        val stars = starCount(total, right)
        listOf(mBinding.imgStar1, mBinding.imgStar2, mBinding.imgStar3).forEachIndexed { index, star ->
            star.setImageResource(
                if (index < stars) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off
            )
        }

        // Replay: CategoryActivity still holds the category, its items and its title.
        mBinding.flReplay.setOnClickListener {
            playButtonClickSound(this)
            openActivity(GamePlayActivity::class.java)
            finish()
        }
        // Menu: back to the menu that is already open under the category screen.
        mBinding.flMenu.setOnClickListener {
            playButtonClickSound(this)
            startActivity(
                Intent(this, MenuScreenActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )
            finish()
        }
    }
}
