// Stand-in for the scope Ktor hands a client plugin's call hook (carries nothing the merged code reads).
package ks

class f_2
