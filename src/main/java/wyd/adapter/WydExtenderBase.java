package wyd.adapter;

import android.app.Activity;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base of the linkers that the native game creates: keeps the native object's address and gives
 * the running activity, the UI thread, the GL thread and the native reply.
 */
public abstract class WydExtenderBase
{
	protected long m_cppObjectAddr;

	public WydExtenderBase( long cppObjectAddr )
	{
		m_cppObjectAddr = cppObjectAddr;
	}

	public abstract String getVersion();

	public Activity getActivity()
	{
		return (Activity) Cocos2dxActivity.getContext();
	}

	public void runOnMainThread( Runnable runnable )
	{
		getActivity().runOnUiThread( runnable );
	}

	public void runOnGLThread( Runnable runnable )
	{
		((Cocos2dxActivity) getActivity()).runOnGLThread( runnable );
	}

	public static native void callbackByMethodName( long cppObjectAddr, String methodName, String value );
}
