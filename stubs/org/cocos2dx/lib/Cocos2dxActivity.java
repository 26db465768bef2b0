/*
 * Stand-in for the Cocos2d-x engine's activity: a plain activity with no renderer and no GL
 * thread; work for the GL thread runs on the UI thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class Cocos2dxActivity extends Activity
{
	private static Context s_context;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		s_context = this;
	}

	public static Context getContext()
	{
		return s_context;
	}

	public void runOnGLThread( Runnable runnable )
	{
		runOnUiThread( runnable );
	}
}
