/*
 * Runs a cocos2d game inside a full-screen Android activity. onCreate builds the GL surface, and
 * onStart attaches the director to it, stores the screen size and scale factors in GB, and runs a
 * logo layer that swaps in MainScene after two seconds. Sound effects are preloaded through the
 * shared SoundEngine both when the logo layer is built and on every resume. Losing window focus
 * stops and frees the shared background music player in GB, and onDestroy ends the director and
 * releases all sounds.
 */
package org.dalratia;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.Window;
import android.view.WindowManager;

import org.pribetix.R;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;

public class DalraTiaActivity extends Activity {
	/**
	 * First layer shown. It builds only after onStart has attached the director and filled
	 * GB.g_winSize, which its constructor reads.
	 */
	public class LogoScene extends CCLayer {
		LogoScene() {
			// preloadSoundEffect gets its context from CCDirector's activity, so this needs
			// attachInView to have run already.
			DalraTiaActivity.this.preloadSoundEffect();
			
			CCSprite pLogo = CCSprite.sprite("Images/Img_Logo.png");

			// Centres the logo using the pixel size that getScaledCoordinate just stored.
			pLogo.setPosition(GB.g_winSize.width / 2, GB.g_winSize.height / 2);
			this.addChild(pLogo, -1);
			pLogo.setVisible(true);
			
			// The selector is looked up by name, so this string must match the goMainScene method
			// exactly.
			this.schedule("goMainScene", 2.0f);
		}
		
		public void goMainScene(float dt) {
			CCScene mainScene = CCScene.node();
			
			MainScene ms = new MainScene();
			
			mainScene.addChild(ms, -1);
			CCDirector.sharedDirector().replaceScene(mainScene);
			
			// Unscheduling makes the jump to the main scene happen once. Without it, a new
			// MainScene would replace the scene every two seconds.
			this.unschedule("goMainScene");
		}
	}
	
	/**
	 * Created in onCreate and handed to the director in onStart.
	 */
	public CCGLSurfaceView mGLSurfaceView;
	
	@Override
	/** Called when the Activity is first created. */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this comes first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE); 			 // No title bar
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
							 WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		
		mGLSurfaceView =  new CCGLSurfaceView(this);
		setContentView(mGLSurfaceView);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_gold_miner, menu);
		return true;
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		// Attach the OpenGL view to a window, real main entry!
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		
		// This must run before LogoScene is built, because the logo and every later scene position
		// themselves from GB.g_winSize and the scale factors.
		this.getScaledCoordinate();
		
		CCScene logoScene = CCScene.node();
		
		logoScene.addChild(new LogoScene(), -1);
		// Starts the director with the logo scene. Later scenes use replaceScene.
		CCDirector.sharedDirector().runWithScene(logoScene);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		CCDirector.sharedDirector().resume();
		
		// Preloads again on each resume. onResume follows onStart, so the director already has its
		// activity.
		this.preloadSoundEffect();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		CCDirector.sharedDirector().end();
		SoundEngine.sharedEngine().realesAllSounds();
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		// The player is released only while it is playing. Nulling it lets GoalScene.loadSounds
		// create a fresh one the next time.
		if (!hasFocus) {
			// Stop and release the background music.
			if ((GB.sd_music_background != null) && (GB.sd_music_background.isPlaying())) {
				GB.sd_music_background.pause();
				GB.sd_music_background.release();
				
				GB.sd_music_background = null;
			}
		}
		super.onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Scales against a 1024x768 design layout. For example, a 1280x800 display gives g_fScaleX
	 * 1.25 and g_fScaleY about 1.0417. The text and normal scales are set to the same values.
	 */
	private void getScaledCoordinate() {
		DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
       
        GB.g_winSize.width = dm.widthPixels;
        GB.g_winSize.height = dm.heightPixels;
        
        GB.g_fScaleX = GB.g_winSize.width / 1024.0f;
		GB.g_fScaleY = GB.g_winSize.height / 768.0f;

		GB.g_fTextScaleX = GB.g_fScaleX;
		GB.g_fTextScaleY = GB.g_fScaleY;
		
		GB.g_fNormalScaleX = GB.g_fScaleX;
		GB.g_fNormalScaleY = GB.g_fScaleY;
	}
	
	/**
	 * Loads ten raw sound resources into the shared engine, one preloadEffect call each, all with
	 * the application context.
	 */
	private void preloadSoundEffect() {
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.background);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.buy);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.catchgold);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.catchstone);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.earnmoney);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.explosion);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.pullline);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.throwline);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.typing);
		SoundEngine.sharedEngine().preloadEffect(
				CCDirector.sharedDirector().getActivity().getApplicationContext(), 
				R.raw.windfall);
	}
}
