/*
 * Writes the given message to the verbose log under the tag "logs".
 */
package com.cyvonia.aplifinal;

import android.util.Log;

public class Utilities {

	public static void log(String string) {
		Log.v("logs", string);		
	}

}
