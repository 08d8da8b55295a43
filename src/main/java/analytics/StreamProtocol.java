/*
 * Enumerates four stream protocol constants: HLS, MP4SOCK, H2 and VHS.
 */
package analytics;

public enum StreamProtocol {
    HLS,
    MP4SOCK,
    H2,
    VHS
}
