/*
 * Three functions share one pattern: a flag word of per-argument change bits, a body run through
 * composer.O, and an object built from the arguments and i that is handed to the composer.r()
 * scope. NfcBottomSheetSurface and NfcBottomSheetContent each call j2_2.a with onClickBottomSheet
 * first, a modifier built from o_2.a, a background value, one of the two cached lambdas and a
 * per-call content lambda wrapping their state. HighlightedText builds an AnnotatedString over
 * str2 with one styled range, keeps it until either string changes, and passes it to j5_2.c.
 */
package app.nfc;

import app.compose.StatusScreenLambda;
import app.lockdown.LockdownBottomSheetState;
import app.ui.compose.LambdaDispatcher;

import au.l_2;

import ui.layout.i1_2;

import androidx.compose.ui.text.TextStyle;

import app.ui3.f0_2;
import app.ui3.g0_2;
import app.ui3.j2_2;
import app.ui3.j5_2;
import app.ui3.m3_2;
import app.ui3.y4;

import app.widget.compat.n_2;
import app.widget.compat.s1_2;
import app.widget.compat.s_2;

import lockdown.ui.LockdownContentLambda;

import n1.g_2;

import ow.j;

import r1.o_2;
import androidx.compose.ui.Modifier;

import ui.theme.Themes;

import java.util.ArrayList;
import java.util.WeakHashMap;
import androidx.compose.ui.text.AnnotatedString;

public abstract class NfcBottomSheetKt {
    /**
     * Built once for the class. cachedLambdaOne goes to NfcBottomSheetSurface's j2_2.a call and
     * cachedLambdaTwo to NfcBottomSheetContent's, in the same argument position.
     */
    public static final n1.b_2 cachedLambdaOne = new n1.b_2(new m3_2(16), false, -1961431834);
    public static final n1.b_2 cachedLambdaTwo = new n1.b_2(new m3_2(17), false, 1180335029);

    public static final void NfcBottomSheetSurface(final LockdownBottomSheetState lockdownSheetState, final au.a_2 onClickBottomSheet, final l_2 content, Modifier composeModifier, s_2 composer, int i) {
        Modifier composeModifier2;
        composer.Z(-229550159);
        // Bits 4/2, 32/16 and 256/128 record the checks on lockdownSheetState, onClickBottomSheet
        // and content, and 0xc00 fixes the modifier's bits without checking it. With i = 0 and all
        // checks false, flags & 0x493 equals 2+16+128+1024 = 1170.
        int flags = i | (composer.f(lockdownSheetState) ? 4 : 2) | (composer.h(onClickBottomSheet) ? 32 : 16) | (composer.h(content) ? 256 : 128) | 0xc00;
        if (composer.O(flags & 1, (flags & 0x493) != 1170)) {
            o_2 companion = o_2.a;
            Modifier sheetModifier = androidx.compose.foundation.layout.c_2.f(companion, 0.0F, Float.POSITIVE_INFINITY, 1);
            long surfaceBg = ((f0_2) composer.j(g0_2.a)).h;
            n1.b_2 contentLambda = g_2.c(-650598765, new LockdownContentLambda(lockdownSheetState, 1, content), composer);
            // flags >> 3 & 0xe moves onClickBottomSheet's 32/16 bits to 4/2, the slot of j2_2.a's
            // first argument, which is onClickBottomSheet.
            j2_2.a(onClickBottomSheet, sheetModifier, null, 0.0F, false, null, surfaceBg, 0L, 0.0F, 0L, cachedLambdaOne, null, null, contentLambda, composer, flags >> 3 & 0xe, 7100);
            composeModifier2 = companion;
        } else {
            composer.R();
            composeModifier2 = composeModifier;
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new y4(lockdownSheetState, onClickBottomSheet, content, composeModifier2, i, 5);
        }
    }

