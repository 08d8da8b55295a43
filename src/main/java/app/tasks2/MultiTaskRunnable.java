/*
 * Runs one of several unrelated jobs chosen by kind; the three Object slots hold that job's inputs
 * and are cast to concrete types inside run(). Kinds 0 to 5 cover posting a computed result to a
 * handler, handling a file with a reporter, queuing a report on a throttler and then sleeping a
 * backoff delay, toggling constraint proxy components from broadcast extras, starting a coroutine
 * with a database and cache, and sending a request that carries a received message's id. Kinds 6
 * to 8 and the default act on a Bluetooth peripheral. Constructors fill the slots in different
 * orders, so a caller must use the one whose order matches the casts for its kind.
 */
package app.tasks2;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.le.ScanCallback;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.m0_2;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.config2.ActionRunner;
import async.Task;
import async.TaskCompletionSource;
import ble.ConnectionState;
import ble.ConnectionStatus;
import ble.GattCallbackHolder;
import ble.Peripheral;
import ble.PeripheralConnection;
import ble.PeripheralHolder;
import client.AbstractClientBuilder;
import app.util4.MultiHolder;
import concurrency.Dispatchers;
import app.util6.CoreUtilsKt;
import coroutines.Continuation;
import coroutines.CoroutineUtils;
import data.Cache;
import androidx.room.RoomDatabase;
import dispatch.TaskRunner;
import app.util3.CommonUtils;
import files.FileStore;
import gatt.GattWriter;
import holders.CompletionHolder;
import app.worker.CallIdUtils;
import messaging.DirectExecutor;
import messaging.MessageEvent;
import messaging.PendingRequest;
import messaging.RequestHolder;
import proxy.ProxyUtils;
import reflect.types.TypeNames;
import reporting.Owner;
import reporting.Reporter;
import reports.Report;
import app.sdk.internal.DispatchLambda;
import severity.Severity;
import state.BleStateContext;
import throttle.Throttler;
import worklog.WorkLogger;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

public final class MultiTaskRunnable implements Runnable {
    /**
     * What each slot holds depends on kind and on which constructor filled it.
     */
    public Object first;
    public Object second;
    public Object third;
    // Selects which task run() performs.
    public final int kind;

