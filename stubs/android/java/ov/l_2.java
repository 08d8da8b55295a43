// Stand-in for DataStore's shaded protobuf GeneratedMessageLite.ExtendableMessage under its R8 name: O are its extensions.
package ov;

public class l_2 {
    public final i_2 O = new i_2();
}
