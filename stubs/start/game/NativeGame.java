package game;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIForCPP;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stand-in for the native game: the start command. It launches AppActivity under Robolectric (the
 * Android host), starts the upload stand-in server, then reads lines from standard input, each a
 * GameAPIForCPP entry point and its arguments separated by spaces ("null" for a null string),
 * calls it, prints what it returns, runs the main looper, and prints each activity and toast that the call
 * started; callbacks print themselves as they reach GameAPIFromCPP. "sleep MS" waits for
 * background work, "quit" ends.
 */
@RunWith(RobolectricTestRunner.class)
public class NativeGame {

	public static void main(String[] args) {
		Result result = JUnitCore.runClasses(NativeGame.class);
		result.getFailures().forEach(f -> System.out.println("failed: " + f.getTrace()));
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		// The host's player knows no media: a file that exists plays, for 0 ms (the host records no sound).
		ShadowMediaPlayer.setMediaInfoProvider(source -> new File((String) ReflectionHelpers.getField(source,
				"dataSource")).exists() ? new ShadowMediaPlayer.MediaInfo(0, 0) : null);
		UploadServer server = new UploadServer(
				Uri.parse(GameAPIConst.getDataFromMainfest(activity, "UPLOAD_URL")).getPort());
		try {
			BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
			int toasts = 0;
			for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
				String[] words = line.trim().split("\\s+");
				if (words[0].isEmpty()) {
					continue;
				}
				if (words[0].equals("sleep")) {
					Thread.sleep(Long.parseLong(words[1]));
				} else {
					System.out.println(words[0] + " -> " + call(words));
				}
				shadowOf(Looper.getMainLooper()).idle();
				for (Intent i; (i = shadowOf(activity.getApplication()).getNextStartedActivity()) != null;) {
					System.out.println("started " + i + " " + i.getExtras());
				}
				if (ShadowToast.shownToastCount() > toasts) {
					toasts = ShadowToast.shownToastCount();
					System.out.println("toast " + ShadowToast.getTextOfLatestToast());
				}
			}
		} finally {
			server.stop();
		}
	}

	static Object call(String[] words) throws Exception {
		for (Method m : GameAPIForCPP.class.getMethods()) {
			Class<?>[] types = m.getParameterTypes();
			if (!m.getName().equals(words[0]) || types.length != words.length - 1) {
				continue;
			}
			Object[] values = new Object[types.length];
			for (int i = 0; i < types.length; i++) {
				String w = words[i + 1];
				values[i] = types[i] == int.class ? (Object) Integer.parseInt(w) : w.equals("null") ? null : w;
			}
			try {
				return m.invoke(null, values);
			} catch (InvocationTargetException e) {
				return "error: " + e.getCause();
			}
		}
		return "error: no entry point " + words[0] + " with " + (words.length - 1) + " arguments";
	}
}
