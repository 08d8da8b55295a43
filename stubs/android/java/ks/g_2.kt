// Stand-in for the scope Ktor hands a client plugin's body hook (carries nothing the merged code reads).
package ks

class g_2
