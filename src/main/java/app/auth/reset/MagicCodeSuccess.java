/*
 * Pairs a magic code with a shard name as an immutable value whose equality, hashing and text are
 * built from the MagicCode and ShardName helpers; the constructor rejects null for either field,
 * so both fields are non-null afterwards.
 */
package app.auth.reset;

import com.meltelin.android.library.common.models.MagicCode;
import com.meltelin.android.library.common.models.ShardName;
import kotlin.jvm.internal.Intrinsics;

/**
 * A successful result holding a magic code and its shard.
 */
public final class MagicCodeSuccess {

    /**
     * The magic code.
     */
    public final String magicCode;

    /**
     * The name of the shard.
     */
    public final String shardName;

    public MagicCodeSuccess(String magicCode, String shardName) {
        Intrinsics.checkNotNullParameter(magicCode, "magicCode");
        Intrinsics.checkNotNullParameter(shardName, "shardName");
        this.magicCode = magicCode;
        this.shardName = shardName;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MagicCodeSuccess)) return false;
        MagicCodeSuccess magicCodeSuccess = (MagicCodeSuccess) other;
        return MagicCode.equals_impl0(this.magicCode, magicCodeSuccess.magicCode) && ShardName.equals_impl0(this.shardName, magicCodeSuccess.shardName);
    }

    public final int hashCode() {
        // The MagicCode hash is multiplied by 31 before the ShardName hash is added, so helper
        // hashes of 2 and 5 give 2*31+5 = 67.
        return (MagicCode.hashCode_impl(this.magicCode) * 31) + ShardName.hashCode_impl(this.shardName);
    }

    public final String toString() {
        return "Success(magicCode=" + MagicCode.toString_impl(this.magicCode) + ", shardName=" + ShardName.toString_impl(this.shardName) + ")";
    }
}
