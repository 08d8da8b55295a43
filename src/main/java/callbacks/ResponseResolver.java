/*
 * Static resolve chooses a SessionInfo for a suggestion from resolve flags and a descriptor. The
 * instance side is a do-nothing activity callback, plugin and upload scheduler: scheduling start
 * and stop are empty, the callbacks only cast to Fragment, and equality depends on variant.
 */
package callbacks;

import android.app.Fragment;

import descriptors.DescriptorHelper;

import enums.EnumOrdinals;

import errors.Failures;

import flags.ResolveFlags;

import java.util.Collection;

import pass.PassHelper;

import plugins.Plugin;

import sinks.Sink;

import types.Descriptor;
import types.ProjectedSessionInfo;
import types.SessionInfo;
import types.SessionInfos;

import com.datadog.android.core.internal.data.upload.UploadScheduler;

public final class ResponseResolver implements ActivityCallbacks, Plugin, UploadScheduler {
    public final int variant;

    public ResponseResolver(int i) {
        this.variant = i;
    }

    public static SessionInfo resolve(Sink suggestion, ResolveFlags apFlags, PassHelper args, Descriptor passContext) {
        boolean useSuggestionValue;
        ResolveFlags options = apFlags;
        apFlags.getClass();
        args.getClass();
        // When the flags are disabled, resolution goes on with the result of ResolveFlags.copy
        // instead of the flags passed in.
        if (!options.enabled) {
            options = ResolveFlags.copy(options, 1, false, null, null, 61);
        }
        // Mode ordinals 0 and 1 go on to resolution by kind, and 2 returns a kind-1 projection of
        // passContext. Any other ordinal calls Failures.noWhenBranchMatched and, if that returns,
        // gives null.
        int modeIndex = EnumOrdinals.indexOf(options.mode);
        if (modeIndex != 0 && modeIndex != 1) {
            if (modeIndex != 2) {
                Failures.noWhenBranchMatched();
                return null;
            }
            return new ProjectedSessionInfo(1, passContext);
        }
        // Kinds 1 and 3 use the suggestion itself and kind 2 uses the descriptor's default type;
        // any other kind throws NullPointerException through throw null.
        int kind = suggestion.getKind();
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    throw null;
                }
                useSuggestionValue = true;
            } else {
                useSuggestionValue = false;
            }
        } else {
            useSuggestionValue = true;
        }
        if (!useSuggestionValue) {
            // Example: a suggestion of kind 2 gives a kind-1 projection of
            // DescriptorHelper.resolve(suggestion).getDefaultType().
            return new ProjectedSessionInfo(1, DescriptorHelper.resolve(suggestion).getDefaultType());
        }
        Collection parameters = passContext.getTypeConstructor().getParameters();
        parameters.getClass();
        // If the descriptor has type parameters, the result is a kind-3 projection of passContext;
        // if there are none, SessionInfos.createDefault builds it from the suggestion and the
        // flags in effect.
        return !parameters.isEmpty() ? new ProjectedSessionInfo(3, passContext) : SessionInfos.createDefault(suggestion, options);
    }

    @Override
    public void accept(Object obj) {
        ((Fragment) obj).getClass();
    }

    @Override
    public void apply(Object obj) {
        ((Fragment) obj).getClass();
    }

    @Override
    public void startScheduling() {
    }

    @Override
    public boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                // In variant 0, any other instance of this exact class compares equal.
                if(this != obj) {
                    Class cls = obj != null ? obj.getClass() : null;
                    if(!ResponseResolver.class.equals(cls)) {
                        return false;
                    }
                }
                return true;
            default:
                return super.equals(obj);
        }
    }

    @Override
    public void stopScheduling() {
    }

    @Override
    public int hashCode() {
        switch (this.variant) {
            case 0:
                // Matches variant-0 equals by hashing the class rather than the instance.
                return ResponseResolver.class.hashCode();
            default:
                return super.hashCode();
        }
    }
}
