/*
 * Runs a UDP loop that passes each datagram to answer. answer reads the query's ID and first
 * question, then looks the name up in the cache, and on a miss asks the resolver and caches what
 * it returns. The reply echoes the question and adds one A record, or no record and a name-error
 * code.
 */
package com.appspot.trent.denis;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

/**
 * Answers the A question of each UDP query from the cache, or on a miss through the resolver.
 */
public class DnsServer {
	HostCache cache = new HostCache();
	Resolver resolver = new SystemResolver();
	
	public static void main(String[] args) throws Exception {
		DnsServer server = new DnsServer();
		// The port comes from the first argument, else 53.
		DatagramSocket socket = new DatagramSocket(args.length > 0 ? Integer.parseInt(args[0]) : 53);
		byte[] buffer = new byte[512];
		while (true) {
			DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
			socket.receive(packet);
			try {
				byte[] reply = server.answer(buffer, packet.getLength());
				socket.send(new DatagramPacket(reply, reply.length, packet.getSocketAddress()));
			} catch (Exception e) {
				System.err.println(e);
			}
		}
	}
	
	/**
	 * The reply to one query; throws when the query does not parse.
	 */
	byte[] answer(byte[] query, int length) throws Exception {
		DataInputStream dis = new DataInputStream(new ByteArrayInputStream(query, 0, length));
		short id = dis.readShort();
		// Skips the flags and the four counts, so only the first question is read.
		dis.skipBytes(10);
		DnsQuestion question = new DnsQuestion(dis);
		HostRecord record = cache.findHost(question.getDomainName());
		if (record == null) {
			try {
				record = resolver.addressForHost(question.getDomainName());
				cache.addHost(record);
			} catch (Exception e) {
				System.err.println(question + ": " + e);
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeShort(id);
		// By the DNS header layout, 0x8180 marks a response with no error and 0x8183 a response
		// with a name error.
		out.writeShort(record == null ? 0x8183 : 0x8180);
		out.writeShort(1);
		out.writeShort(record == null ? 0 : 1);
		out.writeInt(0);
		// length minus the unread bytes is how far the question parser read, so this echoes
		// exactly the question section.
		out.write(query, 12, length - dis.available() - 12);
		if (record != null) {
			out.writeInt(0xC00C0001);
			out.writeShort(1);
			out.writeInt(60);
			out.writeShort(4);
			out.write(record.getAddress().getBuffer());
		}
		return bytes.toByteArray();
	}
}
