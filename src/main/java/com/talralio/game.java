/*
 * Runs a full-screen dress-up screen: ten item buttons each step a matching picture through a
 * fixed series of drawables, a reset button puts every picture back to its step-0 image, and a
 * sound button pauses or resumes looping background music. Each picture's place in its series
 * lives in its own counter field, which the click listeners read and advance. A tap sound plays on
 * each item tap while the music is on. Screen creation and certain steps request an interstitial
 * ad, which is shown as soon as it loads. Back stops the music and returns to the home screen.
 */
package com.talralio;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class game extends Activity {

	/**
	 * Background music player, created and looped in onCreate; the lifecycle methods pause and
	 * restart it, and onDestroy releases it.
	 */
	MediaPlayer mp;
	/**
	 * Container that fades in on creation and is hidden and shown again around a reset.
	 */
	LinearLayout control;
	private Animation fade;
	/**
	 * Latest requested interstitial; every request replaces it with a new instance.
	 */
	private InterstitialAd interstitial;
	/**
	 * True while the user has the music on; it gates the tap sound and decides whether the
	 * lifecycle methods touch the music player.
	 */
	boolean soundon=true;
	MediaPlayer soundbtn;
	/**
	 * Each counter holds the step its item shows on the next tap; after the last step of its
	 * series it wraps to 1. The a and b counters start at 2, so the first tap on a shows a2, then
	 * a3 through a6, then a1.
	 */
	int achange=2;
	int bchange=2;
	int cchange=1;
	int dchange=1;
	int echange=1;
	int fchange=1;
	int gchange=1;
	int hchange=1;
	int ichange=1;
	int jchange=1;
	int indice=1;
	
	ImageView reset;
	ImageView sound;
	ImageView girl, a_items, b_items, c_items, d_items, h_items, e_items, f_items, i_items, g_items, j_items;
	ImageView a,b,c,d,e,f,g,h,i,j;
	
	@Override  
	protected void onCreate(Bundle savedInstanceState)   
	{  
		super.onCreate(savedInstanceState);  
		// The no-title feature must be requested before setContentView, which is why these window
		// calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		setContentView(R.layout.game);
		
		//admob
		AdRequest adRequest = new AdRequest.Builder().build();
		// Loads the banner ad placed in the layout.
		AdView adView = findViewById(R.id.adView);
		adView.loadAd(adRequest);

		//Backgroundsound  
		mp = MediaPlayer.create(game.this,R.raw.bg_sound);
		// Music starts at once, matching soundon's starting value of true.
		mp.start();
		mp.setLooping(true);

		//Anim
		control=findViewById(R.id.control);
		// Fades in the control container.
		fade = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade);
		control.startAnimation(fade);

		//admob wall interstitial
		requestBackInterstitial();

		// The views are kept in final locals so the anonymous listeners below can capture them.
		final ImageView a = findViewById(R.id.a);
		final ImageView b = findViewById(R.id.b);
		final ImageView c = findViewById(R.id.c);
		final ImageView d = findViewById(R.id.d);
		final ImageView e = findViewById(R.id.e);
		final ImageView f = findViewById(R.id.f);
		final ImageView j = findViewById(R.id.j);
		final ImageView h = findViewById(R.id.h);
		final ImageView i = findViewById(R.id.i);
		final ImageView g = findViewById(R.id.g);
		
		final ImageView a_items= findViewById(R.id.a_items);
		final ImageView b_items= findViewById(R.id.b_items);
		final ImageView c_items= findViewById(R.id.c_items);
		final ImageView d_items= findViewById(R.id.d_items);
		final ImageView e_items= findViewById(R.id.e_items);
		final ImageView f_items= findViewById(R.id.f_items);
		final ImageView g_items= findViewById(R.id.g_items);
		final ImageView h_items= findViewById(R.id.h_items);
		final ImageView i_items= findViewById(R.id.i_items);
		final ImageView j_items= findViewById(R.id.j_items);
		
		final ImageView sound=findViewById(R.id.sound);
		
		final ImageView reset=findViewById(R.id.reset);
		
		final ImageView girl = findViewById(R.id.girl);
		
									//sounds//

		sound.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{   
				// The toggle follows the player's actual state, then stores the new state in
				// soundon so the lifecycle methods and the tap sound agree with it.
				if(mp.isPlaying())
				{
					mp.pause();
					sound.setImageResource(R.drawable.soundoff);
					soundon=false;
				}
				else
				{
					mp.start();
					sound.setImageResource(R.drawable.soundon);
					soundon=true;
				}
			}        
		});

									//a//

		a_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				// The tap sound plays only while the music is on.
				if (soundon==true)
					soundbtn();
				// Shows the image for the current step, then advances; step 6 wraps to 1 and step
				// 4 also requests an interstitial. A value outside 1 to 6 changes nothing.
				switch (achange)
				{

				case 1:
					a.setImageResource(R.drawable.a1);
					achange++;
					break;
				case 2:
					a.setImageResource(R.drawable.a2);
					achange++;
					break;
				case 3:
					a.setImageResource(R.drawable.a3);
					achange++;
					break;
				case 4:
					a.setImageResource(R.drawable.a4);
					achange++;
					requestBackInterstitial();
					break;
				case 5:
					a.setImageResource(R.drawable.a5);
					achange++;
					break;
				case 6:
					a.setImageResource(R.drawable.a6);
					achange=1;
					break;
				default:
					break;

				}
			}
		});

									//b//

		b_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				// Same six-step cycle as a, also starting at step 2, with no ad request.
				switch (bchange)
				{

				case 1:
					b.setImageResource(R.drawable.b1);
					bchange++;
					break;
				case 2:
					b.setImageResource(R.drawable.b2);
					bchange++;
					break;
				case 3:
					b.setImageResource(R.drawable.b3);
					bchange++;
					break;
				case 4:
					b.setImageResource(R.drawable.b4);
					bchange++;
					break;
				case 5:
					b.setImageResource(R.drawable.b5);
					bchange++;
					break;
				case 6:
					b.setImageResource(R.drawable.b6);
					bchange=1;
					break;
				default:
					break;

				}
			}
		});

									//c//
		
		c_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				// c starts at 1, so its first tap shows c1.
				switch (cchange)
				{

				case 1:
					c.setImageResource(R.drawable.c1);
					cchange++;
					break;
				case 2:
					c.setImageResource(R.drawable.c2);
					cchange++;
					break;
				case 3:
					c.setImageResource(R.drawable.c3);
					cchange++;
					// Step 3 of this item also requests an interstitial.
					requestBackInterstitial();
					break;
				case 4:
					c.setImageResource(R.drawable.c4);
					cchange++;
					break;
				case 5:
					c.setImageResource(R.drawable.c5);
					cchange++;
					break;
				case 6:
					c.setImageResource(R.drawable.c6);
					cchange=1;
					break;
				default:
					break;

				}
			}
		});
		
									//d//

		d_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				switch (dchange)
				{

				case 1:
					d.setImageResource(R.drawable.d1);
					dchange++;
					// Step 1 of d requests an interstitial, so this runs on every pass through d1,
					// including the very first tap.
					requestBackInterstitial();
					break;
				case 2:
					d.setImageResource(R.drawable.d2);
					dchange++;
					break;
				case 3:
					d.setImageResource(R.drawable.d3);
					dchange++;
					break;
				case 4:
					d.setImageResource(R.drawable.d4);
					dchange++;
					break;
				case 5:
					d.setImageResource(R.drawable.d5);
					dchange++;
					break;
				case 6:
					d.setImageResource(R.drawable.d6);
					dchange=1;
					break;
				default:
					break;

				}
			}
		});

									//e//
		
		e_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				// Same six-step cycle with no ad request; the f, h and i listeners follow this
				// pattern too.
				switch (echange)
				{

				case 1:
					e.setImageResource(R.drawable.e1);
					echange++;
					break;
				case 2:
					e.setImageResource(R.drawable.e2);
					echange++;
					break;
				case 3:
					e.setImageResource(R.drawable.e3);
					echange++;
					break;
				case 4:
					e.setImageResource(R.drawable.e4);
					echange++;
					break;
				case 5:
					e.setImageResource(R.drawable.e5);
					echange++;
					break;
				case 6:
					e.setImageResource(R.drawable.e6);
					echange=1;
					break;
				default:
					break;

				}
			}
		});
									//f//

		f_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				switch (fchange)
				{

				case 1:
					f.setImageResource(R.drawable.f1);
					fchange++;
					break;
				case 2:
					f.setImageResource(R.drawable.f2);
					fchange++;
					break;
				case 3:
					f.setImageResource(R.drawable.f3);
					fchange++;
					break;
				case 4:
					f.setImageResource(R.drawable.f4);
					fchange++;
					break;
				case 5:
					f.setImageResource(R.drawable.f5);
					fchange++;
					break;
				case 6:
					f.setImageResource(R.drawable.f6);
					fchange=1;
					break;
				default:
					break;

				}
			}
		});
		
									//g//
		g_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				switch (gchange)
				{

				case 1:
					g.setImageResource(R.drawable.g1);
					gchange++;
					break;
				case 2:
					g.setImageResource(R.drawable.g2);
					gchange++;
					// Step 2 of g also requests an interstitial.
					requestBackInterstitial();
					break;
				case 3:
					g.setImageResource(R.drawable.g3);
					gchange++;
					break;
				case 4:
					g.setImageResource(R.drawable.g4);
					gchange++;
					break;
				case 5:
					g.setImageResource(R.drawable.g5);
					gchange++;
					break;
				case 6:
					g.setImageResource(R.drawable.g6);
					gchange=1;
					break;
				default:
					break;

				}
			}
		});
		
									//i//
		i_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				switch (ichange)
				{

				case 1:
					i.setImageResource(R.drawable.i1);
					ichange++;
					break;
				case 2:
					i.setImageResource(R.drawable.i2);
					ichange++;
					break;
				case 3:
					i.setImageResource(R.drawable.i3);
					ichange++;
					break;
				case 4:
					i.setImageResource(R.drawable.i4);
					ichange++;
					break;
				case 5:
					i.setImageResource(R.drawable.i5);
					ichange++;
					break;
				case 6:
					i.setImageResource(R.drawable.i6);
					ichange=1;
					break;
				default:
					break;

				}
			}
		});

		//j//

		j_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				// This item has only four steps: after j4 the counter wraps back to 1.
				switch (jchange)
				{

				case 1:
					j.setImageResource(R.drawable.j1);
					jchange++;
					break;
				case 2:
					j.setImageResource(R.drawable.j2);
					jchange++;
					break;
				case 3:
					j.setImageResource(R.drawable.j3);
					jchange++;
					break;

				case 4:
					j.setImageResource(R.drawable.j4);
					jchange=1;
					break;
				default:
					break;

				}
			}
		});
		
		
		//h//

		h_items.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				if (soundon==true)
					soundbtn();
				switch (hchange)
				{

				case 1:
					h.setImageResource(R.drawable.h1);
					hchange++;
					break;
				case 2:
					h.setImageResource(R.drawable.h2);
					hchange++;
					break;
				case 3:
					h.setImageResource(R.drawable.h3);
					hchange++;
					break;
				case 4:
					h.setImageResource(R.drawable.h4);
					hchange++;
					break;
				case 5:
					h.setImageResource(R.drawable.h5);
					hchange++;
					break;
				case 6:
					h.setImageResource(R.drawable.h6);
					hchange=1;
					break;
				default:
					break;

				}
			}
		});
		
		//RESET//
		
		reset.setOnClickListener(new View.OnClickListener() 
		{

			@Override
			public void onClick(View v)
			{
				// The control container is hidden while every picture is set back to its step-0
				// image and the girl picture to girl_2, then shown again.
				control.setVisibility(View.INVISIBLE);
				girl.setImageResource(R.drawable.girl_2);
				a.setImageResource(R.drawable.a0);                
				b.setImageResource(R.drawable.b0);                
				c.setImageResource(R.drawable.c0);
				d.setImageResource(R.drawable.d0);                
				e.setImageResource(R.drawable.e0);                
				f.setImageResource(R.drawable.f0);
				g.setImageResource(R.drawable.g0);
				h.setImageResource(R.drawable.h0);
				i.setImageResource(R.drawable.i0);
				j.setImageResource(R.drawable.j0);
				control.setVisibility(View.VISIBLE);
				// All counters go to 1, so after a reset a and b also start from their first
				// image, unlike at screen creation.
				achange=1;
				bchange=1;
				cchange=1;
				dchange=1;
				echange=1;
				fchange=1;
				ichange=1;
				hchange=1;
				gchange=1;
				jchange=1;
			}
		});

	}


	@Override
	public void onResume()
	{
		super.onResume();  
		// Music resumes only if the user had it on, so a muted screen stays silent after
		// returning.
		if(soundon)
		mp.start();
	}
	@Override
	public void onPause() {
		super.onPause();
		// When muted the player is already paused, so only a playing one is paused here.
		if(soundon)
		mp.pause();
	}
	@Override
	protected void onStop() 
	{
		super.onStop();
		// Repeats onPause's pause under the same condition.
		if(soundon)
		mp.pause();
	}
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		// The music player is freed with the screen that created it.
		mp.release();
	}
	
	/**
	 * Plays the tap sound. A new MediaPlayer is created on every tap and the field keeps only the
	 * latest one; each player releases itself once its sound has played.
	 */
	public void soundbtn()
	{
		soundbtn = MediaPlayer.create(game.this,R.raw.btnsound);
		soundbtn.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer player) {
				// The callback receives the player that finished, so it frees that one even when
				// the field already points to a newer player.
				player.release();
			}
		});
		soundbtn.start();
	}
	
	public void displayInterstitial() {
		// Shows the ad only if it has loaded; otherwise the call does nothing.
		if (interstitial.isLoaded()) {
			interstitial.show();
		}
	}
    private void requestBackInterstitial() {
		// A fresh ad object is built on every call and stored in the field, replacing the previous
		// one.
		interstitial = new InterstitialAd(this);
		// The ad unit id comes from a string resource.
		interstitial.setAdUnitId(getResources().getString(R.string.Admob_Interstitial));
		AdRequest adRequest = new AdRequest.Builder().build();
		// Request for Interstitial Ad

		interstitial.loadAd(adRequest);
		// When any request finishes loading, its listener calls displayInterstitial, which checks
		// and shows whatever instance the field holds at that moment.
		interstitial.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				displayInterstitial();
			}
		});
    }
    
	@Override
	public void onBackPressed()
	{
		// Stops the music before leaving; the player is released later in onDestroy, once finish
		// ends this screen.
		mp.stop();
		// Opens the home activity and finishes this one, so it is removed from the back stack.
		Intent i = new Intent(game.this,home.class);
		startActivity(i);
		finish();
	}
	
}
