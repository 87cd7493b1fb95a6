// Stand-in for the Facebook SDK's callback manager (the SDK needs libraries that can't be had
// here). No Facebook activity runs here, so no activity result is ever its own.
package com.facebook;

import android.content.Intent;

public final class CallbackManager {
	public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}

	public static final class Factory {
		public static CallbackManager create() {
			return new CallbackManager();
		}
	}
}
