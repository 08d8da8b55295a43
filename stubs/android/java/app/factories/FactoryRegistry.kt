// Stand-in for a library's internal registry of factories (the holder only keeps it).
package app.factories

class FactoryRegistry
