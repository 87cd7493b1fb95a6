// Part of the stand-in phone (test scope): the GPU. One proxy serves libGDX's GL20 and khronos'
// GL10. It hands out ids, reports shaders compiled and programs linked, and draws nothing.
package phone;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class GLStandIn {
	private GLStandIn() {
	}

	public static Object create() {
		final AtomicInteger ids = new AtomicInteger();
		return Proxy.newProxyInstance(GLStandIn.class.getClassLoader(), new Class<?>[] { GL20.class, GL10.class },
				(proxy, method, args) -> {
					String name = method.getName();
					Class<?> type = method.getReturnType();
					if (name.equals("toString"))
						return "GL stand-in";
					if (name.equals("hashCode"))
						return System.identityHashCode(proxy);
					if (name.equals("equals"))
						return proxy == args[0];
					if (name.startsWith("glGen") && args != null && args.length == 2 && args[1] instanceof IntBuffer) {
						IntBuffer buffer = (IntBuffer) args[1];
						for (int i = 0; i < (Integer) args[0]; i++)
							buffer.put(buffer.position() + i, ids.incrementAndGet());
						return null;
					}
					if ((name.startsWith("glGen") || name.startsWith("glCreate") || name.equals("glGetUniformLocation")
							|| name.equals("glGetAttribLocation")) && type == int.class)
						return ids.incrementAndGet();
					// Every shader reports compiled and every program linked, unlike OpenGL ES,
					// which reports the real result; any other parameter reads 0.
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						IntBuffer params = (IntBuffer) args[2];
						params.put(params.position(), pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
						return null;
					}
					// Only GL_MAX_TEXTURE_SIZE has a value, 4096, where a real GPU reports its own
					// limits.
					if (name.equals("glGetIntegerv")) {
						IntBuffer params = (IntBuffer) args[1];
						params.put(params.position(), (Integer) args[0] == GL20.GL_MAX_TEXTURE_SIZE ? 4096 : 0);
						return null;
					}
					if (name.equals("glCheckFramebufferStatus"))
						return GL20.GL_FRAMEBUFFER_COMPLETE;
					if (type == String.class)
						return name.equals("glGetString") ? "OpenGL ES 2.0 stand-in" : "";
					if (type == int.class)
						return 0;
					if (type == boolean.class)
						return false;
					if (type == float.class)
						return 0f;
					return null;
				});
	}
}
