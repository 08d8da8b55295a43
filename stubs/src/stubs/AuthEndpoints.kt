/*
 * Stand-in for the app's backend (not the real service): sign-in, 2FA, password reset, magic
 * links, sessions and identity endpoints of BackendStandIn. Codes and tokens it issues are printed
 * to its log ("[backend] ...") so that a person can follow the link or type the code.
 * Wire names follow the app's serializers (auth/network, app/network/serializers, identity).
 */
package stubs

import com.google.i18n.phonenumbers.PhoneNumberUtil
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject

internal fun shardJson(shard: Shard) = buildJsonObject {
    put("name", shard.name)
    put("readable_name", shard.readableName)
    if (shard.enumValue != null) put("enum_value", shard.enumValue)
    putJsonObject("host_metadata") { put("domain", shard.domain) }
}

private val EMPTY = JsonObject(emptyMap())

/** Failed password logins in a row after which a user is locked out (1f14). */
private const val LOCKOUT_AFTER = 5

class AuthEndpoints(private val state: BackendState) {
    private lateinit var backend: BackendStandIn

    fun register(b: BackendStandIn) {
        backend = b
        b.route("POST", "/shard/get_for_email") { call ->
            val user = state.userByEmail(call.required("email")) ?: throw ApiError(400, "1d44", "unknown email")
            val org = state.organizations.getValue(user.organizations.first())
            // The organisation short-name lookup (GetOrganizationShortNameRoute) posts to this path too.
            buildJsonObject { put("user_shard", shardJson(org.shard)); put("orgShortName", org.shortName) }
        }
        b.route("POST", "/org/validate_short_name") { call ->
            val org = state.orgByShortName(call.required("orgShortName"))
            buildJsonObject {
                if (org != null) {
                    put("name", org.name)
                    put("shard", shardJson(org.shard))
                }
            }
        }
        b.route("POST", "/user/send_list_of_orgs") { call ->
            val email = call.required("email")
            val user = state.userByEmail(email)
            if (user != null) {
                val names = user.organizations.map { state.organizations.getValue(it).shortName }
                state.orgListEmails += email
                backend.log("email to $email: your organisations are $names")
            }
            EMPTY
        }
        b.route("GET", "/core/v1/user/auth/challenges") { call ->
            val user = call.query["email"]?.let { email -> state.userByEmail(email) ?: throw ApiError(400, "1d44", "unknown email") }
            // A user of several organisations must name one; a user of an identity provider must sign in there.
            if (user != null && user.organizations.size > 1 && call.query["orgShortName"].isNullOrEmpty()) {
                throw ApiError(400, "52b5", "organisation short name required")
            }
            buildJsonObject {
                putJsonObject("authChallenges") {
                    user?.oidcProvider?.let { putJsonObject("oidcSSO") { put("isOidcRequired", true); put("providerName", it) } }
                    user?.samlProvider?.let {
                        putJsonObject("samlSSO") { put("isSamlRequired", true); putJsonArray("providerNames") { add(JsonPrimitive(it)) } }
                    }
                }
            }
        }
        b.route("POST", "/user/login") { call -> login(call) }
        b.route("POST", "/user/logout") { call ->
            call.session().revoked = true
            EMPTY
        }
        b.route("POST", "/auth/tokeninfo") { call ->
            call.session()
            EMPTY
        }
        b.route("GET", "/user/linked_accounts") { call ->
            val user = call.user()
            buildJsonObject {
                putJsonArray("linkedAccounts") {
                    for (orgId in user.organizations) {
                        val org = state.organizations.getValue(orgId)
                        add(buildJsonObject {
                            putJsonArray("organizations") { add(organizationSummary(org)) }
                            putJsonObject("user") {
                                put("organizationId", orgId)
                                put("userId", user.userId)
                                put("userName", user.name)
                                put("email", user.email)
                                put("created", org.created)
                                put("modified", org.created)
                                putJsonArray("fcmRegistrationTokens") {}
                            }
                        })
                    }
                }
            }
        }
        b.route("POST", "/auth/twofactor/sms/new") { call ->
            val user = state.userByEmail(call.required("email")) ?: throw ApiError(400, "1d44", "unknown email")
            val phone = user.phone?.takeIf { user.sms2fa } ?: throw ApiError(400, "bad_request", "no phone enrolled")
            sendSms(user, orgFor(user, call.str("orgShortName")).organizationId, phone)
            buildJsonObject { put("smsSent", maskPhone(phone)) }
        }
        b.route("POST", "/auth/reset") { call ->
            val user = state.userByEmail(call.required("email"))
            if (user != null) {
                val org = orgFor(user, call.str("orgShortName"))
                val reset = state.issue("reset", user, org.organizationId, 24, false)
                backend.log("password reset for ${user.email}: resetToken=${reset.code} entityId=${user.userId} " +
                    "link https://${org.shard.domain}/reset?resetToken=${reset.code}&entityId=${user.userId}")
            }
            EMPTY
        }
        b.route("POST", "/user/reset/redeem") { call ->
            val code = state.liveCode("reset", call.required("resetToken"))
            if (code == null || code.userId != call.str("entityId")) throw ApiError(400, "cdde", "reset token expired")
            code.spent = true
            state.users.getValue(code.userId).password = call.required("newPassword")
            state.failedLogins.remove(code.userId)
            EMPTY
        }
        b.route("POST", "/auth/twofactor_enforced/reset/sms") { call ->
            val setup = setupToken(call)
            val phone = call.required("phoneNumber")
            // An SMS goes only to a number: the dial code alone or too few digits is refused.
            if (!PhoneNumberUtil.getInstance().isPossibleNumber(phone, null)) throw ApiError(400, "bad_request", "invalid phone number")
            val user = state.users.getValue(setup.userId)
            val sms = state.issue("sms", user, setup.organizationId, 6, true, extra = phone)
            backend.log("SMS to $phone for ${user.email}: enrolment code ${sms.code}")
            EMPTY
        }
        b.route("POST", "/auth/twofactor_enforced/sms/verify") { call ->
            val setup = setupToken(call)
            val user = state.users.getValue(setup.userId)
            val sms = state.codes.lastOrNull { it.kind == "sms" && it.userId == user.userId && !it.spent }
            if (sms == null || sms.code != call.str("otp") || sms.extra != call.str("phoneNumber")) {
                throw ApiError(400, "87ff", "SMS code invalid")
            }
            sms.spent = true
            setup.spent = true
            user.phone = sms.extra
            user.sms2fa = true
            backend.log("phone ${sms.extra} enrolled for ${user.email}")
            EMPTY
        }
        b.route("POST", "/auth/magic") { call ->
            val user = state.userByEmail(call.required("email"))
            if (user != null) {
                val org = orgFor(user, call.str("orgShortName"))
                val magic = state.issue("magic", user, org.organizationId, 32, false)
                backend.log("magic link for ${user.email}: magicCode=${magic.code} " +
                    "link https://${org.shard.domain}/login?magicCode=${magic.code}&shard=${org.shard.name}")
            }
            EMPTY
        }
        // No route for the magic code in the tree (RedeemMagicCodeRequest {magicCode} ->
        // RedeemMagicCodeResponse): this path is the stand-in's own choice.
        b.route("POST", "/auth/magic/redeem") { call ->
            val magic = state.liveCode("magic", call.required("magicCode")) ?: throw ApiError(400, "2l8h", "magic link expired")
            magic.spent = true
            val user = state.users.getValue(magic.userId)
            buildJsonObject {
                put("email", user.email)
                putJsonArray("verifiedOrgs") {
                    for (orgId in user.organizations) {
                        val org = state.organizations.getValue(orgId)
                        val token = state.issue("magicToken", user, orgId, 32, false)
                        add(buildJsonObject {
                            putJsonArray("authChallenges") {}
                            put("magicToken", token.code)
                            put("userId", user.userId)
                            putJsonObject("organizationInfo") {
                                put("organizationId", orgId)
                                put("name", org.name)
                                put("shortName", org.shortName)
                            }
                        })
                    }
                }
                putJsonArray("unverifiedOrgs") {}
            }
        }

        // No route for the support token in the tree either (RedeemSupportTokenRequest is an empty
        // body; the token comes as the query's magicCode): the stand-in's own choice. A support
        // token ("support" code) opens a session for its user and organization.
        b.route("POST", "/auth/support_token/redeem") { call ->
            val support = state.liveCode("support", call.query["magicCode"]) ?: throw ApiError(400, "2l8h", "support token expired")
            support.spent = true
            val user = state.users.getValue(support.userId)
            val org = state.organizations.getValue(support.organizationId)
            val session = state.newSession(user, org.organizationId)
            backend.log("support-token login ${user.email} to ${org.shortName}")
            buildJsonObject {
                put("securityToken", org.organizationId)
                put("userId", user.userId)
                put("orgShortName", org.shortName)
                put("authTokenId", session.token)
            }
        }

        // Identity
        b.route("POST", "/core/v1/user/command/init") { call ->
            val session = call.session()
            val user = state.users.getValue(session.userId)
            buildJsonObject {
                putJsonObject("user") {
                    put("userId", user.userId)
                    put("organizationId", session.organizationId)
                    put("email", user.email)
                    put("name", user.name)
                    put("firstName", user.firstName)
                    put("lastName", user.lastName)
                    put("intercomHash", intercomHash(user))
                    put("emailVerified", true)
                    put("phone", user.phone ?: "")
                    put("phoneVerified", user.phone != null && user.sms2fa)
                    put("provisioned", true)
                }
            }
        }
        b.route("POST", "/user/get_orgs") { call ->
            val user = state.userByEmail(call.required("email"))
            buildJsonObject {
                putJsonArray("orgsWithShard") {
                    for (orgId in user?.organizations.orEmpty()) {
                        val org = state.organizations.getValue(orgId)
                        add(buildJsonObject {
                            put("orgId", org.organizationId)
                            put("orgName", org.name)
                            put("orgShortName", org.shortName)
                            put("shard", org.shard.name)
                        })
                    }
                }
            }
        }
        b.route("GET", "/shards") { _ ->
            buildJsonObject { put("shards", buildJsonArray { state.shards.values.forEach { add(shardJson(it)) } }) }
        }
    }

