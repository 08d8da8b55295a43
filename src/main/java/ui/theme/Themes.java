/*
 * Static home for theme values shared across the UI: a default Theme and a ThemeColors instance,
 * both built once during class initialization. Three accessors read the current palette, spacing
 * and typography out of a composer. Each accessor passes a ThemeKeys key to composer.j and casts
 * the result, so it depends on a value of the right type being supplied under that key; none falls
 * back to defaultTheme or ColorPalette.defaultPalette. The class is abstract and declares only
 * static members, so it is used through those and is not instantiated.
 */
package ui.theme;

import app.camera.PackageSignatureReader;
import app.intercom2.CallRegistry;
import app.intercom2.RegistrationLogger;
import app.widget.compat.s_2;
import callbacks.CrashlyticsEventLogger;
import callbacks.IdleStateHandler;
import callbacks.ResponseResolver;
import heartbeat.NfcUnlockHandler;
import logging.Logger2;

public abstract class Themes {
    /**
     * Built once when Themes initializes, from a long positional list of freshly created objects;
     * no object is shared between positions. Arguments repeat in rows of CallRegistry,
     * RegistrationLogger, PackageSignatureReader, CrashlyticsEventLogger(n), IdleStateHandler(n),
     * ResponseResolver(n), Logger2(false) and NfcUnlockHandler. n starts at 3 and rises by one per
     * row, and the final row, n = 27, stops after IdleStateHandler. Editing a row shifts every
     * later argument, so the list must match the Theme constructor's parameter order exactly.
     */
    public static final Theme defaultTheme = new Theme(
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(3), new IdleStateHandler(3), new ResponseResolver(3), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(4), new IdleStateHandler(4), new ResponseResolver(4), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(5), new IdleStateHandler(5), new ResponseResolver(5), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(6), new IdleStateHandler(6), new ResponseResolver(6), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(7), new IdleStateHandler(7), new ResponseResolver(7), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(8), new IdleStateHandler(8), new ResponseResolver(8), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(9), new IdleStateHandler(9), new ResponseResolver(9), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(10), new IdleStateHandler(10), new ResponseResolver(10), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(11), new IdleStateHandler(11), new ResponseResolver(11), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(12), new IdleStateHandler(12), new ResponseResolver(12), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(13), new IdleStateHandler(13), new ResponseResolver(13), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(14), new IdleStateHandler(14), new ResponseResolver(14), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(15), new IdleStateHandler(15), new ResponseResolver(15), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(16), new IdleStateHandler(16), new ResponseResolver(16), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(17), new IdleStateHandler(17), new ResponseResolver(17), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(18), new IdleStateHandler(18), new ResponseResolver(18), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(19), new IdleStateHandler(19), new ResponseResolver(19), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(20), new IdleStateHandler(20), new ResponseResolver(20), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(21), new IdleStateHandler(21), new ResponseResolver(21), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(22), new IdleStateHandler(22), new ResponseResolver(22), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(23), new IdleStateHandler(23), new ResponseResolver(23), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(24), new IdleStateHandler(24), new ResponseResolver(24), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(25), new IdleStateHandler(25), new ResponseResolver(25), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(26), new IdleStateHandler(26), new ResponseResolver(26), new Logger2(false), new NfcUnlockHandler(),
            new CallRegistry(), new RegistrationLogger(), new PackageSignatureReader(), new CrashlyticsEventLogger(27), new IdleStateHandler(27));

    /**
     * The intercom camera's colours (app/intercom/ui reads Themes.colors).
     */
    public static final ThemeColors colors = new ThemeColors();

    /**
     * Whatever composer.j returns for ThemeKeys.localPalette is cast to ColorPalette. Any other
     * type throws ClassCastException. A null passes the cast and is returned as null, with no
     * fallback to ColorPalette.defaultPalette.
     */
    public static final ColorPalette getPalette(s_2 composer) {
        return (ColorPalette) composer.j(ThemeKeys.localPalette);
    }

    /**
     * Same lookup as getPalette, for spacing; ThemeKeys.localSpacing must hold a Spacing or
     * the cast throws.
     */
    public static final Spacing getSpacing(s_2 composer) {
        // A null result passes the cast unchanged and is returned as null.
        return (Spacing) composer.j(ThemeKeys.localSpacing);
    }

    /**
     * Same lookup as getPalette, for typography; ThemeKeys.localTypography must hold a
     * Typography or the cast throws.
     */
    public static final Typography getTypography(s_2 composer) {
        // As with getSpacing, a null result is returned as null rather than thrown.
        return (Typography) composer.j(ThemeKeys.localTypography);
    }
}
