package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyBlock;

import app.builder.BuilderFinisher;
import app.hashing.HashCombiner;
import app.text.StringAppender;

/**
 * Holds the values of one end-to-end login: three header blocks, one body block, and the public
 * key, challenge and signature strings.
 */
public final class E2eeLoginParameters {
  public final NullWrappedHeaderBlock kdfBlock;
  public final Argon2idWrappedHeaderBlock encryptedKdfBlock;
  public final Aes256GcmWrappedHeaderBlock encryptedUserCredentialSecretBlock;
  public final RsaOaepSha256Aes128GcmFixedLengthBodyBlock encryptedUserCustomerSecretBlock;
  public final String userCredentialPublicKey;
  public final String challenge;
  public final String signature;

  public E2eeLoginParameters(final NullWrappedHeaderBlock kdfBlock, final Argon2idWrappedHeaderBlock encryptedKdfBlock, final Aes256GcmWrappedHeaderBlock encryptedUserCredentialSecretBlock, final RsaOaepSha256Aes128GcmFixedLengthBodyBlock encryptedUserCustomerSecretBlock, final String userCredentialPublicKey, final String challenge, final String signature) {
    this.kdfBlock = kdfBlock;
    this.encryptedKdfBlock = encryptedKdfBlock;
    this.encryptedUserCredentialSecretBlock = encryptedUserCredentialSecretBlock;
    this.encryptedUserCustomerSecretBlock = encryptedUserCustomerSecretBlock;
    this.userCredentialPublicKey = userCredentialPublicKey;
    this.challenge = challenge;
    this.signature = signature;
  }

  @Override
  public final boolean equals(Object other) {
    // Two objects are equal only when all seven fields are equal, using each field's own equals.
    if (this != other) {
      if (other instanceof E2eeLoginParameters) {
        final E2eeLoginParameters parameters = (E2eeLoginParameters)other;
        if (this.kdfBlock.equals(parameters.kdfBlock) && this.encryptedKdfBlock.equals(parameters.encryptedKdfBlock) && this.encryptedUserCredentialSecretBlock.equals(parameters.encryptedUserCredentialSecretBlock) && this.encryptedUserCustomerSecretBlock.equals(parameters.encryptedUserCustomerSecretBlock) && this.userCredentialPublicKey.equals(parameters.userCredentialPublicKey) && this.challenge.equals(parameters.challenge) && this.signature.equals(parameters.signature)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public final int hashCode() {
    // Every field that equals compares feeds into this hash, so equal objects always produce equal
    // hash codes.
    return this.signature.hashCode() + HashCombiner.combine(HashCombiner.combine((((this.kdfBlock.hashCode() * 31 + this.encryptedKdfBlock.hashCode()) * 31 + this.encryptedUserCredentialSecretBlock.hashCode()) * 31 + this.encryptedUserCustomerSecretBlock.hashCode()) * 31, 31, this.userCredentialPublicKey), 31, this.challenge);
  }

  @Override
  public final String toString() {
    // The output includes the public key, challenge and signature verbatim, so any log line
    // containing it carries those values.
    final StringBuilder builder = new StringBuilder("E2EEGeneratedLoginParameters(kdfBlock=");
    builder.append(this.kdfBlock);
    builder.append(", encryptedKdfBlock=");
    builder.append(this.encryptedKdfBlock);
    builder.append(", encryptedUserCredentialSecretBlock=");
    builder.append(this.encryptedUserCredentialSecretBlock);
    builder.append(", encryptedUserCustomerSecretBlock=");
    builder.append(this.encryptedUserCustomerSecretBlock);
    builder.append(", userCredentialPublicKey=");
    StringAppender.appendAll(builder, this.userCredentialPublicKey, ", challenge=", this.challenge, ", signature=");
    return BuilderFinisher.finish(builder, this.signature, ")");
  }
}
