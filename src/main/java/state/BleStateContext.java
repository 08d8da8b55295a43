package state;

import java.util.concurrent.ConcurrentHashMap;

import app.sync4.ClientHolder;
import app.sync4.ShardIdHolder;
import ble.BleLogger;
import config.BleConfig;

/**
 * The BLE unlock central's state: the central manager it scans and connects through (a
 * peripheral.PeripheralConnection), the scanner that owns it, its config, client, scope and
 * logger, the GATT delegate (app.ble.BleStateDelegate), the action runner that holds each
 * peripheral's current state handler, and the results still pending per peripheral.
 * SuspendTask kind 5 fills it in.
 */
public final class BleStateContext {
    public Object connection;
    public BleConfig config;
    public ClientHolder client;
    public ShardIdHolder scope;
    public Object owner;
    public BleLogger logger;
    public Object delegate;
    public Object actionRunner;
    public ConcurrentHashMap pendingResults;
}
