/*
 * Shows the .jpg images from the app's folder on external storage in a Gallery widget, with share,
 * set-wallpaper and delete buttons and a banner ad. onCreate collects the matching names into
 * files, sorts them with FileNameComparator, then attaches the adapter and click listeners. The
 * adapter and listeners are each handed this activity, whose folder, files and selectedIndex
 * fields have package visibility. A failure in any lifecycle method is written to
 * AppState.errorMessage and reported instead of being thrown.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class GalleryActivity extends Activity
{
	private Gallery gallery;
	private Button shareButton;
	private Button setWallButton;
	private Button deleteButton;
	ImageAdapter adapter;
	
	//GoogleAds
	private AdView adView;
	
	/**
	 * Raw list of bare names returned by folder.list(), not full paths, so each entry is relative
	 * to folder.
	 */
	ArrayList files;
	int selectedIndex = 0;
	File folder;
	
	/**
	 * Uses the smaller of the rounded height and width ratios as the subsample, or 1 when neither
	 * dimension exceeds the request. Example: a 4000 wide, 3000 high image against 1000x1000 gives
	 * widthRatio 4 and heightRatio 3, so the result is 3. A 1200 wide, 800 high image rounds both
	 * ratios to 1.
	 */
	final int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight)
	{
		final int height = options.outHeight;
		final int width = options.outWidth;
		int inSampleSize = 1;

		if (height > reqHeight || width > reqWidth) 
		{
			final int heightRatio = Math.round((float) height / (float) reqHeight);
			final int widthRatio = Math.round((float) width / (float) reqWidth);
			inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
		}
		return inSampleSize;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		try
		{
			setContentView(R.layout.activity_gallery);
			//GoogleAds
			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.setRequestAgent("android_studio:ad_template")
					.build();
	
			adView.loadAd(adRequest);
			gallery = (Gallery) findViewById(R.id.gallery1);
			//Images saved in the app folder
			folder=new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/" +getResources().getString(R.string.foldername));
			// list() gives null when the folder is missing or cannot be read, and that case falls
			// into the toast branch below.
			String[] fileNames= folder.list();
			files= new ArrayList();
			adapter=new ImageAdapter(this,this);
	
			if(fileNames != null && fileNames.length >=1) 
			{
				for(int i=0;i<fileNames.length;i++) 
				{
					// This is a case-sensitive substring test, so a name such as a.jpg.bak is kept
					// and A.JPG is skipped.
					if(fileNames[i].contains(".jpg")) 
					{
						files.add(fileNames[i]);
					}
				}
				// The list is sorted before the adapter is attached. With no matching files the
				// gallery keeps no adapter at all.
				Collections.sort(files,new FileNameComparator(this));
				gallery.setAdapter(adapter);
			}
			else
			{
				Toast.makeText(getApplicationContext(),"Present there is no files.",Toast.LENGTH_LONG).show();
			}
			// The selection and button listeners are attached even when the folder held no images.
			gallery.setOnItemSelectedListener(new GallerySelectionListener(this));
			shareButton=(Button)findViewById(R.id.share);
			setWallButton=(Button)findViewById(R.id.setwall);
			deleteButton=(Button)findViewById(R.id.delete);
			deleteButton.setOnClickListener(new DeleteImageListener(this));
			shareButton.setOnClickListener(new ShareImageListener(this));
			setWallButton.setOnClickListener(new SetWallpaperListener(this));
		}
	
		catch(Exception ex)
		{
			AppState.errorMessage="Class: GalleryActivity"+" <br> Method: onCreate"+" <br> Error:"+ ex.getMessage();
			AppState.reportError(this);
		}
	
		super.onCreate(savedInstanceState);
	}
	
	@Override
	public void onDestroy()
	{
		// Each lifecycle override guards only the ad call, so a failure is reported and the super
		// call still runs.
		try
		{
			// Destroy the AdView.
			if (adView != null)
			{
				adView.destroy();
			}
		}
		catch(Exception ex)
		{
			AppState.errorMessage="Class: GalleryActivity"+" <br> Method: onDestroy"+" <br> Error:"+ ex.getMessage();
			AppState.reportError(this);
		}
	
		super.onDestroy();
	}
	
	/** Called when leaving the activity */
	@Override
	public void onPause()
	{
		try
		{
			// Pause the AdView.
			if (adView != null)
			{
				adView.pause();
			}
		}
		catch(Exception ex)
		{
			AppState.errorMessage="Class: GalleryActivity"+" <br> Method: onPause"+" <br> Error:"+ ex.getMessage();
			AppState.reportError(this);
		}
	
		super.onPause();
	}
	
	/** Called when returning to the activity */
	@Override
	protected void onResume()
	{
		try
		{
			// Resume the AdView.
			if (adView != null)
			{
				adView.resume();
			}
		}
		catch(Exception ex)
		{
			AppState.errorMessage="Class: GalleryActivity"+" <br> Method: onResume"+" <br> Error:"+ ex.getMessage();
			AppState.reportError(this);
		}
	
		super.onResume();
	}
}
