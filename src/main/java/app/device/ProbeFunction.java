/*
 * A single Function1 whose kind, fixed at construction, selects one of several small behaviours.
 * These cover enter and exit transitions built from the same duration spec, a scroll spec chosen
 * by whether the device has the leanback feature, pointer scope predicates, a no-op on a Float,
 * single-top navigation, a pass-through for Payload and a canonical path wrapper for a File. Each
 * branch casts the argument to the type it expects, so a wrong type throws ClassCastException. Any
 * throwable, including checked IOException, leaves unchanged through rethrow.
 */
package app.device;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import functions.Function1;

import app.widget.compat.ComposerHelpers;
import app.widget.compat.ValueStateFactory;

import app.scroll.ScrollSpec;
import app.scroll.ScrollSpecDefaults;
import app.scroll.TvScrollSpec;

import java.io.File;

import kotlin.Unit;

import composition.ComposeLayoutHost;

import transitions.RequestContext;

import animation.RetryUtils;

import pointer.PointerInputScope;

import androidx.navigation.NavOptionsBuilder;

import payloads.Payload;

import storage.FilePath;

/**
 * kind picks the behaviour. Kinds 0 and 8 are identical, as are 1 and 9, and 6 and 10. Any kind
 * above 11 also navigates single-top.
 */
public final class ProbeFunction implements Function1 {
    public final int kind;

    public ProbeFunction(int n) {
        super();
        this.kind = n;
    }

    @Override
    public Object invoke(Object object) {
        try {
            switch (this.kind) {
                case 0: {
                    ((RequestContext)object).getClass();
                    // The exit transition in kind 1 uses a spec built from the same arguments, so
                    // entering and leaving match.
                    return RequestContext.enterWith((RequestContext)object, RetryUtils.durationSpec(700, 6, null));
                }
                case 1: {
                    ((RequestContext)object).getClass();
                    return RequestContext.exitWith((RequestContext)object, RetryUtils.durationSpec(700, 6, null));
                }
                case 2: {
                    ValueStateFactory localContext = new ValueStateFactory(AndroidCompositionLocals_androidKt.getLocalContext());
                    ((ComposeLayoutHost)object).getClass();
                    Object spec;
                    // android.software.leanback is the Android feature flag reported by TV
                    // devices; such devices get TvScrollSpec and all others get
                    // ScrollSpecDefaults.DEFAULT.
                    if (!((Context) ComposerHelpers.readLocal(((ComposeLayoutHost)object), localContext)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        ScrollSpec.Companion.getClass();
                        spec = ScrollSpecDefaults.DEFAULT;
                    } else {
                        spec = TvScrollSpec.INSTANCE;
                    }
                    return spec;
                }
                case 3: {
                    PointerInputScope scope = (PointerInputScope)object;
                    // Accepts every scope without looking at it.
                    return true;
                }
                case 4: {
                    // False only when the scope's type is exactly 2.
                    return ((PointerInputScope)object).type != 2;
                }
                case 5: {
                    ((Float)object).getClass();
                    // Only checks that the Float is non-null and does nothing else.
                    return Unit.INSTANCE;
                }
                case 6: {
                    ((NavOptionsBuilder)object).getClass();
                    ((NavOptionsBuilder)object).setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                }
                case 7: {
                    // Returns the payload unchanged; the cast only checks its type.
                    return ((Payload)object);
                }
                case 8: {
                    ((RequestContext)object).getClass();
                    return RequestContext.enterWith((RequestContext)object, RetryUtils.durationSpec(700, 6, null));
                }
                case 9: {
                    ((RequestContext)object).getClass();
                    return RequestContext.exitWith((RequestContext)object, RetryUtils.durationSpec(700, 6, null));
                }
                case 10: {
                    ((NavOptionsBuilder)object).getClass();
                    ((NavOptionsBuilder)object).setLaunchSingleTop(true);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ((File)object).getClass();
                    // getCanonicalFile resolves "." and ".." segments and symbolic links and can
                    // throw IOException, which is rethrown unchecked below.
                    String canonicalPath = ((File)object).getCanonicalFile().getAbsolutePath();
                    canonicalPath.getClass();
                    return new FilePath(canonicalPath);
                }
            }
            ((NavOptionsBuilder)object).getClass();
            ((NavOptionsBuilder)object).setLaunchSingleTop(true);
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            // rethrow itself throws the original throwable, so this outer throw is never reached;
            // it only lets the catch block end in a throw.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is without being
        // wrapped.
        throw (T) thrown;
    }
}
