/*
 * One builder serves FirstMessage and SecondMessage, with kind choosing the target. Values and
 * presence bits accumulate through merges, either from a finished message or from a stream parsed
 * in c(), and buildFirst or buildSecond copies them into a new message. Each merge also folds the
 * other message's unknownFields into O, which the built message takes as its own unknownFields.
 */
package proto;

import ov.b_2;
import ov.f_2;
import ov.h_2;
import ov.j;
import ov.o_2;
import ov.u_2;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;

public final class ProtoBuilder extends j implements u_2 {
    /**
     * Presence bits with the same meaning as in the messages: 1 for first, 2 for second.
     */
    public int bitField0;
    public int first;
    // 0 builds FirstMessage, anything else SecondMessage.
    public final int kind;
    public int second;

    public ProtoBuilder(int kind) {
        super();
        this.kind = kind;
    }

    @Override
    public final b_2 b() {
        // isInitialized is called for its memo only; both message types always pass it.
        switch (this.kind) {
            case 0:
                FirstMessage buildFirst = buildFirst();
                buildFirst.isInitialized();
                return buildFirst;
            default:
                SecondMessage buildSecond = buildSecond();
                buildSecond.isInitialized();
                return buildSecond;
        }
    }

    @Override
    public final j c(f_2 protoInput, h_2 digestHandler) throws InvalidProtocolBufferException {
        // Parses a whole message from the stream and then merges it, so fields already in the
        // builder are overwritten only where the stream set them.
        switch (this.kind) {
            case 0: {
                FirstMessage firstMessage = null;
                FirstMessage parsed;
                try {
                    try {
                        FirstMessage.PARSER.getClass();
                        parsed = new FirstMessage(protoInput);
                    } catch (InvalidProtocolBufferException e2) {
                        // On a protocol error, the partial message carried by the exception is
                        // merged before rethrowing, so the builder keeps every field read up to
                        // the failure; other errors merge nothing.
                        firstMessage = (FirstMessage) e2.O;
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (firstMessage != null) {
                        mergeFirst(firstMessage);
                    }
                    throw th;
                }
                mergeFirst(parsed);
                return this;
            }
            default: {
                SecondMessage secondMessage = null;
                SecondMessage parsed;
                try {
                    try {
                        SecondMessage.PARSER.getClass();
                        parsed = new SecondMessage(protoInput);
                    } catch (InvalidProtocolBufferException e2) {
                        secondMessage = (SecondMessage) e2.O;
                        throw e2;
                    }
                } catch (Throwable th) {
                    if (secondMessage != null) {
                        mergeSecond(secondMessage);
                    }
                    throw th;
                }
                mergeSecond(parsed);
                return this;
            }
        }
    }

    @Override
    public final Object clone() {
        ProtoBuilder protoBuilder;
        // The copy is rebuilt through a message, so it has the same fields and presence bits; any
        // nonzero kind comes back as 1, which behaves identically.
        switch (this.kind) {
            case 0:
                protoBuilder = new ProtoBuilder(0);
                protoBuilder.mergeFirst(buildFirst());
                break;
            default:
                protoBuilder = new ProtoBuilder(1);
                protoBuilder.mergeSecond(buildSecond());
                break;
        }

        return protoBuilder;
    }

    @Override
    public final j d(o_2 protoMessage) {
        // The message must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                mergeFirst((FirstMessage) protoMessage);
                break;
            default:
                mergeSecond((SecondMessage) protoMessage);
                break;
        }

        return this;
    }

    /**
     * Example: bitField0 3 gives message bits 3, and bitField0 2 gives 2. Values are copied even
     * when their bit is clear, and the builder is not reset, so it can build again.
     */
    public FirstMessage buildFirst() {
        int bits;
        FirstMessage firstMessage = new FirstMessage(this);
        int builderBits = this.bitField0;
        int firstBit = 1;
        if ((builderBits & 1) != 1) {
            firstBit = 0;
        }
        firstMessage.first = first;
        if ((builderBits & 2) == 2) {
            bits = firstBit | 2;
        } else {
            bits = firstBit;
        }
        firstMessage.second = second;
        firstMessage.bitField0 = bits;

        return firstMessage;
    }

    public SecondMessage buildSecond() {
        int bits;
        SecondMessage secondMessage = new SecondMessage(this);
        int builderBits = bitField0;
        int firstBit = 1;
        if ((builderBits & 1) != 1) {
            firstBit = 0;
        }
        secondMessage.first = first;
        if ((builderBits & 2) == 2) {
            bits = firstBit | 2;
        } else {
            bits = firstBit;
        }
        secondMessage.second = second;
        secondMessage.bitField0 = bits;

        return secondMessage;
    }

    /**
     * Only fields set in other overwrite this builder, and the last merge wins; for example,
     * merging first=7 (bit 1) into a builder holding second=4 keeps both, with bits 3.
     */
    public void mergeFirst(FirstMessage other) {
        if (other == FirstMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = other.bitField0;
        if ((bits & 1) == 1) {
            int otherFirst = other.first;
            bitField0 |= 1;
            first = otherFirst;
        }
        if ((bits & 2) == 2) {
            int otherSecond = other.second;
            bitField0 |= 2;
            second = otherSecond;
        }
        O = O.e(other.unknownFields);
    }

    /**
     * Same rules as mergeFirst, applied to a SecondMessage.
     */
    public void mergeSecond(SecondMessage other) {
        if (other == SecondMessage.DEFAULT_INSTANCE) {
            return;
        }
        int bits = other.bitField0;
        if ((bits & 1) == 1) {
            int otherFirst = other.first;
            bitField0 = 1 | bitField0;
            first = otherFirst;
        }
        if ((bits & 2) == 2) {
            int otherSecond = other.second;
            bitField0 |= 2;
            second = otherSecond;
        }
        O = O.e(other.unknownFields);
    }
}
