/*
 * Cocos2d-x GL surface view that asks the host Dudu activity to exit when Back is pressed, then
 * still passes every key to the base class.
 */
package wyd.egame.Dudu;

import android.content.Context;
import android.view.KeyEvent;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/*
only support onkeydown to call exit interface
*/
class LuaGLSurfaceView extends Cocos2dxGLSurfaceView
{
    protected Context thisActivity;
    public LuaGLSurfaceView(Context context)
    {
        super(context);
        // The context must be a Dudu, or pressing Back throws a ClassCastException.
        thisActivity = context;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            ((Dudu) thisActivity).exitGame();
        }
        return super.onKeyDown(keyCode, event);
    }

}
