/*
 * Builds subtitle parsers by MIME type and answers related queries, alongside static helpers and
 * several interface methods that do nothing or return fixed values. getCueType, supportsMimeType
 * and createSubtitleParser recognise the same nine MIME types and must stay in step when one is
 * added or removed. interpolate does a piecewise-linear lookup mirrored about zero, and
 * resetEnqueueTime rewrites stored enqueue times with a single SQL update.
 */
package app.subtitle;

import android.graphics.Path;

import messaging.token.VobSubtitleParser;

import crypto.Aes256GcmBodyMetadataSerializer;

import androidx.media3.extractor.text.pgs.PgsParser;
import androidx.media3.extractor.text.webvtt.WebvttParser;

import java.security.Provider;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.UUID;

import javax.crypto.Mac;

import component.AppComponent;

import org.slf4j.ILoggerFactory;

import converters.DateConverters;

import captions.CueParser;
import captions.StreamFactory;

import engines.Entry;

import org.slf4j.Logger;

import media.Ordered;

import ttml.Aes128CbcNullBodyMetadataSerializer;

import logging.Logger2;

import strings.StringConcat;

import info.LogSink;

import chunks.ChunkIterator;
import loading.LoadListener;
import drm.DrmKeyListener;
import migrations.WorkMigration;
import org.slf4j.helpers.NOPLogger;
import dvb.DvbSubtitleParser;
import sorting.Mp4VttSubtitleParser;
import tx3g.Tx3gSubtitleParser;
import ssa.SsaSubtitleParser;
import subrip.SubripSubtitleParser;
import requests.LoadRequest;
import database.SqlDatabase;

public final class SubtitleParserFactory implements ChunkIterator, LoadListener, DrmKeyListener, LogSink, StreamFactory, Entry, WorkMigration, ILoggerFactory {
   /**
    * xVals must be sorted ascending for binarySearch, and yVals must be at least as long; the
    * lookup runs on |x|, and the sign of x is put back on the result.
    */
   public static final float interpolate(float x, float[] xVals, float[] yVals) {
      float abs = Math.abs(x);
      float sign = Math.signum(x);
      int index = Arrays.binarySearch(xVals, abs);
      if (index >= 0) {
         return sign * yVals[index];
      } else {
         // On a miss binarySearch returns -(insertion point) - 1, so start is the index of the
         // last x below |x|, or -1 when |x| is below all of them.
         int insertionPoint = -(index + 1);
         int start = insertionPoint - 1;
         // Beyond the last point the line through the origin and that point is extended, and x
         // keeps its own sign here; e.g. last point (2, 4) and x = -3 give -6, while a zero lastX
         // returns 0 rather than dividing by it.
         if (start >= xVals.length - 1) {
            float lastX = xVals[xVals.length - 1];
            float lastY = yVals[xVals.length - 1];
            if (lastX == 0.0F) {
               return 0.0F;
            } else {
               return lastY / lastX * x;
            }
         } else {
            float startX;
            float endX;
            float startY;
            float endY;
            // Below the first point the segment starts at the origin.
            if (start == -1) {
               endX = xVals[0];
               endY = yVals[0];
               startX = 0.0F;
               startY = 0.0F;
            } else {
               startX = xVals[start];
               endX = xVals[insertionPoint];
               startY = yVals[start];
               endY = yVals[insertionPoint];
            }

            float d;
            // Repeated x values would divide by zero, so d is 0 and startY is the result.
            if (startX == endX) {
               d = 0.0F;
            } else {
               d = (abs - startX) / (endX - startX);
            }

            // d is clamped to 0..1; e.g. xVals {1, 3}, yVals {10, 30}, x = -2: insertion point 1,
            // start 0, d = 0.5, result -(20 * 0.5 + 10) = -20.
            return sign * ((endY - startY) * Math.max(0.0F, Math.min(1.0F, d)) + startY);
         }
      }
   }

   public static Path createLinePath(float startX, float startY, float endX, float endY) {
      Path path = new Path();
      path.moveTo(startX, startY);
      path.lineTo(endX, endY);
      return path;
   }

   @Override
   public void onLoad(AppComponent appComponent, LoadRequest request) {
   }

   @Override
   public void log(String msg) {
   }

