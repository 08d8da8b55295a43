/*
 * Implements a gate whose allows() passes or blocks every request purely by its enabled flag,
 * ignoring the request itself. Instances start either disabled by default, with an explicit flag,
 * or from a state decoded out of a packet's leading bits.
 */
package app.media.codec;

import android.content.Context;
import android.os.Looper;

import bits.BitReader;
import decoder.DecodeException;
import decoder.MediaConfig;
import decoder.PacketData;
import gating.Gate;
import platform.AppContextHandle;
import request.Request2;
import util.Callback2;
import util.Preconditions;

public final class ToggleGate implements Gate {

  public boolean enabled;

  /**
   * This constructor never sets enabled, so the gate starts disabled whatever kind is passed.
   */
  public ToggleGate(Context context, Looper looper, Callback2 callback, int kind) {
    this.kind = kind;
    switch (kind) {
      case 1: {
        new AppContextHandle(context.getApplicationContext());
        callback.createHandler(looper, null);
        return;
      }
      default: {
        context.getApplicationContext();
        callback.createHandler(looper, null);
        return;
      }
    }
  }

  public ToggleGate(MediaConfig mediaConfig, PacketData body) throws DecodeException {
    kind = 5;
    // Only packets of type 6 or 3 are accepted; any other type fails the argument check.
    Preconditions.checkArgument(body.type == 6 || body.type == 3);

    // At most four bytes are read, and fewer if the payload is shorter; the read-only view leaves
    // the original buffer's position untouched.
    int sizeToCheck = Math.min(4, body.data.remaining());
    final byte[] bytesToCheck = new byte[sizeToCheck];
    body
        .data
        .asReadOnlyBuffer()
        .get(bytesToCheck);

    BitReader brAnnexb = new BitReader(sizeToCheck, bytesToCheck);

    // Leading header bits of the payload decide the initial state.
    if (brAnnexb.readBit()) {
      // A set first bit disables the gate.
      setEnabled(false);
      return;
    }
    int x = brAnnexb.readBits(2);
    // After a clear first bit and two more bits, a set bit makes the payload rejected with
    // DecodeException; a clear bit enables the gate.
    if (brAnnexb.readBit()) {
      if (x != 3 && x != 0) {
        brAnnexb.readBit();
      }
      brAnnexb.byteAlign();
      throw new DecodeException();
    }
    setEnabled(true);
  }

  @Override
  public boolean allows(Request2 request) {
    return enabled;
  }

  public void setEnabled(boolean e) {
    // Both branches behave identically, assigning only when the value actually changes.
    switch(kind) {
      case 0 : {
        if (enabled != e) {
          enabled = e;
        }
        break;
      }
      default: {
        if (enabled != e) {
          enabled = e;
        }
        break;
      }
    }
  }

  @Override
  public boolean isEnabled() {
    return enabled;
  }

  public final int kind;

  public ToggleGate(int kind_, boolean enabled) {
    kind = kind_;
    this.enabled = enabled;
  }
}
