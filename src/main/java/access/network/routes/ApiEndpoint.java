/*
 * Implements the Resource annotation interface as an ordinary object whose single int picks one of
 * thirty fixed API route templates. Every method switches on that same index. path returns the
 * route string and toString wraps it in annotation-style text. equals matches any Resource by
 * path, hashCode returns a fixed constant per index, and annotationType returns Resource.class.
 * Indices 0 to 28 have their own cases; any other value, negative or above 28, falls to the
 * default branch, which acts as a thirtieth entry. The index is set once in the constructor, so an
 * instance answers for the same route for its whole life.
 */
package access.network.routes;

import io.ktor.resources.Resource;

// Runtime instance of the Resource annotation; the index selects which API route it describes.
public final class ApiEndpoint implements Resource {

    /**
     * Selects the route for every method below. It is public for reading but final, so it cannot
     * change after construction. No range is enforced, so values outside 0 to 28 are legal and
     * resolve to the default case in each switch.
     */
    public final int endpointIndex;

    /**
     * Accepts any int without checking. For example, index 29 or -1 yields an instance whose path,
     * equality, hash and text all come from the default branches, so it behaves as the default
     * route.
     */
    public ApiEndpoint (int index) {
        
        endpointIndex = index;
    }

    /**
     * Annotation types implicitly extend java.lang.annotation.Annotation, whose contract includes
     * annotationType. Returning Resource.class lets reflective code treat this object as it would
     * a declared Resource annotation.
     */
    @Override
    public final Class annotationType() {
        // Every branch, including default, returns Resource.class, so the result does not depend
        // on the index. The switch only keeps the same shape as the other methods.
        switch (endpointIndex) {
            case (0):
                return Resource.class;
            case (1):
                return Resource.class;
            case (2):
                return Resource.class;
            case (3):
                return Resource.class;
            case (4):
                return Resource.class;
            case (5):
                return Resource.class;
            case (6):
                return Resource.class;
            case (7):
                return Resource.class;
            case (8):
                return Resource.class;
            case (9):
                return Resource.class;
            case (10):
                return Resource.class;
            case (11):
                return Resource.class;
            case (12):
                return Resource.class;
            case (13):
                return Resource.class;
            case (14):
                return Resource.class;
            case (15):
                return Resource.class;
            case (16):
                return Resource.class;
            case (17):
                return Resource.class;
            case (18):
                return Resource.class;
            case (19):
                return Resource.class;
            case (20):
                return Resource.class;
            case (21):
                return Resource.class;
            case (22):
                return Resource.class;
            case (23):
                return Resource.class;
            case (24):
                return Resource.class;
            case (25):
                return Resource.class;
            case (26):
                return Resource.class;
            case (27):
                return Resource.class;
            case (28):
                return Resource.class;
            default:
                return Resource.class;
        }
    }

