// Plain stand-in for a renamed class of play-services-time (TrustedTime; not served): the time service's answer.
package timesync;

public final class TimeResponse {
}
