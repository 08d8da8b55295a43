package app.serializers;

import com.meltelin.android.library.common.models.IntercomStatusEvent;

import kotlinx.serialization.KSerializer;

public final class IntercomStatusEventTypeCompanion {
  public final KSerializer<IntercomStatusEvent.EventType> serializer() {
    // Reads the serializer cached on EventType. The cast to a typed KSerializer is unchecked.
    return (KSerializer<IntercomStatusEvent.EventType>)IntercomStatusEvent.EventType.$cachedSerializer$delegate.getValue();
  }
}
