/*
 * Renders a metadata track. render reads samples into the shared buffer, decodes them with the
 * decoder chosen in onStreamChanged and flattens nested entries through decodeMetadata. It keeps
 * at most one result in pendingMetadata until the playback position reaches that result's time. A
 * due result is either posted to the handler's looper, where handleMessage passes it on, or handed
 * straight to dispatchMetadata, which merges it into the player's media metadata and queues
 * listener events. Timestamps are kept relative to streamStartUs, so onStreamChanged must run
 * before samples are timed.
 */
package app.metadata;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.config2.ActionRunner;
import media.BaseRenderer;
import app.media.codec.Config;
import app.media.codec.ExoPlayerWrapper;
import app.util2.CodecUtils;

import com.twilio.voice.s_2;

import buffers.InputBuffer;

import events.ListenerEvent;

import java.util.ArrayList;

import source.MediaPeriodId;

import model.MediaMetadata;
import model.Metadata;
import model.MetadataBuilder;
import model.MetadataEntry;
import model.Ordered;

import util.ListenerSet;
import util.Preconditions;
import util.Tags;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    public CodecUtils metadata;
    public final Handler handler;
    public boolean inputEnded;
    public boolean outputEnded;
    /**
     * Copied from each newly read format and stamped onto every sample before decoding.
     */
    public long streamOffsetUs;
    /**
     * While this is set, render reads no further samples, so only one decoded item waits at a
     * time.
     */
    public Metadata pendingMetadata;
    /**
     * Scratch buffer reused by render for samples and by decodeMetadata for the bytes of nested
     * entries.
     */
    public final InputBuffer buffer = new InputBuffer(1);
    public final Config output;
    public final DecoderFactory decoderFactory;
    /**
     * -9223372036854775807 marks that no stream has started; toRendererTime rejects it, and
     * onDisabled restores it.
     */
    public long streamStartUs;

    public MetadataRenderer(Config config, Looper looper) {
        super(5);
        this.output = config;
        // Without a looper there is no handler, and render then calls dispatchMetadata on its own
        // thread.
        this.handler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = DecoderFactory.DEFAULT;
        this.streamStartUs = -9223372036854775807L;
    }

    // Decodes nested metadata entries where possible; others are collected as they are.
    public final void decodeMetadata(Metadata metadata, ArrayList arrayList) {
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = metadata.entries;
            if (i >= metadataEntryArr.length) {
                return;
            }
            Ordered format = metadataEntryArr[i].getFormat();
            if (format == null || !this.decoderFactory.supportsFormat(format)) {
                arrayList.add(metadataEntryArr[i]);
            } else {
                DecoderFactory decoderFactory = this.decoderFactory;
                CodecUtils decoder = decoderFactory.createDecoder(format);
                byte[] data = metadataEntryArr[i].getData();
                data.getClass();
                InputBuffer inputBuffer = this.buffer;
                inputBuffer.clear();
                inputBuffer.reserve(data.length);
                inputBuffer.data.put(data);
                inputBuffer.flip();
                Metadata decodeImage = decoder.decodeImage(inputBuffer);
                if (decodeImage != null) {
                    decodeMetadata(decodeImage, arrayList);
                }
            }
            i++;
        }
    }

    /**
     * Both the sample time and the stream start must be set; for example 5,000,000 minus a stream
     * start of 1,000,000 gives 4,000,000.
     */
    public final long toRendererTime(long j) {
        Preconditions.checkArgument(j != -9223372036854775807L);
        Preconditions.checkArgument(this.streamStartUs != -9223372036854775807L);
        return j - this.streamStartUs;
    }

    // Merges the metadata into the player's media metadata and notifies listeners.
    public final void dispatchMetadata(Metadata metadata) {
        ListenerEvent listenerEvent;
        Config config = this.output;
        ExoPlayerWrapper exoPlayerWrapper = config.player;
        MediaMetadata mediaMetadata = exoPlayerWrapper.mediaMetadata;
        ListenerSet listenerSet = exoPlayerWrapper.listeners;
        MetadataBuilder builder = mediaMetadata.toBuilder();
        int i = 0;
        while (true) {
            MetadataEntry[] metadataEntryArr = metadata.entries;
            if (i >= metadataEntryArr.length) {
                break;
            }
            metadataEntryArr[i].populateMediaMetadata(builder);
            i++;
        }
        exoPlayerWrapper.mediaMetadata = new MediaMetadata(builder);
        MediaMetadata buildMediaMetadata = exoPlayerWrapper.buildMediaMetadata();
        // The combined metadata event is queued only when the rebuilt value has changed, while the
        // raw metadata event is queued every time; flushEvents then delivers whatever was queued.
        if (!buildMediaMetadata.equals(exoPlayerWrapper.lastMediaMetadata)) {
            exoPlayerWrapper.lastMediaMetadata = buildMediaMetadata;
            listenerEvent = new ListenerEvent(7, config);
            listenerSet.queueEvent(14, listenerEvent);
        }
        listenerEvent = new ListenerEvent(8, metadata);
        listenerSet.queueEvent(28, listenerEvent);
        listenerSet.flushEvents();
    }

    @Override
    public final boolean handleMessage(Message message) {
        // A what of 1 matches the messages render posts; any other message is left unhandled.
        if (message.what == 1) {
            dispatchMetadata((Metadata) message.obj);
            return true;
        }
        s_2.a();
        return false;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final int supportsFormat(Ordered ordered) {
        // A decodable format scores 4 when its cryptoType is 0 and 2 otherwise; a format the
        // factory cannot decode scores 0.
        return this.decoderFactory.supportsFormat(ordered) ? BaseRenderer.create(ordered.cryptoType == 0 ? 4 : 2, 0, 0, 0) : BaseRenderer.create(0, 0, 0, 0);
    }

    @Override
    public final void onDisabled() {
        this.pendingMetadata = null;
        this.metadata = null;
        // With the start reset, toRendererTime fails until the next onStreamChanged.
        this.streamStartUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long j, boolean z) {
        this.pendingMetadata = null;
        this.inputEnded = false;
        this.outputEnded = false;
    }

    @Override
    public final void onStreamChanged(Ordered[] orderedArr, long j, long j2, MediaPeriodId mediaPeriodId) {
        Ordered ordered = orderedArr[0];
        DecoderFactory decoderFactory = this.decoderFactory;
        // Only the first format of the new stream picks the decoder.
        this.metadata = decoderFactory.createDecoder(ordered);
        Metadata metadata = this.pendingMetadata;
        if (metadata != null) {
            long j3 = metadata.presentationTimeUs;
            // Shift the pending timestamp from the old stream offset to the new one.
            long j4 = this.streamStartUs + j3 - j2;
            // Example: an old start of 1,000,000, a pending item at 500,000 and a new start of
            // 3,000,000 give -1,500,000, which is the same absolute time measured from the new
            // start. When the value is unchanged, the existing object is kept.
            if (j4 != j3) {
                metadata = new Metadata(j4, metadata.entries);
            }
            this.pendingMetadata = metadata;
        }
        // This must follow the shift above, which needs the old start.
        this.streamStartUs = j2;
    }

    @Override
    public final void render(long j, long j2) {
        // The loop goes on after each emitted item, so several items that are all due go out in
        // one call.
        boolean z = true;
        while (z) {
            if (!this.inputEnded && this.pendingMetadata == null) {
                InputBuffer inputBuffer = this.buffer;
                inputBuffer.clear();
                ActionRunner actionRunner = this.formatHolder;
                actionRunner.clear();
                int readSource = this.readSource(actionRunner, inputBuffer, 0);
                // The -4 branch handles a sample placed in the buffer; the -5 branch handles a new
                // format placed in the format holder.
                if (readSource == -4) {
                    if (inputBuffer.isFlagSet(4)) {
                        this.inputEnded = true;
                    } else if (inputBuffer.timeUs >= this.lastResetPositionUs) {
                        inputBuffer.subsampleOffsetUs = this.streamOffsetUs;
                        inputBuffer.flip();
                        CodecUtils codecUtils = this.metadata;
                        String str = Tags.TAG;
                        Metadata decodeImage = codecUtils.decodeImage(inputBuffer);
                        if (decodeImage != null) {
                            ArrayList arrayList = new ArrayList(decodeImage.entries.length);
                            decodeMetadata(decodeImage, arrayList);
                            if (!arrayList.isEmpty()) {
                                this.pendingMetadata = new Metadata(toRendererTime(inputBuffer.timeUs), (MetadataEntry[]) arrayList.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                } else if (readSource == -5) {
                    Ordered ordered = (Ordered) actionRunner.format;
                    ordered.getClass();
                    this.streamOffsetUs = ordered.subsampleOffsetUs;
                }
            }
            Metadata metadata = this.pendingMetadata;
            // An item is due once its relative time is at or before the playback position. At
            // position 5,000,000 with a start of 1,000,000, an item at 3,000,000 is sent and one
            // at 4,500,000 waits.
            if (metadata == null || metadata.presentationTimeUs > toRendererTime(j)) {
                z = false;
            } else {
                Metadata metadata2 = this.pendingMetadata;
                Handler handler = this.handler;
                if (handler != null) {
                    handler.obtainMessage(1, metadata2).sendToTarget();
                } else {
                    dispatchMetadata(metadata2);
                }
                this.pendingMetadata = null;
                z = true;
            }
            // Output ends only once input has ended and nothing is left pending.
            if (this.inputEnded && this.pendingMetadata == null) {
                this.outputEnded = true;
            }
        }
    }
}
