/*
 * Wraps a four-byte IPv4 address, prints it in dotted decimal and compares it byte by byte.
 */
package com.appspot.trent.denis;

public class IPAddress {
	byte[] buffer;
	
	public IPAddress(byte[] nums) throws Exception {
		if (nums.length == 4) {
			buffer = nums;
		} else {
			// Any other length, such as 16 bytes, is rejected, so buffer always holds exactly four
			// bytes.
			throw new Exception("Address " + nums + " is not OK");
		}
	}
	
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// Masking with 0xff makes signed bytes print unsigned, so byte -64 prints as 192.
		sb.append(0xff & buffer[0]);
		sb.append('.');
		sb.append(0xff & buffer[1]);
		sb.append('.');
		sb.append(0xff & buffer[2]);
		sb.append('.');
		sb.append(0xff & buffer[3]);
		return sb.toString();
	}

	public boolean equals(IPAddress other) {
		if (buffer.length == 4 && other.buffer.length == 4 && buffer[0] == other.buffer[0] && buffer[1] == other.buffer[1] && buffer[2] == other.buffer[2] && buffer[3] == other.buffer[3]) {
			return true;
		}
		return false;
	}
	public byte[] getBuffer() {
		return buffer;
	}
}
