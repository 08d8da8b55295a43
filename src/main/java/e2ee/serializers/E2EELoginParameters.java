package e2ee.serializers;

import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderBlock;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyBlock;

/**
 * Holds the four blocks used for login. Equality, hashing and toString all cover every field.
 */
public final class E2EELoginParameters {
   public final NullWrappedHeaderBlock kdfBlock;
   public final Argon2idWrappedHeaderBlock encryptedKdfBlock;
   public final Aes256GcmWrappedHeaderBlock encryptedUserCredentialSecretBlock;
   public final RsaOaepSha256Aes128GcmFixedLengthBodyBlock encryptedUserCustomerSecretBlock;

   public E2EELoginParameters(
      NullWrappedHeaderBlock kdfBlock,
      Argon2idWrappedHeaderBlock encryptedKdfBlock,
      Aes256GcmWrappedHeaderBlock encryptedUserCredentialSecretBlock,
      RsaOaepSha256Aes128GcmFixedLengthBodyBlock encryptedUserCustomerSecretBlock
   ) {
      this.kdfBlock = kdfBlock;
      this.encryptedKdfBlock = encryptedKdfBlock;
      this.encryptedUserCredentialSecretBlock = encryptedUserCredentialSecretBlock;
      this.encryptedUserCustomerSecretBlock = encryptedUserCustomerSecretBlock;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof E2EELoginParameters) {
            E2EELoginParameters parameters = (E2EELoginParameters)other;
            // All four fields are dereferenced without null checks, so equals and hashCode require
            // them to be non-null.
            if (this.kdfBlock.equals(parameters.kdfBlock)
               && this.encryptedKdfBlock.equals(parameters.encryptedKdfBlock)
               && this.encryptedUserCredentialSecretBlock.equals(parameters.encryptedUserCredentialSecretBlock)
               && this.encryptedUserCustomerSecretBlock.equals(parameters.encryptedUserCustomerSecretBlock)) {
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
      // Combines the four hashes with multiplier 31. For field hashes 1, 2, 3 and 4, the result is
      // ((1*31+2)*31+3)*31+4 = 31810. Larger values wrap in int arithmetic.
      int result = this.kdfBlock.hashCode() * 31;
      result = (this.encryptedKdfBlock.hashCode() + result) * 31;
      result = (this.encryptedUserCredentialSecretBlock.hashCode() + result) * 31;
      return this.encryptedUserCustomerSecretBlock.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Each block is printed through its own toString.
      return "E2EELoginParameters(kdfBlock="
         + this.kdfBlock
         + ", encryptedKdfBlock="
         + this.encryptedKdfBlock
         + ", encryptedUserCredentialSecretBlock="
         + this.encryptedUserCredentialSecretBlock
         + ", encryptedUserCustomerSecretBlock="
         + this.encryptedUserCustomerSecretBlock
         + ")";
   }
}
