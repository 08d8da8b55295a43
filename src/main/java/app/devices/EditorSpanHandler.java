/*
 * Bundles many callback, factory and provider interfaces in one class, most answering with a
 * constant or doing nothing. Two static helpers hold the real logic: isNotClassFile tests a path's
 * last segment for a ".class" ending, and deleteSpansAround widens a caret deletion so it removes
 * every GlyphSpan it overlaps, in one batch edit. getInstance hands out MessageDigest objects and
 * rethrows any failure unchecked through sneakyThrow.
 */
package app.devices;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;

import spans.GlyphSpan;

import handlers.Shutdownable;

import java.security.MessageDigest;
import java.security.Provider;

import fs.ElevatorRepository;
import app.io.buffer.Path2;

import fsinternal.PathDefaults;
import fsinternal.Separators;

import values.ValueHolder;

import view.ViewCallback;

import text.StringExtensions;

import scrolling.ScrollCallback;

import info.SystemInfo;
import info.SystemInfoProvider;

import engines.Entry;

import animation.AnimVector;
import animation.VectorAnimation;

import extractor.ComposerStub;
import extractor.InputSource;
import extractor.SeekPositionMap;

import results.DeviceResult;

import media.Ordered;

import startup.StartupContext;
import startup.StartupTask;
import store.StoreConfig;
import features.Feature;
import features.FeatureFilter;
import loaders.Loader;
import loaders.LoaderFactory;
import cached.CachedLoader;
import basic.BasicLoader;
import app.transform.Mapper;
import captions.CueParser;
import captions.StreamFactory;
import input.EditConnection;

public final class EditorSpanHandler implements Shutdownable, StartupTask, FeatureFilter, ViewCallback, ScrollCallback, SystemInfoProvider, StreamFactory, Entry, VectorAnimation, LoaderFactory, Mapper {
   /**
    * Fixed at construction: 3 from the StartupContext constructor, any value from the int
    * constructor; createLoader builds a CachedLoader only for 15.
    */
   public final int type;

   /**
    * Takes the segment after the last PRIMARY separator, or after the last SECONDARY one when
    * there is no PRIMARY, and returns true when that segment's UTF-8 text does not end in
    * ".class".
    */
   public static final boolean isNotClassFile(Path2 path) {
      Path2 defaultPath = PathDefaults.DEFAULT;
      ElevatorRepository name = path.data;
      int separatorIndex = ElevatorRepository.lastIndexOf(name, Separators.PRIMARY);
      if (separatorIndex == -1) {
         separatorIndex = ElevatorRepository.lastIndexOf(path.data, Separators.SECONDARY);
      }

      if (separatorIndex != -1) {
         name = ElevatorRepository.substring(name, separatorIndex + 1, 0, 2);
      } else if (path.volumeLetter() != null && name.size() == 2) {
         // With no separator, a two-unit name on a path that reports a volume letter is swapped
         // for ElevatorRepository.EMPTY before the suffix test.
         name = ElevatorRepository.EMPTY;
      }

      return !StringExtensions.endsWith(name.utf8(), ".class", true);
   }

   @Override
   public void initialize(Context context) {
   }

   private final void clearSelection() {
   }

   private final void clearPending() {
   }

   @Override
   public int getCueType(Ordered mediaFormat) {
      return 1;
   }

