/*
 * Subclasses map a domain name to a HostRecord and may throw.
 */
package com.appspot.trent.denis;

public abstract class Resolver {
	public abstract HostRecord addressForHost(String domainName) throws Exception;
}
