/*
 * Monitor contract for recording views, actions, events and errors with attribute maps, plus
 * global attributes and access to the session holder.
 */
package monitor;

import java.util.LinkedHashMap;
import java.util.Map;

public interface RumMonitor {

    void addError(String str, int i, Throwable th, Map map);

    void addEvent(String str, String str2, Map map);

    void addGlobalAttributes(LinkedHashMap linkedHashMap);

    void addView(Object obj, String str, Map map);

    Map getAttributes();

    MonitorHolder getRumSession();

    void recordAction(ActionType actionType, LinkedHashMap linkedHashMap);

    void startAction(ActionType actionType, String str, Map map);

    void stopView(Object obj);
}
