/*
 * Keeps host records in a list and finds them by exact, case-sensitive domain name using a linear
 * scan.
 */
package com.appspot.trent.denis;

import java.util.ArrayList;

public class HostCache {
	
	HostRecord findHost(String domainName) {
		for (HostRecord r : items) {
			if (r.getDomainName().equals(domainName)) return r;
		}
		return null;
	}
	
	void addHost(HostRecord r) {
		// Duplicates are skipped, so the first record added for a name stays.
		if (findHost(r.getDomainName()) == null) {
			items.add(r);
		}
	}
	
	public ArrayList<HostRecord> getItems() {
		return items;
	}
	
	ArrayList<HostRecord> items = new ArrayList<HostRecord>();
}
