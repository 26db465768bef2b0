/*
 * Starts billing on the UI thread. initPayRunnable stores the argument, activity, linker and debug
 * flag, and it must be called before run. run then registers the linker with the Dudu activity and
 * calls GameInterface.doBilling.
 */
package wyd.egame.Dudu;

import android.app.Activity;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

public class WydEgameMainThreadRunnable implements Runnable
{

	public Activity thisActivity;
	public JsctLinker m_pJsctLinker;
	public String m_arg;
	public int m_bIsDebug;

	public void initPayRunnable( final String arg, final Activity thisAct, final JsctLinker linker,
								 final int bIsDebug)
	{
		m_arg = arg;
		thisActivity = thisAct;
		m_pJsctLinker = linker;
		m_bIsDebug = bIsDebug;
	}


	@Override
	public void run()
	{

		((Dudu)thisActivity).setLinker(m_pJsctLinker);

        // Only "001" gives false. Any other value, including null, gives true.
        boolean isRepeat = !"001".equals(m_arg);






		GameInterface.doBilling(thisActivity, true,isRepeat , m_arg, null,
				((Dudu)thisActivity).payCallback);
		Log.i("!!!!!!!!!!!!!!!!!!!!!!!paypaypaypay",m_arg);

	}

}
