/*
 * Pairs a domain name with the address the server caches and answers with.
 */
package com.appspot.trent.denis;

public class HostRecord {
	String domainName;
	IPAddress address;
	
	public HostRecord(String domainName, IPAddress address) {
		this.domainName = domainName;
		this.address = address;
	}
	
	public String getDomainName() {
		return domainName;
	}
	
	public IPAddress getAddress() {
		return address;
	}
}
