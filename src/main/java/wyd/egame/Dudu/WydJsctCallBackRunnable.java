/*
 * Holds a callback's method name and string. Subclasses supply run, which uses them.
 */
package wyd.egame.Dudu;

public abstract class WydJsctCallBackRunnable implements Runnable
{
	public WydJsctCallBackRunnable( final String methodName, final String thisString )
	{
		m_methodName = methodName;
		m_string = thisString;
	}
	
	public String m_methodName;
	public String m_string;
}
