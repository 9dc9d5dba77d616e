/*
 * Home screen that routes a photo from the gallery or camera through a crop step into
 * SecondActivity. A gallery pick is copied into tempPhotoFile, and that file is handed to
 * CropImage under request code 3. On return it is decoded into AppState.photoBitmap and deleted.
 * The screen also shows up to six promoted apps from the static apps list, a banner ad and an
 * interstitial ad. Back may open an exit dialog, and My Photos appears only while the app folder
 * holds a .jpg. onCreate must run first, because it sets tempPhotoFile and the static screen size
 * that the rest of the code depends on.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.ixritro.cropimage.CropImage;
import com.ixritro.cropimage.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends Activity
{
	/**
	 * These are static, so they are shared across the process and outlive this activity. Entries
	 * of apps are cast to AppEntry.
	 */
	public static List apps;
	/**
	 * Read by showExitDialog and onBackPressed. Both act only when it holds at least one entry.
	 */
	public static List cachedApps;
	/**
	 * Display size in pixels for the orientation at onCreate time, used below to size the icons
	 * and buttons.
	 */
	public static int screenWidth;
	public static int screenHeight;
	/**
	 * Set in onCreate to temp/temp_photo.jpg inside the app folder. It is written for a gallery
	 * pick, handed to CropImage, then decoded and deleted on the crop result.
	 */
	public static File tempPhotoFile;
	
	private RelativeLayout.LayoutParams cameraParams;
	private RelativeLayout.LayoutParams galleryParams;
	private RelativeLayout.LayoutParams myPhotosParams;
	private RelativeLayout.LayoutParams shareParams;
	private RelativeLayout.LayoutParams rateParams;
	private Button cameraButton;
	private Button galleryButton;
	private Button myPhotosButton;
	private Button rateButton;
	private Button shareButton;
	
	Dialog exitDialog;
	
	//GoogleAds
	private AdView adView;
	/**
	 * Created in onCreate and cleared in onBackPressed. From then on, showInterstitial always
	 * takes its fallback branch.
	 */
	private InterstitialAd interstitialAd;
	
	private LinearLayout app1Layout;
	private LinearLayout app2Layout;
	private LinearLayout app3Layout;
	private LinearLayout app4Layout;
	private LinearLayout app5Layout;
	private LinearLayout app6Layout;
	
	private ImageView app1Icon;
	private ImageView app2Icon;
	private ImageView app3Icon;
	private ImageView app4Icon;
	private ImageView app5Icon;
	private ImageView app6Icon;
	
	private TextView app1Name;
	private TextView app2Name;
	private TextView app3Name;
	private TextView app4Name;
	private TextView app5Name;
	private TextView app6Name;
	
	private LinearLayout.LayoutParams iconParams;
	
	Animation animation;
	
	private LinearLayout appsLayout;
	
	/**
	 * Builds an ad bound to this activity with the unit id from resources and an
	 * InterstitialAdListener. The ad object is returned even if setup threw, so the caller never
	 * receives null.
	 */
	private InterstitialAd newInterstitialAd()
	{
		InterstitialAd interstitialAd = new InterstitialAd(this);
		try
		{
			interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));

			interstitialAd.setAdListener(new InterstitialAdListener(this));
		}
		catch(Exception ex)
		{
			AppState.errorMessage = "Class: MainActivity" + " <br> Method: newInterstitialAd" + " <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
		return interstitialAd;
	}
	
	/**
	 * A loaded ad is shown as is. Otherwise a new load is requested and GalleryActivity opens at
	 * once, so the user is not held up waiting for an ad.
	 */
	final void showInterstitial()
	{
		try
		{
			if ((interstitialAd != null) && (interstitialAd.isLoaded()))
			{
				interstitialAd.show();
			}
			else
			{
				loadInterstitial();
				Intent intent = new Intent(this, GalleryActivity.class);
				this.startActivity(intent);
			}
		}
		catch(Exception ex)
		{
			AppState.errorMessage = "Class: MainActivity" + " <br> Method: showInterstitial" + " <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
	}
	
	/**
	 * Requires interstitialAd to be set. If it is null, the resulting exception is caught and
	 * reported rather than thrown.
	 */
	final void loadInterstitial()
	{
		try
		{
			AdRequest adRequest = new AdRequest.Builder()
					.setRequestAgent("android_studio:ad_template")
					.build();
			interstitialAd.loadAd(adRequest);
		}
		catch(Exception ex)
		{
			AppState.errorMessage = "Class: MainActivity" + " <br> Method: loadInterstitial" + " <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
	}
	private void showExitDialog()
	{
		try
		{
			// A new dialog is built on each call and kept in the package-visible exitDialog field.
			// Its content is set before show, and the buttons are looked up after that.
			exitDialog = new Dialog(this);
			exitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			exitDialog.setContentView(R.layout.exit_layout);
			exitDialog.setCancelable(false);
			exitDialog.show();
			GridView gridview = (GridView) exitDialog.findViewById(R.id.gridview);
			Button exitButton = (Button) exitDialog.findViewById(R.id.exitdialog_exit);
			Button cancelButton = (Button) exitDialog.findViewById(R.id.exitdialog_cancel);
			// The grid gets an adapter only when cachedApps has entries. The dialog cannot be
			// cancelled, so only its two buttons close it.
			if ((cachedApps != null) && (cachedApps.size() > 0))
			{
				gridview.setAdapter(new ExitAppsAdapter(this, this));
			}
			exitButton.setOnClickListener(new ExitClickListener(this));
			cancelButton.setOnClickListener(new CancelClickListener(this));
		}
		catch(Exception ex)
		{
			AppState.errorMessage = "Class: MainActivity" + " <br> Method: showExitDialog" + " <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
	}

	private void startCropImage()
	{
		try
		{
			// Asks CropImage for a scaled 1:1 crop of tempPhotoFile. If onCreate failed before
			// setting the file, the null path throws here and the error is reported.
			Intent intent = new Intent(MainActivity.this, CropImage.class);
			intent.putExtra("image-path", tempPhotoFile.getPath());
			intent.putExtra("scale", true);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			// request code 3: crop result
			startActivityForResult(intent, 3);
		}
		catch(Exception ex)
		{
			AppState.errorMessage = "Class:MainActivity " + "<br> Method:startCropImage()" + " <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
	}
				
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
		// Results other than RESULT_OK are ignored entirely, and super.onActivityResult is not
		// called for them.
		if (resultCode == RESULT_OK)
		{
			try
			{
				switch (requestCode)
				{
				case 1: // image picked from the gallery
					InputStream inputStream = null;
					FileOutputStream fileOutputStream = null;
					try 
					{
						// Copies the picked content URI byte for byte into tempPhotoFile, so that
						// CropImage always reads a plain file path.
						inputStream = getContentResolver().openInputStream(data.getData());
						fileOutputStream = new FileOutputStream(tempPhotoFile);
						if (!tempPhotoFile.exists()) 
						{
							tempPhotoFile.createNewFile();
						}
						AppState.copyStream(inputStream, fileOutputStream);
						// Both streams are closed before CropImage is launched on the same file.
						fileOutputStream.close();
						inputStream.close();
						startCropImage();
					} catch (Exception ex)
					{
						// When the copy fails, both streams are closed quietly and the crop screen
						// is not started.
						ImageUtils.closeQuietly(fileOutputStream);
						ImageUtils.closeQuietly(inputStream);
						AppState.errorMessage = "Class:MainActivity" + " <br> Method:onactivityResult REQUEST_CODE_GALLERY" + " <br> Error:"+ ex.getMessage();
						AppState.reportError(this);
					}
					break;
				case 2: // photo taken with the camera
					// The camera result is assumed to be in tempPhotoFile already, so it goes
					// straight to cropping with no copy.
					startCropImage();
					break;
				case 3: // result of the crop screen
					try 
					{
						// The returned path is only checked for null. The bitmap itself is decoded
						// from tempPhotoFile below.
						String path = data.getStringExtra("image-path");
						if (path == null)
						{
							AppState.errorMessage = "Class:MainActivity" + " <br> Method:onactivityResult REQUEST_CODE_CROP_IMAGE"
									+ " <br> Error: path = null";
							AppState.reportError(this);
							// Returning here also skips super.onActivityResult.
							return;
						}

						// BitmapFactory gives null for a file it cannot decode, and SecondActivity
						// is still started in that case.
						AppState.photoBitmap = BitmapFactory.decodeFile(tempPhotoFile.getAbsolutePath());
						try
						{
							// Deleting the temp file after decoding means the next pick or capture
							// starts from an empty file. A failure to delete is ignored.
							tempPhotoFile.delete();
						} catch (Exception ex)
						{
						}
						Intent intent = new Intent(this, SecondActivity.class);
						startActivity(intent);
					} 
					catch (Exception ex)
					{
						AppState.errorMessage = "Class: MainActivity" + " <br> Method: onactivityResult REQUEST_CODE_CROP_IMAGE " + " <br> Error:" + ex.getMessage();
						AppState.reportError(this);
					}
					break;
				}
			}
			catch (Exception ex)
			{
				AppState.errorMessage = "Class: MainActivity" + " <br> Method:onActivityResult()"+ " <br> Error:" + ex.getMessage();
				AppState.reportError(this);
			}
			super.onActivityResult(requestCode, resultCode, data);
		}	
	}
	
	@Override
	public void onBackPressed()
	{
		try
		{
			// The interstitial reference is dropped before the branch, so later calls to
			// showInterstitial fall back to loading a new ad and opening the gallery.
			interstitialAd = null;
			// The exit dialog appears only when AppState allows it and cachedApps is non-empty;
			// otherwise back behaves normally.
			if ((AppState.canShowExitDialog(this)) && (cachedApps != null) && (cachedApps.size() >= 1))
			{
				showExitDialog();
			}
			else
			{
				super.onBackPressed();
			}
		}
		catch(Exception ex)
		{
			AppState.errorMessage = "Class: MainActivity" + " <br> Method: onBackPressed" + " <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
	
	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// Unlike GalleryActivity, super.onCreate runs first here, so a failure in the try block
		// still leaves the activity created.
		super.onCreate(savedInstanceState);
		try
		{
			setContentView(R.layout.activity_main);
			// The ads SDK is initialized with the app id before the banner and interstitial
			// requests below.
			MobileAds.initialize(getApplicationContext(), getString(R.string.app_id));
			//GoogleAds
			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder()
					.setRequestAgent("android_studio:ad_template")
					.build();
			adView.loadAd(adRequest);
			
			appsLayout = (LinearLayout) findViewById(R.id.appslayout);
			
			cameraButton = (Button) findViewById(R.id.camerabutton);
			galleryButton = (Button) findViewById(R.id.gallerybutton);
			myPhotosButton = (Button) findViewById(R.id.myphotosbutton);
			rateButton = (Button) findViewById(R.id.rateitbutton);
			shareButton = (Button) findViewById(R.id.sharebutton);

			// The package manager supplies versionName, so AppState.appVersion reads as the app
			// name followed by that value in parentheses.
			String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
			// Appversion
			AppState.appVersion = this.getResources().getString(R.string.app_name) + "(" + versionName + ")";

			// DeviceInfo
			AppState.deviceInfo = Build.BRAND + ", " + Build.DEVICE + ", " + Build.MODEL;

			// PackageName
			AppState.packageName = this.getPackageName();
			// Screen Width
			DisplayMetrics dm = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(dm);
			MainActivity.screenWidth = dm.widthPixels;
			MainActivity.screenHeight = dm.heightPixels;
			
			
			animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
			animation.setDuration(300);
			animation.setInterpolator(new LinearInterpolator());
			animation.setRepeatCount(Animation.INFINITE);
			animation.setRepeatMode(Animation.REVERSE);
			
			// Picks one animation at random: a pulse that scales from 1 to 0.9 over 300 ms, or a
			// swing that rotates from -15 to 15 degrees over 2500 ms about the center. Either one
			// repeats forever, reversing each time. All six icons share this one object.
			Random r = new Random();
			if(r.nextBoolean())
			{
				animation = new ScaleAnimation(1f, 0.9f, 1f, 0.9f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
				animation.setDuration(300);
				animation.setInterpolator(new LinearInterpolator());
				animation.setRepeatCount(Animation.INFINITE);
				animation.setRepeatMode(Animation.REVERSE);
			}
			else
			{
				animation = new RotateAnimation(-15f, 15f, Animation.RELATIVE_TO_SELF, .5f, Animation.RELATIVE_TO_SELF, .5f);
				animation.setDuration(2500);
				animation.setInterpolator(new LinearInterpolator());
				animation.setRepeatCount(Animation.INFINITE);
				animation.setRepeatMode(Animation.REVERSE);
			}
			
			// One shared square LayoutParams for all six icons, with a side of a third of the
			// screen width, for example 360 px on a 1080 px wide screen.
			iconParams = new LinearLayout.LayoutParams(MainActivity.screenWidth / 3, MainActivity.screenWidth / 3);
			
			app1Layout = (LinearLayout) findViewById(R.id.app1);
			app2Layout = (LinearLayout) findViewById(R.id.app2);
			app3Layout = (LinearLayout) findViewById(R.id.app3);
			app4Layout = (LinearLayout) findViewById(R.id.app4);
			app5Layout = (LinearLayout) findViewById(R.id.app5);
			app6Layout = (LinearLayout) findViewById(R.id.app6);
			
			app1Icon = (ImageView) findViewById(R.id.app1icon);
			app2Icon = (ImageView) findViewById(R.id.app2icon);
			app3Icon = (ImageView) findViewById(R.id.app3icon);
			app4Icon = (ImageView) findViewById(R.id.app4icon);
			app5Icon = (ImageView) findViewById(R.id.app5icon);
			app6Icon = (ImageView) findViewById(R.id.app6icon);
			
			
			app1Icon.setAnimation(animation);
			app2Icon.setAnimation(animation);
			app3Icon.setAnimation(animation);
			app4Icon.setAnimation(animation);
			app5Icon.setAnimation(animation);
			app6Icon.setAnimation(animation);
			
			app1Icon.setLayoutParams(iconParams);
			app2Icon.setLayoutParams(iconParams);
			app3Icon.setLayoutParams(iconParams);
			app4Icon.setLayoutParams(iconParams);
			app5Icon.setLayoutParams(iconParams);
			app6Icon.setLayoutParams(iconParams);
			
			app1Name = (TextView) findViewById(R.id.app1name);
			app2Name = (TextView) findViewById(R.id.app2name);
			app3Name = (TextView) findViewById(R.id.app3name);
			app4Name = (TextView) findViewById(R.id.app4name);
			app5Name = (TextView) findViewById(R.id.app5name);
			app6Name = (TextView) findViewById(R.id.app6name);
			
			// Fills one slot per entry, for at most six. Extra entries are ignored, and slots past
			// the list size keep their layout defaults. Unlike onResume, this does not hide
			// appsLayout.
			if(apps != null)
			{
				if(apps.size() >= 1)
				{
					app1Icon.setImageBitmap(((AppEntry)apps.get(0)).getBitmap());
					app1Name.setText(((AppEntry)apps.get(0)).getName());
				}
				if(apps.size() >= 2)
				{
					app2Icon.setImageBitmap(((AppEntry)apps.get(1)).getBitmap());
					app2Name.setText(((AppEntry)apps.get(1)).getName());
				}
				if(apps.size() >= 3)
				{
					app3Icon.setImageBitmap(((AppEntry)apps.get(2)).getBitmap());
					app3Name.setText(((AppEntry)apps.get(2)).getName());
				}
				if(apps.size() >= 4)
				{
					app4Icon.setImageBitmap(((AppEntry)apps.get(3)).getBitmap());
					app4Name.setText(((AppEntry)apps.get(3)).getName());
				}
				if(apps.size() >= 5)
				{
					app5Icon.setImageBitmap(((AppEntry)apps.get(4)).getBitmap());
					app5Name.setText(((AppEntry)apps.get(4)).getName());
				}	
				if(apps.size() >= 6)
				{
					app6Icon.setImageBitmap(((AppEntry)apps.get(5)).getBitmap());
					app6Name.setText(((AppEntry)apps.get(5)).getName());
				}
			}			

			app1Layout.setOnClickListener(new MoreAppClick0(this));
			app2Layout.setOnClickListener(new MoreAppClick1(this));
			app3Layout.setOnClickListener(new MoreAppClick2(this));
			app4Layout.setOnClickListener(new MoreAppClick3(this));
			app5Layout.setOnClickListener(new MoreAppClick4(this));
			app6Layout.setOnClickListener(new MoreAppClick5(this));


			// The three action buttons are squares of screenWidth/3.1, truncated, for example 348
			// px at a width of 1080. Share and rate use screenWidth/4.2, which is 257 px at that
			// width.
			cameraParams = new RelativeLayout.LayoutParams((int) (screenWidth/3.1), (int) (screenWidth/3.1));

			galleryParams = new RelativeLayout.LayoutParams((int) (screenWidth/3.1), (int) (screenWidth/3.1));
			
			myPhotosParams = new RelativeLayout.LayoutParams((int) (screenWidth/3.1), (int) (screenWidth/3.1));


			shareParams = new RelativeLayout.LayoutParams((int) (screenWidth/4.2), (int) (screenWidth/4.2));
			
			rateParams = new RelativeLayout.LayoutParams((int) (screenWidth/4.2), (int) (screenWidth/4.2));

			// Camera, My Photos and gallery sit below centerbutton at center, left and right.
			// Share and rate sit above it on the left and right. The margins are in raw pixels.
			cameraParams.addRule(RelativeLayout.BELOW, R.id.centerbutton);
			cameraParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
			cameraParams.topMargin = 5;
			shareParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			shareParams.addRule(RelativeLayout.ABOVE, R.id.centerbutton);
			shareParams.bottomMargin = 5;
			galleryParams.addRule(RelativeLayout.BELOW, R.id.centerbutton);
			galleryParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			galleryParams.topMargin = 5;
			myPhotosParams.addRule(RelativeLayout.BELOW, R.id.centerbutton);
			myPhotosParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			myPhotosParams.topMargin = 5;
			rateParams.addRule(RelativeLayout.ABOVE, R.id.centerbutton);
			rateParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			rateParams.bottomMargin = 5;

			cameraButton.setLayoutParams(cameraParams);
			galleryButton.setLayoutParams(galleryParams);
			myPhotosButton.setLayoutParams(myPhotosParams);
			shareButton.setLayoutParams(shareParams);
			rateButton.setLayoutParams(rateParams);

			cameraButton.setOnClickListener(new MainCameraClickListener(this));
			galleryButton.setOnClickListener(new MainGalleryClickListener(this));
			myPhotosButton.setOnClickListener(new MyPhotosClickListener(this));
			rateButton.setOnClickListener(new RateClickListener(this));
			shareButton.setOnClickListener(new ShareAppListener(this));
			
			// GoogleAds
			interstitialAd = newInterstitialAd();
			loadInterstitial();
			
			//Saving Images In MyAppFolder
			File folder=new File(Environment.getExternalStorageDirectory().getAbsolutePath() +"/" +getResources().getString(R.string.foldername));
			if(!folder.exists())
			{
				folder.mkdirs();
			}
			File tempFolder = new File(folder, "temp");
			if (!tempFolder.exists())
			{
				tempFolder.mkdirs();
			}
			tempPhotoFile = new File(tempFolder, "temp_photo.jpg");
			
		}
		catch(Exception ex)
		{
			AppState.errorMessage = "Class: MainActivity" + " <br> Method: onCreate" + " <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
	}
	
	@Override
	public void onDestroy()
	{
		// The banner is destroyed before the activity is torn down.
		if (adView != null)
		{
			adView.destroy();
		}
		super.onDestroy();
	}

	/** Called when leaving the activity */
	@Override
	public void onPause()
	{
		// Pause the AdView.
		if (adView != null)
		{
			adView.pause();
		}

		super.onPause();
	}

	@Override
	protected void onResume()
	{
		try
		{
			// Fills the slots again because the static apps list may change while away.
			// appsLayout is hidden when it is empty.
			if (apps != null && apps.size() >= 1)
			{
				appsLayout.setVisibility(View.VISIBLE);
				if (apps.size() >= 1)
				{
					app1Icon.setImageBitmap(((AppEntry) apps.get(0)).getBitmap());
					app1Name.setText(((AppEntry) apps.get(0)).getName());
				}
				if (apps.size() >= 2)
				{
					app2Icon.setImageBitmap(((AppEntry) apps.get(1)).getBitmap());
					app2Name.setText(((AppEntry) apps.get(1)).getName());
				}
				if (apps.size() >= 3)
				{
					app3Icon.setImageBitmap(((AppEntry) apps.get(2)).getBitmap());
					app3Name.setText(((AppEntry) apps.get(2)).getName());
				}
				if (apps.size() >= 4)
				{
					app4Icon.setImageBitmap(((AppEntry) apps.get(3)).getBitmap());
					app4Name.setText(((AppEntry) apps.get(3)).getName());
				}
				if (apps.size() >= 5)
				{
					app5Icon.setImageBitmap(((AppEntry) apps.get(4)).getBitmap());
					app5Name.setText(((AppEntry) apps.get(4)).getName());
				}
				if (apps.size() >= 6)
				{
					app6Icon.setImageBitmap(((AppEntry) apps.get(5)).getBitmap());
					app6Name.setText(((AppEntry) apps.get(5)).getName());
				}
			}
			else
			{
				appsLayout.setVisibility(View.GONE);
			}

			if (adView != null)
			{
				adView.resume();
			}

			// Lists only the direct children of the app folder. The temp subfolder's name has no
			// .jpg in it, so temp_photo.jpg is never counted.
			File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + this.getResources().getString(R.string.foldername));
			String[] fileNames = folder.list();
			ArrayList files = new ArrayList();
			if (fileNames != null && fileNames.length >= 1)
			{
				for (int i = 0; i < fileNames.length; i++)
				{
					if (fileNames[i].contains(".jpg"))
					{
						files.add(fileNames[i]);
					}
				}
			}
			// My Photos is shown only while at least one name in the folder contains .jpg.
			if (files.size() >= 1)
			{
				myPhotosButton.setVisibility(View.VISIBLE);
			}
			else
			{
				myPhotosButton.setVisibility(View.GONE);
			}
		}
		catch (Exception ex)
		{
			AppState.errorMessage = "Class: MainActivity" + " <br> Method: onResume" + " <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
		super.onResume();
	}
}