    private fun login(call: Call): JsonObject {
        val magicToken = call.str("magicToken")
        val user: User
        val org: Organization
        if (magicToken != null) {
            val token = state.liveCode("magicToken", magicToken) ?: state.liveCode("magic", magicToken)
                ?: throw ApiError(400, "1904", "wrong magic token")
            token.spent = true
            user = state.users.getValue(token.userId)
            org = state.organizations.getValue(token.organizationId)
        } else {
            val email = call.str("email") ?: throw ApiError(400, "3083", "missing credentials")
            user = state.userByEmail(email) ?: throw ApiError(401, "24a1", "email or password invalid")
            org = orgFor(user, call.str("orgShortName"))
            if ((state.failedLogins[user.userId] ?: 0) >= LOCKOUT_AFTER) throw ApiError(403, "1f14", "locked out")
            if (call.str("password") != user.password) {
                state.failedLogins.merge(user.userId, 1, Int::plus)
                throw ApiError(401, "24a1", "email or password invalid")
            }
            state.failedLogins.remove(user.userId)
        }
        if (user.sms2fa && user.phone != null) {
            val otp = call.str("otp")
            if (otp == null) {
                sendSms(user, org.organizationId, user.phone!!)
                throw ApiError(401, "85a2", "one-time password required", buildJsonObject {
                    put("smsEnabled", true)
                    put("qrEnabled", false)
                    put("webauthnEnabled", false)
                    put("smsSent", maskPhone(user.phone!!))
                })
            }
            val sms = state.codes.lastOrNull { it.kind == "sms" && it.userId == user.userId && !it.spent }
            if (sms == null || sms.code != otp) throw ApiError(401, "87ff", "SMS code invalid")
            sms.spent = true
        } else if (user.require2fa) {
            val setup = state.issue("2fa-setup", user, org.organizationId, 24, false)
            backend.log("2FA setup required for ${user.email}: resetToken=${setup.code}")
            throw ApiError(403, "a70w", "two-factor setup required", buildJsonObject {
                put("resetToken", setup.code)
                put("canUse2FAWebauthn", false)
                putJsonObject("allowed2faMethods") {
                    put("qrAllowed", false)
                    put("smsAllowed", true)
                    put("webauthnAllowed", false)
                    put("hasPasskeys", false)
                }
            })
        }
        val session = state.newSession(user, org.organizationId)
        backend.log("login ${user.email} to ${org.shortName}")
        return buildJsonObject {
            put("organizationId", org.organizationId)
            put("userId", user.userId)
            put("email", user.email)
            put("userToken", session.token)
        }
    }

