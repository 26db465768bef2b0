/*
 * Boots the app the way a device would and drives JsctLinker as the native game does, checking
 * what the linker answers and what it leaves in Dudu. Each test starts a fresh launcher activity
 * and a new linker; after each test the billing stub is reset to unpaid, because its answer is a
 * static value that would otherwise carry over.
 */
package wyd.egame.Dudu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.ViewGroup;

import cn.cmgame.billing.api.BillingResult;
import cn.cmgame.billing.api.GameInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the manifest's launcher activity through MyApplication, then calls JsctLinker as the
 * native game does; replies are read where JsctLinker logs them before the native reply.
 */
@RunWith(RobolectricTestRunner.class)
public class DuduTest
{
	/**
	 * The pay tests expect AccNumber to end up in m_arg as "001" and isDebug in m_bIsDebug as 1.
	 */
	private static final String PAY_001 = "{\"AccNumber\":\"001\",\"isDebug\":1}";

	private Dudu m_dudu;
	private JsctLinker m_linker;

	@Before
	public void startDudu() throws Exception
	{
		Context context = RuntimeEnvironment.getApplication();
		// The launcher is read from the manifest rather than named, so the cast to Dudu below
		// checks that Dudu really is the launcher.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage( context.getPackageName() );
		Class<? extends Activity> launcher = Class.forName( launch.getComponent().getClassName() ).asSubclass( Activity.class );
		// setup() runs onCreate, which stores the activity as the context that
		// WydExtenderBase.getActivity returns.
		m_dudu = (Dudu) Robolectric.buildActivity( launcher, launch ).setup().get();
		m_linker = new JsctLinker( 42 );
	}

	@After
	public void unpaid()
	{
		// Restores the stub's default FAILED, so the next test's first purchase is unpaid again.
		GameInterface.setBillingResult( BillingResult.FAILED );
	}

	private List<String> replies()
	{
		List<String> replies = new ArrayList<String>();
		// Logs come back in the order they were written, one per reply.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag( JsctLinker.TAG ))
		{
			replies.add( item.msg );
		}
		return replies;
	}

	private LuaGLSurfaceView gameView()
	{
		// The first child of the content frame is the view that Dudu.onCreate passed to
		// setContentView.
		return (LuaGLSurfaceView) ((ViewGroup) m_dudu.findViewById( android.R.id.content )).getChildAt( 0 );
	}

	@Test
	public void startShowsTheGameViewThroughMyApplication()
	{
		assertTrue( RuntimeEnvironment.getApplication() instanceof MyApplication );
		assertTrue( gameView() instanceof LuaGLSurfaceView );
	}

	@Test
	public void payRepliesTheBillingResult()
	{
		m_linker.initJsctPay( PAY_001 );
		GameInterface.setBillingResult( BillingResult.SUCCESS );
		m_linker.initJsctPay( PAY_001 );
		GameInterface.setBillingResult( BillingResult.CANCELLED );
		m_linker.initJsctPay( PAY_001 );

		// The first purchase gets the stub's default FAILED and the next two get SUCCESS then
		// CANCELLED, so the replies are expected as "-1", "0", "1".
		assertEquals( Arrays.asList( "-1", "0", "1" ), replies() );
		assertSame( m_linker, m_dudu.m_pJsctLinker );
		assertEquals( "001", m_dudu.m_pWydEgameMainThreadRunnable.m_arg );
		assertEquals( 1, m_dudu.m_pWydEgameMainThreadRunnable.m_bIsDebug );
	}

	@Test
	public void payWithoutAccNumberMarksFailedAndStillBills()
	{
		m_linker.initJsctPay( "{\"isDebug\":1}" );

		// A missing AccNumber leaves m_arg null, yet billing still runs and answers the default
		// FAILED, "-1".
		assertTrue( m_linker.m_bIsFailed );
		assertNull( m_dudu.m_pWydEgameMainThreadRunnable.m_arg );
		assertEquals( Arrays.asList( "-1" ), replies() );
	}

	@Test
	public void networkRepliesSimSerialOrMinusOne()
	{
		TelephonyManager telephonyManager = (TelephonyManager) m_dudu.getSystemService( Context.TELEPHONY_SERVICE );
		shadowOf( telephonyManager ).setSimSerialNumber( "89860012" );
		m_linker.isNetworkConnected( "" );
		shadowOf( telephonyManager ).setSimSerialNumber( null );
		m_linker.isNetworkConnected( "" );
		shadowOf( (ConnectivityManager) m_dudu.getSystemService( Context.CONNECTIVITY_SERVICE ) ).setActiveNetworkInfo( null );
		m_linker.isNetworkConnected( "" );

		// A SIM serial is replied as is, a null serial as "", and no active network as "-1".
		assertEquals( Arrays.asList( "89860012", "", "-1" ), replies() );
	}

	@Test
	public void musicRepliesTheSdkSetting()
	{
		m_linker.getIsMusicOpen( "" );

		assertEquals( Arrays.asList( "true" ), replies() );
	}

	@Test
	public void moreGamesOpensTheSdkViewWithDudu()
	{
		m_linker.MoreGame( "" );

		Dialog view = ShadowDialog.getLatestDialog();
		assertTrue( view.isShowing() );
		// The stub makes the dialog's owner whichever activity it was handed, so this shows Dudu
		// was the one passed.
		assertSame( m_dudu, view.getOwnerActivity() );
	}

	@Test
	public void versionIsOneZeroZero()
	{
		assertEquals( "1.0.0", m_linker.getVersion() );
	}

	@Test
	public void backKeyExitsTheGameAndOtherKeysDoNot()
	{
		gameView().onKeyDown( KeyEvent.KEYCODE_MENU, new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU ) );
		assertFalse( m_dudu.isFinishing() );

		gameView().onKeyDown( KeyEvent.KEYCODE_BACK, new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK ) );
		assertTrue( m_dudu.isFinishing() );
	}
}
