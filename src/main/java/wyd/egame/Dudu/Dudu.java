package wyd.egame.Dudu;

import android.os.Bundle;

import cn.cmgame.billing.api.BillingResult;
import cn.cmgame.billing.api.GameInterface;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The main activity: shows the game in a LuaGLSurfaceView and answers the native game with the
 * billing SDK's result through the linker set by setLinker.
 */
public class Dudu extends Cocos2dxActivity
{
	public WydEgameMainThreadRunnable m_pWydEgameMainThreadRunnable = new WydEgameMainThreadRunnable();
	protected JsctLinker m_pJsctLinker;

	public GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback()
	{
		@Override
		public void onResult( int resultCode, String billingIndex, Object obj )
		{
			int code = JsctLinker.FAILED;
			if (resultCode == BillingResult.SUCCESS)
			{
				code = JsctLinker.SUCCESS;
			}
			else if (resultCode == BillingResult.CANCELLED)
			{
				code = JsctLinker.CANCEL;
			}
			m_pJsctLinker.callback( "initJsctPay", String.valueOf( code ) );
		}
	};

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( new LuaGLSurfaceView( this ) );
	}

	public void setLinker( JsctLinker linker )
	{
		m_pJsctLinker = linker;
	}

	public void exitGame()
	{
		finish();
	}
}
