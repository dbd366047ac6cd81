/*
 * Countdown timer screen built on the rokon Scene. The constructor creates background sprites, a
 * clock face with a progress ring and pointer, and five buttons, each bound to a press callback.
 * setDuration fixes remainingSeconds and how far the pointer turns per second. startCountdown then
 * has TimerTickHandler remove one second at a time, turning the pointer and ring and refreshing
 * the text until zero, when the alarm sound plays. setState chooses each button's texture for four
 * numbered states, and showTimePicker builds a wheel dialog whose positions b saves.
 */
package com.telsarel.pocketkitchen.scenes;

import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telsarel.pocketkitchen.R;
import com.telsarel.pocketkitchen.activity.MainActivity;
import com.telsarel.pocketkitchen.sprite.SpriteManager;
import com.telsarel.pocketkitchen.sprite.SpriteView;
import com.telsarel.pocketkitchen.util.MediaPlayerUtil;
import com.telsarel.pocketkitchen.util.Textures;
import com.telsarel.pocketkitchen.widgets.ArrayWheelAdapter;
import com.telsarel.pocketkitchen.widgets.WheelView;
import com.stickycoding.rokon.ProgressTimer;
import com.stickycoding.rokon.Scene;
import com.stickycoding.rokon.Window;
import com.stickycoding.rokon.background.FixedBackground;

public class TimerScene extends Scene {

	/**
	 * Seconds still to count down. TimerTickHandler decrements it once per tock, and formatTime
	 * renders it.
	 */
	int remainingSeconds;
	/**
	 * Wheel positions saved in b when an open dialog is closed. showTimePicker uses them to preset
	 * the wheels the next time it builds them.
	 */
	int savedHours;
	int savedMinutes;

	/**
	 * Non-null only while a dialog built by showTimePicker exists. Every setState branch and b
	 * clear it, and d uses null as the sign to rebuild it.
	 */
	Dialog timerDialog;    
    WheelView hourWheel;
    WheelView minuteWheel;

    // Degrees the pointer turns each second, one full turn over the whole duration
    float degreesPerSecond;
    
    TextView timeText;	
	LinearLayout container;
	LinearLayout.LayoutParams layoutParams;
	View timerView;
	
    private boolean running = false;	

	/**
	 * Set by showTimePicker and never cleared in this class. Once it is true, d reposts the picker
	 * whenever no dialog exists.
	 */
	boolean dialogShown;
	
	/**
	 * TimerTickHandler created in c. It is bound to the thread that runs c, so every tick runs
	 * there too.
	 */
	Handler tickHandler;
	Toast toast;
	
	/**
	 * Ring angle in degrees, accumulated by the handler and wrapped back below 360. resetProgress
	 * sets it to 0.
	 */
	float angle;
	
	
	@Override
	public void a() {
		
	}
	
	/**
	 * Builds every sprite once and registers each with a(0, ...). Android views are not created
	 * here; c creates them.
	 */
	public TimerScene() {
		super(1, 11);
		a(new Window(0, 0, MainActivity.screenWidth, MainActivity.screenHeight));
		a(n = new FixedBackground(Textures.foodBackground));
		
		remainingSeconds = 0;		
		savedHours = 0;
		savedMinutes = 0;
		degreesPerSecond = 0;		
		dialogShown = false;
		
		backgroundSprite = SpriteManager.getInstance().getBackground();
		
		flowerSprite = SpriteManager.getInstance().getFlowerBackground();

		boatSprite = SpriteManager.getInstance().getBoat();

		clockFaceSprite = new SpriteView((l().q() - Textures.plate2.e()) / 2 + 2, (l().r() - Textures.plate2.f()) / 2 + 16, Textures.plate2.e(), Textures.plate2.f());
		clockFaceSprite.a(Textures.plate2);
		
		progressRing = new ProgressTimer(l().q() / 2, l().r() / 2 + 13, Textures.plate2.e(), Textures.plate2.f());
		
		// The pointer's x comes from clockFaceSprite's d() and q(), so the clock face must be
		// built before this line.
		pointerSprite = new SpriteView(clockFaceSprite.d() + (clockFaceSprite.q() - Textures.finger.e()) / 2, l().r() / 2 - 95, Textures.finger.e(), Textures.finger.f());
		pointerSprite.a(Textures.finger);
		
		settingButton = new SpriteView(30, 200, Textures.settingMenu.e(), Textures.settingMenu.f());
		settingButton.a(Textures.settingMenu);
		settingButton.g();
		settingButton.setPressCallBack( new TimerResetCallback2(this) );		

		pauseButton = new SpriteView(90, 240, Textures.pauseMenuUnselected.e(), Textures.pauseMenuUnselected.f());
		pauseButton.a(Textures.pauseMenuUnselected);
		pauseButton.setPressCallBack( new TimerFinishCallback(this) );		
		
		playButton = new SpriteView(MainActivity.screenWidth - 93 - Textures.playMenuUnselected.e(), 240, Textures.playMenuUnselected.e(), Textures.playMenuUnselected.f());
		playButton.a(Textures.playMenu);
		playButton.g();
		playButton.setPressCallBack( new TimerStartCallback(this) );		
		
		stopButton = new SpriteView(MainActivity.screenWidth - 33 - Textures.stopMenu.e(), 200, Textures.stopMenu.e(), Textures.stopMenu.f());
		stopButton.a(Textures.stopMenu);
		stopButton.g();
		stopButton.setPressCallBack( new TimerResetAllCallback(this) );		
		// resetTimer later replaces this press binding with TimerResetCallback.
		backButton= SpriteManager.getInstance().getBackButton();
		backButton.a(MainActivity.screenWidth - 20 - Textures.back.e(), 260);  
		backButton.setPressCallBack( new TimerCancelCallback(this) );	
		
		a(0, flowerSprite);
		a(0, boatSprite);
		a(0, backgroundSprite);
		a(0, clockFaceSprite);
		a(0, progressRing);
		a(0, pointerSprite);
		
		
		a(0, settingButton);
		a(0, pauseButton);
		a(0, playButton);
		a(0, stopButton);
		a(0, backButton);
	}
	
