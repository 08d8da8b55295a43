/*
 * Action with two behaviours chosen by the constructor. Kind 0 reports a chosen value to a
 * callback and then clears a boolean state. Kind 1 builds one serial descriptor per enum element.
 * Fields data and state are typed Object and cast back according to kind.
 */
package app.ui.phone;

import app.widget.compat.EventListener;

import functions.Action;
import functions.Function1;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class DismissAction implements Action {
    public final int kind;
    public final Object data;
    public final int value;
    public final Object state;

    public DismissAction(int value, Function1 callback, EventListener state) {
        this.kind = 0;
        this.data = callback;
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.data).invoke(Integer.valueOf(this.value));
                ((EventListener) this.state).setValue(Boolean.FALSE);
                // The callback runs before state is set to false, so code in the callback that
                // reads the state still sees its earlier value.
                return Unit.INSTANCE;
            default:
                // EnumDescriptor.e is R8's name for the library's private elementDescriptors lambda:
                // an OBJECT descriptor named "<enum name>.<element name>" for each element.
                SerialDescriptor[] descriptors = new SerialDescriptor[this.value];
                // value serves as the element count: zero returns an empty array, and every index
                // from 0 to value-1 goes to getElementName, so value must not exceed the enum's
                // element count; each descriptor gets no child descriptors and an empty builder.
                for (int i = 0; i < this.value; i++) {
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor((String) this.data + "." + ((EnumDescriptor) this.state).getElementName(i),
                            StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return descriptors;
        }
    }

    public DismissAction(int value, String str, EnumDescriptor enumDescriptor) {
        this.kind = 1;
        this.value = value;
        this.data = str;
        this.state = enumDescriptor;
    }
}
