/*
 * Each hook does nothing by default and onKey returns false, so a subclass overrides only the
 * hooks it uses and a key stays unhandled unless overridden.
 */
package com.galsalin.helpers;

import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public class CallbackBuilder {
	
	public void onClickCallback () { }

	public void onClickCallback (View view) { }

	public void onChangeCallback () { }
	
	public void onItemClickCallback (AdapterView<?> parent, View view, int position, long id) { };

	public boolean onKey(TextView v, int keyCode, KeyEvent event) { return false; }

    public void onRemoveView(int pos){};
}
