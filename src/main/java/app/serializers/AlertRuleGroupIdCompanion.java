/*
 * Returns the shared AlertRuleGroupIdSerializer instance as the serializer for AlertRuleGroupId
 * values.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlertRuleGroupId;

import kotlinx.serialization.KSerializer;

public final class AlertRuleGroupIdCompanion {
    public final KSerializer<AlertRuleGroupId> serializer() {
        return AlertRuleGroupIdSerializer.INSTANCE;
    }
}
