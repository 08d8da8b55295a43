/*
 * Converts UserNetworkModel to and from kotlinx.serialization formats as a structure of twelve
 * elements. One shared instance holds a static descriptor whose addElement order gives each
 * element its index, and childSerializers, deserialize and the model's write$Self$appinit all
 * depend on that numbering. Decoding reads all twelve elements in order when the format allows it.
 * Otherwise it loops over the reported indices and records each one it sees as a bit in a mask
 * passed to the model's constructor. Encoding wraps the model's own field writer between
 * beginStructure and endStructure.
 */
package app.networkmodel.serializers;

import com.meltelin.android.library.appinit.models.UserNetworkModel;
import com.meltelin.android.library.common.models.Email;
import com.meltelin.android.library.common.models.TimeSeconds;
import com.meltelin.android.library.common.models.UserId;

import app.serializers.EmailSerializer;
import app.serializers.TimeSecondsSerializer;
import app.serializers.UserIdSerializer;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserNetworkModelSerializer implements GeneratedSerializer {
	/**
	 * Static initializers run in textual order, so this instance is created before the static
	 * block and the descriptor receives a non-null serializer.
	 */
	public static final UserNetworkModelSerializer serializer = new UserNetworkModelSerializer();
	/**
	 * Set once in the static block, whose element order fixes the indices 0 to 11.
	 */
	private static final SerialDescriptor descriptor;

	/**
	 * Returns element serializers in index order. Only slot 0, the user id, is not wrapped as
	 * nullable, and slot 8 is the only one taken from the model's lazy array.
	 */
	@Override
	public final KSerializer[] childSerializers() {
		Lazy[] childSerializers = UserNetworkModel.$childSerializers;
		return new KSerializer[] { UserIdSerializer.instance, BuiltinSerializersKt.getNullable(TimeSecondsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(EmailSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimeSecondsSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer)childSerializers[8].getValue()),
				BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE) };
	}

	/**
	 * Builds one UserNetworkModel. Only the user id is read with the non-nullable decode call,
	 * which matches the nullability given in childSerializers.
	 */
	@Override
	public final Object deserialize(Decoder decoder) {
		SerialDescriptor serialDescriptor = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
		Lazy[] childSerializers = UserNetworkModel.$childSerializers;
		String userId;
		TimeSeconds created;
		String email;
		Boolean emailVerified;
		String firstName;
		String lastName;
		String intercomHash;
		TimeSeconds modified;
		List organizations;
		String phone;
		Boolean phoneVerified;
		Boolean provisioned;
		// Bit mask of the elements that have been read
		int readElements;
		// A sequential format supplies every element in index order, so each is read exactly once
		// with no previous value to merge.
		if (compositeDecoder.decodeSequentially()) {
			UserId decodedUserId = (UserId)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.instance, null);
			// User id and email come back as wrapper types and are stored unwrapped as String, or
			// null if the decoder gave null. The TimeSeconds values for created and modified are
			// kept as wrappers.
			userId = decodedUserId != null ? decodedUserId.unbox_impl() : null;
			created = (TimeSeconds)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TimeSecondsSerializer.INSTANCE, null);
			Email decodedEmail = (Email)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, EmailSerializer.INSTANCE, null);
			email = decodedEmail != null ? decodedEmail.unbox_impl() : null;
			emailVerified = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, null);
			firstName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, null);
			lastName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, null);
			intercomHash = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, null);
			modified = (TimeSeconds)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, TimeSecondsSerializer.INSTANCE, null);
			organizations = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), null);
			phone = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, null);
			phoneVerified = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, null);
			provisioned = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, null);
			// 4095 is binary 111111111111, one bit for each of the twelve elements this path
			// reads.
			readElements = 4095;
		} else {
			boolean decoding = true;
			// Fields start null and the mask starts at 0, so elements missing from the input stay
			// null and keep their bits clear.
			userId = null;
			created = null;
			email = null;
			emailVerified = null;
			firstName = null;
			lastName = null;
			intercomHash = null;
			modified = null;
			organizations = null;
			phone = null;
			phoneVerified = null;
			provisioned = null;
			readElements = 0;

			while(decoding) {
				// The format reports the next element by its index in input order, which need not
				// run from 0 to 11.
				int index = compositeDecoder.decodeElementIndex(serialDescriptor);
				switch(index) {
				// -1 means no elements remain, which ends the loop.
				case -1:
					decoding = false;
					continue;
				case 0:
					// Any id already read is re-boxed and passed as the previous value, so a
					// repeated key reaches the deserializer together with the earlier result.
					UserId decodedUserId = (UserId)compositeDecoder.decodeSerializableElement(serialDescriptor, 0, UserIdSerializer.instance, userId != null ? UserId.box_impl(userId) : null);
					userId = decodedUserId != null ? decodedUserId.unbox_impl() : null;
					// Each index n sets bit 1 << n. For example, input holding userId, email and
					// provisioned leaves mask 1 | 4 | 2048 = 2053.
					readElements |= 1;
					// break leaves only the switch, so it returns to the while loop for the next
					// index just as continue does in the later cases.
					break;
				case 1:
					created = (TimeSeconds)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, TimeSecondsSerializer.INSTANCE, created);
					readElements |= 2;
					break;
				case 2:
					// Email is decoded as nullable, so a null in the input yields null here. A
					// value read earlier is re-boxed as Email to serve as the previous value.
					Email decodedEmail = (Email)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, EmailSerializer.INSTANCE, email != null ? Email.box_impl(email) : null);
					email = decodedEmail != null ? decodedEmail.unbox_impl() : null;
					readElements |= 4;
					break;
				case 3:
					emailVerified = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, emailVerified);
					readElements |= 8;
					continue;
				case 4:
					firstName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, firstName);
					readElements |= 16;
					continue;
				case 5:
					lastName = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, lastName);
					readElements |= 32;
					continue;
				case 6:
					intercomHash = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, intercomHash);
					readElements |= 64;
					continue;
				case 7:
					modified = (TimeSeconds)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, TimeSecondsSerializer.INSTANCE, modified);
					readElements |= 128;
					continue;
				case 8:
					organizations = (List)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, (DeserializationStrategy)childSerializers[8].getValue(), organizations);
					readElements |= 256;
					continue;
				case 9:
					phone = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, phone);
					readElements |= 512;
					continue;
				case 10:
					phoneVerified = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, phoneVerified);
					readElements |= 1024;
					continue;
				case 11:
					provisioned = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, provisioned);
					readElements |= 2048;
					continue;
				// Any index beyond 11 is passed to this call, and the method returns null without
				// building a model and with the structure left open.
				default:
					com.sun.jna.a_2.b(index);
					return null;
				}
			}
		}

		compositeDecoder.endStructure(serialDescriptor);
		// The mask comes first so the constructor can see which of the twelve fields the input
		// supplied. The last two arguments are always null.
		return new UserNetworkModel(readElements, userId, created, email, emailVerified, firstName, lastName, intercomHash, modified, organizations, phone, phoneVerified, provisioned, null, null);
	}

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Casts the value to UserNetworkModel, which throws ClassCastException for any other type. The
	 * model's static writer then emits its elements inside one structure.
	 */
	@Override
	public final void serialize(Encoder encoder, Object value) {
		UserNetworkModel model = (UserNetworkModel)value;
		SerialDescriptor serialDescriptor = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
		UserNetworkModel.write$Self$appinit(model, compositeEncoder, serialDescriptor);
		compositeEncoder.endStructure(serialDescriptor);
	}

	static {
		// Registers twelve elements under the model's fully qualified name, which matches the
		// twelve addElement calls that follow.
		PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.meltelin.android.library.appinit.models.UserNetworkModel", serializer, 12);
		// Each string here is the key used in input and output, and its call position is its
		// index. The false flag marks every element as not optional.
		serialDescriptor.addElement("userId", false);
		serialDescriptor.addElement("created", false);
		serialDescriptor.addElement("email", false);
		serialDescriptor.addElement("emailVerified", false);
		serialDescriptor.addElement("firstName", false);
		serialDescriptor.addElement("lastName", false);
		serialDescriptor.addElement("intercomHash", false);
		serialDescriptor.addElement("modified", false);
		serialDescriptor.addElement("organizations", false);
		serialDescriptor.addElement("phone", false);
		serialDescriptor.addElement("phoneVerified", false);
		serialDescriptor.addElement("provisioned", false);
		descriptor = serialDescriptor;
	}
}
