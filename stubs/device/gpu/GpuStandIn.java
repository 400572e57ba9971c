/*
 * Stand-in for the device's GPU, for the tests only: libGDX's GL20 and Android's GL10 answered
 * without drawing anything. Shaders compile and link, handles are fresh numbers, and every other
 * call returns its type's default.
 */
package gpu;

import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import javax.microedition.khronos.opengles.GL10;

public final class GpuStandIn implements InvocationHandler {
	private int handles;

	/** A new GPU: the result is both a GL20 and a GL10. */
	public static Object create() {
		return Proxy.newProxyInstance(GpuStandIn.class.getClassLoader(),
				new Class<?>[] {GL20.class, GL10.class}, new GpuStandIn());
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) throws Exception {
		String name = method.getName();
		Class<?> type = method.getReturnType();
		if (method.getDeclaringClass() == Object.class) {
			return method.invoke(this, args);
		}
		if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
			int pname = (Integer) args[1];
			boolean count = pname == GL20.GL_ACTIVE_ATTRIBUTES || pname == GL20.GL_ACTIVE_UNIFORMS
					|| pname == GL20.GL_INFO_LOG_LENGTH;
			((IntBuffer) args[2]).put(0, count ? 0 : 1);
		} else if (name.startsWith("glGen") && args != null && args[1] instanceof IntBuffer) {
			IntBuffer buffer = (IntBuffer) args[1];
			for (int i = 0; i < (Integer) args[0]; i++) {
				buffer.put(buffer.position() + i, ++handles);
			}
		}
		if (type == String.class) {
			return "OpenGL ES 2.0 stand-in";
		} else if (type == int.class) {
			return name.startsWith("glGen") || name.startsWith("glCreate") ? ++handles : 0;
		} else if (type == boolean.class) {
			return false;
		} else if (type == float.class) {
			return 0f;
		} else if (type == long.class) {
			return 0L;
		}
		return null;
	}
}
