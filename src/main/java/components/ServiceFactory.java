/*
 * Acts as a single action type whose invoke result depends on the index fixed at construction.
 * Depending on the index, it looks up the Crashlytics component, creates new state holders,
 * registries or loggers, or returns serializers from network, encryption-metadata and media model
 * classes. Other indexes return shared defaults such as a color palette, theme defaults or fixed
 * values. Cases that use new build a fresh object on every call, while the defaults cases hand
 * back static values.
 */
package components;

import crashlytics.CrashlyticsComponent;

import app.camera.DatabaseQueryFunction;
import app.intercom2.CallRegistry;
import app.intercom2.RegistrationLogger;
import app.util5.App;
import app.widget.compat.ComposerHelpers;
import state.StaticValueKey;
import state.ValueKey;

import actions.Action;

import com.meltelin.android.library.access.data.database.AccessControlDatabase_Impl;
import com.meltelin.android.library.building.common.models.BuildingNetworkModel;
import com.meltelin.android.library.building.common.models.FloorPlanMetadataNetworkModel;
import com.meltelin.android.library.e2ee.types.Aes128CbcNullBodyMetadata;
import com.meltelin.android.library.e2ee.types.Aes256GcmBodyMetadata;
import com.meltelin.android.library.e2ee.types.Aes256GcmFixedLengthBodyMetadata;
import com.meltelin.android.library.e2ee.types.Aes256GcmWrappedHeaderMetadata;
import com.meltelin.android.library.e2ee.types.Argon2idWrappedHeaderMetadata;
import com.meltelin.android.library.e2ee.types.E2EEKeyPolicyFile;
import com.meltelin.android.library.e2ee.types.InvalidBlockMetadata;
import com.meltelin.android.library.e2ee.types.NullNullBodyMetadata;
import com.meltelin.android.library.e2ee.types.NullWrappedHeaderMetadata;
import com.meltelin.android.library.e2ee.types.RsaOaepSha1BodyMetadata;
import com.meltelin.android.library.e2ee.types.RsaOaepSha1WrappedHeaderMetadata;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmFixedLengthBodyMetadata;
import com.meltelin.android.library.e2ee.types.RsaOaepSha256Aes128GcmWrappedHeaderMetadata;
import com.meltelin.android.library.media3.VhsProtocolMessageData;

import viewmodel.ViewModelStoreHolder;

import snapshot.SnapshotHolder;

import timing.TimeUtils;

import defaults.ValueDefaults;
import defaults.ValueLocals;

import theme.ColorPalette;
import theme.FlagLocals;
import theme.ThemeDefaults;
import theme.ThemeLocals;

import graphics.GeometryUtils;
import graphics.LinkedAccount2;

import scheduling.Scheduler;
import scheduling.SchedulerDefaults;

/**
 * Produces the value selected by {@code index}.
 */
public final class ServiceFactory implements Action {
	/**
	 * Indexes 0 to 28 pick specific cases. Any other value, including a negative one, falls to the
	 * default branch, which returns Boolean.TRUE.
	 */
	public final int index;

	public ServiceFactory(int index) {
		this.index = index;
	}

	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				// The component is fetched from the App instance by class. When it is absent, the
				// condition is reported through the call below and null is returned to the caller.
				CrashlyticsComponent component = (CrashlyticsComponent) App.getInstance().get(CrashlyticsComponent.class);
				if (component != null) {
					return component;
				} else {
					com.sun.jna.a_2.e("FirebaseCrashlytics component is not present.");
					return null;
				}
			case 1:
				return ComposerHelpers.stateOf(Boolean.FALSE);
			case 2:
				// activate runs before the holder is returned, so callers receive it already in
				// the activated state.
				SnapshotHolder holder = new SnapshotHolder(new DatabaseQueryFunction(26));
				holder.activate();
				return holder;
			case 3:
				return new RegistrationLogger(0);
			case 4:
				return new CallRegistry(0);
			case 5:
				// Cases 5 through 22 only forward to static serializer factories on the named
				// model classes, with one model call per index.
				return BuildingNetworkModel.createFloorIdsSerializer();
			case 6:
				return FloorPlanMetadataNetworkModel.childSerializers();
			case 7:
				return Aes128CbcNullBodyMetadata.createBlockTypeSerializer();
			case 8:
				return Aes256GcmBodyMetadata.createBlockTypeSerializer();
			case 9:
				return Aes256GcmFixedLengthBodyMetadata.createBlockTypeSerializer();
			case 10:
				return Aes256GcmWrappedHeaderMetadata.createBlockTypeSerializer();
			case 11:
				return Argon2idWrappedHeaderMetadata.createBlockTypeSerializer();
			case 12:
				return E2EEKeyPolicyFile.keysSerializer();
			case 13:
				return E2EEKeyPolicyFile.usesSerializer();
			case 14:
				return InvalidBlockMetadata.createBlockTypeSerializer();
			case 15:
				return NullNullBodyMetadata.createBlockTypeSerializer();
			case 16:
				return NullWrappedHeaderMetadata.blockTypeSerializer();
			case 17:
				return RsaOaepSha1BodyMetadata.blockTypeSerializer();
			case 18:
				return RsaOaepSha1WrappedHeaderMetadata.blockTypeSerializer();
			case 19:
				return RsaOaepSha256Aes128GcmFixedLengthBodyMetadata.blockTypeSerializer();
			case 20:
				return RsaOaepSha256Aes128GcmWrappedHeaderMetadata.blockTypeSerializer();
			case 21:
				return VhsProtocolMessageData.longListSerializer();
			case 22:
				return VhsProtocolMessageData.stringListSerializer();
			case 23: {
				// unused read; only makes sure the holder class is loaded
				Scheduler scheduler = TimeUtils.scheduler;
				return SchedulerDefaults.shared;
			}
			case 24: {
				// unused read; only makes sure the holder class is loaded
				ValueKey key = ValueLocals.key;
				return null;
			}
			case 25:
				return ValueDefaults.DEFAULT;
			case 26:
				// The palette takes twelve colors. Four come from fixed packed values and a fifth
				// from another one below. Slots 5, 6, 8 and 12 share defaultColor, and slots 9 to
				// 11 share baseColor.
				long color = GeometryUtils.toColor(4284612846L);
				long color2 = GeometryUtils.toColor(4281794739L);
				long color3 = GeometryUtils.toColor(4278442694L);
				long color4 = GeometryUtils.toColor(4278290310L);
				long color5 = LinkedAccount2.defaultColor;
				long color6 = GeometryUtils.toColor(4289724448L);
				long baseColor = LinkedAccount2.baseColor;
				return new ColorPalette(color, color2, color3, color4,
					color5, color5, color6, color5,
					baseColor, baseColor, baseColor, color5);
			case 27: {
				// unused read; only makes sure the holder class is loaded
				StaticValueKey key = ThemeLocals.key;
				return ThemeDefaults.DEFAULT;
			}
			case 28:
				// A new holder is built on each call with the argument 0.
				return new ViewModelStoreHolder(0);
			default: {
				// unused read; only makes sure the holder class is loaded
				StaticValueKey key = FlagLocals.key;
				// Any index not matched above ends here and yields Boolean.TRUE.
				return Boolean.TRUE;
			}
		}
	}

	public ServiceFactory(AccessControlDatabase_Impl impl, int index) {
		this.index = index;
	}
}
