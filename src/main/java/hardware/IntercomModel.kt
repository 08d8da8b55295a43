package hardware

/**
 * The intercom models IntercomIcon draws, by the model code the intercom reports (upper-cased). Written from its
 * only caller (IntercomIcon); the codes are the models' names (judgement: the tree names no other codes).
 */
enum class IntercomModel(val code: String) {
    ANAKIN_1B("ANAKIN_1B"),
    ANAKIN_2B("ANAKIN_2B"),
    ANAKIN_EB("ANAKIN_EB");

    companion object {
        val all: List<IntercomModel> = entries
    }
}
