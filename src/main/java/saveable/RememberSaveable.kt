/*
 * Remembers a value across compositions and saves it through a state registry. Each entry point
 * packs its flags into changed and forwards to rememberSaveableWithDefaults. That function keys
 * the value by the composer's compound key hash in base 36 and, on first composition, restores it
 * from the registry or calls init. It then stores a HolderUpdateEffect, handed to sideEffect,
 * carrying the current holder, saver, registry, key and value. Two remembered slots are read in
 * order on every call: the SaveableScope holder first, then the effect.
 */
package saveable

import app.ui.SwitchLambda
import app.db.query.DatabaseQueryFunction
import effects.HolderUpdateEffect
import factories.ValueFactory
import lambdas.SaveLambda
import runtime.ComposerDefaults
import runtime.CompositionHandle
import runtime.Effects
import savers.StateSaver

@JvmField
val DEFAULT_SAVER: StateSaver<Any, Any> = StateSaver(SaveLambda(2, 0.toByte()), 15, DatabaseQueryFunction(6))

fun cannotSaveMessage(value: Any?): String = "$value cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."

fun <Original : Any, Saveable : Any> createSaver(
    save: (Any?, Original) -> Saveable?,
    restore: (Saveable) -> Original?
): StateSaver<Original, Saveable> = StateSaver(SwitchLambda(20, save), 15, restore)

fun rememberSaveable(vararg inputs: Any?, init: () -> Any?, composer: CompositionHandle, changed: Int): Any? {
    return rememberSaveableWithDefaults(
        *inputs,
        saver = DEFAULT_SAVER,
        init = init,
        composer = composer,
        changed = changed shl 6 and 0x1c00 or 0x180,
        defaults = 0
    )
}

fun rememberSaveableWithSaver(
    vararg inputs: Any?,
    saver: ValueSaver<Any, Any>?,
    init: () -> Any?,
    composer: CompositionHandle,
    changed: Int
): Any? {
    return rememberSaveableWithDefaults(
        *inputs,
        saver = saver,
        init = init,
        composer = composer,
        changed = 0x180 or (changed shl 3 and 0x1c00),
        defaults = 0
    )
}

fun rememberSaveableWithDefaults(
    vararg inputs: Any?,
    saver: ValueSaver<Any, Any>?,
    init: () -> Any?,
    composer: CompositionHandle,
    changed: Int,
    defaults: Int
): Any? {
    // Bit 2 of defaults selects the default saver.
    val saverToUse = if ((defaults and 2) != 0) DEFAULT_SAVER else saver
    // Hash 100 gives "2s"; a negative hash gives a leading minus sign.
    val key = composer.compoundKeyHash.toString(36)
    // Throws when no saver is passed and defaults does not select the default one.
    saverToUse!!
    val registry = composer.consume(RegistryLocals.REGISTRY) as StateRegistry?
    var remembered = composer.rememberedValue()
    val empty = ComposerDefaults.EMPTY
    // On first composition, a registry value turned back through the saver takes precedence over
    // init.
    if (remembered === empty) {
        val restored = registry?.takeRestored(key)
        val restoredValue = if (restored != null) saverToUse.restore(restored) else null
        val created = SaveableScope(saverToUse, registry, key, restoredValue ?: init(), inputs)
        composer.updateRememberedValue(created)
        remembered = created
    }
    val holder = remembered as SaveableScope
    var value: Any? = null
    // The holder's value is reused only while the inputs match element by element; otherwise, or
    // when that value is null, init runs again.
    if (inputs.contentEquals(holder.inputs)) {
        value = holder.value
    }
    if (value == null) {
        value = init()
    }
    // Non-short-circuit or makes every changed check run on each call, in the same order.
    val invalid = composer.changed(holder) or
            (((changed and 0x70) xor 0x30) > 32 && composer.changed(saverToUse) || (changed and 0x30) == 32) or
            composer.changed(registry) or
            composer.changedString(key) or
            composer.changed(value) or
            composer.changed(inputs)
    var effect = composer.rememberedValue()
    // A fresh effect is stored on first composition or when anything changed.
    if (invalid || effect === empty) {
        effect = HolderUpdateEffect(holder, saverToUse, registry, key, value, inputs)
        composer.updateRememberedValue(effect)
    }
    Effects.sideEffect(effect as () -> Unit, composer)
    return value
}

fun rememberSaveableNoInputs(composer: CompositionHandle): StateHolder {
    // The fixed group key is closed by endGroup before returning.
    composer.startGroup(1967007413)
    var factory = composer.rememberedValue()
    // The factory is created once and reused as init on later calls.
    if (factory === ComposerDefaults.EMPTY) {
        factory = ValueFactory(10)
        composer.updateRememberedValue(factory)
    }
    // 384 shifted left by three is 0xC00, so the packed flags become 0xD80.
    val holder = rememberSaveableWithSaver(
        saver = StateHolder.SAVER,
        init = factory as () -> Any?,
        composer = composer,
        changed = 384
    ) as StateHolder
    // The parent registry is refreshed on every call, not only when the holder is created.
    holder.parentRegistry = composer.consume(RegistryLocals.REGISTRY) as StateRegistry?
    composer.endGroup(false)
    return holder
}
