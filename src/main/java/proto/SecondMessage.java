/*
 * Same two-field protobuf layout as FirstMessage, parsed from an f_2 stream in the constructor and
 * serialized by e(). newBuilder seeds a kind-1 ProtoBuilder from an instance, and buildSecond
 * fills in the presence bits and values.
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
public final class SecondMessage extends o_2 {
    public static final SecondMessage DEFAULT_INSTANCE;
    public static final a_2 PARSER;
    /**
     * Bit 1 marks first as present and bit 2 marks second; merging and serialization both skip
     * fields whose bit is clear.
     */
    public int bitField0;
    public int first;
    public int second;
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public final e_2 unknownFields;

    static {
        SecondMessage secondMessage = new SecondMessage();

        // Shared empty instance with all bits clear; mergeSecond ignores it by identity.
        DEFAULT_INSTANCE = secondMessage;
        secondMessage.first = 0;
        DEFAULT_INSTANCE.second = 0;
        PARSER = new a_2(25);
    }

    public SecondMessage(f_2 protoInput) throws InvalidProtocolBufferException {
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
                    // Tag 0 ends input, and 8 and 16 are fields 1 and 2 as varints in protobuf
                    // wire format; a field seen twice keeps the last value.
                    int n = protoInput.n();
                    if (n == 0) {
                        break;
                    } else if (n == 8) {
                        bitField0 |= 1;
                        first = protoInput.k();
                    } else if (n != 16) {
                        // Unrecognised tags are preserved through q() into writer; a false return
                        // ends parsing early.
                        if (!protoInput.q(n, writer)) {
                            done = true;
                        }
                    } else {
                        bitField0 |= 2;
                        second = protoInput.k();
                    }
                } catch (InvalidProtocolBufferException e2) {
                    // Attaching this lets the builder recover and merge the fields parsed before
                    // the error.
                    e2.O = this;
                    throw e2;
                } catch (IOException e3) {
                    InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e3.getMessage());
                    invalidProtocolBufferException.O = this;
                    throw invalidProtocolBufferException;
                }
            } catch (Throwable th) {
                try {
                    // The finally clause sets unknownFields on every exit, so the final field is
                    // assigned whether parsing succeeds or throws.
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

    /**
     * Returns a kind-1 builder preloaded with the message's set fields and unknown bytes; the
     * default instance yields an empty builder.
     */
    public static ProtoBuilder newBuilder(SecondMessage secondMessage) {
        ProtoBuilder protoBuilder = new ProtoBuilder(1);
        protoBuilder.mergeSecond(secondMessage);
        return protoBuilder;
    }

    @Override
    public final int b() {
        int size;
        int cached = memoizedSerializedSize;
        if (cached != -1) {
            // Returns the memoized size; changing fields after this call leaves it stale.
            return cached;
        }
        int fieldsSize = 0;
        if ((bitField0 & 1) == 1) {
            int value = first;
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
        return new ProtoBuilder(1);
    }

    @Override
    public final j d() {
        return newBuilder(this);
    }

    @Override
    public final void e(a6.j protoOutput) {
        // Sizes are computed before any bytes are written, and unknown bytes follow the known
        // fields.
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
        if (initialized == 1) {
            return true;
        }
        // With no required fields the check is always true; only the memo byte changes.
        memoizedIsInitialized = (byte) 1;
        return true;
    }

    public SecondMessage(ProtoBuilder builder) {
        unknownFields = builder.O;
    }

    public SecondMessage() {
        unknownFields = e_2.O;
    }
}