   @Override
   public Object getInstance(String algorithm, Provider provider) {
      try {
         // A null provider uses the default provider lookup; a checked NoSuchAlgorithmException
         // leaves unchecked through sneakyThrow, so no throws clause is needed.
         if (provider == null) {
            return MessageDigest.getInstance(algorithm);
         }

         return MessageDigest.getInstance(algorithm, provider);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public SeekPositionMap getUnsetTimeout() {
      return new ComposerStub(-9223372036854775807L);
   }

   // Deletes the given amount of text around the caret, widened to cover any glyph span it touches.
   public static boolean deleteSpansAround(EditConnection connection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
      // A null editable, a negative length, no selection, or a selection that is not a bare caret
      // all end in false and leave the text untouched.
      if (editable != null && beforeLength >= 0 && afterLength >= 0) {
         int selectionStart = Selection.getSelectionStart(editable);
         int selectionEnd = Selection.getSelectionEnd(editable);
         if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
            int end;
            // In code-point mode the lengths count code points, so a surrogate pair counts once
            // and both of its chars are covered; a malformed surrogate makes the call return
            // false.
            if (inCodePoints) {
               int remaining = Math.max(beforeLength, 0);
               int textLength = editable.length();
               findStart: {
                  if (selectionStart >= 0 && textLength >= selectionStart && remaining >= 0) {
                     invalidStart: while (true) {
                        int pendingSurrogate = 0;
                        while (true) {
                           if (remaining == 0) {
                              break findStart;
                           }
                           // Walks left one char at a time; running past index 0 clamps the start
                           // to 0, unless a low surrogate is still waiting for its high half.
                           if (--selectionStart < 0) {
                              if (pendingSurrogate != 0) {
                                 break invalidStart;
                              }
                              selectionStart = 0;
                              break findStart;
                           }
                           // E.g. text a, then one supplementary character (two chars), then b,
                           // with the caret at 3 and beforeLength 1: index 2 is the low half and
                           // sets pendingSurrogate, index 1 is the high half, remaining drops to 0
                           // and the start ends at 1.
                           char charAt = editable.charAt(selectionStart);
                           if (pendingSurrogate != 0) {
                              if (!Character.isHighSurrogate(charAt)) {
                                 break invalidStart;
                              }
                              remaining--;
                              break;
                           }
                           if (!Character.isSurrogate(charAt)) {
                              remaining--;
                              continue;
                           }
                           // Met first from the right, a high surrogate has no low half after it,
                           // so it is malformed; a low surrogate instead waits for its high half.
                           if (Character.isHighSurrogate(charAt)) {
                              break invalidStart;
                           }
                           pendingSurrogate = 1;
                        }
                     }
                  }
                  // Reached only on a malformed surrogate or a caret outside the text; -1 is the
                  // failure marker checked after both walks.
                  selectionStart = -1;
               }
               int remainingAfter = Math.max(afterLength, 0);
               end = editable.length();
               findEnd: {
                  if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                     invalidEnd: while (true) {
                        int pendingSurrogate = 0;
                        // The rightward walk mirrors the leftward one: a high surrogate must be
                        // followed by its low half, and reaching the text end leaves end at
                        // editable.length() unless a pair is half read.
                        while (true) {
                           if (remainingAfter == 0) {
                              end = selectionEnd;
                              break findEnd;
                           }
                           if (selectionEnd >= end) {
                              if (pendingSurrogate != 0) {
                                 break invalidEnd;
                              }
                              break findEnd;
                           }
                           char charAt = editable.charAt(selectionEnd);
                           if (pendingSurrogate != 0) {
                              if (!Character.isLowSurrogate(charAt)) {
                                 break invalidEnd;
                              }
                              remainingAfter--;
                              selectionEnd++;
                              break;
                           }
                           if (!Character.isSurrogate(charAt)) {
                              remainingAfter--;
                              selectionEnd++;
                              continue;
                           }
                           if (Character.isLowSurrogate(charAt)) {
                              break invalidEnd;
                           }
                           selectionEnd++;
                           pendingSurrogate = 1;
                        }
                     }
                  }
                  end = -1;
               }
               if (selectionStart == -1 || end == -1) {
                  return false;
               }
            } else {
               // Char mode counts UTF-16 units and clamps to the text, e.g. caret 2 with
               // beforeLength 5 gives a start of 0.
               selectionStart = Math.max(selectionStart - beforeLength, 0);
               end = Math.min(selectionEnd + afterLength, editable.length());
            }
            // Nothing is deleted unless a GlyphSpan lies in the range; with none the call returns
            // false even though a range was found.
            GlyphSpan[] spans = editable.getSpans(selectionStart, end, GlyphSpan.class);
            if (spans != null && spans.length > 0) {
               for (GlyphSpan span : spans) {
                  int spanStart = editable.getSpanStart(span);
                  int spanEnd = editable.getSpanEnd(span);
                  // Each span stretches the range to its full extent, so a partly covered span is
                  // removed whole; e.g. range 4 to 6 with a span from 2 to 5 becomes 2 to 6.
                  selectionStart = Math.min(spanStart, selectionStart);
                  end = Math.max(spanEnd, end);
               }
               int deleteStart = Math.max(selectionStart, 0);
               int deleteEnd = Math.min(end, editable.length());
               connection.beginBatchEdit();
               editable.delete(deleteStart, deleteEnd);
               connection.endBatchEdit();
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   @Override
   public void onScrollProgress(int i, int j, int k, int l) {
   }

   @Override
   public boolean supportsMimeType(Ordered mediaFormat) {
      return false;
   }

   @Override
   public int getPriority() {
      return 0;
   }

   @Override
   public int getFlags() {
      return 0;
   }

   @Override
   public void shutdown() {
   }

   @Override
   public boolean isSupported(Feature request) {
      return false;
   }

   @Override
   public Loader createLoader() {
      switch (this.type) {
         case 15:
            return new CachedLoader(null, null);
         default:
            return new BasicLoader(null);
      }
   }

   @Override
   public AnimVector selectTrack(long l, AnimVector playbackInfo, AnimVector selectedTrack, AnimVector newTrack) {
      return newTrack;
   }

   @Override
   public AnimVector selectSeekTime(long l, AnimVector playbackInfo, AnimVector selectedTrack, AnimVector newTrack) {
      // 0 * 1000000L is just 0, so a negative l returns playbackInfo, and zero or above returns
      // selectedTrack.
      if (l < 0 * 1000000L) {
         return playbackInfo;
      }

      return selectedTrack;
   }

   @Override
   public long getStartTime(InputSource format) {
      return -1L;
   }

   @Override
   public Object unwrap(Object view) {
      // The cast throws ClassCastException for anything but a ValueHolder, while null passes
      // through as null.
      ValueHolder value = (ValueHolder) view;
      return value;
   }

   @Override
   public void onScrollLimit(int i, int j, int k, boolean flag) {
   }

   @Override
   public SystemInfo getSystemInfo() {
      return new SystemInfo();
   }

   @Override
   public void onReset() {
      int currentType = this.type;
   }

   @Override
   public Object map(DeviceResult result) {
      return result.payload;
   }

   @Override
   public void seek(long l) {
   }

   @Override
   public CueParser createSubtitleParser(Ordered format) {
      // Always throws; supportsMimeType reports false for every format, so a caller that checks it
      // first never gets here.
      throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
   }

   public EditorSpanHandler(StartupContext context, StoreConfig config) {
      this.type = 3;
   }

   public EditorSpanHandler(int type) {
      this.type = type;
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original Throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