	/**
	 * State 0 calls h on pause and stop with their unselected textures, and g on setting and play.
	 * State 3 matches state 0 except that stop gets g. State 2 uses h on setting and pause. State
	 * 1 uses h on play only. setDuration applies 3, while f and resetTimer apply 0. Any other
	 * value changes nothing, and leaves timerDialog as it is.
	 */
	public void setState (int state) {
		// Setting up setting, pause, play, stop button
		if(state == 0) {
			setSettingButtonState(false);
			setPauseButtonState(true);
			setPlayButtonState(false);
			setStopButtonState(true);

			timerDialog = null;
		} else if(3 == state) {
			setSettingButtonState(false);
			setPauseButtonState(true);
			setPlayButtonState(false);
			setStopButtonState(false);

			timerDialog = null;
		} else if(2 == state) {
			setSettingButtonState(true);
			setPauseButtonState(true);
			setPlayButtonState(false);
			setStopButtonState(false);

			timerDialog = null;
		} else if(1 == state) {
			setSettingButtonState(false);
			setPauseButtonState(false);
			setPlayButtonState(true);
			setStopButtonState(false);

			timerDialog = null;
		}
	}

	/**
	 * When the picker is open, copies both wheels' current positions into savedHours and
	 * savedMinutes before dismissing it. The next picker therefore opens on the same values.
	 */
	@Override
	public void b () {
		if(timerDialog != null) {
			savedHours = hourWheel.getCurrentItem();
			savedMinutes = minuteWheel.getCurrentItem();
			timerDialog.dismiss();
			timerDialog = null;
		}
	}
    
    /**
     * Runs the flower and boat sprite calls, inflates cooking_timer into a horizontally centered
     * LinearLayout, and adds it to r.i(). It then creates the tick handler and applies a default
     * duration.
     */
    @Override
    public void c() {
		flowerSprite.a(MainActivity.screenWidth-Textures.flowerBackground.e(), 0, 4000);
		boatSprite.a(0, 1, 5000, 1);
        
        container = new LinearLayout(r);
        timerView = LayoutInflater.from(r).inflate(R.layout.cooking_timer, null);

        timeText = timerView.findViewById(R.id.time);
        timeText.setText("00:00:00");
        
        layoutParams = new LinearLayout.LayoutParams(MainActivity.layoutWidth, MainActivity.layoutHeight);
        
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        container.addView(timerView, layoutParams);

        r.i().addView(container);
        
        tickHandler = new TimerTickHandler(this);
        
        // Worked example: setDuration(0, 1) gives remainingSeconds 60 and degreesPerSecond 6, so
        // the text reads 00:01:00 and state 3 is shown.
        setDuration(0, 1);
    }

    /**
     * Calls c on the progress ring when it exists. If a picker was shown earlier but no dialog
     * exists now, it posts TimerDialogRunnable 10 ms later on a new Handler of the current thread
     * to rebuild the picker.
     */
    @Override
    public void d() {
		//Start the progress timer
		if(progressRing!=null){
			progressRing.c();
		}
		
		if(dialogShown && timerDialog == null) {
			new Handler().postDelayed(new TimerDialogRunnable(this) , 10);
		}
    }

    @Override
    public void e() {
		if (backButton!= null){
			backButton.b(0, 0, null, 0, 0);
		}
    }

