package com.dorvera.kids.children.learning.education.indoor.free.game.utility

import android.app.Application
import android.content.Context
import android.media.MediaPlayer
import com.dorvera.kids.children.learning.education.indoor.free.game.R

class App : Application() {

    /**
     * The one background-music player; null until music first plays and again after stopMusic.
     */
    private var musicPlayer: MediaPlayer? = null

    /**
     * Starts or resumes the looping music, only while the music setting is on (on by default).
     */
    fun playMusic(context: Context) {
        if (!Utils.getPref(context, Constant.PREF_IS_MUSIC_ON, true)) {
            return
        }
        if (musicPlayer == null) {
            musicPlayer = MediaPlayer.create(applicationContext, R.raw.background_music)
            musicPlayer?.isLooping = true
        }
        if (musicPlayer?.isPlaying == false) {
            musicPlayer?.start()
        }
    }

    fun pauseMusic() {
        if (musicPlayer?.isPlaying == true) {
            musicPlayer?.pause()
        }
    }

    fun stopMusic() {
        musicPlayer?.stop()
        musicPlayer?.release()
        musicPlayer = null
    }
}
