@file:JvmName("PhoneVerificationNavigation")

package phone

import androidx.navigation.NavController
import java.net.URLEncoder

/**
 * Opens the phone verification screen
 * (phone_verification_route/{loginToGov}/{loginType}/{resetToken}/{phoneNumber}?linkedAccountLogin=).
 * A '+' in the number is escaped before encoding, as a literal '+' would be decoded as a space.
 */
fun NavController.navigateToPhoneVerificationScreen(
    loginToGov: Boolean,
    loginType: String,
    resetToken: String,
    phoneNumber: String,
    linkedAccountLogin: Boolean,
) {
    val charset = Charsets.UTF_8.name()
    navigate(
        "phone_verification_route/$loginToGov/${URLEncoder.encode(loginType, charset)}/" +
            "${URLEncoder.encode(resetToken, charset)}/${URLEncoder.encode(phoneNumber.replace("+", "%2B"), charset)}" +
            "?linkedAccountLogin=$linkedAccountLogin",
    )
}
