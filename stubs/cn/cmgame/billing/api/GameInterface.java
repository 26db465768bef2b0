/*
 * Stand-in for the billing SDK: every purchase is answered unpaid (FAILED); only a test's own
 * call to setBillingResult gives another answer. The music setting is on, and the more-games
 * view is a plain dialog.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;

public class GameInterface
{
	public interface IPayCallback
	{
		void onResult( int resultCode, String billingIndex, Object obj );
	}

	private static int s_billingResult = BillingResult.FAILED;

	public static void setBillingResult( int billingResult )
	{
		s_billingResult = billingResult;
	}

	public static void doBilling( Activity activity, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam, IPayCallback callback )
	{
		callback.onResult( s_billingResult, billingIndex, null );
	}

	public static boolean isMusicEnabled()
	{
		return true;
	}

	public static void viewMoreGames( Activity activity )
	{
		AlertDialog dialog = new AlertDialog.Builder( activity ).setTitle( "More games" ).create();
		dialog.setOwnerActivity( activity );
		dialog.show();
	}
}
