/*
 * Reads one DNS question from a stream in wire order: the name, then the 16-bit type, then the
 * 16-bit class.
 */
package com.appspot.trent.denis;

import java.io.DataInputStream;

public class DnsQuestion {
	
	public DnsQuestion(DataInputStream dis) throws Exception {
		// Reads the name's first byte here and passes it to Utils along with the stream.
		domainName = Utils.readDomainName(dis, dis.readByte());
		queryType = dis.readShort();
		queryClass = dis.readShort();
	}
	
	@Override
	public String toString() {
		return domainName;
	}
	
	String domainName;
	short queryType;
	short queryClass;
	public String getDomainName() {
		return domainName;
	}
	
	public short getQueryType() {
		return queryType;
	}
	public short getQueryClass() {
		return queryClass;
	}
	
}
