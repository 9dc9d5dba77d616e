/*
 * Editing screen that shows the photo from AppState under the chosen frame and a border scaled to
 * the photo. It lets the user change the photo, frame, text and brightness, then moves on to
 * ThirdActivity through an interstitial ad. onCreate reads AppState.photoBitmap,
 * AppState.frameIndex and the system fonts, builds a floating text preview and wires each button
 * to a listener that calls back into this activity. A new photo passes through onActivityResult,
 * startCropImage and the crop result, which replaces AppState.photoBitmap. Errors go to
 * AppState.errorMessage and AppState.reportError instead of being thrown.
 */
package com.simple.basic.app.games.jungle.photo.frames;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.ixritro.cropimage.CropImage;
import com.ixritro.cropimage.ImageUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class SecondActivity extends Activity {
    int pendingCount;
    private Button changePhotoButton;
    private Button changeFrameButton;
    private Button addTextButton;
    private Button saveButton;
    private Button colorBrightButton;
    private SeekBar brightnessBar;
    /**
     * Border image taken from the drawable, then rescaled to the current photo's width and height
     * each time a photo is shown.
     */
    private Bitmap borderBitmap;
    private AdView adView;
    private InterstitialAd interstitialAd;
    ImageView photoView;
    ImageView frameView;
    FrameLayout totalFrame;
    LinearLayout colorLayout;
    RelativeLayout textLayout;

    Dialog photoDialog;
    Dialog galleryDialog;
    Dialog framesDialog;
    Dialog textDialog;
    Dialog colorDialog;
    /**
     * Static text colour, reset to red in every onCreate and given to the colour picker as its
     * starting value.
     */
    public static int textColor;

    EditText textInput;
    TextView textPreview;
    String defaultText = "Sample Studio";
    /**
     * Typefaces loaded from /system/fonts in the same order as fontNames; fontIndex selects one.
     * The list stays empty if the folder cannot be read.
     */
    List fonts;
    int colorIndex;
    int fontIndex = 0;
    /**
     * Index into fontSizes; 2 picks "20", so text starts at size 20.
     */
    int sizeIndex = 2;
    String[] fontNames;
    String[] fontSizes;
    /**
     * Static, and rebound to the layout's border view in each onCreate.
     */
    public static ImageView photoBorderView;

	/**
	 * Creates the interstitial and attaches NextScreenAdListener. If setup throws, the error is
	 * reported and the partly set-up ad is still returned.
	 */
	private InterstitialAd newInterstitialAd() {
	    InterstitialAd interstitialAd = new InterstitialAd(this);
        try {
            interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
            interstitialAd.setAdListener(new NextScreenAdListener(this));
	    } catch(Exception ex) {
	        AppState.errorMessage = "Class: SecondActivity <br> Method: newInterstitialAd <br> Error:" + ex.getMessage();
	        AppState.reportError(this);
	    }
        return interstitialAd;
	}
    
    /**
     * A loaded ad is shown. Otherwise a fresh ad is requested and ThirdActivity opens at once, so
     * a missing ad does not keep the user on this screen.
     */
    final void showInterstitial() {
    	try {
    		if (interstitialAd != null && interstitialAd.isLoaded()) {
			  interstitialAd.show();
			} else {
				this.loadInterstitial();
				Intent nextScreen = new Intent(this, ThirdActivity.class);
				startActivity(nextScreen);
			}
    	} catch(Exception ex) {
    	   AppState.errorMessage = "Class: SecondActivity <br> Method: showInterstitial <br> Error:" + ex.getMessage();
           AppState.reportError(this);   
        }
	}
    
    /**
     * Loads an ad into the interstitialAd field, so it must run after newInterstitialAd has set
     * it. With a null field the call throws and the error is only reported.
     */
    final void loadInterstitial() {
    	try {
	    	AdRequest adRequest = new AdRequest.Builder()
	    			.setRequestAgent("android_studio:ad_template")
	    			.build();
	    	interstitialAd.loadAd(adRequest);
    	} catch(Exception ex) {
    	   AppState.errorMessage = "Class: SecondActivity <br> Method: loadInterstitial <br> Error:" + ex.getMessage();
           AppState.reportError(this);   
        }
	}

	/**
	 * The picker starts at the current textColor, and ColorPickedListener receives the colour the
	 * user chooses.
	 */
	final void showColorDialog() {
		ColorPickerDialog dialog = new ColorPickerDialog(this, textColor, 
				new ColorPickedListener(this));
		dialog.show();
	}

    /**
     * Sends MainActivity.tempPhotoFile to CropImage with scaling on and a 1:1 aspect. Request code
     * 3 routes the result to the crop branch of onActivityResult.
     */
    private void startCropImage() {
		try {
			Intent intent = new Intent(this, CropImage.class);
			intent.putExtra("image-path", MainActivity.tempPhotoFile.getPath());
			intent.putExtra("scale", true);
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			startActivityForResult(intent, 3);
		} catch (Exception ex) {
            AppState.errorMessage = "Class:SecondActivity <br> Method:startCropImage() <br> Error:" + ex.getMessage();
            AppState.reportError(this);
		}
	}

	/**
	 * Adds value to each pixel's red, green and blue channels, clamping each to 0..255 and keeping
	 * alpha. For example, value 30 turns (250, 100, 0) into (255, 130, 30), and -30 turns it into
	 * (220, 70, 0). The source is untouched; a new bitmap of the same size and config is returned.
	 */
	public Bitmap adjustBrightness(Bitmap src, int value) {
		int width = src.getWidth();
		int height = src.getHeight();
		Bitmap bmOut = Bitmap.createBitmap(width, height, src.getConfig());
		int A, R, G, B, pixel;
		for(int x = 0; x < width; ++x) {
			for(int y = 0; y < height; ++y) {
				try {
					pixel = src.getPixel(x,y);
					A = Color.alpha(pixel);
					R = Color.red(pixel);
					G = Color.green(pixel);
					B = Color.blue(pixel);	
					R += value;
					if(R > 255) { R = 255; }
					else if(R < 0) { R = 0; }
					G += value;
					if(G > 255) { G = 255; }
					else if(G < 0) { G = 0; }
					B += value;
					if(B > 255) { B = 255; }
					else if(B < 0) { B = 0; }		
					bmOut.setPixel(x,  y,  Color.argb(A, R, G, B));
				} catch(Exception ex) {
		            AppState.errorMessage = "Class: SecondActivity <br> Method: SetBrightness <br> Error:" + ex.getMessage();
		            AppState.reportError(this);
		            return bmOut;
				}
			}
	    }
		return bmOut;			
	}
	

    /**
     * Opens a dialog whose input field and the on-screen preview both take the current text, font,
     * size and colour. The dialog's four buttons pass further work to listeners that hold this
     * activity.
     */
    protected void showTextDialog() {
    	try {
    		textDialog = new Dialog(this);
    		textDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    		textDialog.setContentView(R.layout.dialogtext);
    		textDialog.setCancelable(false);
    		textDialog.show();
    		textInput = (EditText) textDialog.findViewById(R.id.yourtext);
    		
    		Button textfont = (Button) textDialog.findViewById(R.id.textfont);
    	    Button textsize = (Button) textDialog.findViewById(R.id.textsize);
    	    Button textcolor = (Button) textDialog.findViewById(R.id.textcolor);
    	    Button textsave = (Button) textDialog.findViewById(R.id.textsave);
    	    
    	    textInput.setText(defaultText);
    	    // The font is applied only when fontIndex is inside the loaded list, which can be
    	    // empty when font loading failed.
    	    if(fonts != null && fonts.size() > fontIndex) {
    		   textInput.setTypeface((Typeface) fonts.get(fontIndex));
    	    }
    	    // Sizes are stored as strings and parsed here, so sizeIndex must stay within 0..16.
    	    textInput.setTextSize(Float.parseFloat(fontSizes[sizeIndex]));
    	    textInput.setTextColor(textColor);
    	    
    	    textPreview.setText(defaultText);    		
    	    if(fonts != null && fonts.size() > fontIndex) {
    		   textPreview.setTypeface((Typeface) fonts.get(fontIndex));
    	    }
    	    textPreview.setTextSize(Float.parseFloat(fontSizes[sizeIndex]));
    	    textPreview.setTextColor(textColor);
    	    
    	    textfont.setOnClickListener(new TextFontClickListener(this));
    	    textsize.setOnClickListener(new TextSizeClickListener(this));
    	    textcolor.setOnClickListener(new TextColorClickListener(this));
    	    textsave.setOnClickListener(new TextSaveClickListener(this));
    	} catch(Exception ex) {
            AppState.errorMessage = "Class: SecondActivity <br> Method: showTextDialog <br> Error: " + ex.getMessage();
            AppState.reportError(this);
    	}
	}
	
	/**
	 * Shows the frame choices in a grid backed by FrameAdapter, which is given this activity.
	 */
	protected void showFramesDialog() {
    	try {
    		framesDialog = new Dialog(this);
    		framesDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    		framesDialog.setContentView(R.layout.grid_layout);
    		framesDialog.show();
    		GridView gridview = (GridView) framesDialog.findViewById(R.id.gridview);
    		gridview.setAdapter(new FrameAdapter(this, this));
    	} catch(Exception ex) {
            AppState.errorMessage = "Class: SecondActivity <br> Method: showFramesDialog <br> Error: " + ex.getMessage();
            AppState.reportError(this);
    	}
	}
	
    /**
     * Offers camera or gallery as the photo source, each through its own listener.
     */
    protected void showPhotoDialog() {
    	try {
    		photoDialog = new Dialog(this);
    		photoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    		photoDialog.setContentView(R.layout.photodialog);
    		photoDialog.show();
    		Button camera = (Button) photoDialog.findViewById(R.id.camera);
    	    Button gallery = (Button) photoDialog.findViewById(R.id.gallery);
    	    camera.setOnClickListener(new CameraClickListener(this));
    	    gallery.setOnClickListener(new GalleryClickListener(this));
    	} catch(Exception ex) {
            AppState.errorMessage = "Class: SecondActivity <br> Method: showPhotoDialog <br> Error: " + ex.getMessage();
            AppState.reportError(this);
    	}
	}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Results that are not RESULT_OK are ignored entirely, including the call to super.
        if (resultCode == RESULT_OK) { 
            try {
                switch (requestCode)
                {
                case 1:
                    // Request code 1 copies the content behind the returned URI into
                    // MainActivity.tempPhotoFile, then starts cropping that file.
                    InputStream inputStream = null;
                    FileOutputStream fileOutputStream = null;
                    try {
                        inputStream = getContentResolver().openInputStream(data.getData());

                        fileOutputStream = new FileOutputStream(MainActivity.tempPhotoFile);
                        if (!MainActivity.tempPhotoFile.exists())
                        	MainActivity.tempPhotoFile.createNewFile();
                        AppState.copyStream(inputStream, fileOutputStream);
                        fileOutputStream.close();
                        inputStream.close();
                        startCropImage();
                    } catch (Exception ex) {
                        // Either stream may still be open, or still null, when the copy fails, so
                        // both are closed quietly.
                        ImageUtils.closeQuietly(fileOutputStream);
                        ImageUtils.closeQuietly(inputStream);
                        AppState.errorMessage = "Class:SecondActivity <br> Method:onactivityResult REQUEST_CODE_GALLERY <br> Error:" + ex.getMessage();
                        AppState.reportError(this);
                    }

                    break;
                // Request code 2 goes straight to cropping, so the picture must already be in
                // tempPhotoFile.
                case 2:
                    startCropImage();
                    break;
                case 3:
                    try {
                            // Only a null path is rejected; the cropped image itself is reread
                            // from tempPhotoFile, not from this path.
                            String path = data.getStringExtra("image-path");
                            if (path == null) {
                                AppState.errorMessage = "Class:SecondActivity " +
                                		"\n Method:onactivityResult REQUEST_CODE_CROP_IMAGE " +
                                		"\nError: path = null";
                                AppState.reportError(this);
                                return;
                            }
                            // An undecodable crop is reported and the current photo is kept.
                            Bitmap cropped = BitmapFactory.decodeFile(MainActivity.tempPhotoFile.getAbsolutePath());
                            if (cropped == null)
                                throw new IllegalStateException("cannot decode " + MainActivity.tempPhotoFile);
                            AppState.photoBitmap = cropped;
                            // The border is rescaled to the new photo's width and height so that
                            // the two overlay pixel for pixel.
                            borderBitmap = Bitmap.createScaledBitmap(borderBitmap,AppState.photoBitmap.getWidth() , AppState.photoBitmap.getHeight(), true);
                            photoBorderView.setImageBitmap(borderBitmap);
                        	photoView.setImageBitmap(AppState.photoBitmap);
                        	photoBorderView.setVisibility(View.VISIBLE);
                            if(AppState.photoBitmap != null)
                            	photoView.setImageBitmap(AppState.photoBitmap); // photoView is view that displayed in your activity
                    } catch (Exception ex) {
                        AppState.errorMessage = "Class:SecondActivity <br> Method:onactivityResult REQUEST_CODE_CROP_IMAGE  <br> Error:" + ex.getMessage();
                        AppState.reportError(this);
                    }
                }
            }catch (Exception ex) {
                AppState.errorMessage = "Class:SecondActivity <br> Method:onActivityResult() <br>  Error:" + ex.getMessage();
                AppState.reportError(this);
            }
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.activity_second);
	
	        adView = (AdView) findViewById(R.id.adView);
	        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").build();
	        adView.loadAd(adRequest);			
			totalFrame = (FrameLayout) findViewById(R.id.totalframe);
			photoView = (ImageView) findViewById(R.id.photo);
	        frameView = (ImageView) findViewById(R.id.frame);
	        photoBorderView = (ImageView) findViewById(R.id.photoborder);
	        // The border starts from the drawable and is scaled to the photo. If no photo is
	        // present, the activity is asked to finish.
	        borderBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.photoborder);
	        if (AppState.photoBitmap != null) 
	        {
	        	borderBitmap = Bitmap.createScaledBitmap(borderBitmap,AppState.photoBitmap.getWidth() , AppState.photoBitmap.getHeight(), true);
	        	photoBorderView.setImageBitmap(borderBitmap);
	        	photoView.setImageBitmap(AppState.photoBitmap);
	        	photoBorderView.setVisibility(View.VISIBLE);
	        }
	        else 
	        	this.finish();
	        
	        //Text
    		textColor = Color.RED;
    		fonts = new ArrayList<Typeface>();
		    // Each file in /system/fonts is loaded as a Typeface. If listing or loading fails, the
		    // error is reported and fonts keeps whatever loaded before the failure.
		    File fontFolder = new File("/system/fonts");
		    File[] files = null;
		    try {
			    files = fontFolder.listFiles();
			    fontNames = new String[files.length];
			    for (int i = 0; i < files.length; i++)
			    {
				   fontNames[i] = files[i].getName();
				   fonts.add(Typeface.createFromFile(files[i]));
			    }
			} catch(Exception ex) {
		        AppState.errorMessage = "Class: SecondActivity <br> Method: onCreate -- get fontslist <br> Error: " + ex.getMessage();
	            AppState.reportError(this);
			}
			// Seventeen sizes, from 10 to 90 in steps of 5.
			fontSizes = new String[] {"10", "15", "20", "25", "30", "35", "40", "45", "50", "55",
					"60", "65", "70", "75", "80", "85", "90"};
			
			textLayout = (RelativeLayout) findViewById(R.id.textrellayout);
			textPreview  = new TextView(this);
			RelativeLayout.LayoutParams vp = 
			    new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT, 
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The preview starts offset 200 px from the layout's left and top edges.
			vp.leftMargin = 200;
			vp.topMargin = 200;
			vp.bottomMargin = -250;
			vp.rightMargin = -250;
			textPreview.setLayoutParams(vp);
			textLayout.addView(textPreview);
			
			textPreview.setOnTouchListener(new TextTouchListener(this));
	        
	        // AppState.frameIndex must be a valid index into AppState.frameResources before this
	        // screen opens.
	        frameView.setBackgroundResource(AppState.frameResources[AppState.frameIndex]);
	        
	        photoView.setOnTouchListener(new ImageTouchListener(this));
	        colorLayout = (LinearLayout) findViewById(R.id.imagecolorlayout);
	        // Each time the screen is created, the mode is reset to 0 and the colour panel is
	        // hidden.
	        AppState.mode = 0;
	        colorLayout.setVisibility(View.GONE);
	        changePhotoButton = (Button) this.findViewById(R.id.changephoto);
	        changeFrameButton = (Button) this.findViewById(R.id.changeframe);
	        addTextButton = (Button) this.findViewById(R.id.addtext);
	        saveButton = (Button) this.findViewById(R.id.save);
	        colorBrightButton = (Button) this.findViewById(R.id.colorbright);
	        changePhotoButton.setOnClickListener(new ChangePhotoClickListener(this));
	        changeFrameButton.setOnClickListener(new ChangeFrameClickListener(this));
	        addTextButton.setOnClickListener(new AddTextClickListener(this));
	        saveButton.setOnClickListener(new SaveClickListener(this));
	        colorBrightButton.setOnClickListener(new ColorBrightClickListener(this));
	        
	        // Brightness starts at 30 and the seek bar shows that value; BrightnessChangeListener
	        // receives later changes.
	        AppState.brightness = 30;
	        brightnessBar = (SeekBar) this.findViewById(R.id.bright);
	        brightnessBar.setProgress(AppState.brightness);
	        brightnessBar.setOnSeekBarChangeListener(new BrightnessChangeListener(this));
	        
		    // The ad is created before loadInterstitial, which reads the field.
		    interstitialAd = newInterstitialAd();
		    loadInterstitial();
		} catch(Exception ex) {
	        AppState.errorMessage = "Class: SecondActivity <br> Method: onCreate <br> Error: " + ex.getMessage();
	        AppState.reportError(this);
		}
	}
	
	/**
	 * The ad view is destroyed before super.onDestroy; a failure is only reported, so the super
	 * call still runs.
	 */
	@Override
	public void onDestroy() {
		try {
		    if (adView != null) {
		      adView.destroy();
		    }
		} catch(Exception ex) {
            AppState.errorMessage = "Class: SecondActivity <br> Method: onDestroy <br> Error:" + ex.getMessage();
            AppState.reportError(this);
        }
		super.onDestroy();
	}


	/**
	 * The ad view is paused before super.onPause; errors are reported without stopping the super
	 * call.
	 */
	@Override
	public void onPause() {
		try {
		    if (adView != null) {
		      adView.pause();
		    }
		} catch(Exception ex) {
            AppState.errorMessage = "Class: SecondActivity <br> Method: onPause <br> Error:" + ex.getMessage();
            AppState.reportError(this);
        }    
		super.onPause();
	}


	/**
	 * The ad view is resumed before super.onResume; errors are reported without stopping the super
	 * call.
	 */
	@Override
	protected void onResume() {
		try {
			if (adView != null) {
				adView.resume();
			}
		} catch(Exception ex) {
			AppState.errorMessage = "Class: SecondActivity <br> Method: onResume <br> Error:" + ex.getMessage();
			AppState.reportError(this);
		}
		super.onResume();
	}
}
