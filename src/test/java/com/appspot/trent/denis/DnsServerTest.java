/*
 * Builds raw queries and checks the server's replies: resolved names end in their four address
 * bytes, repeat questions are served from the cache, and an unknown name gets a name error with no
 * answer.
 */
package com.appspot.trent.denis;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class DnsServerTest {
	DnsServer server = new DnsServer();
	
	byte[] ask(String name) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		// The header is ID 7, the recursion-desired flag, one question and no answers; the next
		// int zeroes the other two counts.
		out.writeLong(0x0007010000010000L);
		out.writeInt(0);
		for (String label : name.split("\\.")) {
			out.writeByte(label.length());
			out.writeBytes(label);
		}
		out.writeByte(0);
		out.writeInt(0x00010001);
		return server.answer(bytes.toByteArray(), bytes.size());
	}
	
	String address(byte[] reply) throws Exception {
		assertEquals(0x80, reply[3] & 0xff);
		return new IPAddress(Arrays.copyOfRange(reply, reply.length - 4, reply.length)).toString();
	}
	
	@Test
	public void answersAndCachesNames() throws Exception {
		assertEquals("127.0.0.1", address(ask("localhost")));
		assertEquals("192.0.2.254", address(ask("192.0.2.254")));
		ask("localhost");
		assertEquals(2, server.cache.getItems().size());
		byte[] reply = ask("no-such-host.invalid");
		assertEquals(0x83, reply[3] & 0xff);
		assertEquals(0, reply[7]);
		// That is 12 header bytes, plus 22 name bytes and 4 type and class bytes, with no answer
		// record.
		assertEquals(38, reply.length);
	}
}
