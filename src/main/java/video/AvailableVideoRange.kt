package video

/**
 * The time span of stored video: the newest and the oldest point, either of which may be missing.
 * AvailableVideoRangeNetworkModel is the network form.
 */
interface AvailableVideoRange {
    val newest: Long?
    val oldest: Long?
}
