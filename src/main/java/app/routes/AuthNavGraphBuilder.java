/*
 * Implements one Function1 callback whose behaviour is fixed when it is built, by caseIndex, and
 * which always works on the NavController stored with it. The largest branch fills a GraphBuilder
 * with fourteen sign-in routes. For each route it builds typed argument entries with ArgBuilder,
 * collects them with CollectionsKt.listOf, wraps a content object holding that screen's handlers
 * in a ComposableBlock, and passes everything to SignInNavigation.registerRoute. Every handler is
 * created against the same controller, so every registered screen moves within one back stack. The
 * other branches take a String or a NavOptionsBuilder, and every branch returns Unit.INSTANCE.
 */
package app.routes;

import androidx.compose.foundation.q0_2;
import androidx.compose.foundation.r0_2;

import com.meltelin.android.library.auth.data.model.SwitchingLambda;

import confirmation.MagicLinkConfirmationNavigation;

import lambdas.ComposableBlock;

import debug.DebugNavigation;

import email.EnterEmailContent;

import functions.Function1;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import login.GovEmailNavigation;
import app.login.ui.LoginContent;

import magiclink.MagicLinkNavigation;

import menu.MenuNavOptions;

import navigation.ArgBuilder;
import navigation.ArgType;
import navigation.ArgTypes;
import navigation.Entry;
import navigation.GraphBuilder;
import navigation.NamedArg;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptionsBuilder;

import organization.OrganizationNameContent;
import organization.OrganizationNameNavigation;

import password.PasswordLoginNavigation;

import phone.PhoneVerificationNavigation;

import products.ProductsNavigation;
import products.RequestMagicLinkContent;

import profile.ProfileNavigation;

import reset.PasswordResetNavigation;

import app.signin.SignInNavigation;
import app.signin.AddGovAccount;
import app.signin.AddNonGovAccount;

import sms.SmsTwoFaSetupNavigation;

import app.validation.ValidatorLambda;

import app.ui.login.LoginScreenLambda;
import twofa.TwoFaCodeNavigation;

import twofarequired.TwoFaRequiredNavigation;

import twofasetup.TwoFaSetupCompleteContent;
import twofasetup.TwoFaSetupCompleteNavigation;

import app.ui.ActionHandler;

// Case 0 registers the sign-in routes on the graph builder. Cases 1 and 2
// navigate to a sign-in target built from the given string. Case 3 opens the
// screen for a drawer menu item. The default case fills in navigation options that
// pop up to the graph's start.
public final class AuthNavGraphBuilder implements Function1 {

    /**
     * Selects the branch of invoke. Values 0 to 3 have their own case; any other value, including
     * a negative one, reaches the NavOptionsBuilder branch.
     */
    public final int caseIndex;
    /**
     * Every branch reads this controller, and each handler built in case 0 captures it. A callback
     * of this class therefore navigates only within the graph of the controller it was created
     * with.
     */
    public final NavController navController;

    /**
     * The parameters arrive as controller first and index second, the reverse of the field order.
     * Callers must keep that order, because swapping them does not compile only if the types
     * differ, which they do here.
     */
    public AuthNavGraphBuilder(NavController routecontroller, int i) {
        this.caseIndex = i;
        this.navController = routecontroller;
    }

