/*
 * A parcelable versioned name with an optional qualifier and namespace, and at most one parent
 * level. When namespace or children are null, they are taken from the parent. Children are copied
 * into a read-only list that rejects null elements. Equality compares every field, including
 * children, while the hash leaves children out. writeToParcel writes each field under its own
 * numbered id between a header and its finish.
 */
package app.parcel

import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import creators.IndexedCreator
import parcelable.BaseParcelable
import runtime.ParcelWriter
import java.util.Arrays

class ParcelableVersionedName(
    @JvmField
    val versionCode: Int,
    @JvmField
    val name: String,
    @JvmField
    val qualifier: String?,
    namespace: String?,
    children: ArrayList<ParcelableVersionedName>?,
    @JvmField
    val parent: ParcelableVersionedName?,
) : BaseParcelable() {

    init {
        // A parent may not have a parent of its own, so nesting stops at two levels.
        require(parent == null || parent.parent == null)
    }

    @JvmField
    val namespace: String? = namespace ?: parent?.namespace

    @JvmField
    val children: ReadOnlyList<ParcelableVersionedName>

    init {
        // Falls back to the parent's children, then to the empty list, and copies while rejecting null elements
        val source: Collection<Any?> = children ?: parent?.children ?: ArrayReadOnlyList.EMPTY
        val elements = source.toTypedArray()
        for (index in elements.indices) {
            if (elements[index] == null) {
                throw NullPointerException("at index $index")
            }
        }
        // Empty input reuses the shared EMPTY list instead of allocating a new one.
        this.children = if (elements.isEmpty()) {
            ArrayReadOnlyList.EMPTY
        } else {
            ArrayReadOnlyList<ParcelableVersionedName>(elements.size, elements)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ParcelableVersionedName) {
            return false
        }

        return (this.versionCode == other.versionCode &&
            this.name == other.name &&
            this.qualifier == other.qualifier &&
            this.namespace == other.namespace &&
            this.parent == other.parent &&
            this.children == other.children
            )
    }

    override fun hashCode(): Int {
        // Children are left out of the hash. This stays consistent with equals, because equal
        // objects still agree on every hashed field.
        return Arrays.hashCode(arrayOf<Any?>(versionCode, name, qualifier, namespace, parent))
    }

    override fun toString(): String {
        // The capacity is only a size hint. For example, versionCode 3, name "core" and qualifier
        // "core-x" give "3/core[-x]".
        return buildString(18 + name.length + (qualifier?.length ?: 0)) {
            append(versionCode)
            append("/")
            append(name)
            if (qualifier != null) {
                append("[")
                // A qualifier that starts with the name is shown without that prefix, and any
                // other qualifier is shown whole.
                if (qualifier.startsWith(name)) {
                    append(qualifier, name.length, qualifier.length)
                } else {
                    append(qualifier)
                }
                append("]")
            }
            if (namespace != null) {
                append("/")
                // Only the hex of the namespace's hashCode is printed, not the namespace text.
                append(Integer.toHexString(namespace.hashCode()))
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The value returned by beginHeader has to be passed to finishHeader after every field is
        // written.
        val start = ParcelWriter.beginHeader(parcel, 20293)
        // The field ids used are 1, 3, 4, 6, 7 and 8, and versionCode is written as a raw int
        // after its field header.
        ParcelWriter.writeFieldHeader(1, parcel, 4)
        parcel.writeInt(this.versionCode)
        ParcelWriter.writeString(this.name, parcel, 3)
        ParcelWriter.writeString(this.qualifier, parcel, 4)
        ParcelWriter.writeString(this.namespace, parcel, 6)
        ParcelWriter.writeParcelable(parcel, 7, this.parent, flags)
        ParcelWriter.writeList(parcel, 8, this.children)
        ParcelWriter.finishHeader(parcel, start)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ParcelableVersionedName> =
            IndexedCreator(11) as Parcelable.Creator<ParcelableVersionedName>

        init {
            Process.myUid()
            Process.myPid()
        }
    }
}
