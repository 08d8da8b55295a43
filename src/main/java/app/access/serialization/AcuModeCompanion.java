/*
 * Returns AcuMode's serializer by reading the lazily cached $cachedSerializer$delegate, so every
 * call yields the same cached value.
 */
package app.access.serialization;

import com.meltelin.android.library.access.network.models.AcuMode;

public final class AcuModeCompanion {

    public kotlinx.serialization.KSerializer<AcuMode> serializer() {
        return (kotlinx.serialization.KSerializer) com.meltelin.android.library.access.network.models.AcuMode.$cachedSerializer$delegate.getValue();
    }
}
