/*
 * Plays a bundled song video full screen with playback controls, showing a banner ad while it
 * plays and an interstitial ad once it ends. onCreate hides the title and goes full screen before
 * inflating the layout, loads the banner, prepares the interstitial through loadInterstitial, then
 * starts the video. The completion listener shows the interstitial, so it depends on the
 * interstitial field that loadInterstitial assigns.
 */
package com.DalbeLia.abcsongforkids;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.VideoView;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

public class MainActivity extends Activity implements AdListener{

    
  
     private InterstitialAd interstitial;
     
    
     @Override
     protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);
         // Window features must be requested before setContentView adds content, or Android
         // throws.
         requestWindowFeature(Window.FEATURE_NO_TITLE);
         getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
         
         
         setContentView(R.layout.activity_main);
         
         //MAIN ADVERT
         AdView adview = this.findViewById(R.id.adView);       
         // Uses the last fix the network provider recorded, without asking for a fresh one, to
         // attach a location to the banner request.
         LocationManager mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
         Location mLocation  = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);     
     
         AdRequest re = new AdRequest();
         re.setLocation(mLocation);
         adview.loadAd(re);
        

                 
        /** Find the view by its id */
        VideoView videoView = findViewById(R.id.videoView1);
        
        /**Set the media controller buttons */
        MediaController mController = new MediaController(this);
        // Anchoring to the video view places the play, pause and seek controls over it.
        mController.setAnchorView(videoView);
        
        /** Build the Uri of the bundled video resource */
        Uri uri = Uri.parse("android.resource://com.DalbeLia.abcsongforkids/" + R.raw.song);
        
        videoView.setMediaController(mController);
        
        /** Set the video Uri to play */
        videoView.setVideoURI(uri);
        
        videoView.requestFocus();
        
        // Loading starts before playback so the interstitial has the length of the video to arrive
        // before onCompletion shows it.
        loadInterstitial();
        
        /** Start the video */
        videoView.start();
        
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			
			@Override
			public void onCompletion(MediaPlayer mp) {
				// Reached only when playback ends, long after onCreate has assigned the
				// interstitial.
				interstitial.show();
			}
		});
     
  
        
     }
     
 @Override
 public void onDismissScreen(Ad arg0) {
	
}

@Override
 public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
	
}

@Override
 public void onLeaveApplication(Ad arg0) {
	
}

@Override
 public void onPresentScreen(Ad arg0) {
	
}

@Override
 public void onReceiveAd(Ad arg0) {
	// The interstitial is the only ad that registers this activity as its listener, so these logs
	// come from it.
	Log.d("OK", "Received ad");
	
}

/**interstitial advert**/
 public void loadInterstitial() {
         // Each call builds a new interstitial and replaces the one the field held.
         interstitial = new InterstitialAd(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
         LocationManager mLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
         Location mLocation  = mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
         AdRequest adRequest = new AdRequest();
         adRequest.setLocation(mLocation);
         interstitial.loadAd(adRequest);
         interstitial.setAdListener(this);
       
 }
   
}
