/*
 * Stand-in for the device's EGL context, for the tests only: Android's own builds a native GL
 * binding, which does not exist on the JVM. It stands before android-all on the test class path.
 */
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	public EGLContextImpl(long context) {
	}

	@Override
	public GL getGL() {
		return null;
	}
}
