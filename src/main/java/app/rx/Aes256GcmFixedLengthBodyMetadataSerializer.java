package app.rx;

/** A payload and the cipher that processes it (DispatchingThunk case 4). */
public final class Aes256GcmFixedLengthBodyMetadataSerializer {
    public final Cipher cipher;
    public final Object payload;

    public Aes256GcmFixedLengthBodyMetadataSerializer(Cipher cipher, Object payload) {
        this.cipher = cipher;
        this.payload = payload;
    }

    public interface Cipher {
        Object process(Object payload);
    }
}
