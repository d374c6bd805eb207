/*
 * Hashes a string with MD5 plus a random 16-digit salt and interleaves the salt into the hex
 * digest, giving 48 characters.
 */
package com.game.plane.client.util;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.codec.binary.Hex;

public class Signer {
	public static String saltAndInterleave(String str) {
		// generate 16 chars of digit numbers.
		Random r = new SecureRandom();
		StringBuilder sb = new StringBuilder(16);
		// Each nextInt value lies in 0..99999998, so the two together give 2 to 16 digits, e.g.
		// 123 and 45 give "12345".
		sb.append(r.nextInt(99999999)).append(r.nextInt(99999999));
		int len = sb.length();
		// Pads with zeros to exactly 16 digits.
		if (len < 16) {
			for (int i = 0; i < 16 - len; i++) {
				sb.append("0");
			}
		}
		String salt = sb.toString();
		str = md5Hex(str + salt);
		// each salt char goes between a pair of hash chars
		char[] cs = new char[48];
		// Group k of three chars holds hash[2k], salt[k], hash[2k+1], so sixteen groups use all 32
		// hex digits and all 16 salt digits.
		for (int i = 0; i < 48; i += 3) {
			cs[i] = str.charAt(i / 3 * 2);
			char c = salt.charAt(i / 3);
			cs[i + 1] = c;
			cs[i + 2] = str.charAt(i / 3 * 2 + 1);
		}
		return new String(cs);
	}
	
	public static  String md5Hex(String paramString)
	{
		String str = null;
		try
		{
			// getBytes uses the platform default charset. Any exception leaves the result null.
			byte[] bytes = MessageDigest.getInstance("MD5").digest(paramString.getBytes());
			str = new String(new Hex().encode(bytes));
		}
		catch (Exception localException)
		{
		}
		return str;
	}
}
