/*
 * Reports a signal level from 0 to 4. getSignalLevel reads the Wi-Fi RSSI when a BSSID is present.
 * Otherwise it falls back to the cellular value that onSignalStrengthsChanged keeps in the static
 * lastSignal, which only updates after listen has registered an instance with the telephony
 * service. Both paths go through toLevel, which buckets an ASU-like value.
 */
package utils.wifi;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public final class SignalStrengthMonitor extends PhoneStateListener {
  /**
   * Holds -1 until the first callback; toLevel(-1) is 1, so a connected device with no reading yet
   * reports level 1.
   */
  private static int lastSignal = -1;

  /**
   * Buckets in steps of eight: 0-7 is 1, 8-15 is 2, 16-23 is 3, and 24 and above is 4. Values of
   * 99 or more skip the chain and keep 4, -1 to -99 is 1, and -100 or below is 0.
   */
  private static int toLevel(int value) {

    int level = 4;
    if (value < 99) {
      if (value >= 0 && value <= 7) {
        level = 1;

      } else if (value >= 8 && value <= 15) {
        level = 2;
      } else if (value >= 16 && value <= 23) {
        level = 3;
      } else if (value >= 24 && value <= 98) {
        level = 4;
      } else if (value < 0 && value > -100) {
        level = 1;
      } else {
        level = 0;
      }
    }

    return level;
  }

  public static void listen(Activity act) {
    TelephonyManager tm = (TelephonyManager) act
        .getSystemService(Context.TELEPHONY_SERVICE);

    // Only onSignalStrengthsChanged is overridden, so service-state events fall to
    // PhoneStateListener's defaults.
    tm.listen(new SignalStrengthMonitor(),
        PhoneStateListener.LISTEN_SERVICE_STATE
            | PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
  }

  private static boolean isNetworkConnected(final Context context) {
    boolean ret = false;

    try {
      ConnectivityManager localConnectivityManager = (ConnectivityManager) context
          .getSystemService(Context.CONNECTIVITY_SERVICE);

      if (localConnectivityManager != null) {

        NetworkInfo localNetworkInfo = localConnectivityManager
            .getActiveNetworkInfo();

        // Counts as connected only when an active network exists and reports both isConnected and
        // the CONNECTED state; any exception also yields false.
        if ((localNetworkInfo != null) && (localNetworkInfo.isConnected())
            && (localNetworkInfo.getState() == NetworkInfo.State.CONNECTED)) {

          ret = true;

        }
      }
    } catch (Exception e) {

    }
    return ret;
  }

  public static int getSignalLevel(Activity act) {

    WifiInfo info;
    int strength = 0;
    try {
      System.out.println(" 信号强度 ");
      WifiManager wifi = (WifiManager) act.getSystemService(Context.WIFI_SERVICE);
      info = wifi.getConnectionInfo();
      if (info != null) {
        if (info.getBSSID() != null) {
          System.out.println("---- 强度  info.getBSSID()" + info.getBSSID());
          int rssi = info.getRssi();

          final int numLevels = 4 + 1;
          // OUT_OF_RANGE-----0 ,GOOD----4;
          System.out.println("calculateSignalLevel-rssi = " + rssi
              + "numLevels = " + numLevels);
          if (rssi <= -100) {
            strength = 0;
          } else if (rssi >= 0) {
            strength = numLevels - 1;
          } else {

            int partitionSize = 100 / (numLevels - 1);

            int levels = (rssi + 100) / partitionSize;

            System.out.println("calculateSignalLevel-rssi" + rssi
                + "--partitionSize=" + partitionSize + " levels=" + levels);

            System.out.println("calculateSignalLevel-改--level = "
                + toLevel(rssi + 100));
            // The RSSI is shifted by 100 before bucketing, so -70 dBm gives 30 and level 4, and
            // -85 gives 15 and level 2.
            strength = toLevel(rssi + 100);
          }
          System.out.println(" wifi信号强度 \tstrength= " + strength);
        } else {
          System.out.println(" 信号强度111111  isconnect =   + "
              + isNetworkConnected(act));
          System.out.println("-----ls 信号强度sdfasd" + lastSignal);
          // With no BSSID, the last cellular reading is used, but only while some network is
          // connected; otherwise the result is 0.
          if (isNetworkConnected(act)) {

            strength = toLevel(lastSignal);
          } else
            strength = 0;
        }
      } else {
        // A null connection info leaves strength at 0.
        System.out.println("----ls info = null");
      }
    } catch (Exception ex) {
      strength = 0;
    }

    return strength;
  }

  @Override
  public final void onSignalStrengthsChanged(SignalStrength signalStrength) {

    super.onSignalStrengthsChanged(signalStrength);

    if (signalStrength.isGsm()) {

      // GSM reports an ASU value, usually 0..31. CDMA reports negative dBm, turned into the same
      // ASU scale, (dBm + 113) / 2, so -75 dBm gives 19 and level 3.
      lastSignal = signalStrength.getGsmSignalStrength(); // 2g手机的信号强度
      System.out.println("-----ls 2G 信号强度" + lastSignal);

    } else
    // 3g手机的信号强度
    {

      lastSignal = (signalStrength.getCdmaDbm() + 113) / 2;

      System.out.println("-----ls 3G 信号强度" + lastSignal);

    }

  }
}