    /** The organisation named by short name (which the user must belong to), else the user's first. */
    private fun orgFor(user: User, shortName: String?): Organization {
        if (shortName == null) return state.organizations.getValue(user.organizations.first())
        val org = state.orgByShortName(shortName) ?: throw ApiError(400, "52b5", "organisation short name required")
        if (org.organizationId !in user.organizations) throw ApiError(401, "24a1", "email or password invalid")
        return org
    }

    /** The live 2FA setup token of the request, which must belong to the request's email. */
    private fun setupToken(call: Call): IssuedCode {
        val setup = state.liveCode("2fa-setup", call.required("resetToken")) ?: throw ApiError(400, "cddf", "SMS reset token expired")
        if (state.users.getValue(setup.userId).email.equals(call.str("email"), ignoreCase = true).not()) {
            throw ApiError(400, "cddf", "SMS reset token expired")
        }
        return setup
    }

    private fun sendSms(user: User, organizationId: String, phone: String) {
        val sms = state.issue("sms", user, organizationId, 6, true, extra = phone)
        backend.log("SMS to $phone for ${user.email}: code ${sms.code}")
    }

    private fun maskPhone(phone: String) = "***" + phone.takeLast(4)

    // The app's LinkedAccount (common models) field names.
    private fun organizationSummary(org: Organization) = buildJsonObject {
        put("organizationId", org.organizationId)
        put("organizationName", org.name)
        put("organizationShortName", org.shortName)
        put("created", org.created)
        put("modified", org.created)
        put("contactUserId", org.contactUserId)
        put("defaultCameraGroupId", state.sites.firstOrNull { it.organizationId == org.organizationId }?.siteId ?: "")
    }
}

/** A stable per-user hash, as the intercom service would hand out. */
internal fun intercomHash(user: User): String =
    java.security.MessageDigest.getInstance("SHA-256").digest(user.userId.toByteArray())
        .joinToString("") { "%02x".format(it) }
