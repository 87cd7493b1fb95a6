// Part of the stand-in phone (test scope): the device has OpenGL ES 2.0, which libGDX asks EGL
// about; Robolectric has no EGL, so this shadow answers for the device.
package phone;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(value = AndroidGraphics.class, isInAndroidSdk = false)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
