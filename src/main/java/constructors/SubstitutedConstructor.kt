/*
 * Defines an operator function descriptor that keeps its crossinline flag through copies and,
 * after substitution, renames value parameters from names carried by their types. doSubstitute
 * runs the inherited substitution first; if some parameter type carries a name, it builds renamed
 * parameter copies into a copy builder and runs the inherited substitution again on that builder
 * through superDoSubstitute.
 */
package constructors

import annotations.AnnotationDefaults
import annotations.Annotations
import conventions.FunctionNames
import descriptorimpl.CopyBuilder
import descriptorimpl.FunctionBase
import descriptorimpl.SimpleFunctionBase
import descriptors.DeclarationOwner
import descriptors.FunctionDescriptor
import descriptors.SourceElement
import names.Name
import shared.SharedUtils
import types.TypeSubstitutor

class SubstitutedConstructor(
    containingDeclaration: DeclarationOwner,
    original: SubstitutedConstructor?,
    index: Int,
    isCrossinline: Boolean
) : SimpleFunctionBase(
    containingDeclaration,
    original,
    AnnotationDefaults.EMPTY,
    FunctionNames.DEFAULT,
    index,
    SourceElement.NONE
) {
    init {
        this.isOperator = true
        this.isCrossinline = isCrossinline
        this.hasStableParameterNames = false
    }

    override fun hasSyntheticParameterNames(): Boolean = false

    override fun createSubstitutedCopy(
        index: Int,
        name: Name,
        owner: DeclarationOwner,
        original: FunctionDescriptor?,
        source: SourceElement,
        annotations: Annotations
    ): FunctionBase {
        // The new instance takes this instance's isCrossinline; the given name, source and
        // annotations are not passed on, since the superclass call always uses the default name,
        // empty annotations and no source.
        return SubstitutedConstructor(owner, original as SubstitutedConstructor?, index, isCrossinline)
    }

    override fun doSubstitute(configuration: CopyBuilder): FunctionBase? {
        val substituted = super.doSubstitute(configuration) as SubstitutedConstructor? ?: return null
        // When no parameter type carries a name, the substituted copy is returned as it is.
        if (substituted.valueParameters().none { SharedUtils.parameterNameOf(it.type) != null }) return substituted

        // Names carried by the parameter types replace the current parameter names.
        val parameterNames = substituted.valueParameters().map { SharedUtils.parameterNameOf(it.type) }
        // parameterNames is mapped from the same list, so the shift is zero and each donor index
        // equals the parameter's own index.
        val indexShift = substituted.valueParameters().size - parameterNames.size

        // Returns early when every parameter already has the name its type carries.
        if (indexShift == 0 &&
            parameterNames.zip(substituted.valueParameters()).all { it.first == it.second.name }
        ) return substituted

        val array = substituted.valueParameters().map {
            var name = it.name
            val donorIndex = it.index - indexShift
            if (donorIndex >= 0) {
                val donorName = parameterNames[donorIndex]
                // A null donor keeps the current name: types naming (a, null) on parameters (x, y)
                // give (a, y).
                if (donorName != null) name = donorName
            }
            it.copy(substituted, name, it.index)
        }

        val result = substituted.newCopyBuilder(TypeSubstitutor.EMPTY)

        // The names count as synthetic as soon as any parameter type carried no name.
        result.hasSyntheticParameterNames = parameterNames.any { it == null }
        result.valueParameters = array
        // The copy points to the substituted function's original, not to the substituted function
        // itself.
        result.original = substituted.original()

        // Calls the inherited substitution directly, so this override's renaming does not run
        // again on its own result; the !! throws if that substitution yields null.
        return substituted.superDoSubstitute(result)!!
    }

    override fun isExternal(): Boolean = false

    override fun isInline(): Boolean = false

    // Runs the inherited substitution on this instance.
    private fun superDoSubstitute(configuration: CopyBuilder): FunctionBase? = super.doSubstitute(configuration)
}
