// Stand-in for a media library's internal source (the holder only keeps it).
package app.media

interface MediaSource
