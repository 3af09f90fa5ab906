/*
 * Resolves a name through InetAddress and wraps the raw address bytes with the name; lookup
 * failures reach the caller as exceptions.
 */
package com.appspot.trent.denis;

import java.net.InetAddress;

/**
 * Asks the system's own resolver: the hosts file, then the machine's DNS servers.
 */
public class SystemResolver extends Resolver {
	@Override
	public HostRecord addressForHost(String domainName) throws Exception {
		byte[] address = InetAddress.getByName(domainName).getAddress();
		return new HostRecord(domainName, new IPAddress(address));
	}
}
