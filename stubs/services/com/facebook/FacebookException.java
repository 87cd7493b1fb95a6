// Stand-in for the Facebook SDK's exception (the SDK needs libraries that can't be had here).
package com.facebook;

public class FacebookException extends RuntimeException {
	public FacebookException(String message) {
		super(message);
	}
}
