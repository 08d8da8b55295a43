/*
 * Hands out the one shared AlertRuleIdSerializer instance instead of building a serializer per
 * call.
 */
package app.serializers;

import com.meltelin.android.library.common.models.AlertRuleId;

import kotlinx.serialization.KSerializer;

public final class AlertRuleIdSerializerProvider {
  public final KSerializer<AlertRuleId> serializer() {
    return AlertRuleIdSerializer.INSTANCE;
  }
}
