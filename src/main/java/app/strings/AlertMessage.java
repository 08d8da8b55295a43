/*
 * Models an alert text as one of three subtypes: a fixed string, a string resource with format
 * arguments, or empty. It turns that text into a String either inside a Compose composition
 * (composeText) or from a plain Context (resolveText). Both methods test the subtypes by
 * instanceof in the same order and give the same text for the same subtype. Separately, vibrate
 * plays a waveform on the device's vibrator. The static pattern arrays are public and mutable, so
 * changing one element changes every later vibration that uses it.
 */
package app.strings;

import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

import androidx.compose.runtime.Composer;

import java.util.Arrays;

import androidx.compose.ui.res.StringResources_androidKt;

import util.Branches;

public abstract class AlertMessage {
    /**
     * When passed to vibrate, each timing is a duration in milliseconds paired with the amplitude
     * at the same index (0 off, up to 255 full); this pattern is 75 ms at full strength, 100 ms
     * off, then 75 ms at 126.
     */
    public static final long[] doublePulseTimings = {75, 100, 75};
    public static final int[] doublePulseAmplitudes = {255, 0, 126};
    /**
     * The zero-length first step means the 20 ms full-strength tick starts immediately.
     */
    public static final long[] tickTimings = {0, 20};
    public static final int[] tickAmplitudes = {0, 255};
    /**
     * Pulses at 126, 126 and 255 separated by 50 ms silent steps, then 100 ms at 100:
     * 75+50+75+50+75+50+100 gives 475 ms in total.
     */
    public static final long[] ringTimings = {75, 50, 75, 50, 75, 50, 100};
    public static final int[] ringAmplitudes = {126, 0, 126, 0, 255, 0, 100};
    /**
     * Six steps summing to 350 ms: 0+50+50+50+100+100.
     */
    public static final long[] alarmTimings = {0, 50, 50, 50, 100, 100};

    /**
     * Each branch opens and closes its own replace group with a distinct key, so the composer sees
     * a consistent group structure when the subtype changes between recompositions; only the
     * FormattedText branch reads a resource inside its group.
     */
    public String composeText(Composer composer) {
        if (this instanceof DynamicString) {
            composer.startReplaceGroup(-1469872313);
            composer.endReplaceGroup();
            return ((DynamicString) this).value;
        }
        if (this instanceof FormattedText) {
            composer.startReplaceGroup(-1469871042);
            FormattedText formattedText = (FormattedText) this;
            Object[] args = formattedText.args;
            // A fresh copy of args is passed as the varargs array, so stringResource never
            // receives the stored field itself.
            Object[] copyOf = Arrays.copyOf(args, args.length);
            String text = StringResources_androidKt.stringResource(formattedText.resId, copyOf, composer, 0);
            composer.endReplaceGroup();
            return text;
        }
        if (this instanceof EmptyText) {
            composer.startReplaceGroup(1678741308);
            composer.endReplaceGroup();
            return "";
        }
        composer.startReplaceGroup(-1469873557);
        composer.endReplaceGroup();
        // Reached only for a subtype other than DynamicString, FormattedText or EmptyText.
        Branches.noMatch();
        return null;
    }

    /**
     * Picks a single Vibrator and plays the waveform once; the repeat index of -1 stops after the
     * last step. VibrationEffect.createWaveform requires timings and amplitudes of equal length.
     */
    public static void vibrate(Context context, long[] timings, int[] amplitudes) {
        // getClass() acts as a null check here, throwing NullPointerException for a null context
        // before any service lookup.
        context.getClass();
        Vibrator vibrator = null;
        try {
            // From API level 31 the VibratorManager's first vibrator id is used; if it reports no
            // ids, the code falls back to the legacy vibrator service, as on older releases.
            if (Build.VERSION.SDK_INT >= 31) {
                Object systemService = context.getSystemService("vibrator_manager");
                systemService.getClass();
                VibratorManager manager = (VibratorManager) systemService;
                int[] vibratorIds = manager.getVibratorIds();
                vibratorIds.getClass();
                if (vibratorIds.length == 0) {
                    Object legacyService = context.getSystemService("vibrator");
                    if (legacyService instanceof Vibrator) {
                        vibrator = (Vibrator) legacyService;
                    }
                } else {
                    vibrator = manager.getVibrator(vibratorIds[0]);
                }
            } else {
                Object systemService = context.getSystemService("vibrator");
                if (systemService instanceof Vibrator) {
                    vibrator = (Vibrator) systemService;
                }
            }
        } catch (Exception ignored) {
            // Without a usable vibrator service there is nothing to do
        }
        // Any exception during lookup leaves vibrator null, and a device without vibration
        // hardware fails hasVibrator, so both cases end without vibrating.
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, -1));
        }
    }

    /**
     * Non-composable counterpart of composeText that formats through Context.getString; the
     * context is null-checked first, even for subtypes that never use it.
     */
    public String resolveText(Context context) {
        String string;
        context.getClass();
        if (this instanceof DynamicString) {
            return ((DynamicString) this).value;
        }
        if (!(this instanceof FormattedText)) {
            if (this instanceof EmptyText) {
                return "";
            }
            Branches.noMatch();
            return null;
        }
        FormattedText formattedText = (FormattedText) this;
        Object[] args = formattedText.args;
        Object[] copyOf = Arrays.copyOf(args, args.length);
        string = context.getString(formattedText.resId, copyOf);
        // The formatted result is null-checked the same way before it is returned.
        string.getClass();
        return string;
    }
}
