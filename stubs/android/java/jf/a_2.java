// Stand-in for a Play Services API client under its R8 name (the client a request is made on; nothing is read from it here).
package jf;

public class a_2 {
}
