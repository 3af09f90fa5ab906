/*
 * Turns wire-format DNS names into dotted strings.
 */
package com.appspot.trent.denis;

import java.io.DataInputStream;

public class Utils {
	/**
	 * Reads a domain name in wire format, whose first label length n is already read, and joins
	 * its labels with dots.
	 */
	public static String readDomainName(DataInputStream dis, byte n) throws Exception {
		StringBuilder sb = new StringBuilder();
		while (n != 0) {
			byte[] label = new byte[n];
			dis.readFully(label);
			if (sb.length() > 0) sb.append('.');
			sb.append(new String(label, "US-ASCII"));
			// A zero length byte ends the name; if the first length was already zero, the result
			// is empty.
			n = dis.readByte();
		}
		return sb.toString();
	}
}
