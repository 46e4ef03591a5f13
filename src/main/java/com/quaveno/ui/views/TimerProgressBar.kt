/*
 * A ProgressBar that fills from 0 to max over 1500 ms, driven by a CountDownTimer that ticks every
 * 10 ms. When the timer finishes, progress is reset to 0 and the stored callback runs. start does
 * nothing while the running flag is set, and cancel stops the timer and clears the progress.
 */
package com.quaveno.ui.views

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.widget.ProgressBar

class TimerProgressBar(
    context: Context?,
    attrs: AttributeSet?
) : ProgressBar(context, attrs) {

    /**
     * Becomes true on the first tick, not inside start.
     */
    private var autoCaptureTimerRunning: Boolean = false

    /**
     * It is assigned by start before the timer runs, and onFinish depends on that assignment.
     */
    private lateinit var onTimerFinished: () -> Unit

    /**
     * A single timer is created at construction and reused by every start.
     */
    private val countDownTimer = createCountDownTimer()

    fun start(onTimerFinished: () -> Unit) {
        if (!autoCaptureTimerRunning) {
            this.onTimerFinished = onTimerFinished
            countDownTimer.start()
        }
    }

    fun cancel() {
        countDownTimer.cancel()
        progress = 0
        autoCaptureTimerRunning = false
    }

    private fun createCountDownTimer() = object : CountDownTimer(TIMER_DURATION_MS, TIMER_INTERVAL_MS) {
        override fun onTick(millisUntilFinished: Long) {
            autoCaptureTimerRunning = true
            progress = calculateCurrentProgress(
                totalTime = TIMER_DURATION_MS,
                remainingTime = millisUntilFinished,
                maxProgress = max
            )
        }

        override fun onFinish() {
            autoCaptureTimerRunning = false
            progress = 0
            onTimerFinished()
        }
    }

    private fun calculateCurrentProgress(
        totalTime: Long,
        remainingTime: Long,
        maxProgress: Int
    ) : Int = maxProgress - ((remainingTime.toDouble() / totalTime) * maxProgress).toInt()

    companion object {
        private const val TIMER_DURATION_MS = 1500L
        private const val TIMER_INTERVAL_MS = 10L
    }
}
