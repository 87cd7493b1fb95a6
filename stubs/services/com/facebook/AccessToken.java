// Stand-in for the Facebook SDK's access token (the SDK needs libraries that can't be had here).
package com.facebook;

public final class AccessToken {
	private static AccessToken current;

	public static AccessToken getCurrentAccessToken() {
		return current;
	}

	public static void setCurrentAccessToken(AccessToken token) {
		current = token;
	}
}
