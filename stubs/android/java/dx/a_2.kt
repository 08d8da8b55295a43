// Stand-in for a library value type under its R8 name (what ex.q's accessor gives in app.ui.ActionHandler variant 13).
package dx

open class a_2
