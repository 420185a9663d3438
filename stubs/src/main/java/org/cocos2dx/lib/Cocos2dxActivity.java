/* Stand-in for the cocos2d-x engine's activity: it puts the game's GL view on screen and starts no renderer and no native code. */
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(onCreateView());
	}

	public abstract Cocos2dxGLSurfaceView onCreateView();
}
