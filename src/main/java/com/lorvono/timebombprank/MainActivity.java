/*
 * Shows a full-screen bomb countdown. A timer started in onCreate swaps the bomb image once per
 * tick from bom9 down to bom0 and starts a sound partway through. When the timer ends, the bomb is
 * replaced by the broken image and the device vibrates for 1.5 seconds. The timer and the player
 * are created in onCreate and stopped in onDestroy.
 */
package com.lorvono.timebombprank;

import android.app.Activity;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Vibrator;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

public class MainActivity extends Activity {
	ImageView bombImage,brokenImage;
	/**
	 * Starts at -1, so the first onTick changes no image and only moves it to 0; ticks 0 to 9 then
	 * show bom9 through bom0.
	 */
	int tick=-1;
	MediaPlayer player;
	CountDownTimer timer;
	Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 // Window features must be requested before setContentView, so this call comes first.
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		 getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		context=this;
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
		 bombImage = findViewById(R.id.imageView1);
		 brokenImage = findViewById(R.id.imageView2);
		 player=MediaPlayer.create(this, R.raw.bast);
		  // An 11000 ms timer at 1000 ms steps allows about eleven ticks: the one skipped tick
		  // plus ten image steps.
		  timer=new CountDownTimer(11000, 1000) {
			     public void onTick(long millisUntilFinished) {
			    	 // The sound starts on the same tick that shows bom4, the sixth image.
			    	 if(tick==5)
			    	 player.start();
			    	switch (tick) {
					case 0:
						bombImage.setImageResource(R.drawable.bom9);
						break;
					case 1:
						bombImage.setImageResource(R.drawable.bom8);
						break;	
					case 2:
						bombImage.setImageResource(R.drawable.bom7);
						break;
					case 3:
						bombImage.setImageResource(R.drawable.bom6);
						break;
					case 4:
						bombImage.setImageResource(R.drawable.bom5);
						break;
					case 5:
						bombImage.setImageResource(R.drawable.bom4);
						break;
					case 6:
						bombImage.setImageResource(R.drawable.bom3);
						break;
					case 7:
						bombImage.setImageResource(R.drawable.bom2);
						break;
					case 8:
						bombImage.setImageResource(R.drawable.bom1);
						break;
				    case 9:
					    bombImage.setImageResource(R.drawable.bom0);
					    break;
					}
			    	 tick++;
			     }
                  
			     public void onFinish() {
			    	
			   	    	bombImage.setVisibility(View.GONE);
			    	 brokenImage.setVisibility(View.VISIBLE); 
                      Vibrator v = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
				      v.vibrate(1500);
			     }
			  }.start();
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}
	@Override
	protected void onDestroy() {
		// Cancelling first keeps onTick and onFinish from running after the player is released and
		// the views are gone.
		timer.cancel();
		player.release();
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {
	   StartAppAd.onBackPressed(this);
	   super.onBackPressed();
	}
}
