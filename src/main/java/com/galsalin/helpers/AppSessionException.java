/*
 * An unchecked exception, a NullPointerException subtype, with an empty message.
 */
package com.galsalin.helpers;

public class AppSessionException extends NullPointerException{
	
	public AppSessionException(){
		super("");
	}

}
