/*
 * Converts a request body made of a camera-id list and a destination SiteId to and from
 * kotlinx.serialization formats. A static descriptor fixes the two required elements and their
 * indices. deserialize reads them either directly or through an index loop, records each one seen
 * in a mask, and builds the body from the mask and the values. serialize opens a structure, passes
 * the body to write$Self$camera and closes the structure.
 */
package camera.network.serializers;

import com.meltelin.android.library.camera.network.requests.CameraSetSiteBatchRequest$Body;
import com.meltelin.android.library.common.models.SiteId;

import app.serializers.SiteIdSerializer;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CameraSetSiteBatchBodySerializer implements GeneratedSerializer {

    /**
     * Java initialises this field before the static block below runs, so the descriptor can hold
     * the finished instance as its serializer.
     */
    public static final CameraSetSiteBatchBodySerializer INSTANCE = new CameraSetSiteBatchBodySerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement calls fixes indices 0 and 1, which deserialize and
        // childSerializers rely on; both elements are added with isOptional false.
        final PluginGeneratedSerialDescriptor b = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.camera.network.requests.CameraSetSiteBatchRequest.Body", INSTANCE, 2);
        b.addElement("cameraIds", false);
        b.addElement("destinationSiteId", false);
        descriptor = b;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The entries must follow descriptor order: the list serializer comes from the body
        // class's lazy $childSerializers array, and the SiteId serializer comes second.
        return new KSerializer[] { (KSerializer) CameraSetSiteBatchRequest$Body.$childSerializers[0].getValue(), SiteIdSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = CameraSetSiteBatchBodySerializer.descriptor;
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        final Lazy[] lazySerializers = CameraSetSiteBatchRequest$Body.$childSerializers;
        // bit mask of the elements that were read
        int n;
        List list;
        String s;
        // In sequential mode the format supplies every element in index order, so both are read
        // without asking for indices and the mask is 3, which is 0x1 | 0x2.
        if (beginStructure.decodeSequentially()) {
            list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), null);
            final SiteId siteId = beginStructure.decodeSerializableElement(descriptor, 1, SiteIdSerializer.INSTANCE, null);
            // The body is built from the String inside SiteId, so the wrapper is unboxed; a null
            // result stays null.
            s = siteId != null ? siteId.unbox_impl() : null;
            n = 3;
        }
        else {
            boolean b = true;
            n = 0;
            list = null;
            s = null;
            while (b) {
                // The decoder returns the next element's index, or -1 once no elements remain.
                final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1: {
                        b = false;
                        continue;
                    }
                    case 0: {
                        // The list read so far goes in as the previous value, which matters only
                        // if cameraIds appears more than once.
                        list = (List) beginStructure.decodeSerializableElement(descriptor, 0, (DeserializationStrategy) lazySerializers[0].getValue(), list);
                        n |= 0x1;
                        continue;
                    }
                    case 1: {
                        // SiteIdSerializer works on the wrapper, so the stored string is boxed
                        // back into a SiteId to serve as the previous value.
                        final SiteId siteId = beginStructure.decodeSerializableElement(descriptor, 1, SiteIdSerializer.INSTANCE, s != null ? SiteId.box_impl(s) : null);
                        s = siteId != null ? siteId.unbox_impl() : null;
                        n |= 0x2;
                        continue;
                    }
                    default: {
                        // unknown element index
                        com.sun.jna.a_2.b(decodeElementIndex);
                        return null;
                    }
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // The mask reports which elements arrived. For example, input holding only
        // destinationSiteId gives 0x2, and the list stays null.
        return new CameraSetSiteBatchRequest$Body(n, list, s, null, null);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final CameraSetSiteBatchRequest$Body body = (CameraSetSiteBatchRequest$Body) value;
        final SerialDescriptor descriptor = CameraSetSiteBatchBodySerializer.descriptor;
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        CameraSetSiteBatchRequest$Body.write$Self$camera(body, beginStructure, descriptor);
        beginStructure.endStructure(descriptor);
    }
}