    /**
     * Calls a on the back button only when settingButton.i() is true. It always applies state 0
     * afterwards.
     */
    @Override
    public void f() {
		if (settingButton!=null && settingButton.i()){
			if(backButton != null){
				backButton.a(0, 0, null, 0,0);
			}
		}
        setState(0);
    }

    /**
     * Stops sound and pauses the countdown, then removes every view from r.i(), including the
     * container from c. c must run again before the time text is back on screen.
     */
    @Override
    protected void g() {
		stopSound();
        pauseCountdown();
        r.i().removeAllViews();                
        // The back button is shared with other scenes, which bind only its release.
        backButton.setPressCallBack(null);
    }

    
    /**
     * Clears the duration and the saved wheel positions, then applies state 0. It redraws the
     * text, which becomes 00:00:00 since formatTime pads a zero count, and zeroes the ring and
     * pointer.
     */
    public void resetTimer() {
    	remainingSeconds = 0;
    	savedHours = 0;
    	savedMinutes = 0;
    	degreesPerSecond = 0;
    	
    	setState(0);

    	refreshTimeText();
        resetProgress();
        resetPointer();
        
        if (backButton != null){
			backButton.a(MainActivity.screenWidth - 20 - Textures.back.e(), 260);  
			backButton.setPressCallBack( new TimerResetCallback(this) );
    	}			
    }	
	
	//Set the duration 
   void setDuration(int hours, int minutes) {

    	// Worked example: 1 hour and 30 minutes gives 3600 + 1800 = 5400 seconds.
    	remainingSeconds = hours * 3600 + (minutes * 60);

    	// Spreads one 360 degree turn over the whole duration; the 1000f factors cancel out. 5400
    	// seconds gives 360 / 5400, about 0.0667 degrees a second, and 60 seconds gives 6.
    	degreesPerSecond = 360f * 1000f * 1000f / remainingSeconds / 1000000;
    	
    	refreshTimeText();
        resetPointer();
        resetProgress();
        
    	setState(3);
    }	
	//set setting button state
	private void setSettingButtonState(boolean state)
	{
		// True calls h and shows settingMenuUnselected; false calls g and shows settingMenu. The
		// pause, play and stop setters below follow the same pattern, each with its own pair of
		// textures.
		if ( state ) {
			settingButton.h();
			settingButton.a(Textures.settingMenuUnselected);						
		} else {
			settingButton.g();
			settingButton.a(Textures.settingMenu);
		}  
	}
	
	//set pause button state
	private void setPauseButtonState(boolean state)
	{
		if ( state ) {
			pauseButton.h();
			pauseButton.a(Textures.pauseMenuUnselected);						
		} else {
			pauseButton.g();
			pauseButton.a(Textures.pauseMenu);
		}  
	}
	

	//set play button state
	private void setPlayButtonState(boolean state)
	{
		if ( state ) {
			playButton.h();
			playButton.a(Textures.playMenuUnselected);						
		} else {
			playButton.g();
			playButton.a(Textures.playMenu);
		}  
	}
	
	//set stop button state
	private void setStopButtonState(boolean state)
	{
		if ( state ) {
			stopButton.h();
			stopButton.a(Textures.stopMenuUnselected);
		} else {
			stopButton.g();
			stopButton.a(Textures.stopMenu);
		}  
	}

	/**
	 * All these sprites are created in the constructor. The package-visible ones are read by other
	 * classes, for example pointerSprite and progressRing by TimerTickHandler.
	 */
	ProgressTimer progressRing;
	SpriteView pointerSprite;
	SpriteView settingButton;
	private SpriteView pauseButton;
	private SpriteView playButton;
	private SpriteView stopButton;
	SpriteView backButton;
	private SpriteView backgroundSprite;
	private SpriteView flowerSprite;
	private SpriteView boatSprite;
	private SpriteView clockFaceSprite;
	   
