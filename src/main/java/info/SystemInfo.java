/*
 * Immutable snapshot of battery and power state. copy builds a changed instance, and equality,
 * hashing and the string form cover all four fields. The no-argument constructor gives level -1
 * with every flag false.
 */
package info;

import hashing.BuilderHelper;

public final class SystemInfo {
    public final boolean batteryFullOrCharging;
    public final int batteryLevel;
    public final boolean onExternalPowerSource;
    public final boolean powerSaveMode;

    /**
     * The level comes first, then fullOrCharging, powerSave and externalPower, which is not the
     * order the fields are declared in.
     */
    public SystemInfo(int i, boolean z, boolean z2, boolean z3) {
        this.batteryFullOrCharging = z;
        this.batteryLevel = i;
        this.powerSaveMode = z2;
        this.onExternalPowerSource = z3;
    }

    /**
     * Each set bit in flags keeps the field from info and ignores the value passed: bit 1 for
     * fullOrCharging, 2 for level, 4 for powerSave and 8 for externalPower. For example, flags 6
     * keeps the level and powerSaveMode of info and takes the given fullOrCharging and
     * externalPower.
     */
    public static SystemInfo copy(SystemInfo info, boolean fullOrCharging, int level, boolean powerSave, boolean externalPower, int flags) {
        if((flags & 1) != 0) {
            fullOrCharging = info.batteryFullOrCharging;
        }
        if((flags & 2) != 0) {
            level = info.batteryLevel;
        }
        if((flags & 4) != 0) {
            powerSave = info.powerSaveMode;
        }
        if((flags & 8) != 0) {
            externalPower = info.onExternalPowerSource;
        }
        return new SystemInfo(level, fullOrCharging, powerSave, externalPower);
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof SystemInfo)) {
            return false;
        }
        SystemInfo other = (SystemInfo)obj;
        if(batteryFullOrCharging != other.batteryFullOrCharging) {
            return false;
        }
        if(batteryLevel != other.batteryLevel) {
            return false;
        }
        if(powerSaveMode != other.powerSaveMode) {
            return false;
        }
        return onExternalPowerSource == other.onExternalPowerSource;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(batteryFullOrCharging) * 31;
        // Starts from the charging flag times 31, then mixes in level, power save and external
        // power, the same fields equals checks.
        return BuilderHelper.combine(builders.BuilderHelper.combine(batteryLevel, hash, 31), 31, powerSaveMode) +
               Boolean.hashCode(onExternalPowerSource);
    }

    @Override
    public final String toString() {
        return "SystemInfo(batteryFullOrCharging=" + batteryFullOrCharging +
               ", batteryLevel=" + batteryLevel +
               ", powerSaveMode=" + powerSaveMode +
               ", onExternalPowerSource=" + onExternalPowerSource + ")";
    }

    public SystemInfo() {
        this(-1, false, false, false);
    }
}
