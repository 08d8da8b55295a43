// Plain stand-in for a device: the BLE central library's connect/scan timeout, a task posted on the central's handler.
package peripheral;

public interface TimeoutTask extends Runnable {
}
