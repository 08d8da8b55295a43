// Stand-in for a library's internal pool of keys (the holder only keeps it).
package app.keypool

class KeyPool
