/*
 * Models a font weight from 1 to 1000 that compares, equals and hashes by its number, with shared
 * instances for weights 300 to 700 and aliases that point at those same objects.
 */
package app.query

import arrays.ArrayLists
import checks.Checks

public class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        // Both bounds are inclusive: 1 and 1000 pass, while 0 and 1001 are rejected through
        // Checks.illegalArgument.
        if (!(1 <= `weight` && `weight` < 1001)) {
            val message: StringBuilder = StringBuilder();
            message.append("Font weight can be in range [1, 1000]. Current value: ");
            message.append(`weight`);
            Checks.illegalArgument(message.toString());
        }

    }

    /**
     * Ordering follows the number alone, so FontWeight(300) sorts before FontWeight(700).
     */
    public override operator fun compareTo(other: FontWeight): Int {
        return `weight`.compareTo(other.weight);
    }

    public override operator fun equals(other: Any?): Boolean {
        if (this === other) {
            return true;
        } else if (!(other is FontWeight)) {
            return false;
        } else {
            val ownWeight: Int = `weight`;
            val otherWeight: Int = (other as FontWeight).weight;
            return ownWeight == otherWeight;
        }
    }

    public override fun hashCode(): Int {
        // Hashing by the weight itself gives equal weights the same hash, matching equals.
        return `weight`;
    }

    public override fun toString(): String {
        val builder: StringBuilder = StringBuilder();
        builder.append("FontWeight(weight=");
        builder.append(`weight`);
        builder.append(')');
        return builder.toString();
    }

    companion object {
        @JvmField
        public val Light: FontWeight
        @JvmField
        public val Normal: FontWeight
        @JvmField
        public val Medium: FontWeight
        @JvmField
        public val SemiBold: FontWeight
        @JvmField
        public val Bold: FontWeight
        @JvmField
        public val NormalAlias: FontWeight
        @JvmField
        public val MediumAlias: FontWeight
        @JvmField
        public val SemiBoldAlias: FontWeight
        @JvmField
        public val BoldAlias: FontWeight

        init {
            // Slots 0 to 8 hold weights 100 to 900 in ascending steps of 100.
            val weights = arrayOfNulls<FontWeight>(9)
            weights[0] = FontWeight(100)
            weights[1] = FontWeight(200)
            Light = FontWeight(300)
            Normal = FontWeight(400)
            Medium = FontWeight(500)
            SemiBold = FontWeight(600)
            Bold = FontWeight(700)
            val extraBold = FontWeight(800)
            val black = FontWeight(900)
            // Each alias is the same instance as its named weight, so Normal === NormalAlias
            // holds, not just equals.
            NormalAlias = Normal
            MediumAlias = Medium
            SemiBoldAlias = SemiBold
            BoldAlias = Bold
            weights[2] = Light
            weights[3] = NormalAlias
            weights[4] = MediumAlias
            weights[5] = SemiBoldAlias
            weights[6] = BoldAlias
            weights[7] = extraBold
            weights[8] = black
            ArrayLists.asList(weights)
        }
    }
}
