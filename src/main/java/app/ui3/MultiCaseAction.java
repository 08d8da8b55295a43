/*
 * Runs one of seven unrelated actions picked by the kind given at construction, using up to four
 * untyped arguments whose meaning depends on that kind. Each branch casts the arguments to the
 * types it expects, so the constructor's argument order must match the branch: kind 0 stores sheet
 * motion specs, kind 1 hides a sheet, kind 2 counts taps, kind 3 toggles a flag and fires a
 * callback, kind 4 retargets an animation, kind 5 moves work to the foreground, and any other kind
 * submits an issue report. All branches return Unit except kind 5, which returns null.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;

import androidx.compose.foundation.FoundationLaunchBlock;
import androidx.work.impl.foreground.SystemForegroundService;

import animation.AnimatedValue;
import app.animation.AnimationHandle;
import app.animation.MotionSpec;
import app.animation.TargetAnimation;
import animation.TimedLayoutSpec;
import app.concurrent.CoroutineJob;
import app.concurrent.CoroutineUtils;
import app.debug.DelayedAction;
import app.debug.SettingsCallbacks;
import app.flow.CollectionUtils2;
import app.format.LabelFormatter;
import app.functions.Action;
import app.functions.Function2;
import app.issuereport.IssueItem;
import app.issuereport.IssueSection;
import app.issuereport.IssueSubSection;
import app.lazy.SecureChannel;
import app.login4.Logger2;
import app.sql.BridgeUtils;
import app.strings.AlertMessage;
import app.widget.compat.CompoundButtonTintHelper;
import app.widget.compat.Counter;
import app.widget.compat.EventListener;
import app.widget.compat.LazyValue;
import app.widget.compat.State;
import app.window.WindowInfo;
import app.window.WindowInfoImpl;
import app.work.ForegroundInfo;
import app.work.WorkLogger;
import app.work.foreground.SchedulerTask;
import app.work.impl.WorkProcessor;
import app.work.impl.WorkerWrapper;
import app.work.model.WorkInfo;
import app.work.model.WorkSpec;
import app.work.utils.ForegroundUpdater;
import app.work.utils.WakeLocks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import kotlin.Unit;

public final class MultiCaseAction implements Action {
   public final int kind;
   public final Object arg0;
   public final Object arg1;
   public final Object arg2;
   public final Object arg3;

    public MultiCaseAction(Object p0, Object p1, Object p2, Object p3, int kind) {
      this.kind = kind;
      this.arg0 = p0;
      this.arg1 = p1;
      this.arg2 = p2;
      this.arg3 = p3;
   }

    @Override
    public final Object invoke() {
      // Holds the first selected issue item found by the default branch; other branches leave it
      // null.
      Object selected = null;
      switch(this.kind) {
         case 0: {
            SheetState sheetState = (SheetState)this.arg0;
            MotionSpec openSpec = (MotionSpec)this.arg1;
            MotionSpec settleSpec = (MotionSpec)this.arg2;
            MotionSpec closeSpec = (MotionSpec)this.arg3;
            sheetState.openSpec = openSpec;
            sheetState.settleSpec = settleSpec;
            sheetState.closeSpec = closeSpec;
            break;
         }
         case 1: {
            SheetState sheetState = (SheetState)this.arg0;
            CoroutineJob scope = (CoroutineJob)this.arg1;
            AnimationHandle animation = (AnimationHandle)this.arg2;
            Action onHidden = (Action)this.arg3;
            // Only when the sheet is fully expanded and a partially expanded anchor exists does it
            // step down while the animation runs; otherwise it is hidden and onHidden runs once
            // that launched job completes.
            if ((SheetValue)((State)sheetState.draggableState.currentValueState).getValue() == SheetValue.Expanded && sheetState.draggableState.getAnchors().positions.containsKey(SheetValue.PartiallyExpanded)) {
               CoroutineUtils.launch(scope, null, null, new AnimationLaunchBlock(animation, null, 0), 3);
               CoroutineUtils.launch(scope, null, null, new SheetStateLaunchBlock(sheetState, null, 0), 3);
            } else {
               CoroutineUtils.launch(scope, null, null, new SheetStateLaunchBlock(sheetState, null, 1), 3).invokeOnCompletion(new SheetHideCompletion(0, onHidden));
            }

            return Unit.INSTANCE;
         }
         case 2: {
            Counter counter = (Counter)this.arg0;
            CoroutineJob scope = (CoroutineJob)this.arg1;
            SecureChannel channel = (SecureChannel)this.arg2;
            SettingsCallbacks callbacks = (SettingsCallbacks)this.arg3;
            // Each call adds one tap and launches a delayed action on the counter; the call that
            // brings the count to 3 or more launches the second block and resets the count, so
            // three quick calls give 1, 2, then 3, which triggers and drops back to 0.
            counter.setCount(counter.getCount() + 1);
            CoroutineUtils.launch(scope, null, null, new DelayedAction(counter, null, 0), 3);
            if (counter.getCount() >= 3) {
               CoroutineUtils.launch(scope, null, null, new FoundationLaunchBlock(channel, callbacks, null, 26), 3);
               counter.setCount(0);
            }

            return Unit.INSTANCE;
         }
         case 3: {
            Function2 callback = (Function2)this.arg0;
            String first = (String)this.arg1;
            String second = (String)this.arg2;
            ((EventListener)this.arg3).setValue(((Boolean)((EventListener)this.arg3).getValue()).booleanValue() ^ true);
            callback.invoke(first, second);
            break;
         }
         case 4: {
            Number initial = (Number)this.arg0;
            AnimatedValue state = (AnimatedValue)this.arg1;
            Number target = (Number)this.arg2;
            TimedLayoutSpec spec = (TimedLayoutSpec)this.arg3;
            // The animation is rebuilt only when the initial or target value differs, by equals,
            // from what the state already holds; equal values leave the current animation
            // untouched.
            if (!initial.equals(state.initialValue) || !target.equals(state.targetValue)) {
               state.initialValue = initial;
               state.targetValue = target;
               state.animation = new TargetAnimation(spec, state.typeConverter, initial, target, null);
               // Requesting a refresh, clearing finished and setting startOnNextFrame together
               // make the new animation begin on the next frame.
               state.transition.refreshNeeded.setValue(Boolean.TRUE);
               state.finished = false;
               state.startOnNextFrame = true;
            }

            return Unit.INSTANCE;
         }
         case 5: {
            ForegroundUpdater updater = (ForegroundUpdater)this.arg0;
            UUID uuid = (UUID)this.arg1;
            ForegroundInfo info = (ForegroundInfo)this.arg2;
            Context context = (Context)this.arg3;
            String id = uuid.toString();
            WorkSpec workSpec = updater.workDatabase.getWorkSpec(id);
            // A missing or finished WorkSpec cannot be moved to the foreground, so that case
            // reports through Logger2.fail instead.
            if (workSpec != null && !CompoundButtonTintHelper.isFinished(workSpec.state)) {
               WorkProcessor processor = updater.processor;
               // Moving the worker between maps and taking the wake lock happen under the
               // processor lock, so concurrent calls see a consistent pair of enqueued and
               // foreground maps.
               synchronized (processor.lock) {
                  WorkLogger.get().info(WorkProcessor.TAG, "Moving WorkSpec (" + id + ") to the foreground");
                  WorkerWrapper wrapper = (WorkerWrapper)processor.enqueuedWorkers.remove(id);
                  if (wrapper != null) {
                     // The wake lock is created and acquired only when none is held; later workers
                     // moved while it exists reuse it.
                     if (processor.foregroundLock == null) {
                        (processor.foregroundLock = WakeLocks.newWakeLock(processor.context, "ProcessorForegroundLck")).acquire();
                     }
                     processor.foregroundWorkers.put(id, wrapper);
                     Intent startIntent = SchedulerTask.createStartForegroundIntent(processor.context, BridgeUtils.copyOf(wrapper.workSpec), info);
                     processor.context.startForegroundService(startIntent);
                  }
               }
               // After the processor step, a notify intent with the notification, its id and
               // service type, and the work id with its generation is sent to the foreground
               // service; this runs even when no enqueued wrapper was found.
               WorkInfo generationalId = BridgeUtils.copyOf(workSpec);
               String tag = SchedulerTask.TAG;
               Intent intent = new Intent(context, SystemForegroundService.class);
               intent.setAction("ACTION_NOTIFY");
               intent.putExtra("KEY_NOTIFICATION_ID", info.notificationId);
               intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", info.foregroundServiceType);
               intent.putExtra("KEY_NOTIFICATION", info.notification);
               intent.putExtra("KEY_WORKSPEC_ID", generationalId.workSpecId);
               intent.putExtra("KEY_GENERATION", generationalId.generation);
               context.startService(intent);
            } else {
               Logger2.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
            }
            return null;
         }
         default: {
            WindowInfo focusManager = (WindowInfo)this.arg0;
            IssueSection section = (IssueSection)this.arg1;
            Context context = (Context)this.arg2;
            LazyValue description = (EventListener)this.arg3;
            String details = "";
            ((WindowInfoImpl)focusManager).clearFocus(8, false, true);
            // Only the first selected item in the group is used; later selected items are ignored.
            Iterator iterator = section.content.group.items.iterator();

            while(iterator.hasNext()) {
               Object item = iterator.next();
               if (((IssueItem)item).selected) {
                  selected = item;
                  break;
               }
            }

            IssueItem selectedItem = (IssueItem)selected;
            String title;
            AlertMessage label;
            // The title falls back to an empty string when no item is selected, the item has no
            // label, or the label resolves to null.
            if (selectedItem == null || (label = selectedItem.label) == null || (title = label.resolve(context)) == null) {
               title = "";
            }

            if (selectedItem != null) {
               IssueSubSection subSection = selectedItem.subSection;
               if (subSection != null) {
                  Iterable items = subSection.items;
                  ArrayList list = new ArrayList<>();
                  for (Object item : items) {
                     if (((IssueItem)item).selected) {
                        list.add(item);
                     }
                  }

                  // Details list the selected items of the chosen item's subsection, formatted by
                  // LabelFormatter and joined with " | "; with no subsection, details stay empty.
                  details = CollectionUtils2.joinToString(list, " | ", null, null, new LabelFormatter(context, 1), 30);
               }
            }

            // The submit callback receives the title, the details and the description as read at
            // submit time.
            section.onSubmit.invoke(title, details, (String)description.getValue());
            break;
         }
      }

      return Unit.INSTANCE;
    }
}
