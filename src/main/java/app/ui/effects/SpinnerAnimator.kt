/*
 * Runs a spinning-column effect on an ImageView. A ValueAnimator scrolls the view through
 * SpinnerUpdateListener, while a Timer's SpinnerTask steps an image index kept in the view's tag
 * and posts icon swaps to the UI thread. After `duration` a main-looper callback cancels both and
 * resets the offset. After 2800 ms PlayerReleaseTask receives the media player.
 */
package app.ui.effects

import android.animation.ValueAnimator
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import model.AmountModel
import java.util.Timer
import java.util.TimerTask

class SpinnerAnimator(@JvmField val amounts: AmountModel?) {

    fun startSpinner(spinnerView: ImageView, imageResources: List<Int>, delay: Long, duration: Long, mediaPlayer: MediaPlayer?) {
        amounts?.apply { inProgress = true }

        // The range is one view height per image. With 4 images on a 100 px view it runs 0 to 400,
        // and the listener wraps that back into 0 to 100.
        val animator = ValueAnimator.ofFloat(0f, spinnerView.height.toFloat() * imageResources.size).apply {
            setDuration(350)
            startDelay = delay
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(SpinnerUpdateListener(spinnerView))
        }


        // The tag must hold an Int before the first timer run, because SpinnerTask casts it.
        spinnerView.setTag(0);
        spinnerView.setImageResource(imageResources.random())

        mediaPlayer?.start()
        animator.start()


        val timer = Timer()

        val task = SpinnerTask(spinnerView, imageResources)
        // The period is 350 / size ms. For example, 5 images give 70 ms, so the icon changes once
        // per image during each 350 ms animator cycle.
        timer.schedule(task, 350L / imageResources.size, 350L / imageResources.size)


        // Stop the rotation after the given duration
        Handler(Looper.getMainLooper()).postDelayed({
            animator.cancel()
            timer.cancel()
            // A change the timer thread posted late must not cover the column's final icon.
            task.stopped = true
            spinnerView.setTranslationY(0f)
        }, duration)

        Handler(Looper.getMainLooper()).postDelayed(PlayerReleaseTask(this, mediaPlayer), 2800)

    }

    class SpinnerTask(private val spinnerView: ImageView, private val imageResources: List<Int>) : TimerTask() {
        @Volatile
        var stopped = false

        override fun run() {
            // The index wraps to 0 after the last image.
            val currentIndex = (spinnerView.tag as Int + 1) % imageResources.size
            spinnerView.post { if (!stopped) SpinnerIconUpdater(spinnerView, imageResources).run() }
            spinnerView.setTag(currentIndex)
        }
    }
}
