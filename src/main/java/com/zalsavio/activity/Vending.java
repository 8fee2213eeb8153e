/*
 * Copies the broadcast's referrer extra into the activity's static field, keeping any earlier
 * value when the extra is absent.
 */
package com.zalsavio.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class Vending extends BroadcastReceiver{

	public void onReceive(Context context, Intent intent) {
		Log.d("Unity", "Vending: onReceive");
	    String referrer = intent.getStringExtra("referrer");
	    if(referrer != null)
	    {
	    	ZalsaVioActivity.referrer = referrer;
	    }
	}
}
