/*
 * Read-only source of device and OS details: names, brand, build, OS version parts, architecture,
 * locale, time zone, sensors, display count and device type.
 */
package info;

import context.DeviceType2;

import java.util.List;

public interface SystemInfoSource {

    String getDeviceName();

    Integer getDisplayCount();

    String getDeviceBrand();

    String getDeviceBuildId();

    String getOsName();

    List getSensors();

    DeviceType2 getDeviceType();

    String getOsVersion();

    String getModel();

    String getOsMajorVersion();

    String getArchitecture();

    String getLocale();

    String getTimeZone();
}
