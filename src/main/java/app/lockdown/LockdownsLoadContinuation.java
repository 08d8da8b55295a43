/*
 * Suspend-state object for ScreenViewModel.loadAccessPointList, saving the resumed result, a step
 * label and a LoadedState between suspensions.
 */
package app.lockdown;

import app.result.LoadedState;

import app.screens.ScreenViewModel;

import coroutines.SuspendContinuation;

public final class LockdownsLoadContinuation extends SuspendContinuation {
   public LoadedState loadedState;
   public Object result;
   public int label;
   public final ScreenViewModel owner;

   public LockdownsLoadContinuation(ScreenViewModel owner, SuspendContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The top bit of label is set before re-entry, which the callee can read to see that this
      // continuation is being resumed.
      this.label |= Integer.MIN_VALUE;
      return ScreenViewModel.loadAccessPointList(this.owner, this);
   }
}
