// Stand-in for a library's internal owner of a block gate (the gate doesn't keep it).
package app.gate

interface GateOwner
