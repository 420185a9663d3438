/* Stand-in for an outside SDK that can't be had, under the name the code gives it: it only logs that it started. */
package eqn.uwsrskwh.rnvijpWgo.rnvijpcfstf.pgxrmwklr.wvjn;

import android.app.Activity;
import android.util.Log;

public class PgxRmwklrWulo {
	public static void onCreate(Activity activity) {
		Log.d("PgxRmwklrWulo", "started");
	}
}
