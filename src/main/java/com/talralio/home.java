package com.talralio;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

/**
 * Launcher screen: play starts game and finishes this screen, as game's back does with home.
 */
public class home extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home);

		final ImageView play=findViewById(R.id.play);

		play.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				Intent i = new Intent(home.this,game.class);
				startActivity(i);
				// Finishing home leaves only the game screen open, which StartTest checks; game's
				// back starts a new home rather than returning to this one.
				finish();
			}
		});
	}
}
