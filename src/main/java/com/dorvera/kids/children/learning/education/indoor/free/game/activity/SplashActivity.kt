/*
 * Shows the splash layout, then after a fixed delay opens the menu screen and closes itself, so
 * Back from the menu does not come here again.
 */
package com.dorvera.kids.children.learning.education.indoor.free.game.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dorvera.kids.children.learning.education.indoor.free.game.databinding.ActivitySplashBinding
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.BaseActivity
import com.dorvera.kids.children.learning.education.indoor.free.game.utility.openActivity

/**
 * The launcher screen: shown for a moment, then the menu takes its place.
 */
class SplashActivity : BaseActivity() {

    private lateinit var mBinding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // Posts to the looper of the thread running onCreate, which is the main thread, so the
        // screen change runs there, 2000 milliseconds (two seconds) after onCreate.
        Handler(Looper.myLooper()!!).postDelayed({
            openActivity(MenuScreenActivity::class.java)
            finish()
        }, 2000)
    }
}
