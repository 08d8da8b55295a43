/*
 * The constructor parses a protobuf message from an f_2 stream, recording in bitField0 which
 * fields appeared and keeping the bytes of any other field as unknownFields. b() computes and
 * caches the encoded size, and e() writes the set fields and then the unknown bytes. ProtoBuilder
 * creates and merges instances.
 */
package proto;

import iv.a_2;

import java.io.IOException;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

import ov.d_2;
import ov.e_2;
import ov.f_2;
import ov.j;
import ov.o_2;

// Message with two optional int fields, tags 1 and 2.
public final class FirstMessage extends o_2 {
    public static final FirstMessage DEFAULT_INSTANCE;
    public static final a_2 PARSER;
    /**
     * Presence bits: 1 means first was set, 2 means second; only set fields are encoded.
     */
    public int bitField0;
    public int first;
    public int second;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final e_2 unknownFields;

    static {
        // The default instance has no presence bits set; ProtoBuilder.mergeFirst recognises it by
        // identity and skips it.
        FirstMessage firstMessage = new FirstMessage();

        DEFAULT_INSTANCE = firstMessage;
        firstMessage.first = 0;
        DEFAULT_INSTANCE.second = 0;
        PARSER = new a_2(24);
    }

    public FirstMessage(f_2 protoInput) throws InvalidProtocolBufferException {
        first = 0;
        second = 0;

        d_2 putUnknownFields = new d_2();
        a6.j writer = a6.j.v(putUnknownFields, 1);
        boolean done = false;
        while (true) {
            if (done) {
                break;
            }
            try {
                try {
                    // Tags follow the protobuf wire format: 0 is end of input, and 8 and 16 are
                    // fields 1 and 2 as varints, each value read by k(); a repeated field keeps
                    // the last value.
                    int n = protoInput.n();
                    if (n == 0) {
                        break;
                    } else if (n == 8) {
                        bitField0 |= 1;
                        first = protoInput.k();
                    } else if (n != 16) {
                        // Any other tag goes to q(), which keeps its bytes in writer; a false
                        // return stops the loop.
                        if (!protoInput.q(n, writer)) {
                            done = true;
                        }
                    } else {
                        bitField0 |= 2;
                        second = protoInput.k();
                    }
                } catch (InvalidProtocolBufferException e2) {
                    // The partly parsed message rides on the exception so ProtoBuilder.c can merge
                    // the fields read before the failure.
                    e2.O = this;
                    throw e2;
                } catch (IOException e3) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage());
                    invalidProtocolBufferException.O = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                try {
                    // On both failure and normal exit, writer is flushed and the collected unknown
                    // bytes are frozen into unknownFields.
                    writer.C();
                } catch (IOException e4) {
                } finally {
                    unknownFields = putUnknownFields.i();
                }
                throw th;
            }
        }

        try {
            writer.C();
        } catch (IOException e5) {
        } finally {
            unknownFields = putUnknownFields.i();
        }
    }

    @Override
    public final int b() {
        int size;
        int cached = memoizedSerializedSize;
        // The cached size assumes the fields no longer change after the first call.
        if (cached != -1) {
            return cached;
        }
        int fieldsSize = 0;
        if ((bitField0 & 1) == 1) {
            int value = first;
            // Size is the sum of a6.j.e for each set field plus the unknown fields' size; unset
            // fields add nothing.
            fieldsSize = a6.j.e(1, value);
        }
        if ((bitField0 & 2) == 2) {
            fieldsSize += a6.j.e(2, second);
        }
        size = unknownFields.size() + fieldsSize;
        memoizedSerializedSize = size;

        return size;
    }

    @Override
    public final j c() {
        return new ProtoBuilder(0);
    }

    @Override
    public final j d() {
        ProtoBuilder protoBuilder = new ProtoBuilder(0);
        protoBuilder.mergeFirst(this);
        return protoBuilder;
    }

    @Override
    public final void e(a6.j protoOutput) {
        // b() runs first so the cached size is filled before writing; fields go out in tag order,
        // then the unknown bytes unchanged.
        b();
        if ((bitField0 & 1) == 1) {
            int value = first;
            protoOutput.G(1, value);
        }
        if ((bitField0 & 2) == 2) {
            int value2 = second;
            protoOutput.G(2, value2);
        }
        protoOutput.L(unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        byte initialized = memoizedIsInitialized;
        // No required fields exist, so this always reports true and just records the answer.
        if (initialized == 1) {
            return true;
        }
        memoizedIsInitialized = 1;
        return true;
    }

    public FirstMessage(ProtoBuilder builder) {
        unknownFields = builder.O;
    }

    public FirstMessage() {
        unknownFields = e_2.O;
    }
}
