package billing;

import android.content.Context;

/**
 * Stand-in for the app store's billing and sign-in services, which are not rebuilt here. Every
 * order answers unpaid and every sign-in is refused, unless a test's own call sets paid or user.
 */
public final class Billing {

	static boolean paid = false;
	static String user = null;

	/** For tests only. */
	public static void setPaid(boolean p) {
		paid = p;
	}

	/** For tests only. */
	public static void setUser(String u) {
		user = u;
	}

	/** Returns whether the order was paid. */
	public static boolean pay(Context context, String goodsName, String orderNo) {
		System.out.println("billing pay " + goodsName + " " + orderNo + " paid=" + paid);
		return paid;
	}

	/** Returns the signed-in user's id, or null when sign-in is refused. */
	public static String login(Context context) {
		System.out.println("billing login user=" + user);
		return user;
	}
}
