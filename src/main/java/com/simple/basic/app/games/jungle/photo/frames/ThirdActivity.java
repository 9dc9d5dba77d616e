/*
 * Drawing screen that shows AppState.drawBitmap under a MyView drawing layer. It offers glow,
 * rainbow and emboss choices through small dialogs, saves the combined layout as a JPEG, and moves
 * on to GalleryActivity through an interstitial ad. onCreate creates the save folder on external
 * storage, binds the views and connects each button to a listener that calls back into this
 * activity. saveImage captures totalFrame through its drawing cache, so the file holds whatever
 * that layout shows at that moment. Errors go to AppState.errorMessage and AppState.reportError.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ThirdActivity extends Activity {

    Dialog glowDialog;
    Dialog rainbowDialog;
    Dialog embossDialog;
    MyView drawView;
    private Button glowButton;
    private Button rainbowButton;
    private Button embossButton;
    private Button eraseButton;
    private Button saveButton;
    private FrameLayout totalFrame;

	/**
	 * Static, so its value outlives any single instance of this screen; it starts at 0.
	 */
	public static int drawMode = 0;
	private File saveFolder;
	private ImageView photoView;
	private AdView adView;
	private InterstitialAd interstitialAd;
	
	/**
	 * Builds the interstitial with GalleryAdListener. The ad is returned even when setup threw and
	 * the error was reported.
	 */
	private InterstitialAd createInterstitialAd() {
	    InterstitialAd interstitialAd = new InterstitialAd(this);
		try {
	        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
	        interstitialAd.setAdListener(new GalleryAdListener(this));
	    } catch(Exception ex) {
	    	AppState.errorMessage = "Class: ThirdActivity <br> Method: newInterstitialAd <br> Error:" + ex.getMessage();
            AppState.reportError(this);
	    }
	    return interstitialAd;
	}
	    
	/**
	 * A loaded ad is shown. Otherwise another ad is requested and GalleryActivity opens at once,
	 * so a missing ad does not hold the user here.
	 */
	final void showInterstitial() {
		try {
			if (interstitialAd != null && interstitialAd.isLoaded()) {
				  interstitialAd.show();
			} else {
				this.loadInterstitial();
				Intent nextScreen = new Intent(this, GalleryActivity.class);
	  	        startActivity(nextScreen);
			}
		} catch(Exception ex) {
    		AppState.errorMessage = "Class: ThirdActivity <br> Method: showInterstitial <br> Error:" + ex.getMessage();
            AppState.reportError(this);
        }
	}
	    
	/**
	 * Must run after createInterstitialAd has set the field; with a null field the call throws and
	 * the error is only reported.
	 */
	final void loadInterstitial() {
		try {
			AdRequest adRequest = new AdRequest.Builder()
		    			.setRequestAgent("android_studio:ad_template")
		    			.build();
		    interstitialAd.loadAd(adRequest);
		} catch(Exception ex) {
			AppState.errorMessage = "Class: ThirdActivity <br> Method: loadInterstitial <br> Error:" + ex.getMessage();
			AppState.reportError(this);   
        }
	}
	
	/**
	 * Four glow choices, each tied to its own listener for options zero to three.
	 */
	final void showGlowDrawDialog() {
		try {
			glowDialog  = new Dialog(this);		
			glowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			glowDialog.setContentView(R.layout.glowdrawdialog);
			glowDialog.show();
			ImageView glow0 = (ImageView)  glowDialog.findViewById(R.id.button1);
			ImageView glow1 = (ImageView)  glowDialog.findViewById(R.id.button2);
			ImageView glow2 = (ImageView)  glowDialog.findViewById(R.id.button3);
			ImageView glow3 = (ImageView)  glowDialog.findViewById(R.id.button4);
			glow0.setOnClickListener(new SelectOptionZeroListener(this));
			glow1.setOnClickListener(new SelectOptionOneListener(this));
			glow2.setOnClickListener(new SelectOptionTwoListener(this));
			glow3.setOnClickListener(new SelectOptionThreeListener(this));
		} catch(Exception ex) {
			AppState.errorMessage = "Class: ThirdActivity <br> Method: showGlowDrawDialog <br> Error:" + ex.getMessage();
			AppState.reportError(this);   
		}
	}
	
	/**
	 * Two rainbow choices, handled by the option five and option six listeners.
	 */
	final void showRainbowDrawDialog() {
		try {
			rainbowDialog = new Dialog(this);		
			rainbowDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			rainbowDialog.setContentView(R.layout.rainbowdrawdialog);
			rainbowDialog.show();
			ImageView button5 = (ImageView)  rainbowDialog.findViewById(R.id.button5);
			ImageView button6 = (ImageView)  rainbowDialog.findViewById(R.id.button6);
			button5.setOnClickListener(new SelectOptionFiveListener(this));
			button6.setOnClickListener(new SelectOptionSixListener(this));
		} catch(Exception ex) {
			AppState.errorMessage = "Class: ThirdActivity <br> Method: showRainbowDrawDialog <br> Error:" + ex.getMessage();
			AppState.reportError(this);   
		}	
	}
	
	/**
	 * Two emboss choices, handled by the option seven and option eight listeners.
	 */
	final void showEmbossDrawDialog() {
		try {
			embossDialog = new Dialog(this);		
			embossDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			embossDialog.setContentView(R.layout.embossdrawdialog);
			embossDialog.show();
			ImageView button7 = (ImageView)  embossDialog.findViewById(R.id.button7);
			ImageView button8 = (ImageView)  embossDialog.findViewById(R.id.button8);
			button7.setOnClickListener(new SelectOptionSevenListener(this));
			button8.setOnClickListener(new SelectOptionEightListener(this));
		} catch(Exception ex) {
			AppState.errorMessage = "Class: ThirdActivity <br> Method: showEmbossDrawDialog <br> Error:" + ex.getMessage();
			AppState.reportError(this);   
		}
	}

	/**
	 * The file name is the filename string, then the current time in milliseconds, then ".jpg", so
	 * successive saves get different names.
	 */
	final void saveImage() {
		try {
	        totalFrame.setDrawingCacheEnabled(true);
	        // The cache bitmap shows the layout as drawn, including the drawing layer over the
	        // photo. It is compressed before the cache is turned off in finally.
	        Bitmap b = totalFrame.getDrawingCache();
	        File f = new File(saveFolder.getAbsolutePath(), 
	        		  this.getResources().getString(R.string.filename) + System.currentTimeMillis() + ".jpg");
	        // A failed createNewFile is only printed; opening the FileOutputStream below then
	        // creates the file or throws into the outer catch.
	        if(!f.exists()) {
	        	try {
					f.createNewFile();
	        	} catch(IOException ex) {
	        		ex.printStackTrace();
	        	}
	        }
	        try {
	        	// The stream is closed after writing, so an error on close is reported as well.
	        	FileOutputStream out = new FileOutputStream(f);
	        	// Quality 100 is the highest JPEG setting.
	        	b.compress(Bitmap.CompressFormat.JPEG, 100, out);
	        	out.close();
	        } finally {
	        	// The cache is switched off again whether or not the write worked; the outer catch
	        	// reports an error.
	        	totalFrame.setDrawingCacheEnabled(false);
	        }
		} catch(Exception ex) {
			AppState.errorMessage = "Class: ThirdActivity <br> Method: save <br> Error:" + ex.getMessage();
            AppState.reportError(this);
        }
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.activity_third);
			
	        adView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
	        adView.loadAd(adRequest);
			
			// The folder sits under the external storage root, named by the foldername string, and
			// mkdirs creates any missing parents.
			saveFolder = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/"+this.getResources().getString(R.string.foldername));
			if(!saveFolder.exists()) {
				saveFolder.mkdirs();
			}	
			totalFrame = (FrameLayout) findViewById(R.id.totalframe);
			photoView = (ImageView) findViewById(R.id.photo2);
	        // Without a drawing bitmap the activity is asked to finish.
	        if(AppState.drawBitmap != null) {
	           photoView.setImageBitmap(AppState.drawBitmap);
	        } else {
	            this.finish();
	        }
		    drawView = (MyView) findViewById(R.id.drawView);
		    // initialize runs right after the view is found, before any button listener is
		    // attached.
		    drawView.initialize();
		    glowButton = (Button) this.findViewById(R.id.glow);
	        rainbowButton = (Button) this.findViewById(R.id.rainbow);
	        embossButton = (Button) this.findViewById(R.id.emboss);
	        eraseButton = (Button) this.findViewById(R.id.erase);
	        saveButton = (Button) this.findViewById(R.id.save);
	        glowButton.setOnClickListener(new GlowClickListener(this));
	        rainbowButton.setOnClickListener(new RainbowClickListener(this));
	        embossButton.setOnClickListener(new EmbossClickListener(this));
	        eraseButton.setOnClickListener(new EraseClickListener(this));
	        saveButton.setOnClickListener(new SaveDrawingClickListener(this));
	        
		    interstitialAd = createInterstitialAd();
		    this.loadInterstitial();
		} catch(Exception ex) {
			AppState.errorMessage = "Class: ThirdActivity <br> Method: onCreate <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
	}
	
	/**
	 * The ad view is destroyed before super.onDestroy; errors are reported and the super call
	 * still runs.
	 */
	@Override
	public void onDestroy() {
		try {
	        if (adView != null) {
	            adView.destroy();
	        }
	    } catch(Exception ex) {
        	AppState.errorMessage = "Class: ThirdActivity <br> Method: onDestroy <br> Error:" + ex.getMessage();
            AppState.reportError(this);
	    }
	    super.onDestroy();
	}
	
	/**
	 * The ad view is paused before super.onPause; errors are reported and the super call still
	 * runs.
	 */
	@Override
	public void onPause() {
		try {
		    if (adView != null) {
		    	adView.pause();
		    }
	    } catch(Exception ex) {
        	AppState.errorMessage = "Class: ThirdActivity <br> Method: onPause <br> Error:" + ex.getMessage();
            AppState.reportError(this);
	    }
	    super.onPause();
	}
	
	/**
	 * The ad view is resumed before super.onResume; errors are reported and the super call still
	 * runs.
	 */
	@Override
	protected void onResume() {
		try {
		    if (adView != null){
		    	adView.resume();
		    }
	    } catch(Exception ex) {
        	AppState.errorMessage = "Class: ThirdActivity <br> Method: onResume <br> Error:" + ex.getMessage();
            AppState.reportError(this);
	    }
	    super.onResume();
	}
}
