/*
 * Pairs a support-token magic code with a shard name as an immutable value; both fields are
 * checked for null on construction, so equality, hashing and text can pass them straight to the
 * SupportTokenMagicCode and ShardName helpers.
 */
package app.auth.reset;

import com.meltelin.android.library.common.models.ShardName;
import com.meltelin.android.library.common.models.SupportTokenMagicCode;
import kotlin.jvm.internal.Intrinsics;

/**
 * A successful result holding a support token magic code and its shard.
 */
public final class SupportTokenSuccess {

    /**
     * The support token magic code.
     */
    public final String supportTokenMagicCode;

    /**
     * The name of the shard.
     */
    public final String shardName;

    public SupportTokenSuccess(String supportTokenMagicCode, String shardName) {
        Intrinsics.checkNotNullParameter(supportTokenMagicCode, "supportTokenMagicCode");
        Intrinsics.checkNotNullParameter(shardName, "shardName");
        this.supportTokenMagicCode = supportTokenMagicCode;
        this.shardName = shardName;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SupportTokenSuccess)) return false;
        SupportTokenSuccess supportTokenSuccess = (SupportTokenSuccess) other;
        // Both fields must match through their helpers, and a MagicCodeSuccess holding the same
        // two strings is still unequal because the instanceof check admits only this class.
        return SupportTokenMagicCode.equals_impl0(this.supportTokenMagicCode, supportTokenSuccess.supportTokenMagicCode) && ShardName.equals_impl0(this.shardName, supportTokenSuccess.shardName);
    }

    public final int hashCode() {
        // Uses the same multiplier of 31 as the other result types, so helper hashes of 7 and 4
        // give 7*31+4 = 221.
        return (SupportTokenMagicCode.hashCode_impl(this.supportTokenMagicCode) * 31) + ShardName.hashCode_impl(this.shardName);
    }

    public final String toString() {
        return "Success(supportTokenMagicCode=" + SupportTokenMagicCode.toString_impl(this.supportTokenMagicCode) + ", shardName=" + ShardName.toString_impl(this.shardName) + ")";
    }
}
