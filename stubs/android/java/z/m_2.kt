// Stand-in for Compose foundation's Interaction under its R8 name (the press interactions a node keeps).
package z

interface m_2