    /**
     * Keeps the slots in argument order; the boolean is not used.
     */
    public MultiTaskRunnable(Object obj, Object obj2, Object obj3, int i, boolean z) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final void run() {
        // Shared result slot: it holds the computed value in kind 0 and the product id in kind 5.
        Object callPendingBroadcastResult = null;
        boolean z = false;
        switch (kind) {
            case 0:
                // A call that throws leaves the result null, and null is still posted to the
                // handler together with the consumer.
                try {
                    callPendingBroadcastResult = ((Computation) first).call();
                } catch (Exception e) {
                }
                ((Handler) third).post(new TaskRunner((Consumer2) second, 5, callPendingBroadcastResult));
                return;
            case 1:
                File file = (File) first;
                Reporter reporter = (Reporter) third;
                // A null file reports an error event instead of dispatching the lambda. The lambda
                // receives this runnable and can therefore read its slots.
                if (file == null) {
                    CoreUtilsKt.reportEventWithDefaults(reporter, 4, Owner.MAINTAINER, Severity.ERROR, null, false, 56);
                    return;
                } else {
                    TypeNames.execute(reporter, new DispatchLambda(3, this));
                    return;
                }
            case 2:
                Report report = (Report) first;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) second;
                Throttler throttler = (Throttler) third;
                // The report is queued first, and the counter is reset before the wait is
                // computed.
                throttler.enqueue(report, taskCompletionSource);
                ((AtomicInteger) throttler.state.counter).set(0);
                // The delay in ms is base^exponent times 60000/reportsPerMinute, capped at one
                // hour. Base 2, exponent 3 and 10 reports per minute give 8 × 6000 = 48000 ms,
                // logged as 48.00 s.
                double min = Math.min(3600000.0d, Math.pow(throttler.base, throttler.getExponent()) * (60000.0d / throttler.reportsPerMinute));
                StringBuilder sb = new StringBuilder("Delay for: ");
                Object[] objArr = new Object[1];
                objArr[0] = Double.valueOf(min / 1000.0d);
                // Locale.US keeps the decimal separator fixed in the log text.
                sb.append(String.format(Locale.US, "%.2f", objArr)).append(" s for report: ").append(report.reportId);
                String sb2 = sb.toString();
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", sb2, null);
                }
                try {
                    // Sleeps on the thread running this task; an interruption just ends the wait.
                    Thread.sleep((long) min);
                    return;
                } catch (InterruptedException e2) {
                    return;
                }
            case 3:
                BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) third;
                Intent intent = (Intent) first;
                try {
                    // An absent extra reads as false, so that proxy component is disabled.
                    boolean booleanExtra = intent.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra2 = intent.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean booleanExtra3 = intent.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean booleanExtra4 = intent.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    StringBuilder sb3 = new StringBuilder();
                    sb3.append("Updating proxies: (BatteryNotLowProxy (");
                    sb3.append(booleanExtra);
                    sb3.append("), BatteryChargingProxy (");
                    sb3.append(booleanExtra2);
                    sb3.append("), StorageNotLowProxy (");
                    sb3.append(booleanExtra3);
                    sb3.append("), NetworkStateProxy (");
                    sb3.append(booleanExtra4);
                    sb3.append("), ");
                    WorkLogger.getInstance().log(ConstraintProxyUpdateReceiver.a, sb3.toString());
                    ProxyUtils.setComponentEnabled((Context) second, ConstraintProxy$BatteryNotLowProxy.class, booleanExtra);
                    ProxyUtils.setComponentEnabled((Context) second, ConstraintProxy$BatteryChargingProxy.class, booleanExtra2);
                    ProxyUtils.setComponentEnabled((Context) second, ConstraintProxy$StorageNotLowProxy.class, booleanExtra3);
                    ProxyUtils.setComponentEnabled((Context) second, ConstraintProxy$NetworkStateProxy.class, booleanExtra4);
                    return;
                } finally {
                    // The broadcast's pending result is finished even when logging or a component
                    // change throws, which releases the receiver.
                    pendingResult.finish();
                }
            case 4:
                Continuation continuation = (Continuation) first;
                try {
                    // If starting the coroutine throws, the continuation is resumed with that
                    // error, so its caller receives the error.
                    CoroutineUtils.startCoroutine(continuation.context.get(Dispatchers.IO), new m0_2((RoomDatabase) second, continuation, (Cache) third, null, 18));
                    return;
                } catch (Throwable e5) {
                    continuation.resumeWithException(e5);
                    return;
                }
            case 5:
                Task task;
                MessageEvent messageEvent = (MessageEvent) second;
                Intent intent2 = messageEvent.intent;
                // The id is taken from the first key, falling back to the second key when the
                // first is absent.
                String stringExtra = intent2.getStringExtra("google.message_id");
                if (stringExtra == null) {
                    stringExtra = intent2.getStringExtra("message_id");
                }
                boolean isEmpty = TextUtils.isEmpty(stringExtra);
                CountDownLatch latch = (CountDownLatch) third;
                // With no id, a completed task is used in place of a sent request; both paths
                // attach the same latch listener.
                if (isEmpty) {
                    task = AbstractClientBuilder.completedTask(null);
                } else {
                    Bundle bundle = new Bundle();
                    Intent intent3 = messageEvent.intent;
                    String stringExtra2 = intent3.getStringExtra("google.message_id");
                    if (stringExtra2 == null) {
                        stringExtra2 = intent3.getStringExtra("message_id");
                    }
                    bundle.putString("google.message_id", stringExtra2);
                    Intent intent4 = messageEvent.intent;
                    if (intent4.hasExtra("google.product_id")) {
                        // The product id goes into the bundle only when the intent carries it;
                        // otherwise the key is left out.
                        callPendingBroadcastResult = Integer.valueOf(intent4.getIntExtra("google.product_id", 0));
                    }
                    if (callPendingBroadcastResult != null) {
                        bundle.putInt("google.product_id", ((Integer) callPendingBroadcastResult).intValue());
                    }
                    bundle.putBoolean("supports_message_handled", true);
                    Context context = (Context) first;
                    RequestHolder requestHolder = RequestHolder.getInstance(context);
                    int requestId;
                    // Only the id counter is guarded; the request is sent outside the lock.
                    synchronized (requestHolder) {
                        // The post-increment gives each request its own id: for example, 7 is used
                        // and the counter becomes 8.
                        requestId = requestHolder.nextId++;
                    }
                    task = requestHolder.send(new PendingRequest(requestId, 2, bundle, 0));
                }
                task.addListener(DirectExecutor.INSTANCE, new CompletionHolder(15, latch));
                return;
            case 6:
                // The holder in the third slot supplies the connection. That connection's state
                // context picks an action for this peripheral, and the action then runs with the
                // new connection state.
                PeripheralConnection connection = (PeripheralConnection) ((CompletionHolder) third).connection;
                Peripheral peripheral = (Peripheral) first;
                ConnectionState connectionState = (ConnectionState) second;
                MultiHolder multiHolder = connection.holder;
                BleStateContext bleStateContext = (BleStateContext) multiHolder.payload;
                ((ActionRunner) bleStateContext.actionRunner).getAction(peripheral).perform(bleStateContext, peripheral, connectionState);
                return;
            case 7:
                ScanCallback scanCallback = (ScanCallback) first;
                // Results arriving with a null callback are dropped.
                if (scanCallback != null) {
                    PeripheralConnection connection2 = ((PeripheralHolder) third).connection;
                    connection2.onScanResults((List) second, connection2.scanner, scanCallback);
                }
                return;
            case 8:
                GattCallbackHolder gattCallbackHolder = (GattCallbackHolder) third;
                Peripheral peripheral2 = gattCallbackHolder.peripheral;
                // Characteristic change notifications are always passed on with a success status.
                ConnectionStatus connectionStatus2 = ConnectionStatus.SUCCESS;
                peripheral2.callbacks.onCharacteristicChanged(peripheral2, (byte[]) first, (BluetoothGattCharacteristic) second, connectionStatus2);
                return;
            default:
                Peripheral peripheral3 = (Peripheral) third;
                byte[] bArr = (byte[]) first;
                BluetoothGattCharacteristic bluetoothGattCharacteristic = (BluetoothGattCharacteristic) second;
                // Without an open gatt the write counts as failed and takes the failure path
                // below.
                if (peripheral3.gatt != null) {
                    peripheral3.pendingValue = bArr;
                    // From API 33 the write returns a status code, with 0 counted as success here.
                    // Older versions set write type 1, Android's no-response type, and the value
                    // on the characteristic before a boolean write.
                    if (Build.VERSION.SDK_INT >= 33) {
                        if (GattWriter.writeCharacteristic(peripheral3.gatt, bluetoothGattCharacteristic, peripheral3.pendingValue) == 0) {
                            z = true;
                        }
                    } else {
                        bluetoothGattCharacteristic.setWriteType(1);
                        bluetoothGattCharacteristic.setValue(bArr);
                        z = peripheral3.gatt.writeCharacteristic(bluetoothGattCharacteristic);
                    }
                }
                // A successful write is logged as hex and counted. A failed write is logged as a
                // warning and handed to the peripheral's failure handling.
                if (z) {
                    UUID uuid = Peripheral.DESCRIPTOR_UUID;
                    CallIdUtils.log(3, "l", "writing <%s> to characteristic <%s>", CommonUtils.toHexString((byte[]) first), ((BluetoothGattCharacteristic) second).getUuid());
                    ((Peripheral) third).writeCount++;
                    return;
                }
                UUID uuid2 = Peripheral.DESCRIPTOR_UUID;
                CallIdUtils.logWarning("l", "writeCharacteristic failed for characteristic: %s", ((BluetoothGattCharacteristic) second).getUuid());
                ((Peripheral) third).handleWriteFailure();
                return;
        }
    }

    /**
     * Rotates the arguments: obj goes to third, obj2 to first and obj3 to second. For a write, new
     * MultiTaskRunnable(peripheral, bytes, characteristic, 9) puts each value where the default
     * branch casts it.
     */
    public MultiTaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.third = obj;
        this.first = obj2;
        this.second = obj3;
    }

    /**
     * Leaves every slot null, with kind 0.
     */
    public MultiTaskRunnable() {
        kind = 0;
    }

    /**
     * Fixes kind 1. The store and reporter are null-checked through getClass, while a null file is
     * allowed and handled in run.
     */
    public MultiTaskRunnable(File file, FileStore fileStore, Reporter reporter) {
        kind = 1;
        fileStore.getClass();
        reporter.getClass();
        first = file;
        second = fileStore;
        third = reporter;
    }
}
