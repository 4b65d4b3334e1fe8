/*
 * Handles two kinds of broadcast. For an SMS arrival it decodes each PDU, and for bodies
 * containing both keyword strings it passes the four characters after the full-width colon to the
 * native game layer. Any other intent is treated as a package event, and when the replaced package
 * is this app, the game's resource directory is deleted.
 */
package utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.SmsMessage;
import android.util.Log;

import com.zs108.Interface.GameAPIConst;
import com.zs108.Interface.GameAPIData;
import com.zs108.Interface.GameAPIForCPP;
import com.zs108.device.DeviceInfo;

public class SMSReceiver extends BroadcastReceiver
{
  @Override
  public void onReceive(Context context, Intent intent)
  {
    // 如果是固定请求，表示是短信接收者
    if ("android.provider.Telephony.SMS_RECEIVED".equals(intent.getAction())) {
      Object pdusExtra = intent.getSerializableExtra("pdus");
      // A malformed extra or any malformed element aborts the whole broadcast, so no message is
      // handled partly.
      if (!(pdusExtra instanceof Object[])) {
        return;
      }
      Object[] pdus = (Object[]) pdusExtra;
      byte[][] pdu = new byte[pdus.length][];
      for (int i = 0; i < pdus.length; ++i) {
        if (!(pdus[i] instanceof byte[])) {
          return;
        }
        pdu[i] = (byte[]) pdus[i];
      }

      SmsMessage[] msgs = new SmsMessage[pdu.length];
      for (int i = 0; i < pdu.length; ++i) {
        msgs[i] = SmsMessage.createFromPdu(pdu[i]);
      }

      for (SmsMessage msg : msgs) {
        if (msg == null) {
          continue;
        }
        String text = msg.getDisplayMessageBody();
        if (text != null && text.indexOf("星星斗地主") != -1
            && text.indexOf("验证码") != -1) {
          Log.i("SMSReceiver", "包含有关键字符");
          int index = text.indexOf("：");
          // The code is taken as the four characters after the first '：'. For a colon at index 10
          // that is substring(11, 15), so the bound check needs a length of at least 15.
          if (index != -1 && index + 5 <= text.length()) {
            Log.i("SMSReceiver", "寻找到起始位置为" + index);
            String verificationCode = text.substring(index + 1, index + 5);
            Log.i("SMSReceiver", "获得验证码");
            GameAPIData.getInstance().ProcCallBackToCpp(
                GameAPIConst.PROC_MSG, 1, 15, 
                verificationCode, 0);
          }
        }
      }

      return;
    }
    // 说明为包监听
    String data = intent.getDataString();
    String packageName = context.getPackageName();
    int index = data.indexOf(context.getPackageName());
    Log.i("pkgmonitor", "事件触发 :" + data + "  " + context.getPackageName());
    Log.i("pkgmonitor", "事件触发 :" + index + "  " + packageName.length() + "  "
        + data.length());

    // 只处理以本应用包名结尾的包事件
    if (index != -1 && packageName.length() + index == data.length()) {
      if (intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {

        // package
        // added

        Log.i("pkgmonitor", "安装了 :" + data);

      } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {

        Log.i("pkgmonitor", "卸载了 :" + data);

      } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REPLACED)) {

        Log.i("pkgmonitor", "替换了 :" + data);
        // Only a replace clears the resource path; installs and removals are just logged.
        DeviceInfo.deleteRecursively(GameAPIForCPP.GetResourcePath_Imp_Java());
      }
    }

  }

}
