/*
 * Abstract contract for a bridge extender. It passes a native object's address up to
 * WydExtenderBase and declares the requests that subclasses must answer.
 */
package wyd.egame.Dudu;

import wyd.adapter.WydExtenderBase;

public abstract class WydExtenderSP extends WydExtenderBase{
	public WydExtenderSP( long cppObjectAddr ){
		super(cppObjectAddr);
	}
		
	public abstract void initJsctPay( final String payJson );
	public abstract void changeToMediaPlayer( String index );
	public abstract void CallPhone(String PhoneNum);
	public abstract void isNetworkConnected(String ThisString);
	public abstract void CopyText(String text);
}