   @Override
   public void onMimeTypeRemoved(String mimeType) {
   }

   /**
    * next always returns false, so this iterator is empty and both position getters throw
    * NoSuchElementException.
    */
   @Override
   public long getStartPosition() {
      throw new NoSuchElementException();
   }

   @Override
   public int getCueType(Ordered mediaFormat) {
      String mimeType = mediaFormat.mimeType;
      if (mimeType != null) {
         // Five types map to 2 and four to 1; a null or any other type logs a warning and yields
         // 0.
         switch (mimeType) {
            case "application/vobsub":
            case "application/pgs":
            case "application/dvbsubs":
            case "application/x-mp4-vtt":
            case "application/x-quicktime-tx3g":
               return 2;
            case "text/vtt":
            case "text/x-ssa":
            case "application/x-subrip":
            case "application/ttml+xml":
               return 1;
         }
      }

      Logger2.warn(StringConcat.concat("Unsupported MIME type: ", mimeType));
      return 0;
   }

   @Override
   public Object getInstance(String algorithm, Provider provider) {
      try {
         // A null provider uses the default lookup; a checked NoSuchAlgorithmException leaves
         // unchecked through sneakyThrow.
         return provider == null ? Mac.getInstance(algorithm) : Mac.getInstance(algorithm, provider);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public long getEndPosition() {
      throw new NoSuchElementException();
   }

   @Override
   public Logger getLogger(String name) {
      // Every name gets the shared no-op logger, so all messages are dropped.
      return NOPLogger.NOP_LOGGER;
   }

   @Override
   public DateConverters createDecoderInput() {
      return new DateConverters();
   }

   @Override
   public void onDrmKeys(UUID uuid, Aes256GcmBodyMetadataSerializer cryptoInfo) {
   }

   @Override
   public boolean next() {
      return false;
   }

   @Override
   public boolean supportsMimeType(Ordered mediaFormat) {
      String mimeType = mediaFormat.mimeType;
      return Objects.equals(mimeType, "text/x-ssa")
         || Objects.equals(mimeType, "text/vtt")
         || Objects.equals(mimeType, "application/x-mp4-vtt")
         || Objects.equals(mimeType, "application/x-subrip")
         || Objects.equals(mimeType, "application/x-quicktime-tx3g")
         || Objects.equals(mimeType, "application/pgs")
         || Objects.equals(mimeType, "application/vobsub")
         || Objects.equals(mimeType, "application/dvbsubs")
         || Objects.equals(mimeType, "application/ttml+xml");
   }

   @Override
   public String getTag() {
      return "";
   }

   @Override
   public CueParser createSubtitleParser(Ordered mediaFormat) {
      String mimeType = mediaFormat.mimeType;
      // The VobSub, DVB, Tx3g and SSA parsers receive the format's initialization data; the others
      // are built without it.
      List initData = mediaFormat.initializationData;
      if (mimeType != null) {
         switch (mimeType) {
            case "application/vobsub":
               return new VobSubtitleParser(initData);
            case "application/pgs":
               // Media3's PGS and WebVTT parsers are wrapped in a CueParser, while the other types
               // have their own CueParser subtypes.
               return new CueParser(new PgsParser());
            case "application/dvbsubs":
               return new DvbSubtitleParser(initData);
            case "application/x-mp4-vtt":
               return new Mp4VttSubtitleParser(0);
            case "application/x-quicktime-tx3g":
               return new Tx3gSubtitleParser(initData);
            case "text/vtt":
               return new CueParser(new WebvttParser());
            case "text/x-ssa":
               return new SsaSubtitleParser(initData);
            case "application/x-subrip":
               return new SubripSubtitleParser();
            case "application/ttml+xml":
               return new Aes128CbcNullBodyMetadataSerializer();
         }
      }

      Logger2.warn(StringConcat.concat("Unsupported MIME type: ", mimeType));
      // An unsupported or null type returns null after the warning rather than throwing, so
      // callers must handle null.
      return null;
   }

   @Override
   public void resetEnqueueTime(SqlDatabase db) {
      // Only rows whose last_enqueue_time is exactly 0 change, to -1; any other value is left as
      // it is.
      db.execSql("UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0");
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at runtime, so the original Throwable is thrown unchanged; the
      // RuntimeException return type lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
