// STAND-IN for the Android device and its GL thread. Under Robolectric it starts the launcher
// activity from the manifest, calls the current screen's renderer as the GL thread would (with
// StandInGL), delivers touches to the screen's GL view, and follows the app from screen to screen.
// It runs a script (a file, or standard input when none is given); see README.md.
package com.brinetra.standin;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;

import static org.robolectric.Shadows.shadowOf;

public class StandInDevice {
    private final PrintStream out;
    private final StandInGL standInGL = new StandInGL();
    private final ArrayList<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private int width = 800, height = 480;
    private int frames;
    private boolean closed;
    private final ArrayList<int[]> pointers = new ArrayList<>();
    private long downTime;

    public StandInDevice(PrintStream out) {
        this.out = out;
    }

    /** Starts the launcher activity that the manifest names. */
    public void start() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        open(launch);
    }

    /** Starts the given screen directly, as the app would start it with an intent. */
    public void start(Class<? extends Activity> screen) {
        open(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public Activity activity() {
        return closed ? null : stack.get(stack.size() - 1).get();
    }

    public GLSurfaceView view() {
        View content = activity().findViewById(android.R.id.content);
        while (!(content instanceof GLSurfaceView))
            content = ((ViewGroup) content).getChildAt(0);
        return (GLSurfaceView) content;
    }

    public GLSurfaceView.Renderer renderer() {
        return (GLSurfaceView.Renderer) field(view(), "renderer");
    }

    /** Quads drawn in the last frame. */
    public int quads() {
        return standInGL.quads.get();
    }

    public boolean closed() {
        return closed;
    }

    @SuppressWarnings("unchecked")
    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            stack.add(c);
            frames = 0;
            GLSurfaceView.Renderer r = renderer();
            // The surface is created once for each screen, right after setup. A screen that comes
            // back from the stack in follow gets no new onSurfaceCreated. On a device,
            // GLSurfaceView creates the surface and GL context again after the activity has
            // stopped.
            r.onSurfaceCreated(standInGL.gl, null);
            r.onSurfaceChanged(standInGL.gl, width, height);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** After a command: a started screen is created and becomes current, a finished one closes. */
    private void follow() {
        shadowOf(Looper.getMainLooper()).idle();
        while (!closed) {
            ActivityController<? extends Activity> current = stack.get(stack.size() - 1);
            Intent next = shadowOf(current.get()).getNextStartedActivity();
            if (next != null) {
                current.pause();
                open(next);
                current.stop();
                if (current.get().isFinishing()) {
                    current.destroy();
                    stack.remove(current);
                }
            } else if (current.get().isFinishing()) {
                current.pause().stop().destroy();
                stack.remove(current);
                if (stack.isEmpty()) {
                    closed = true;
                    out.println("the app closed its last screen");
                } else {
                    stack.get(stack.size() - 1).restart().resume();
                    frames = 0;
                }
            } else
                return;
        }
    }

    private boolean moved() {
        Activity a = activity();
        return a.isFinishing() || shadowOf(a).peekNextStartedActivity() != null;
    }

    private void touch(int action, int id, float x, float y) {
        int index = -1;
        for (int i = 0; i < pointers.size(); i++)
            if (pointers.get(i)[0] == id) index = i;
        if (index < 0) {
            pointers.add(new int[]{id, (int) x, (int) y});
            index = pointers.size() - 1;
            if (pointers.size() == 1) downTime = SystemClock.uptimeMillis();
            action = pointers.size() == 1 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_POINTER_DOWN;
        } else {
            pointers.get(index)[1] = (int) x;
            pointers.get(index)[2] = (int) y;
            if (action == MotionEvent.ACTION_UP && pointers.size() > 1)
                action = MotionEvent.ACTION_POINTER_UP;
        }
        int n = pointers.size();
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = pointers.get(i)[0];
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = pointers.get(i)[1];
            coords[i].y = pointers.get(i)[2];
            coords[i].pressure = 1f;
            coords[i].size = 1f;
        }
        if (action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP)
            action |= index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        MotionEvent ev = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, n, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
        if ((action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP || (action & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP)
            pointers.remove(index);
        view().dispatchTouchEvent(ev);
        ev.recycle();
    }

    /** Runs one script line. */
    public void run(String line) {
        String[] w = line.trim().split("\\s+");
        out.println("> " + line.trim());
        if (w[0].isEmpty() || w[0].startsWith("#"))
            return;
        if (closed) {
            out.println("no screen: the app is closed");
            return;
        }
        switch (w[0]) {
            case "size":
                // Only screens opened later get the new size. The current renderer gets no
                // onSurfaceChanged, unlike a device, where a new surface size reaches the
                // renderer.
                width = Integer.parseInt(w[1]);
                height = Integer.parseInt(w[2]);
                break;
            case "frames":
                int n = Integer.parseInt(w[1]);
                for (int i = 0; i < n && !moved(); i++) {
                    standInGL.quads.set(0);
                    // Frames are drawn only on this command, on the same thread that delivers the
                    // touches. On a device, the GL thread draws continuously beside the UI thread.
                    renderer().onDrawFrame(standInGL.gl);
                    frames++;
                    shadowOf(Looper.getMainLooper()).idle();
                }
                out.println(name() + " frames " + frames + " quads " + standInGL.quads.get());
                break;
            case "tap":
                touch(MotionEvent.ACTION_DOWN, 0, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                touch(MotionEvent.ACTION_UP, 0, Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                break;
            case "down":
            case "move":
            case "up":
                int action = w[0].equals("up") ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                touch(action, Integer.parseInt(w[1]), Float.parseFloat(w[2]), Float.parseFloat(w[3]));
                break;
            case "back":
                // Calls onBackPressed directly, where a device would deliver a back key event
                // through the window.
                activity().onBackPressed();
                break;
            case "show":
                StringBuilder sb = new StringBuilder(name());
                for (int i = 1; i < w.length; i++) {
                    try {
                        Object o = renderer();
                        for (String part : w[i].split("\\."))
                            o = field(o, part);
                        sb.append(' ').append(w[i]).append('=').append(text(o));
                    } catch (IllegalArgumentException | NullPointerException e) {
                        sb.append(' ').append(w[i]).append(": no such field");
                    }
                }
                out.println(sb);
                break;
            case "prefs":
                SharedPreferences prefs = (SharedPreferences) field(field(activity(), "gamesave"), "settings");
                for (Map.Entry<String, ?> e : new TreeMap<>(prefs.getAll()).entrySet())
                    out.println(e.getKey() + "=" + e.getValue());
                break;
            default:
                out.println("unknown command: " + w[0]);
                return;
        }
        follow();
    }

    public String name() {
        return activity().getClass().getSimpleName();
    }

    private static String text(Object o) {
        if (o instanceof float[][])
            return "[" + ((float[][]) o).length + " rows]";
        if (o instanceof float[]) return java.util.Arrays.toString((float[]) o);
        if (o instanceof int[]) return java.util.Arrays.toString((int[]) o);
        return String.valueOf(o);
    }

    /** Reads a field, declared in the object's class or a superclass, by reflection. */
    public static Object field(Object o, String name) {
        for (Class<?> c = o.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(o);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + o.getClass().getSimpleName());
    }

    /** The Robolectric session that runs the script: started by main through JUnit. */
    @RunWith(RobolectricTestRunner.class)
    public static class Session {
        @Test
        public void run() throws Exception {
            // The script path comes as a system property: Robolectric loads this class anew.
            String script = System.getProperty("standin.script");
            StandInDevice device = new StandInDevice(System.out);
            device.start();
            try (BufferedReader in = script == null ? new BufferedReader(new InputStreamReader(System.in)) : new BufferedReader(new FileReader(script))) {
                String line;
                while ((line = in.readLine()) != null)
                    device.run(line);
            }
        }
    }

    public static void main(String[] args) {
        if (args.length > 0)
            System.setProperty("standin.script", args[0]);
        Result result = new JUnitCore().run(Request.aClass(Session.class));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getMessage());
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
