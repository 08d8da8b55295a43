// Stand-in: the value an identity lambda (ProbeFunction kind 7) hands back unchanged; none of its members are read.
package payloads;

public interface Payload {
}
