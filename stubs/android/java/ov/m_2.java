// Stand-in for DataStore's shaded protobuf ExtensionDescriptor under its R8 name: field number (O), type (P) and whether it repeats (Q).
package ov;

public final class m_2 {
    public final int O;
    public final k0_2 P;
    public final boolean Q;

    public m_2(int number, k0_2 type, boolean repeated) {
        this.O = number;
        this.P = type;
        this.Q = repeated;
    }
}
