/*
 * Builds fixed ObjectIdentifier trees from dotted root strings plus branch arcs. Both methods run
 * once, when the interface's two fields are initialized, so the work happens as a side effect of
 * first using the interface.
 */
package oids;

import asn1.ObjectIdentifier;

import oidutil.OidUtils;

public interface OidRegistry {

	/**
	 * Builds three identifier trees and creates one more identifier, then returns that last one
	 * (1.2.840.113533.7), not the first root it created.
	 */
	static ObjectIdentifier createNetscapeRoot() {
		ObjectIdentifier oid = new ObjectIdentifier("2.16.840.1.113730.1");
		oid.branch("1");
		oid.branch("2");
		oid.branch("3");
		oid.branch("4");
		oid.branch("7");
		oid.branch("8");
		oid.branch("12");
		oid.branch("13");

		ObjectIdentifier oidB = new ObjectIdentifier("2.16.840.1.113733.1");
		oidB.branch("6.3");
		oidB.branch("6.9");
		oidB.branch("6.11");
		oidB.branch("6.13");
		oidB.branch("6.15");
		oidB.branch("8.1");

		new ObjectIdentifier("2.16.840.1.113719").branch("1.9.4.1");
		ObjectIdentifier oid000 = new ObjectIdentifier("1.2.840.113533.7");

		return oid000;
	}

	/**
	 * Reads netscapeRoot, so it needs that field to be initialized first. Its constant true result
	 * only feeds the registered field.
	 */
	static boolean registerOids() {
		netscapeRoot.branch("65.0");
		netscapeRoot.branch("66.10");

		new ObjectIdentifier("1.3.6.1.5.5.8.1.2");
		new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2");
		ObjectIdentifier oidC = new ObjectIdentifier("1.3.6.1.4.1.3029").branch("1");
		oidC.branch("1.1");
		oidC.branch("1.2");
		oidC.branch("1.3");
		oidC.branch("1.4");

		ObjectIdentifier oidD = new ObjectIdentifier("1.3.6.1.4.1.1722.12.2");
		oidD.branch("1.5");
		oidD.branch("1.8");
		OidUtils.addBranches(oidD, "1.12", "1.16", "2.4", "2.5");
		oidD.branch("2.7");
		oidD.branch("2.8");
		// branch returns an ObjectIdentifier, so this adds "3" under oidD and then "8" under that
		// new node.
		oidD.branch("3").branch("8");

		new ObjectIdentifier("1.3.6.1.4.1.11591.4.11");
		new ObjectIdentifier("1.3.6.1.4.1.18227.2.1");
		new ObjectIdentifier("2.16.840.1.114027.80.4.1");
		new ObjectIdentifier("2.16.840.1.113894.746875.1.1");
		ObjectIdentifier oidE = new ObjectIdentifier("2.16.840.1.114027.80.8.1");
		OidUtils.addBranches(oidE, "21", "22", "23", "24");
		OidUtils.addBranches(oidE, "26", "27", "34", "35");
		OidUtils.addBranches(oidE, "28", "29", "30", "31");
		OidUtils.addBranches(oidE, "32", "33", "40", "41");
		OidUtils.addBranches(oidE, "42", "43", "44", "45");
		OidUtils.addBranches(oidE, "46", "47", "48", "49");
		OidUtils.addBranches(oidE, "50", "51", "52", "53");
		return true;
	}

	/**
	 * Interface fields are implicitly static and are initialized in textual order, so this field
	 * is set before registerOids reads it.
	 */
	ObjectIdentifier netscapeRoot = createNetscapeRoot();
	/**
	 * Initializing this field runs registerOids; its value is always true.
	 */
	boolean registered = registerOids();

}
