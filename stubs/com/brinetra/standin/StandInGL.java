// STAND-IN for the GPU: a GL10 that draws nothing. It only hands out texture names and counts the
// quads (glDrawElements/glDrawArrays calls) it is asked to draw. The real renderer is not rebuilt.
package com.brinetra.standin;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

public final class StandInGL {
    /** Quads drawn since the last reset. */
    public final AtomicInteger quads = new AtomicInteger();
    private final AtomicInteger nextTexture = new AtomicInteger(1);
    public final GL10 gl;

    public StandInGL() {
        gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "glDrawElements":
                case "glDrawArrays":
                    quads.incrementAndGet();
                    break;
                case "glGenTextures":
                    int[] names = (int[]) args[1];
                    for (int i = 0; i < (int) args[0]; i++)
                        names[(int) args[2] + i] = nextTexture.getAndIncrement();
                    break;
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "equals":
                    return proxy == args[0];
                case "toString":
                    return "StandInGL";
                default:
                    break;
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == float.class) return 0f;
            return null;
        });
    }
}
