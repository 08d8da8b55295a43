// Stand-in for Datadog's LogEvent under its R8 name: the fields its serializer reads (status and device type are numbered as the serializer names them);
// n are the keys the serializer writes itself.
package nc;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class j {
    public static final Set<String> n = new HashSet<>(Arrays.asList(
            "device", "os", "status", "service", "message", "date", "logger", "_dd", "usr", "network", "build_id", "ddtags"));

    public static final class Device {
        public int a;
        public String b;
        public String c;
        public String d;
        public String e;
    }

    public static final class Os {
        public String a;
        public String b;
        public String c;
    }

    public static final class Logger {
        public String a;
        public String b;
        public String c;
    }

    public static final class DdDevice {
        public String a;
    }

    public static final class Dd {
        public DdDevice a;
    }

    public static final class Client {
        public String a;
        public String b;
        public String c;
        public String d;
    }

    public static final class Network {
        public Client a;
    }

    public Device a;
    public Os b;
    public int c;
    public String d;
    public String e;
    public String f;
    public Logger g;
    public Dd h;
    public i_2 i;
    public Network j;
    public String k;
    public String l;
    public Map<String, Object> m;
}
