package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyBlock;

/**
 * Holds the values of one end-to-end login: three header blocks, one body block, and the public
 * key, challenge and signature strings. Equality, hashing and toString all cover every field.
 */
public final class E2EELoginParameters {
   public final NullWrappedHeaderBlock kdfBlock;
   public final Argon2idWrappedHeaderBlock encryptedKdfBlock;
   public final Aes256GcmWrappedHeaderBlock encryptedUserCredentialSecretBlock;
   public final RsaOaepSha256Aes128GcmFixedLengthBodyBlock encryptedUserCustomerSecretBlock;
   public final String userCredentialPublicKey;
   public final String challenge;
   public final String signature;

   public E2EELoginParameters(
      NullWrappedHeaderBlock kdfBlock,
      Argon2idWrappedHeaderBlock encryptedKdfBlock,
      Aes256GcmWrappedHeaderBlock encryptedUserCredentialSecretBlock,
      RsaOaepSha256Aes128GcmFixedLengthBodyBlock encryptedUserCustomerSecretBlock,
      String userCredentialPublicKey,
      String challenge,
      String signature
   ) {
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
      if (this != other) {
         if (other instanceof E2EELoginParameters) {
            E2EELoginParameters parameters = (E2EELoginParameters)other;
            // All seven fields are dereferenced without null checks, so equals and hashCode require
            // them to be non-null.
            if (this.kdfBlock.equals(parameters.kdfBlock)
               && this.encryptedKdfBlock.equals(parameters.encryptedKdfBlock)
               && this.encryptedUserCredentialSecretBlock.equals(parameters.encryptedUserCredentialSecretBlock)
               && this.encryptedUserCustomerSecretBlock.equals(parameters.encryptedUserCustomerSecretBlock)
               && this.userCredentialPublicKey.equals(parameters.userCredentialPublicKey)
               && this.challenge.equals(parameters.challenge)
               && this.signature.equals(parameters.signature)) {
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
      // Combines the seven hashes with multiplier 31. Larger values wrap in int arithmetic.
      int result = this.kdfBlock.hashCode() * 31;
      result = (this.encryptedKdfBlock.hashCode() + result) * 31;
      result = (this.encryptedUserCredentialSecretBlock.hashCode() + result) * 31;
      result = (this.encryptedUserCustomerSecretBlock.hashCode() + result) * 31;
      result = (this.userCredentialPublicKey.hashCode() + result) * 31;
      result = (this.challenge.hashCode() + result) * 31;
      return this.signature.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Each block is printed through its own toString. The output includes the public key,
      // challenge and signature verbatim, so any log line containing it carries those values.
      return "E2EEGeneratedLoginParameters(kdfBlock="
         + this.kdfBlock
         + ", encryptedKdfBlock="
         + this.encryptedKdfBlock
         + ", encryptedUserCredentialSecretBlock="
         + this.encryptedUserCredentialSecretBlock
         + ", encryptedUserCustomerSecretBlock="
         + this.encryptedUserCustomerSecretBlock
         + ", userCredentialPublicKey="
         + this.userCredentialPublicKey
         + ", challenge="
         + this.challenge
         + ", signature="
         + this.signature
         + ")";
   }
}
