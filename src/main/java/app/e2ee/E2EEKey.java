/*
 * Pairs a key id with its raw key bytes. The getClass calls reject a null for either argument with
 * NullPointerException, and toString lists the bytes as decimal numbers.
 */
package app.e2ee;



public final class E2EEKey {
  public final String keyId;
  public final byte[] keyBytes;

  public E2EEKey(String keyId, byte[] keyBytes) {
    keyId.getClass();
    keyBytes.getClass ();
    this.keyId = keyId;
    this.keyBytes = keyBytes;
  }

  @Override
  public String toString() {
    String byteText = java.util.Arrays.toString(keyBytes);
    return "E2EEKeyDatabaseModel(keyId='" + keyId + "', keyBytes=" + byteText + ")";
  }

}
