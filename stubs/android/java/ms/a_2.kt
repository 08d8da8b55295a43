// Stand-in for Ktor's internal DelegatedCall: a call over a client whose request (P) and response (Q) are set after.
package ms

class a_2(client: es.d_2) : fs.b_2(client)
