/*
 * Converts SiteNetworkModel to and from kotlinx.serialization formats as a structure of ten
 * elements. One shared instance holds a static descriptor that gives each element its serial name
 * and index, and deserialize and the model's write$Self$appinit both depend on that numbering.
 * Decoding either reads all ten elements in order or loops over whatever indices the format
 * reports. Each element it sees is recorded as a bit in a mask that goes to the model's
 * constructor. Encoding opens the structure, lets the model write its own fields, then closes it.
 */
package app.networkmodel.serializers;

import com.meltelin.android.library.appinit.models.SiteNetworkModel;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.SiteId;

import app.serializers.OrganizationIdSerializer;
import app.serializers.SiteIdSerializer;

import java.util.List;

import kotlin.Lazy;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SiteNetworkModelSerializer implements GeneratedSerializer {
	/**
	 * The JVM runs static initializers in textual order, so this instance exists before the static
	 * block runs and can be named there as the descriptor's serializer.
	 */
	public static final SiteNetworkModelSerializer serializer = new SiteNetworkModelSerializer();
	/**
	 * Set once in the static block, whose addElement order fixes the element indices 0 to 9 used
	 * throughout this class.
	 */
	private static final SerialDescriptor descriptor;

	/**
	 * Returns one serializer per element in descriptor index order. Slots 0 and 2 use the id
	 * serializers, and slots 1 and 3 are wrapped as nullable. Slots 3 to 9 come from the model's
	 * lazily created array and are resolved here by getValue.
	 */
	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] childSerializers = SiteNetworkModel.$childSerializers;
		return new KSerializer[] { SiteIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				OrganizationIdSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer)childSerializers[3].getValue()),
				(KSerializer)childSerializers[4].getValue(), (KSerializer)childSerializers[5].getValue(), (KSerializer)childSerializers[6].getValue(),
				(KSerializer)childSerializers[7].getValue(), (KSerializer)childSerializers[8].getValue(), (KSerializer)childSerializers[9].getValue() };
	}

	/**
	 * Reads one SiteNetworkModel. On both normal paths endStructure follows the element reads, and
	 * the model is then built from the collected values and the mask.
	 */
	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		Lazy[] childSerializers = SiteNetworkModel.$childSerializers;
		String siteId;
		String name;
		String organizationId;
		List cameraGroups;
		List sortOrder;
		List cameras;
		List vayuSensors;
		List accessControllers;
		List intercoms;
		List gateways;
		// Bit mask of the elements that have been read
		int readElements;
		// When the format promises every element in index order, each one is read once without
		// asking for indices. There is nothing earlier to merge, so each previous value is null.
		if (compositeDecoder.decodeSequentially()) {
			SiteId decodedSiteId = (SiteId)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, SiteIdSerializer.INSTANCE, null);
			// The id serializer yields a SiteId wrapper. Only its unwrapped String is kept, and
			// siteId stays null if the decoder returned null.
			siteId = decodedSiteId != null ? decodedSiteId.unbox_impl() : null;
			name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, null);
			OrganizationId decodedOrganizationId = (OrganizationId)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, OrganizationIdSerializer.INSTANCE, null);
			organizationId = decodedOrganizationId != null ? decodedOrganizationId.unbox_impl() : null;
			cameraGroups = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), null);
			sortOrder = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), null);
			cameras = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), null);
			vayuSensors = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy)childSerializers[6].getValue(), null);
			accessControllers = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy)childSerializers[7].getValue(), null);
			intercoms = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), null);
			gateways = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy)childSerializers[9].getValue(), null);
			// 1023 is binary 1111111111, one bit for each of elements 0 to 9, because this path
			// reads all ten.
			readElements = 1023;
		} else {
			boolean decoding = true;
			// Every field starts null and the mask starts at 0, so elements the input leaves out
			// stay null and keep their bits clear.
			siteId = null;
			name = null;
			organizationId = null;
			cameraGroups = null;
			sortOrder = null;
			cameras = null;
			vayuSensors = null;
			accessControllers = null;
			intercoms = null;
			gateways = null;
			readElements = 0;

			while(decoding) {
				// The format reports the index of the next element as it appears in the input, so
				// elements can arrive in any order.
				int index = compositeDecoder.decodeElementIndex(serialDescriptor);
				switch(index) {
				// -1 means the structure has no more elements, which ends the loop.
				case -1:
					decoding = false;
					continue;
				case 0:
					// Any id already read is re-boxed as SiteId and passed as the previous value.
					// If the key repeats, the element deserializer therefore receives the earlier
					// result.
					SiteId decodedSiteId = (SiteId)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, SiteIdSerializer.INSTANCE, siteId != null ? SiteId.box_impl(siteId) : null);
					siteId = decodedSiteId != null ? decodedSiteId.unbox_impl() : null;
					// Each case sets the bit 1 shifted left by its index. For example, input
					// holding only name and cameras ends with mask 2 | 32 = 34.
					readElements |= 1;
					continue;
				case 1:
					name = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, name);
					readElements |= 2;
					continue;
				case 2:
					OrganizationId decodedOrganizationId = (OrganizationId)compositeDecoder.decodeSerializableElement(serialDescriptor, 2, OrganizationIdSerializer.INSTANCE, organizationId != null ? OrganizationId.box_impl(organizationId) : null);
					organizationId = decodedOrganizationId != null ? decodedOrganizationId.unbox_impl() : null;
					readElements |= 4;
					continue;
				case 3:
					cameraGroups = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, (DeserializationStrategy)childSerializers[3].getValue(), cameraGroups);
					readElements |= 8;
					continue;
				case 4:
					sortOrder = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 4, (DeserializationStrategy)childSerializers[4].getValue(), sortOrder);
					readElements |= 16;
					continue;
				case 5:
					cameras = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (DeserializationStrategy)childSerializers[5].getValue(), cameras);
					readElements |= 32;
					continue;
				case 6:
					vayuSensors = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 6, (DeserializationStrategy)childSerializers[6].getValue(), vayuSensors);
					readElements |= 64;
					continue;
				case 7:
					accessControllers = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 7, (DeserializationStrategy)childSerializers[7].getValue(), accessControllers);
					readElements |= 128;
					continue;
				case 8:
					intercoms = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), intercoms);
					readElements |= 256;
					continue;
				case 9:
					gateways = (List)compositeDecoder.decodeSerializableElement(serialDescriptor, 9, (DeserializationStrategy)childSerializers[9].getValue(), gateways);
					readElements |= 512;
					continue;
				// Any index outside 0 to 9 is passed to this call, and the method then returns
				// null without ending the structure or building a model.
				default:
					com.sun.jna.a_2.b(index);
					return null;
				}
			}
		}

		compositeDecoder.endStructure(serialDescriptor);
		// The mask goes first so the constructor can tell which of the ten fields came from the
		// input. The last two arguments are always null here.
		return new SiteNetworkModel(readElements, siteId, name, organizationId, cameraGroups, sortOrder, cameras, vayuSensors, accessControllers, intercoms, gateways, null, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Casts the value to SiteNetworkModel, which throws ClassCastException for any other type. The
	 * model's static writer then emits its elements between beginStructure and endStructure on
	 * this descriptor.
	 */
	@Override
	public final void serialize(Encoder encoder, Object value) {
		SiteNetworkModel model = (SiteNetworkModel)value;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		SiteNetworkModel.write$Self$appinit(model, compositeEncoder, serialDescriptor);
		compositeEncoder.endStructure(serialDescriptor);
	}

	static {
		// Declares ten elements under the model's fully qualified class name, which matches the
		// ten addElement calls below.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.appinit.models.SiteNetworkModel", serializer, 10);
		// Element 0 fills siteId but is keyed "cameraGroupId" in input and output. Passing false
		// marks this element, and each one after it, as not optional.
		serialDescriptor.addElement("cameraGroupId", false);
		serialDescriptor.addElement("name", false);
		serialDescriptor.addElement("organizationId", false);
		serialDescriptor.addElement("cameraGroups", false);
		serialDescriptor.addElement("sortOrder", false);
		serialDescriptor.addElement("cameras", false);
		// The keys for elements 6, 8 and 9 are the singular vayuSensor, intercom and gateway,
		// while the fields they fill are lists.
		serialDescriptor.addElement("vayuSensor", false);
		serialDescriptor.addElement("accessControllers", false);
		serialDescriptor.addElement("intercom", false);
		serialDescriptor.addElement("gateway", false);
		descriptor = serialDescriptor;
	}
}
