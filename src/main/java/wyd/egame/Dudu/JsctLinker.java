/*
 * Java side of a native bridge: each instance holds a native object's address and answers that
 * object's requests. initJsctPay parses a JSON string, stores its AccNumber and isDebug values,
 * loads them into the activity's shared WydEgameMainThreadRunnable and posts it to the main
 * thread, where billing starts. Replies go back through callback, which posts a runnable to the GL
 * thread that hands the method name and string to callbackByMethodName along with the stored
 * address.
 */
package wyd.egame.Dudu;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsctLinker extends WydExtenderSP
{
    public static final int SUCCESS = 0;
    public static final int FAILED = -1;
    public static final int CANCEL = 1;
    public static final String TAG = "WydJsctPay";

    //public methods
    public JsctLinker( long cppObjectAddr )
    {
        super( cppObjectAddr );
    }

    protected int m_bIsDebug;
    /**
     * Read once while the object is being built, after the superclass constructor has run, so a
     * later change of activity is not seen here.
     */
    protected Activity thisActivity = getActivity();
    protected boolean m_bIsFailed = false;

    @Override
    public void initJsctPay( String payJson )
    {
        Log.i("MM","enterCallBack");
        try
        {
            // A missing AccNumber or isDebug key throws a JSONException, which the catch below
            // handles. A top-level value that is not an object throws a ClassCastException, which
            // that catch does not handle.
            JSONObject jsonObject = (JSONObject)new JSONTokener( payJson ).nextValue();

            String AccNumber = jsonObject.getString("AccNumber");
            m_AccNumber = AccNumber;
            System.out.printf("AccNumber=%s", AccNumber);

            m_bIsDebug = jsonObject.getInt("isDebug");


            Log.i("MM","enterJson");


        }
        catch (JSONException ex)
        {
            ex.printStackTrace();
            // Execution still goes on to the billing step. The fields keep what was stored before
            // the failure, so m_AccNumber may still be null.
            m_bIsFailed = true;
        }


		// The activity owns one runnable, so each call overwrites its fields. The main thread
		// reads those fields later, and the activity must be a Dudu.
		final WydEgameMainThreadRunnable wydJsctMainThreadRunnable = ((Dudu) thisActivity).m_pWydEgameMainThreadRunnable;
		wydJsctMainThreadRunnable.initPayRunnable(m_AccNumber, thisActivity, this,
				m_bIsDebug);
		runOnMainThread(wydJsctMainThreadRunnable);
    }

    @Override
    public String getVersion()
    {
        return "1.0.0";
    }

    @Override
    public void changeToMediaPlayer(String index)
    {

    }

    /**
     * Replies only when an activity exists: the SIM serial ("" without a SIM) if a network is
     * available, otherwise "-1".
     */
    public void isNetworkConnected(String arg)
    {
		if (thisActivity != null) {
			ConnectivityManager connectivityManager =
					(ConnectivityManager) thisActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
			if (activeNetInfo != null && activeNetInfo.isAvailable()) {
				TelephonyManager telephonyManager = (TelephonyManager) thisActivity.getSystemService(Context.TELEPHONY_SERVICE);
				String str = telephonyManager.getSimSerialNumber();
				if (str == null) {
					str = "";
				}
				Log.i("ABC", str);
				callback("isNetworkConnected", str);
			} else {
				callback("isNetworkConnected", String.format("%d", -1));
			}
		}
    }
    @Override
    public void CallPhone(String PhoneNum)
    {

    }

    @Override
    public void CopyText(String text)
    {

    }
	public void getIsMusicOpen(String text){
		callback("getIsMusicOpen",String.valueOf(GameInterface.isMusicEnabled()));
	}

	public void MoreGame(String text){
		GameInterface.viewMoreGames(thisActivity);
	}



    /**
     * The anonymous runnable gets both values through its superclass fields, so the native call
     * runs on the GL thread and not on the caller's thread.
     */
    public void callback( final String methodName, final String thisString )
    {
        runOnGLThread( new WydJsctCallBackRunnable( methodName, thisString ) {
            @Override
            public void run()
            {
                Log.i( TAG, m_string );
                callbackByMethodName( m_cppObjectAddr, m_methodName, m_string );
            }
        } );
    }

    protected String m_AccNumber = null;

}
