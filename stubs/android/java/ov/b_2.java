// Stand-in for DataStore's shaded protobuf MessageLite under its R8 name: e writes the message to the output.
package ov;

public interface b_2 {
    void e(a6.j output);
}