    /**
     * Equality looks only at the other object's path, not at its class or its endpointIndex. Any
     * Resource, whether another ApiEndpoint or an annotation read from a class, is equal when its
     * path matches this index's route exactly, character for character, including braces.
     */
    @Override
    public final boolean equals(Object other) {
        // Each case compares against the same literal that path() returns for that index. As a
        // result, a.equals(b) holds whenever a.path() equals b.path(), and the two switches must
        // be edited together.
        switch (endpointIndex) {
            case (0):
                // Checked first so the cast on the next line cannot throw ClassCastException. A
                // null argument also fails this test and ends at the shared return false.
                if (other instanceof Resource) {
                    // The literal is the receiver of String.equals, so a null path from the other
                    // Resource gives false instead of throwing.
                    if ("https://lockdowns.app.example/organizations/{organizationId}/lockdowns".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                // The break sends a failed match to the shared return false. Without it, control
                // would fall into the next case and could wrongly match the following route's
                // string.
                break;
            case (1):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/camera/batch/lookup".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (2):
                if (other instanceof Resource) {
                    if ("https://api.app.example/vinter/v1/user/organization/{organizationId}/twilio/command_app_access_token".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (3):
                if (other instanceof Resource) {
                    if ("https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/twilio/access_token".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (4):
                if (other instanceof Resource) {
                    if ("https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/intercom".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (5):
                if (other instanceof Resource) {
                    if ("https://api.app.example/vinter/v1/user/organization/{organizationId}/single_telemetry".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (6):
                if (other instanceof Resource) {
                    if ("https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/single_telemetry".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (7):
                if (other instanceof Resource) {
                    if ("https://api.app.example/vinter/v1/user/organization/{organizationId}/web_unlock".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (8):
                if (other instanceof Resource) {
                    if ("https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/remote_unlock".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (9):
                if (other instanceof Resource) {
                    if ("https://init.app.example/app/v2/init".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (10):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/vkms/ece/encrypted_customer_secrets/retrieve".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (11):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/vkms/e2ee/retrieve_keys".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (12):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/vkms/ece/encrypted_customer_secrets/store".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (13):
                if (other instanceof Resource) {
                    if ("https://auth.app.example/auth/tokeninfo".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (14):
                if (other instanceof Resource) {
                    if ("https://global.app.example/user/send_list_of_orgs".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (15):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/core/v1/user/auth/challenges".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (16):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/user/linked_accounts".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (17):
                if (other instanceof Resource) {
                    if ("https://global.app.example/shard/get_for_email".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            // Cases 17 and 18 compare against the same route string. Instances built with either
            // index are equal to each other and to any Resource carrying that path.
            case (18):
                if (other instanceof Resource) {
                    if ("https://global.app.example/shard/get_for_email".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (19):
                if (other instanceof Resource) {
                    if ("https://global.app.example/org/validate_short_name".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (20):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/user/login".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (21):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/user/logout".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (22):
                if (other instanceof Resource) {
                    if ("https://auth.app.example/saml/access_token".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (23):
                if (other instanceof Resource) {
                    if ("https://auth.app.example/auth/twofactor/sms/new".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (24):
                if (other instanceof Resource) {
                    if ("https://auth.app.example/auth/reset".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (25):
                if (other instanceof Resource) {
                    if ("https://auth.app.example/auth/twofactor_enforced/reset/sms".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (26):
                if (other instanceof Resource) {
                    if ("https://auth.app.example/auth/twofactor_enforced/sms/verify".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (27):
                if (other instanceof Resource) {
                    if ("https://global.app.example/shards".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            case (28):
                if (other instanceof Resource) {
                    if ("https://provision.app.example/user/get_orgs".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
            // Reached for any index outside 0 to 28, so such instances compare equal to Resources
            // that carry the default route.
            default:
                if (other instanceof Resource) {
                    if ("https://provision.app.example/core/v1/user/command/init".equals(((Resource) other).path())) {
                        return true;
                    }
                }
                break;
        }
        // The single exit for every non-matching case, including null and non-Resource arguments.
        return false;
    }

    /**
     * Returns a fixed constant per index instead of computing one from the path at call time.
     * Because equals treats objects with the same path as equal, any indices sharing a path must
     * share a constant; 17 and 18 do. A route change here must keep that rule, or equal objects
     * could land in different buckets of hash-based collections.
     */
    @Override
    public final int hashCode() {
        // No arithmetic happens per call; hashing an instance is a single switch lookup on the
        // stored index.
        switch (endpointIndex) {
            case (0):
                return 1810237526;
            case (1):
                return 602883691;
            case (2):
                return -1635133060;
            case (3):
                return -1642257206;
            case (4):
                return -419502386;
            case (5):
                return 2001297269;
            case (6):
                return 575180713;
            case (7):
                return 145082976;
            case (8):
                return 2706358;
            case (9):
                return 389142483;
            case (10):
                return 422292736;
            case (11):
                return -875882309;
            case (12):
                return 1443269753;
            case (13):
                return -788474317;
            case (14):
                return 1522506331;
            case (15):
                return -1416182341;
            case (16):
                return -1916146166;
            case (17):
                return -974603634;
            // Same constant as case 17, matching the route string the two indices share.
            case (18):
                return -974603634;
            case (19):
                return -1359202546;
            case (20):
                return -1662517003;
            case (21):
                return 73240766;
            case (22):
                return 2046567555;
            case (23):
                return 607408108;
            case (24):
                return 1142147659;
            case (25):
                return -1029148268;
            case (26):
                return 442043170;
            case (27):
                return 652954935;
            case (28):
                return 714020264;
            // Used for any index outside 0 to 28, in step with equals and path, which also take
            // their default branches for such indices.
            default:
                return -265733360;
        }
    }

    /**
     * Returns the route template for the index with its brace placeholders unfilled. Cases 0 and 2
     * through 8 contain an organization id placeholder, and all other cases are fixed addresses
     * with no placeholder.
     */
    @Override
    public final String path() {
        // The case order defines the route numbering that equals, hashCode and toString also
        // follow. Adding a route means adding a case at the same index in all four switches,
        // before their default branches, since default already covers index 29 and beyond.
        switch (endpointIndex) {
            case (0):
                // Example: new ApiEndpoint(0).path() returns this template, equals for index 0
                // compares against the same literal, and toString embeds it after path=.
                return "https://lockdowns.app.example/organizations/{organizationId}/lockdowns";
            case (1):
                return "https://provision.app.example/camera/batch/lookup";
            case (2):
                return "https://api.app.example/vinter/v1/user/organization/{organizationId}/twilio/command_app_access_token";
            case (3):
                return "https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/twilio/access_token";
            case (4):
                return "https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/intercom";
            case (5):
                return "https://api.app.example/vinter/v1/user/organization/{organizationId}/single_telemetry";
            case (6):
                return "https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/single_telemetry";
            case (7):
                return "https://api.app.example/vinter/v1/user/organization/{organizationId}/web_unlock";
            case (8):
                return "https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/remote_unlock";
            case (9):
                return "https://init.app.example/app/v2/init";
            case (10):
                return "https://provision.app.example/vkms/ece/encrypted_customer_secrets/retrieve";
            case (11):
                return "https://provision.app.example/vkms/e2ee/retrieve_keys";
            case (12):
                return "https://provision.app.example/vkms/ece/encrypted_customer_secrets/store";
            case (13):
                return "https://auth.app.example/auth/tokeninfo";
            case (14):
                return "https://global.app.example/user/send_list_of_orgs";
            case (15):
                return "https://provision.app.example/core/v1/user/auth/challenges";
            case (16):
                return "https://provision.app.example/user/linked_accounts";
            case (17):
                return "https://global.app.example/shard/get_for_email";
            // Same route as index 17, so two indices map to one address.
            case (18):
                return "https://global.app.example/shard/get_for_email";
            case (19):
                return "https://global.app.example/org/validate_short_name";
            case (20):
                return "https://provision.app.example/user/login";
            case (21):
                return "https://provision.app.example/user/logout";
            case (22):
                return "https://auth.app.example/saml/access_token";
            case (23):
                return "https://auth.app.example/auth/twofactor/sms/new";
            case (24):
                return "https://auth.app.example/auth/reset";
            case (25):
                return "https://auth.app.example/auth/twofactor_enforced/reset/sms";
            case (26):
                return "https://auth.app.example/auth/twofactor_enforced/sms/verify";
            case (27):
                return "https://global.app.example/shards";
            case (28):
                return "https://provision.app.example/user/get_orgs";
            // Acts as the thirtieth route for every index outside 0 to 28, so an unexpected index
            // still yields a path rather than an exception.
            default:
                return "https://provision.app.example/core/v1/user/command/init";
        }
    }

    /**
     * Produces the text form of an annotation instance: the qualified annotation name, then path=
     * and the route in parentheses, with no quotes around the route. Each literal repeats the
     * matching path() string, so an edited route must be changed here as well.
     */
    @Override
    public final String toString() {
        // These cases use bare integer labels instead of parenthesized ones. This changes nothing,
        // and the index-to-route mapping is the same as in path().
        switch (endpointIndex) {
            case 0:
                return "@io.ktor.resources.Resource(path=https://lockdowns.app.example/organizations/{organizationId}/lockdowns)";
            case 1:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/camera/batch/lookup)";
            case 2:
                return "@io.ktor.resources.Resource(path=https://api.app.example/vinter/v1/user/organization/{organizationId}/twilio/command_app_access_token)";
            case 3:
                return "@io.ktor.resources.Resource(path=https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/twilio/access_token)";
            case 4:
                return "@io.ktor.resources.Resource(path=https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/intercom)";
            case 5:
                return "@io.ktor.resources.Resource(path=https://api.app.example/vinter/v1/user/organization/{organizationId}/single_telemetry)";
            case 6:
                return "@io.ktor.resources.Resource(path=https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/single_telemetry)";
            case 7:
                return "@io.ktor.resources.Resource(path=https://api.app.example/vinter/v1/user/organization/{organizationId}/web_unlock)";
            case 8:
                return "@io.ktor.resources.Resource(path=https://api.app.example/vinter/v1/user/pass/organization/{organizationId}/remote_unlock)";
            case 9:
                return "@io.ktor.resources.Resource(path=https://init.app.example/app/v2/init)";
            case 10:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/vkms/ece/encrypted_customer_secrets/retrieve)";
            case 11:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/vkms/e2ee/retrieve_keys)";
            case 12:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/vkms/ece/encrypted_customer_secrets/store)";
            case 13:
                return "@io.ktor.resources.Resource(path=https://auth.app.example/auth/tokeninfo)";
            case 14:
                return "@io.ktor.resources.Resource(path=https://global.app.example/user/send_list_of_orgs)";
            case 15:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/core/v1/user/auth/challenges)";
            case 16:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/user/linked_accounts)";
            case 17:
                return "@io.ktor.resources.Resource(path=https://global.app.example/shard/get_for_email)";
            // Identical text to case 17, because both indices share one route.
            case 18:
                return "@io.ktor.resources.Resource(path=https://global.app.example/shard/get_for_email)";
            case 19:
                return "@io.ktor.resources.Resource(path=https://global.app.example/org/validate_short_name)";
            case 20:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/user/login)";
            case 21:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/user/logout)";
            case 22:
                return "@io.ktor.resources.Resource(path=https://auth.app.example/saml/access_token)";
            case 23:
                return "@io.ktor.resources.Resource(path=https://auth.app.example/auth/twofactor/sms/new)";
            case 24:
                return "@io.ktor.resources.Resource(path=https://auth.app.example/auth/reset)";
            case 25:
                return "@io.ktor.resources.Resource(path=https://auth.app.example/auth/twofactor_enforced/reset/sms)";
            case 26:
                return "@io.ktor.resources.Resource(path=https://auth.app.example/auth/twofactor_enforced/sms/verify)";
            case 27:
                return "@io.ktor.resources.Resource(path=https://global.app.example/shards)";
            case 28:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/user/get_orgs)";
            // Any index outside 0 to 28 renders the default route, which matches what path()
            // returns for such instances.
            default:
                return "@io.ktor.resources.Resource(path=https://provision.app.example/core/v1/user/command/init)";
        }
    }
}
