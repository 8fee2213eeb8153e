/*
 * Hosts the Unity player, keeps the first live instance in a static field, listens for
 * install-referrer broadcasts while alive, and passes a book id from each new intent to Unity's
 * SceneManager as a string.
 */
package com.zalsavio.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class ZalsaVioActivity extends UnityPlayerActivity{
	
	public static String referrer;
	private Vending referrerReceiver = new Vending();
	public static ZalsaVioActivity context = null;
    @Override
    protected void onCreate(Bundle inBundle){
    	Log.d("Unity", "onCreate called!");
        // Only the first live instance is kept; later instances leave context unchanged.
        if(context == null) {
        	context = this;
        }
        
        //get referrer
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.vending.INSTALL_REFERRER");
        this.registerReceiver(referrerReceiver, filter);

        super.onCreate(inBundle);
    }
    
 	@Override
	protected void onDestroy()
	{
		// Pairs with the registration in onCreate, so the receiver lives only as long as the
		// activity.
		unregisterReceiver(referrerReceiver);
		if(context == this) context = null;
		super.onDestroy();
	}
    
    
    @Override
    protected void onNewIntent(Intent intent) {
		String switchID="";
		if(intent != null)
		{
			Bundle extras = intent.getExtras();
			if(extras != null)
			{
				// A missing bookid key gives getInt's default 0, so "0" is sent.
				switchID = String.valueOf(extras.getInt("bookid"));
			}
		}
		if(switchID != null && switchID != "")
		{
			Log.d("Unity", "SwitchToPlayerByKey => " + switchID);

		    UnityPlayer.UnitySendMessage("SceneManager", "SwitchToPlayerByKey", switchID);  
		}
	}
    
        
}
