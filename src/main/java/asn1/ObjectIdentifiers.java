/*
 * Builds ASN.1 object identifiers while the interface's constant fields are initialised.
 * createAttributeOids derives identifiers with w from 2.5.4 and creates several standalone ones,
 * calling B on each. registerOids derives identifiers from 1.3.6.1.5.5.7, calls B on two of them,
 * calls w on ey.a_2.a and returns true.
 */
package asn1;

import mx.n_2;

public interface ObjectIdentifiers {
    n_2 ATTRIBUTE_OIDS = createAttributeOids();

    static n_2 createAttributeOids() {
        n_2 x509Branch = new n_2("2.5.4").B();
        x509Branch.w("3").B();
        x509Branch.w("6").B();
        x509Branch.w("7").B();
        x509Branch.w("8").B();
        x509Branch.w("10").B();
        x509Branch.w("11").B();
        x509Branch.w("20").B();
        x509Branch.w("41").B();
        x509Branch.w("97").B();
        new n_2("1.3.14.3.2.26").B();
        new n_2("1.3.36.3.2.1").B();
        new n_2("1.3.36.3.3.1.2").B();
        // ATTRIBUTE_OIDS ends up holding only this last identifier, 2.5.8.1.1.
        return new n_2("2.5.8.1.1").B();
    }

    boolean registered = registerOids();

    static boolean registerOids() {
        n_2 pkixRoot = new n_2("1.3.6.1.5.5.7");
        pkixRoot.w("1");
        n_2 pkixIsoBranch = pkixRoot.w("6");
        pkixIsoBranch.w("30");
        pkixIsoBranch.w("31");
        pkixIsoBranch.w("32");
        pkixIsoBranch.w("33");
        pkixIsoBranch.w("2");
        pkixRoot.w("9");
        n_2 ocspBranch = pkixRoot.w("48");
        ocspBranch.w("2").B();
        ocspBranch.w("1").B();
        new n_2("2.5.29");
        ey.a_2.a.w("66.13");
        return true;
    }
}
