package com.telsarel.pocketkitchen.widgets;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Chronometer;

/** A chronometer that counts down from a number of seconds and tells its listener at zero. */
public class MyChronometer extends Chronometer implements Chronometer.OnChronometerTickListener {
	public interface TimeEndListener {
		void onTimeEnd();
	}

	private long countdownSeconds;
	private TimeEndListener endListener;

	public MyChronometer(Context context, AttributeSet attrs) {
		super(context, attrs);
		setCountDown(true);
		setOnChronometerTickListener(this);
	}

	/** The label around the time: "%s" stands for the time left. */
	public void setLabelFormat(String format) {
		setFormat(format);
	}

	public void setCountdownSeconds(long seconds) {
		countdownSeconds = seconds;
	}

	public void startCountdown() {
		setBase(SystemClock.elapsedRealtime() + countdownSeconds * 1000);
		start();
	}

	public void stopCountdown() {
		stop();
	}

	public void setOnCountdownEndListener(TimeEndListener listener) {
		endListener = listener;
	}

	@Override
	public void onChronometerTick(Chronometer chronometer) {
		if (endListener != null && SystemClock.elapsedRealtime() >= getBase())
			endListener.onTimeEnd();
	}
}