    public static final void NfcBottomSheetContent(final NfcBottomSheetUiState uiState, final au.a_2 onClickBottomSheet, Modifier composeModifier, s_2 composer, int i) {
        Modifier composeModifier2;
        composer.Z(-1225533488);
        int flags = i | (composer.f(uiState) ? 4 : 2) | (composer.h(onClickBottomSheet) ? 32 : 16) | 0x180;
        if (composer.O(flags & 1, (flags & 0x93) != 146)) {
            WeakHashMap insetsHolders = i1_2.v;
            b0.a_2 insets = b0.b_2.e(composer).g;
            o_2 companion = o_2.a;
            Modifier sheetModifier = b0.c_2.h(companion, insets);
            // A fixed constant, whereas NfcBottomSheetSurface passes field h of the object from
            // composer.j(g0_2.a) in the same position.
            long bgColor = y1.g0_2.d(4279837743L);
            n1.b_2 contentLambda = g_2.c(-1840587416, new LambdaDispatcher(2, uiState), composer);
            j2_2.a(onClickBottomSheet, sheetModifier, null, 0.0F, false, null, bgColor, 0L, 0.0F, 0L, cachedLambdaTwo, null, null, contentLambda, composer, flags >> 3 & 0xe | 0x180000, 7100);
            composeModifier2 = companion;
        } else {
            composer.R();
            composeModifier2 = composeModifier;
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StatusScreenLambda(uiState, onClickBottomSheet, composeModifier2, i, 8);
        }
    }

    public static final void HighlightedText(final String str, final String str2, Modifier composeModifier, s_2 composer, int i) {
        composer.Z(756469494);
        int flags = i | (composer.f(str) ? 4 : 2) | (composer.f(str2) ? 32 : 16);
        if (composer.O(flags & 1, (flags & 0x93) != 146)) {
            long highlightColor = ((f0_2) composer.j(g0_2.a)).w;
            // Either check alone is enough: (flags & 0x70) == 32 picks up a true result for str2,
            // and (flags & 0xe) == 4 picks up one for str.
            int changedInstance = ((flags & 0x70) == 32 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
            Object value = composer.L();
            // The AnnotatedString is rebuilt only when a string check fired or the slot holds
            // n_2.a; otherwise the value from composer.L() is reused.
            if (changedInstance != 0 || value == n_2.a) {
                int start = j.t0(str2, str, 0, false, 6);
                // The styled range spans exactly str.length() characters from start; with start =
                // 4 and str = "NFC" it covers 4 to 7.
                int end = str.length() + start;
                StringBuilder builder = new StringBuilder(16);
                new ArrayList<>();
                ArrayList ranges = new ArrayList<>();
                new ArrayList<>();
                builder.append(str2);
                b3.f0_2 style = new b3.f0_2(highlightColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                ranges.add(new b3.c_2(style, start, end, 8));
                String plainText = builder.toString();
                ArrayList resolvedRanges = new ArrayList<>(ranges.size());
                int size = ranges.size();
                int index = 0;
                while (index < size) {
                    // Each range is resolved against builder.length(), which equals str2.length()
                    // here because builder holds only str2.
                    resolvedRanges.add(((b3.c_2) ranges.get(index)).a(builder.length()));
                    index++;
                }
                AnnotatedString annotatedString = new AnnotatedString(plainText, resolvedRanges);
                composer.h0(annotatedString);
                value = annotatedString;
            }
            AnnotatedString text = (AnnotatedString) value;
            TextStyle textMBody = Themes.getTypography(composer).h;
            // The text uses field s of the object from composer.j(g0_2.a) as its color and
            // typography field h as its style, and composeModifier is passed through unchanged.
            j5_2.c(text, composeModifier, ((f0_2) composer.j(g0_2.a)).s, 0L, 0L, null, 0L, 0, false, 0, 0, null, null, textMBody, composer, 48, 262136);
        } else {
            composer.R();
        }
        s1_2 scope = composer.r();
        if (scope != null) {
            scope.d = new StatusScreenLambda(str, str2, composeModifier, i, 7);
        }
    }
}
