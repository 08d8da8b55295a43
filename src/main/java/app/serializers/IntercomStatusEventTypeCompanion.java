package app.serializers;

import com.meltelin.android.library.common.models.IntercomStatusEventType;

import kotlinx.serialization.KSerializer;

public final class IntercomStatusEventTypeCompanion {
  public final KSerializer<IntercomStatusEventType> serializer() {
    // Reads the serializer of the enum IntercomStatusEventType (serial name IntercomStatusEvent.EventType).
    return IntercomStatusEventType.Companion.serializer();
  }
}
