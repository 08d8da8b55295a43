/*
 * Action whose invoke() returns a value chosen by an index fixed at construction. Index 0 gives
 * ComposerHelpers.stateOf(""), indices 1 and 2 return null after reading a ValueStateFactory
 * holder, 3 to 28 each return one serializer for an auth or e2ee request or response type, and any
 * other index returns LookupEnvelopKeysResponse's serializer.
 */
package app.lockdown;

import com.meltelin.android.library.auth.network.responses.CheckCredentialsStatusResponse;
import com.meltelin.android.library.auth.network.responses.DisableAuthenticator2FAResponse;
import com.meltelin.android.library.auth.network.responses.DisableSms2FAResponse;
import com.meltelin.android.library.auth.network.responses.EmailMagicLinkResponse;
import com.meltelin.android.library.auth.network.responses.EmailUserOrganizationsResponse;
import com.meltelin.android.library.auth.network.responses.GetLinkedAccountsResponse;
import com.meltelin.android.library.auth.network.responses.GetOrganizationDisplayInformationResponse;
import com.meltelin.android.library.auth.network.responses.GetShardsResponse;
import com.meltelin.android.library.auth.network.responses.LogoutResponse;
import com.meltelin.android.library.auth.network.responses.RedeemMagicCodeResponse;
import com.meltelin.android.library.auth.network.responses.RegisterPasskeyResponse;
import com.meltelin.android.library.auth.network.responses.ResetPasswordResponse;
import com.meltelin.android.library.auth.network.responses.SendEmailVerificationCodeResponse;
import com.meltelin.android.library.auth.network.responses.SetupAuthenticator2FAResponse;
import com.meltelin.android.library.auth.network.responses.SetupSms2FAResponse;
import com.meltelin.android.library.auth.network.responses.UseExistingPasskeysAs2FAResponse;
import com.meltelin.android.library.auth.network.responses.VerifyAuthenticator2FAResponse;
import com.meltelin.android.library.auth.network.responses.VerifySms2FAResponse;
import com.meltelin.android.library.e2ee.api.GetMediaKeyRequest;
import com.meltelin.android.library.e2ee.api.GetMediaKeysRequest;
import com.meltelin.android.library.e2ee.api.GetMediaKeysResponse;
import com.meltelin.android.library.e2ee.api.LookupEnvelopKeysResponse;

import app.widget.compat.ComposerHelpers;
import app.widget.compat.ValueStateFactory;

import access.network.routes.ApiEndpoint;

import app.e2ee.GetEncryptedCustomerSecretsRoute;

import functions.Action;

import locals.PrimaryLocalHolder;
import locals.SecondaryLocalHolder;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class ResponseFactory implements Action {
   /**
    * Never reassigned, so each instance returns the same kind of value on every invoke() call.
    */
   public final int index;

   public ResponseFactory(int index) {
      this.index = index;
   }

   public final Object invoke() {
      // No bounds check: indices are matched exactly, and anything unmatched falls to default.
      switch (this.index) {
         case 0:
            // Nothing is cached here; stateOf is called again on every invoke with index 0.
            return ComposerHelpers.stateOf("");
         case 1: {
            ValueStateFactory local = PrimaryLocalHolder.local;
            return null;
         }
         case 2: {
            ValueStateFactory local = SecondaryLocalHolder.local;
            return null;
         }
         case 3:
            // From here on each case delegates to that type's own lazySerializer or
            // lazyNestedSerializer accessor, except 23.
            return CheckCredentialsStatusResponse.lazySerializer();
         case 4:
            return DisableAuthenticator2FAResponse.lazySerializer();
         case 5:
            return DisableSms2FAResponse.lazySerializer();
         case 6:
            return EmailMagicLinkResponse.lazySerializer();
         case 7:
            return EmailUserOrganizationsResponse.lazySerializer();
         case 8:
            return GetLinkedAccountsResponse.lazySerializer();
         case 9:
            return GetOrganizationDisplayInformationResponse.lazySerializer();
         case 10:
            return GetShardsResponse.lazySerializer();
         case 11:
            return LogoutResponse.lazySerializer();
         case 12:
            // Indices 12 to 14 cover RedeemMagicCodeResponse: its nested serializer accessor, its
            // own, and that of its Organization type.
            return RedeemMagicCodeResponse.lazyNestedSerializer();
         case 13:
            return RedeemMagicCodeResponse.lazySerializer();
         case 14:
            return RedeemMagicCodeResponse.Organization.lazySerializer();
         case 15:
            return RegisterPasskeyResponse.lazySerializer();
         case 16:
            return ResetPasswordResponse.lazySerializer();
         case 17:
            return SendEmailVerificationCodeResponse.lazySerializer();
         case 18:
            return SetupAuthenticator2FAResponse.lazySerializer();
         case 19:
            return SetupSms2FAResponse.lazySerializer();
         case 20:
            return UseExistingPasskeysAs2FAResponse.lazySerializer();
         case 21:
            return VerifyAuthenticator2FAResponse.lazySerializer();
         case 22:
            return VerifySms2FAResponse.lazySerializer();
         case 23:
            // Built directly, not through a lazy accessor: an ObjectSerializer with this fixed
            // serial name, the INSTANCE singleton as its only value, and ApiEndpoint(10) as a
            // class annotation. The serial name string is used as written, independent of the
            // class's package, and a new serializer is created on each call.
            return new ObjectSerializer("com.meltelin.android.library.e2ee.api.GetEncryptedCustomerSecretsRoute", GetEncryptedCustomerSecretsRoute.INSTANCE, new Annotation[]{new ApiEndpoint(10)});
         case 24:
            return GetMediaKeyRequest.lazySerializer();
         case 25:
            return GetMediaKeysRequest.lazySerializer();
         case 26:
            // 26 and 28 return the nested accessors of the request and response types whose own
            // serializers are at 25 and 27.
            return GetMediaKeysRequest.lazyNestedSerializer();
         case 27:
            return GetMediaKeysResponse.lazySerializer();
         case 28:
            return GetMediaKeysResponse.lazyNestedSerializer();
         // Reached by 29 and by every index outside 0..28, negative ones included.
         default:
            return LookupEnvelopKeysResponse.lazySerializer();
      }
   }
}