    /**
     * Each case casts obj to a different type: GraphBuilder, String, String, String, then
     * NavOptionsBuilder. Passing the wrong type for caseIndex throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        // No case falls through; each block ends in its own return, so reordering the cases does
        // not change behaviour.
        switch (this.caseIndex) {
            case 0:
                {
                    // The routes are added to this builder one after another in the order below.
                    // The method returns nothing else, so the builder's new state is the only
                    // result of this branch.
                    GraphBuilder graphbuilder = (GraphBuilder) obj;
                    // One local reference to the controller is passed to every handler below, so
                    // all fourteen screens share it.
                    NavController routecontroller = this.navController;
                    // Each handler constructor here receives the controller, an owner class, a
                    // method name and a JVM descriptor. For example,
                    // "(Landroidx/navigation/NavController;Z)V" reads as a method taking a
                    // NavController and a boolean and returning void. If the target method's
                    // parameters change, this descriptor string must change with it.
                    ActionHandler toOrganizationName = new ActionHandler(1, routecontroller, OrganizationNameNavigation.class, "navigateToEnterOrganizationNameScreen", "navigateToEnterOrganizationNameScreen(Landroidx/navigation/NavController;Z)V", 1, 6);
                    r0_2 toMagicLink = new r0_2(2, routecontroller, MagicLinkNavigation.class, "navigateToRequestMagicLinkScreen", "navigateToRequestMagicLinkScreen(Landroidx/navigation/NavController;ZZ)V", 1, 6);
                    // Built exactly like toMagicLink except for the last integer (8 instead of 6).
                    // EnterEmailContent receives both, and its constructor decides which action
                    // each one serves.
                    r0_2 toMagicLinkAlt = new r0_2(2, routecontroller, MagicLinkNavigation.class, "navigateToRequestMagicLinkScreen", "navigateToRequestMagicLinkScreen(Landroidx/navigation/NavController;ZZ)V", 1, 8);
                    q0_2 toProducts = new q0_2(0, routecontroller, ProductsNavigation.class, "navigateToProducts", "navigateToProducts(Landroidx/navigation/NavController;)V", 1, 15);
                    q0_2 toGovEmail = new q0_2(0, routecontroller, GovEmailNavigation.class, "navigateToEnterGovEmailScreen", "navigateToEnterGovEmailScreen(Landroidx/navigation/NavController;)V", 1, 16);
                    // The navigate-up handlers differ only in their final integer, which runs from
                    // 0 to 13 across this method. Each screen gets its own instance rather than a
                    // shared one.
                    NavigateUpRef navigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 13);
                    ActionHandler toDebug = new ActionHandler(1, routecontroller, DebugNavigation.class, "navigateToDebugScreen", "navigateToDebugScreen(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 7);
                    // Used only for the first route. No other registration passes anything in this
                    // parameter slot.
                    ValidatorLambda defaulttransition = new ValidatorLambda(9);
                    // The argument order must match EnterEmailContent's constructor: organization
                    // name, two magic-link handlers, products, gov email, navigate up, debug, then
                    // 0. Several arguments share a type, so a swap may still compile and only
                    // misroute a button.
                    EnterEmailContent enterEmailContent = new EnterEmailContent(toOrganizationName, toMagicLink, toMagicLinkAlt, toProducts, toGovEmail, navigateUp, toDebug, 0);
                    // Unlike every later registration, this one passes no argument list, passes
                    // defaulttransition in the fifth slot, and ends in 118 instead of 124.
                    SignInNavigation.registerRoute(graphbuilder, "enter_email_route", null, null, defaulttransition, new ComposableBlock(enterEmailContent, true, 1836140465), 118);
                    ArgBuilder nonGovIntentBuilder = new ArgBuilder();
                    // This single string type entry is reused by every string argument in this
                    // method. Likewise, boolType below is reused by every boolean argument.
                    ArgType stringType = ArgTypes.stringType;
                    nonGovIntentBuilder.type = stringType;
                    nonGovIntentBuilder.setDefaultValue("ADD_NON_GOV_ACCOUNT");
                    Entry nonGovIntent = nonGovIntentBuilder.build();
                    List nonGovArgs = CollectionsKt.listOf(new NamedArg("loginIntent", nonGovIntent));
                    // Receives the same seven handler instances as enterEmailContent and differs
                    // only in the trailing 1. A change to any of those handlers affects both email
                    // routes.
                    EnterEmailContent addNonGovContent = new EnterEmailContent(toOrganizationName, toMagicLink, toMagicLinkAlt, toProducts, toGovEmail, navigateUp, toDebug, 1);
                    SignInNavigation.registerRoute(graphbuilder, "enter_email_route/addNonGovAccount", nonGovArgs, null, null, new ComposableBlock(addNonGovContent, true, 980012250), 124);
                    // The two gov routes below share this second set of handlers. Its final
                    // integers differ from the email set, so the gov screens do not reuse the
                    // email screens' instances.
                    ActionHandler govToOrganizationName = new ActionHandler(1, routecontroller, OrganizationNameNavigation.class, "navigateToEnterOrganizationNameScreen", "navigateToEnterOrganizationNameScreen(Landroidx/navigation/NavController;Z)V", 1, 8);
                    r0_2 govToMagicLink = new r0_2(2, routecontroller, MagicLinkNavigation.class, "navigateToRequestMagicLinkScreen", "navigateToRequestMagicLinkScreen(Landroidx/navigation/NavController;ZZ)V", 1, 10);
                    r0_2 govToMagicLinkAlt = new r0_2(2, routecontroller, MagicLinkNavigation.class, "navigateToRequestMagicLinkScreen", "navigateToRequestMagicLinkScreen(Landroidx/navigation/NavController;ZZ)V", 1, 1);
                    q0_2 govToProducts = new q0_2(0, routecontroller, ProductsNavigation.class, "navigateToProducts", "navigateToProducts(Landroidx/navigation/NavController;)V", 1, 9);
                    NavigateUpRef govNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 0);
                    ActionHandler govToDebug = new ActionHandler(1, routecontroller, DebugNavigation.class, "navigateToDebugScreen", "navigateToDebugScreen(Landroidx/navigation/NavController;Ljava/lang/String;)V", 1, 4);
                    ArgBuilder govAckIntentBuilder = new ArgBuilder();
                    govAckIntentBuilder.type = stringType;
                    govAckIntentBuilder.setDefaultValue("ADD_GOV_ACCOUNT_WITH_ACKNOWLEDGEMENT");
                    Entry govAckIntent = govAckIntentBuilder.build();
                    List govAckArgs = CollectionsKt.listOf(new NamedArg("loginIntent", govAckIntent));
                    // The content receives six handlers followed by 0. Compared with
                    // EnterEmailContent it has no gov-email handler.
                    LoginContent govAckContent = new LoginContent(govToOrganizationName, govToMagicLink, govToMagicLinkAlt, govToProducts, govNavigateUp, govToDebug, 0);
                    SignInNavigation.registerRoute(graphbuilder, "enter_gov_email_route", govAckArgs, null, null, new ComposableBlock(govAckContent, true, -1549579813), 124);
                    ArgBuilder govIntentBuilder = new ArgBuilder();
                    govIntentBuilder.type = stringType;
                    govIntentBuilder.setDefaultValue("ADD_GOV_ACCOUNT");
                    Entry govIntent = govIntentBuilder.build();
                    List govArgs = CollectionsKt.listOf(new NamedArg("loginIntent", govIntent));
                    // Identical to govAckContent except for the trailing 1, paired with the
                    // "ADD_GOV_ACCOUNT" default.
                    LoginContent govContent = new LoginContent(govToOrganizationName, govToMagicLink, govToMagicLinkAlt, govToProducts, govNavigateUp, govToDebug, 1);
                    SignInNavigation.registerRoute(graphbuilder, "enter_email_route/addGovAccount", govArgs, null, null, new ComposableBlock(govContent, true, 787925892), 124);
                    r0_2 orgToMagicLink = new r0_2(2, routecontroller, MagicLinkNavigation.class, "navigateToRequestMagicLinkScreen", "navigateToRequestMagicLinkScreen(Landroidx/navigation/NavController;ZZ)V", 1, 2);
                    r0_2 orgToMagicLinkAlt = new r0_2(2, routecontroller, MagicLinkNavigation.class, "navigateToRequestMagicLinkScreen", "navigateToRequestMagicLinkScreen(Landroidx/navigation/NavController;ZZ)V", 1, 3);
                    q0_2 orgToProducts = new q0_2(0, routecontroller, ProductsNavigation.class, "navigateToProducts", "navigateToProducts(Landroidx/navigation/NavController;)V", 1, 10);
                    NavigateUpRef orgNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 1);
                    ArgBuilder orgLoginToGovBuilder = new ArgBuilder();
                    // No default is set for loginToGov here or anywhere below. Every route
                    // declares it as a path segment, so a navigation string must always carry a
                    // value for it.
                    ArgType boolType = ArgTypes.boolType;
                    orgLoginToGovBuilder.type = boolType;
                    Entry orgLoginToGov = orgLoginToGovBuilder.build();
                    List orgArgs = CollectionsKt.listOf(new NamedArg("loginToGov", orgLoginToGov));
                    // The organization screen gets magic-link, products and navigate-up handlers
                    // but none for password login or debug. Any new exit from that screen needs a
                    // new handler passed here.
                    OrganizationNameContent orgContent = new OrganizationNameContent(orgToMagicLink, orgToMagicLinkAlt, orgToProducts, orgNavigateUp, 0);
                    SignInNavigation.registerRoute(graphbuilder, "enter_organization_route/{loginToGov}", orgArgs, null, null, new ComposableBlock(orgContent, true, -1208377523), 124);
                    r0_2 toPasswordLogin = new r0_2(2, routecontroller, PasswordLoginNavigation.class, "navigateToPasswordLoginScreen", "navigateToPasswordLoginScreen(Landroidx/navigation/NavController;ZZ)V", 1, 4);
                    ActionHandler toMagicLandeVia = new ActionHandler(1, routecontroller, MagicLinkConfirmationNavigation.class, "navigateToMagicLandeViaScreen", "navigateToMagicLandeViaScreen(Landroidx/navigation/NavController;Z)V", 1, 5);
                    q0_2 magicLinkToProducts = new q0_2(0, routecontroller, ProductsNavigation.class, "navigateToProducts", "navigateToProducts(Landroidx/navigation/NavController;)V", 1, 11);
                    q0_2 magicLinkToProductsAlt = new q0_2(0, routecontroller, ProductsNavigation.class, "navigateToProducts", "navigateToProducts(Landroidx/navigation/NavController;)V", 1, 12);
                    NavigateUpRef magicLinkNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 2);
                    // The list keeps the array's index order: loginToGov first, then
                    // linkedAccountLogin. The same pattern of filling an array by index and then
                    // calling listOf repeats for each multi-argument route below.
                    NamedArg[] magicLinkArgArray = new NamedArg[2];
                    ArgBuilder magicLinkLoginToGovBuilder = new ArgBuilder();
                    magicLinkLoginToGovBuilder.type = boolType;
                    Entry magicLinkLoginToGov = magicLinkLoginToGovBuilder.build();
                    magicLinkArgArray[0] = new NamedArg("loginToGov", magicLinkLoginToGov);
                    ArgBuilder magicLinkLinkedBuilder = new ArgBuilder();
                    magicLinkLinkedBuilder.type = boolType;
                    // One Boolean.FALSE instance serves as the default for all seven
                    // linkedAccountLogin arguments below. Each of them is the query part of its
                    // route, so a navigation that omits "?linkedAccountLogin=..." still gets a
                    // value.
                    Boolean notLinked = Boolean.FALSE;
                    magicLinkLinkedBuilder.setDefaultValue(notLinked);
                    Entry magicLinkLinked = magicLinkLinkedBuilder.build();
                    magicLinkArgArray[1] = new NamedArg("linkedAccountLogin", magicLinkLinked);
                    List magicLinkArgs = CollectionsKt.listOf(magicLinkArgArray);
                    // The constructor order is not the order the handlers were declared in:
                    // products-alt, navigate up, password login, products, then the confirmation
                    // screen, with trailing 1. The two q0_2 products handlers have the same type,
                    // so swapping them compiles silently.
                    RequestMagicLinkContent requestMagicLinkContent = new RequestMagicLinkContent(magicLinkToProductsAlt, magicLinkNavigateUp, toPasswordLogin, magicLinkToProducts, toMagicLandeVia, 1);
                    SignInNavigation.registerRoute(graphbuilder, "request_magic_link_route/{loginToGov}?linkedAccountLogin={linkedAccountLogin}", magicLinkArgs, null, null, new ComposableBlock(requestMagicLinkContent, true, -1895748222), 124);
                    NavigateUpRef confirmationNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 3);
                    NavigateUpRef confirmationNavigateUpAlt = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 4);
                    ArgBuilder confirmationLoginToGovBuilder = new ArgBuilder();
                    confirmationLoginToGovBuilder.type = boolType;
                    Entry confirmationLoginToGov = confirmationLoginToGovBuilder.build();
                    List confirmationArgs = CollectionsKt.listOf(new NamedArg("loginToGov", confirmationLoginToGov));
                    // Both handlers passed here navigate up; they differ only in their final
                    // integer (3 and 4). The value 1 sits between them, and the same
                    // three-argument shape is used for other screens below with different numbers.
                    LoginScreenLambda confirmationContent = new LoginScreenLambda(confirmationNavigateUp, 1, confirmationNavigateUpAlt);
                    SignInNavigation.registerRoute(graphbuilder, "magic_link_confirmation_route/{loginToGov}", confirmationArgs, null, null, new ComposableBlock(confirmationContent, true, 584237757), 124);
                    // This is the only reference to the password-reset screen. The password login
                    // content is the only content it is passed to.
                    r0_2 toPasswordReset = new r0_2(2, routecontroller, PasswordResetNavigation.class, "navigateToPasswordResetLandeViaScreen", "navigateToPasswordResetLandeViaScreen(Landroidx/navigation/NavController;ZZ)V", 1, 5);
                    Class<TwoFaRequiredNavigation> twoFaRequiredClass = TwoFaRequiredNavigation.class;
                    // This constructor takes its arguments in a different order from the others:
                    // two integers first, then the class, then the controller, name and
                    // descriptor. Its descriptor takes a boolean, two Strings, a boolean and a
                    // Function1 after the controller.
                    TwoFaRequiredRef toTwoFaRequired = new TwoFaRequiredRef(4, 1, twoFaRequiredClass, routecontroller, "navigateToTwoFaRequiredScreen", "navigateToTwoFaRequiredScreen(Landroidx/navigation/NavController;ZLjava/lang/String;Ljava/lang/String;ZLkotlin/jvm/functions/Function1;)V");
                    // The descriptor's types after the controller (boolean, String, boolean,
                    // Function1) line up with the three arguments of enter_two_fa_code_route, plus
                    // one function.
                    EnterTwoFaCodeRef toEnterTwoFaCode = new EnterTwoFaCodeRef(3, routecontroller, TwoFaCodeNavigation.class, "navigateToEnterTwoFaCodeScreen", "navigateToEnterTwoFaCodeScreen(Landroidx/navigation/NavController;ZLjava/lang/String;ZLkotlin/jvm/functions/Function1;)V", 1, 0);
                    q0_2 passwordToProducts = new q0_2(0, routecontroller, ProductsNavigation.class, "navigateToProducts", "navigateToProducts(Landroidx/navigation/NavController;)V", 1, 13);
                    NavigateUpRef passwordNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 5);
                    NavigateUpRef passwordNavigateUpAlt = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 6);
                    NamedArg[] passwordArgArray = new NamedArg[2];
                    ArgBuilder passwordLoginToGovBuilder = new ArgBuilder();
                    passwordLoginToGovBuilder.type = boolType;
                    Entry passwordLoginToGov = passwordLoginToGovBuilder.build();
                    passwordArgArray[0] = new NamedArg("loginToGov", passwordLoginToGov);
                    ArgBuilder passwordLinkedBuilder = new ArgBuilder();
                    passwordLinkedBuilder.type = boolType;
                    passwordLinkedBuilder.setDefaultValue(notLinked);
                    Entry passwordLinked = passwordLinkedBuilder.build();
                    passwordArgArray[1] = new NamedArg("linkedAccountLogin", passwordLinked);
                    List passwordArgs = CollectionsKt.listOf(passwordArgArray);
                    // LoginContent is used again, this time with a password-screen handler set and
                    // trailing 2, where the gov routes passed 0 and 1. The types in each position
                    // differ from those routes, so copying a constructor call between them is not
                    // a reliable shortcut.
                    LoginContent loginContent = new LoginContent(passwordNavigateUp, passwordToProducts, passwordNavigateUpAlt, toPasswordReset, toTwoFaRequired, toEnterTwoFaCode, 2);
                    SignInNavigation.registerRoute(graphbuilder, "password_login_route/{loginToGov}?linkedAccountLogin={linkedAccountLogin}", passwordArgs, null, null, new ComposableBlock(loginContent, true, 1242291932), 124);
                    NavigateUpRef resetNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 7);
                    // This is a "navigateBack" variant of the magic-link call. Its descriptor is
                    // identical to that of the forward call used earlier.
                    r0_2 backToMagicLink = new r0_2(2, routecontroller, MagicLinkNavigation.class, "navigateBackToRequestMagicLinkScreen", "navigateBackToRequestMagicLinkScreen(Landroidx/navigation/NavController;ZZ)V", 1, 7);
                    NamedArg[] resetArgArray = new NamedArg[2];
                    ArgBuilder resetLoginToGovBuilder = new ArgBuilder();
                    resetLoginToGovBuilder.type = boolType;
                    Entry resetLoginToGov = resetLoginToGovBuilder.build();
                    resetArgArray[0] = new NamedArg("loginToGov", resetLoginToGov);
                    ArgBuilder resetLinkedBuilder = new ArgBuilder();
                    resetLinkedBuilder.type = boolType;
                    resetLinkedBuilder.setDefaultValue(notLinked);
                    Entry resetLinked = resetLinkedBuilder.build();
                    resetArgArray[1] = new NamedArg("linkedAccountLogin", resetLinked);
                    List resetArgs = CollectionsKt.listOf(resetArgArray);
                    // The reset confirmation screen can only go up or back to the magic-link
                    // request. Its content carries 6 between the two handlers.
                    LoginScreenLambda resetContent = new LoginScreenLambda(resetNavigateUp, 6, backToMagicLink);
                    SignInNavigation.registerRoute(graphbuilder, "password_reset_link_confirmation_route/{loginToGov}?linkedAccountLogin={linkedAccountLogin}", resetArgs, null, null, new ComposableBlock(resetContent, true, -540883880), 124);
                    q0_2 twoFaCodeToProducts = new q0_2(0, routecontroller, ProductsNavigation.class, "navigateToProducts", "navigateToProducts(Landroidx/navigation/NavController;)V", 1, 14);
                    NavigateUpRef twoFaCodeNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 8);
                    NamedArg[] twoFaCodeArgArray = new NamedArg[3];
                    ArgBuilder twoFaCodeLoginToGovBuilder = new ArgBuilder();
                    twoFaCodeLoginToGovBuilder.type = boolType;
                    Entry twoFaCodeLoginToGov = twoFaCodeLoginToGovBuilder.build();
                    twoFaCodeArgArray[0] = new NamedArg("loginToGov", twoFaCodeLoginToGov);
                    ArgBuilder twoFaCodeLoginTypeBuilder = new ArgBuilder();
                    twoFaCodeLoginTypeBuilder.type = stringType;
                    Entry twoFaCodeLoginType = twoFaCodeLoginTypeBuilder.build();
                    twoFaCodeArgArray[1] = new NamedArg("loginType", twoFaCodeLoginType);
                    ArgBuilder twoFaCodeSmsEnabledBuilder = new ArgBuilder();
                    twoFaCodeSmsEnabledBuilder.type = boolType;
                    Entry twoFaCodeSmsEnabled = twoFaCodeSmsEnabledBuilder.build();
                    twoFaCodeArgArray[2] = new NamedArg("smsEnabled", twoFaCodeSmsEnabled);
                    List twoFaCodeArgs = CollectionsKt.listOf(twoFaCodeArgArray);
                    // The code-entry screen's only forward exit is twoFaCodeToProducts.
                    LoginScreenLambda twoFaCodeContent = new LoginScreenLambda(twoFaCodeNavigateUp, 0, twoFaCodeToProducts);
                    SignInNavigation.registerRoute(graphbuilder, "enter_two_fa_code_route/{loginToGov}/{loginType}/{smsEnabled}", twoFaCodeArgs, null, null, new ComposableBlock(twoFaCodeContent, true, 1381011207), 124);
                    SmsTwoFaSetupRef toSmsTwoFaSetup = new SmsTwoFaSetupRef(4, routecontroller, SmsTwoFaSetupNavigation.class, "navigateToSmsTwoFaSetupScreen", "navigateToSmsTwoFaSetupScreen(Landroidx/navigation/NavController;ZLjava/lang/String;Ljava/lang/String;Z)V", 1, 0);
                    NavigateUpRef requiredNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 9);
                    // Four slots, filled in the order loginToGov, loginType, resetToken,
                    // linkedAccountLogin. The first three have no default and appear as path
                    // segments.
                    NamedArg[] requiredArgArray = new NamedArg[4];
                    ArgBuilder requiredLoginToGovBuilder = new ArgBuilder();
                    requiredLoginToGovBuilder.type = boolType;
                    Entry requiredLoginToGov = requiredLoginToGovBuilder.build();
                    requiredArgArray[0] = new NamedArg("loginToGov", requiredLoginToGov);
                    ArgBuilder requiredLoginTypeBuilder = new ArgBuilder();
                    requiredLoginTypeBuilder.type = stringType;
                    Entry requiredLoginType = requiredLoginTypeBuilder.build();
                    requiredArgArray[1] = new NamedArg("loginType", requiredLoginType);
                    ArgBuilder requiredResetTokenBuilder = new ArgBuilder();
                    requiredResetTokenBuilder.type = stringType;
                    Entry requiredResetToken = requiredResetTokenBuilder.build();
                    requiredArgArray[2] = new NamedArg("resetToken", requiredResetToken);
                    ArgBuilder requiredLinkedBuilder = new ArgBuilder();
                    requiredLinkedBuilder.type = boolType;
                    requiredLinkedBuilder.setDefaultValue(notLinked);
                    Entry requiredLinked = requiredLinkedBuilder.build();
                    requiredArgArray[3] = new NamedArg("linkedAccountLogin", requiredLinked);
                    List requiredArgs = CollectionsKt.listOf(requiredArgArray);
                    // The two-factor-required screen is wired forward only to the SMS setup
                    // reference. That reference is built once and used nowhere else.
                    LoginScreenLambda requiredContent = new LoginScreenLambda(requiredNavigateUp, 9, toSmsTwoFaSetup);
                    SignInNavigation.registerRoute(graphbuilder, "two_fa_required_route/{loginToGov}/{loginType}/{resetToken}?linkedAccountLogin={linkedAccountLogin}", requiredArgs, null, null, new ComposableBlock(requiredContent, true, -1516485393), 124);
                    NavigateUpRef smsNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 10);
                    // After the controller, the descriptor expects a boolean, three Strings and a
                    // boolean, one for each of the five arguments of phone_verification_route.
                    PhoneVerificationRef toPhoneVerification = new PhoneVerificationRef(5, routecontroller, PhoneVerificationNavigation.class, "navigateToPhoneVerificationScreen", "navigateToPhoneVerificationScreen(Landroidx/navigation/NavController;ZLjava/lang/String;Ljava/lang/String;Ljava/lang/String;Z)V", 1, 0);
                    NamedArg[] smsArgArray = new NamedArg[4];
                    ArgBuilder smsLoginToGovBuilder = new ArgBuilder();
                    smsLoginToGovBuilder.type = boolType;
                    Entry smsLoginToGov = smsLoginToGovBuilder.build();
                    smsArgArray[0] = new NamedArg("loginToGov", smsLoginToGov);
                    ArgBuilder smsLoginTypeBuilder = new ArgBuilder();
                    smsLoginTypeBuilder.type = stringType;
                    Entry smsLoginType = smsLoginTypeBuilder.build();
                    smsArgArray[1] = new NamedArg("loginType", smsLoginType);
                    ArgBuilder smsResetTokenBuilder = new ArgBuilder();
                    smsResetTokenBuilder.type = stringType;
                    Entry smsResetToken = smsResetTokenBuilder.build();
                    smsArgArray[2] = new NamedArg("resetToken", smsResetToken);
                    ArgBuilder smsLinkedBuilder = new ArgBuilder();
                    smsLinkedBuilder.type = boolType;
                    smsLinkedBuilder.setDefaultValue(notLinked);
                    Entry smsLinked = smsLinkedBuilder.build();
                    smsArgArray[3] = new NamedArg("linkedAccountLogin", smsLinked);
                    List smsArgs = CollectionsKt.listOf(smsArgArray);
                    LoginScreenLambda smsContent = new LoginScreenLambda(smsNavigateUp, 8, toPhoneVerification);
                    SignInNavigation.registerRoute(graphbuilder, "sms_two_fa_setup_route/{loginToGov}/{loginType}/{resetToken}?linkedAccountLogin={linkedAccountLogin}", smsArgs, null, null, new ComposableBlock(smsContent, true, 878713191), 124);
                    NavigateUpRef phoneNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 11);
                    // After the controller, the descriptor (boolean, String, boolean) matches the
                    // three arguments of two_fa_setup_complete_route.
                    TwoFaSetupCompleteRef toTwoFaSetupComplete = new TwoFaSetupCompleteRef(3, routecontroller, TwoFaSetupCompleteNavigation.class, "navigateToTwoFaSetupCompleteScreen", "navigateToTwoFaSetupCompleteScreen(Landroidx/navigation/NavController;ZLjava/lang/String;Z)V", 1, 0);
                    // The largest argument list in this method: four path arguments with no
                    // default, then the linkedAccountLogin query argument defaulting to false.
                    NamedArg[] phoneArgArray = new NamedArg[5];
                    ArgBuilder phoneLoginToGovBuilder = new ArgBuilder();
                    phoneLoginToGovBuilder.type = boolType;
                    Entry phoneLoginToGov = phoneLoginToGovBuilder.build();
                    phoneArgArray[0] = new NamedArg("loginToGov", phoneLoginToGov);
                    ArgBuilder phoneLoginTypeBuilder = new ArgBuilder();
                    phoneLoginTypeBuilder.type = stringType;
                    Entry phoneLoginType = phoneLoginTypeBuilder.build();
                    phoneArgArray[1] = new NamedArg("loginType", phoneLoginType);
                    ArgBuilder phoneResetTokenBuilder = new ArgBuilder();
                    phoneResetTokenBuilder.type = stringType;
                    Entry phoneResetToken = phoneResetTokenBuilder.build();
                    phoneArgArray[2] = new NamedArg("resetToken", phoneResetToken);
                    ArgBuilder phoneNumberBuilder = new ArgBuilder();
                    phoneNumberBuilder.type = stringType;
                    Entry phoneNumber = phoneNumberBuilder.build();
                    phoneArgArray[3] = new NamedArg("phoneNumber", phoneNumber);
                    ArgBuilder phoneLinkedBuilder = new ArgBuilder();
                    phoneLinkedBuilder.type = boolType;
                    phoneLinkedBuilder.setDefaultValue(notLinked);
                    Entry phoneLinked = phoneLinkedBuilder.build();
                    phoneArgArray[4] = new NamedArg("linkedAccountLogin", phoneLinked);
                    List phoneArgs = CollectionsKt.listOf(phoneArgArray);
                    // Phone verification passes 7 between its two handlers and moves forward only
                    // to the setup-complete screen.
                    LoginScreenLambda phoneContent = new LoginScreenLambda(phoneNavigateUp, 7, toTwoFaSetupComplete);
                    SignInNavigation.registerRoute(graphbuilder, "phone_verification_route/{loginToGov}/{loginType}/{resetToken}/{phoneNumber}?linkedAccountLogin={linkedAccountLogin}", phoneArgs, null, null, new ComposableBlock(phoneContent, true, -1162063285), 124);
                    NavigateUpRef completeNavigateUp = new NavigateUpRef(0, routecontroller, NavController.class, "navigateUp", "navigateUp()Z", 8, 12);
                    r0_2 backToPasswordLogin = new r0_2(2, routecontroller, PasswordLoginNavigation.class, "navigateBackToPasswordLoginScreen", "navigateBackToPasswordLoginScreen(Landroidx/navigation/NavController;ZZ)V", 1, 9);
                    // A second EnterTwoFaCodeRef differing from toEnterTwoFaCode only in its final
                    // integer (1 instead of 0). It lets the completion screen reach code entry.
                    EnterTwoFaCodeRef completeToEnterTwoFaCode = new EnterTwoFaCodeRef(3, routecontroller, TwoFaCodeNavigation.class, "navigateToEnterTwoFaCodeScreen", "navigateToEnterTwoFaCodeScreen(Landroidx/navigation/NavController;ZLjava/lang/String;ZLkotlin/jvm/functions/Function1;)V", 1, 1);
                    NamedArg[] completeArgArray = new NamedArg[3];
                    ArgBuilder completeLoginToGovBuilder = new ArgBuilder();
                    completeLoginToGovBuilder.type = boolType;
                    Entry completeLoginToGov = completeLoginToGovBuilder.build();
                    completeArgArray[0] = new NamedArg("loginToGov", completeLoginToGov);
                    ArgBuilder completeLoginTypeBuilder = new ArgBuilder();
                    completeLoginTypeBuilder.type = stringType;
                    Entry completeLoginType = completeLoginTypeBuilder.build();
                    completeArgArray[1] = new NamedArg("loginType", completeLoginType);
                    ArgBuilder completeLinkedBuilder = new ArgBuilder();
                    completeLinkedBuilder.type = boolType;
                    completeLinkedBuilder.setDefaultValue(notLinked);
                    Entry completeLinked = completeLinkedBuilder.build();
                    completeArgArray[2] = new NamedArg("linkedAccountLogin", completeLinked);
                    List completeArgs = CollectionsKt.listOf(completeArgArray);
                    // The completion screen is the only one that receives a "navigateBack" handler
                    // to password login. It also gets navigate up and the code-entry reference.
                    TwoFaSetupCompleteContent completeContent = new TwoFaSetupCompleteContent(backToPasswordLogin, completeNavigateUp, completeToEnterTwoFaCode);
                    SignInNavigation.registerRoute(graphbuilder, "two_fa_setup_complete_route/{loginToGov}/{loginType}?linkedAccountLogin={linkedAccountLogin}", completeArgs, null, null, new ComposableBlock(completeContent, true, 1781747243), 124);
                    // Reached only after all fourteen registrations succeed. If any constructor or
                    // registerRoute call throws, the routes already added stay on the builder.
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Builds an AddGovAccount from the raw string and navigates to it.
                    String value = (String) obj;
                    SignInNavigation.navigate(this.navController, new AddGovAccount(value));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    // Same as case 1, but wraps the string in an AddNonGovAccount.
                    String text = (String) obj;
                    SignInNavigation.navigate(this.navController, new AddNonGovAccount(text));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // The menu items are identified by plain strings. A non-String argument fails
                    // this cast with ClassCastException.
                    String resourceId = (String) obj;
                    NavController routecontroller2 = this.navController;
                    // Java's switch on a String compares with equals, so matching is exact and
                    // case-sensitive. A null resourceId throws NullPointerException at this switch
                    // rather than reaching default.
                    switch (resourceId) {
                        case "intercoms_menu_item":
                            // The intercoms and lockdowns items navigate by literal route string
                            // with MenuNavOptions; the two differ only in the integer passed (1
                            // and 15).
                            routecontroller2.navigate("intercoms_route", new MenuNavOptions(1));
                            break;
                        case "profile_menu_item":
                            // The profile item goes through ProfileNavigation.openProfile rather
                            // than a literal route, so its route and options are set there.
                            ProfileNavigation.openProfile(routecontroller2);
                            break;
                        case "lockdowns_menu_item":
                            routecontroller2.navigate("lockdowns_route", new MenuNavOptions(15));
                            break;
                        case "doors_menu_item":
                            // The doors item opens "access_points_route", not a route named after
                            // doors. Unlike the other routes, its options come from
                            // SwitchingLambda rather than MenuNavOptions.
                            routecontroller2.navigate("access_points_route", (kotlin.jvm.functions.Function1) new SwitchingLambda(18));
                            break;
                        // Any other identifier is ignored: nothing navigates and Unit is still
                        // returned, so a misspelled menu id fails silently.
                        default:
                            break;
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Here obj must be a NavOptionsBuilder. This class itself is the source of the
                    // destination id, which it reads from the captured controller's current graph
                    // each time this branch runs.
                    NavOptionsBuilder routeoptions = (NavOptionsBuilder) obj;
                    // Pops up to the graph's start destination (the start of its start, down
                    // through nested graphs), keeping the popped screens' state.
                    routeoptions.popUpTo(NavGraph.findStartDestination(this.navController.getGraph()).getId(), popUpTo -> {
                        popUpTo.setSaveState(true);
                        return Unit.INSTANCE;
                    });
                    // After that the options are always single top and restore the saved state.
                    routeoptions.setLaunchSingleTop(true);
                    routeoptions.setRestoreState(true);
                    return Unit.INSTANCE;
                }
        }
    }
}