    /**
     * Sets dialogShown and, only when no dialog exists, builds a new one. Hour and minute wheels
     * from duration_picker are filled from the hour_array and minute_array resources and preset to
     * the saved positions. The wheels go into alarm_dialog's customPanel, inside a
     * Theme_Transparent Dialog 400 pixels wide. The set, cancel and dismiss listeners are wired
     * before show.
     */
    final void showTimePicker() {
    	
    	dialogShown = true;
    	
        if (timerDialog == null) {
            
        	//Timer spinner 
            LayoutInflater inflater = LayoutInflater.from(r);
            View wheelView = inflater.inflate(R.layout.duration_picker, null);       
         
            hourWheel = wheelView.findViewById(R.id.hour);
            hourWheel.setAdapter(new ArrayWheelAdapter(r.getResources().getStringArray(R.array.hour_array)));
            hourWheel.setVisibleItems(3); // Three live options
            // The preset comes from the position b last saved, or is 0 after resetTimer or
            // construction.
            hourWheel.setCurrentItem(savedHours);

            
            minuteWheel = wheelView.findViewById(R.id.minute);
            minuteWheel.setAdapter(new ArrayWheelAdapter(r.getResources().getStringArray(R.array.minute_array)));
            minuteWheel.setVisibleItems(3); // Three live options
            minuteWheel.setCurrentItem(savedMinutes);
            
            //Timer dialog
            timerDialog = new Dialog(r, R.style.Theme_Transparent);
            ViewGroup alarmDialog = (ViewGroup) inflater.inflate(R.layout.alarm_dialog, null);

            timerDialog.findViewById(android.R.id.title).setVisibility(View.GONE);

            timerDialog.getWindow().setContentView(alarmDialog);
            timerDialog.getWindow().setLayout(400, LinearLayout.LayoutParams.WRAP_CONTENT);      
            
            ViewGroup customPanel = alarmDialog.findViewById(R.id.customPanel);      

            
            LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            customPanel.addView(wheelView, ll);
            
            timerDialog.findViewById(R.id.set_button).setOnClickListener(new TimerSetConfirmListener(this));

            View cancelButton = timerDialog.findViewById(R.id.cancel_button);

            cancelButton.setOnClickListener(new TimerSetCancelListener(this));

            timerDialog.setOnDismissListener(new TimerDialogDismissListener(this));

            timerDialog.show();
        }
    }
	 
    //Get the formated time string
    public String formatTime(){
    	// Splits remainingSeconds into hours, minutes and seconds and pads each to two digits. For
    	// example, 3725 gives 1, 2 and 5, so the result is "01:02:05". The zero branches produce
    	// the same "00" that padding would, and hours above 99 print all their digits.
    	int hr = remainingSeconds / 3600;
    	int min = (remainingSeconds - hr * 3600)/60;
    	int sec = remainingSeconds - hr * 3600 - min * 60;
    	
        StringBuffer currentTime = new StringBuffer();
        if (hr == 0) {
      	  	currentTime.append("00:");
      	} else {
      		currentTime.append((hr > 9 ?  String.valueOf(hr) : "0" + String.valueOf(hr))+":");
      	}
    	
      	if (min == 0) {
      		currentTime.append("00:");
      	} else {
      		currentTime.append((min > 9 ? String.valueOf(min) : "0" + String.valueOf(min))+":");
      	}
      	
      	if (sec == 0)  {
      		currentTime.append("00");
      	} else {
      		currentTime.append((sec > 9 ?   String.valueOf(sec) : "0" +String.valueOf(sec)));
      	}
    	
    	return currentTime.toString();
    }
      
    /**
     * timeText is null until c inflates it, so calls before that update nothing.
     */
    final void refreshTimeText() {
        if (timeText != null) {
        	timeText.setText(formatTime());
        }         
    }
    
    
	/**
	 * Sound ids 1 and 2 are passed to MediaPlayerUtil.play along with r.
	 * FoodHowtoStepClickListener also plays id 1.
	 */
	final void playTickSound() {
		MediaPlayerUtil.play(r, 1);
	}	

	final void playAlarmSound() {
		MediaPlayerUtil.play(r, 2);
	}	

	final void stopSound() {
		MediaPlayerUtil.stopMusic();
	}	
	
	/**
	 * Nothing happens before c() has created the handler.
	 */
	final void startCountdown() {
		if(tickHandler != null) {
    		running = true;
        	// Sends the first tock at once. Each tock then schedules the next one a second later.
        	tickHandler.sendEmptyMessage(TimerTickHandler.MSG_TOCK);
		}
	}
	
	/**
	 * Queues MSG_PAUSE, which stops sound and removes any pending tock. remainingSeconds is kept,
	 * so a later startCountdown resumes from it.
	 */
	final void pauseCountdown() {
		if(tickHandler != null) {
    		running = false;
        	tickHandler.sendEmptyMessage(TimerTickHandler.MSG_PAUSE);
		}
	}
    
	/**
	 * Queues MSG_TIMESUP. The handler calls this itself when a tock finds no seconds left.
	 */
	final void finishCountdown() {
		if(tickHandler != null) {
    		running = true;
        	tickHandler.sendEmptyMessage(TimerTickHandler.MSG_TIMESUP);
		}
	}
    
	
    //Reset pointer to the start position
    final void resetPointer() {
        if (pointerSprite != null) {
        	pointerSprite.f(0);
        }    
    }
  
    //Reset progress timer to the start position
    final void resetProgress(){
        // Zeroing angle keeps the handler's running total in step with the value the ring was last
        // given.
        angle = 0;

        if (progressRing != null) {
        	progressRing.a(angle);
        }    
    }
	
}
