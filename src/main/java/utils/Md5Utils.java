/*
 * Produces MD5 digests as 32-character hex strings, either from a string's bytes or from a file's
 * contents read in chunks. Each method returns null when hashing fails.
 */
package utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;

public final class Md5Utils {
  private static final char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6',
      '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

  /**
   * 得到一个字符串的经过md5加密算法加密的字符串
   */
  public static String md5Hex(final String s) {
    try {
      // Create MD5 Hash
      final MessageDigest digest = java.security.MessageDigest
          .getInstance("MD5");
      // getBytes uses the platform default charset, so the hex for non-ASCII text depends on it; a
      // null s throws, is caught, and gives null.
      digest.update(s.getBytes());
      final byte messageDigest[] = digest.digest();

      // Create Hex String
      final char str[] = new char[16 * 2];
      int k = 0;
      for (int i = 0; i < 16; i++) {
        final byte byte0 = messageDigest[i];
        // The byte widens with its sign, so the mask keeps only the high nibble: 0xAB is -85,
        // shifts to 0x0FFFFFFA, and masks to 10, which is 'a'; the next line gives 'b'.
        str[k++] = hexDigits[byte0 >>> 4 & 0xf];
        str[k++] = hexDigits[byte0 & 0xf];
      }
      return new String(str);
    } catch (final Exception e) {
    }
    return null;
  }

  /**
   * 得到一个文件的经过md5加密算法加密的字符串，便于对比一个文件是否一致
   */
  public static String md5File(final String file) {
    // These are uppercase digits, unlike md5Hex, so this method's output never matches md5Hex's
    // letter case.
    final char buf[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'A', 'B', 'C', 'D', 'E', 'F' };
    FileInputStream fis = null;
    try {
      final MessageDigest md5 = MessageDigest.getInstance("MD5");
      fis = new FileInputStream(file);
      final byte[] buffer = new byte[2048];
      int length = -1;
      while ((length = fis.read(buffer)) != -1) {
        md5.update(buffer, 0, length);
      }

      final byte[] b = md5.digest();

      final char[] oc = new char[32];
      int k = 0;
      for (int i = 0; i < 16; i++) {// 16bytes
        final byte byte0 = b[i];
        oc[k++] = buf[byte0 >>> 4 & 0xf];
        oc[k++] = buf[byte0 & 0xf];
      }
      return new String(oc);// 32chars
    } catch (final Exception e) {
      return null;
    } finally {
      try {
        if (fis != null) {
          fis.close();
        }
      } catch (final IOException e) {
        e.printStackTrace();
      }
    }
  }

}
