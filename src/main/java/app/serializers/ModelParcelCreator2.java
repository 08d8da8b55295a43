package app.serializers;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.versionedparcelable.ParcelImpl;

import bytes.ByteBlob;

import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment$UnsupportedAttachmentException;
import com.meltelin.android.library.common.models.ShardReadableName;
import com.meltelin.android.library.common.models.SiteId;
import com.meltelin.android.library.common.models.SupportTokenMagicCode;
import com.meltelin.android.library.common.models.TagId;
import com.meltelin.android.library.common.models.TimeMilliseconds;
import com.meltelin.android.library.common.models.TimeSeconds;
import com.meltelin.android.library.common.models.TokenScope;
import com.meltelin.android.library.common.models.TwilioAccessToken;
import com.meltelin.android.library.common.models.UserAgent;
import com.meltelin.android.library.common.models.UserId;
import com.meltelin.android.library.common.models.UserName;
import com.meltelin.android.library.common.models.WiredSensorId;
import com.meltelin.player.archive.network.model.VideoArchiveUrlRequest;
import com.meltelin.player.archive.network.model.VideoArchiveUrlResponse;

import credentials.Attachment;
import credentials.BooleanFlag;
import credentials.BooleanHolder;
import credentials.BooleanPayload;
import credentials.ByteArrayListPayload;
import credentials.ByteArrayPayload;
import credentials.LongHolder;
import credentials.ParcelableAddress;
import credentials.ParcelableBundle;
import credentials.ParcelableDetails;
import credentials.ParcelableEntry;
import credentials.ParcelableFrame;
import credentials.ParcelableMeta;
import credentials.ParcelableRange;
import credentials.ParcelableSize;
import credentials.StringPayload;

import java.util.ArrayList;

import logging.Logger2;

import parceling.DurationFactory;

import snapshots.ParcelableLabel;
import snapshots.ParcelablePoint;
import snapshots.ParcelableRegion;
import snapshots.ParcelableSnapshot;
import snapshots.ParcelableTimeline;

public final class ModelParcelCreator2 implements Parcelable.Creator {
    public final int kind;

    public ModelParcelCreator2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 0:
                parcel.getClass();
                return ShardReadableName.box_impl(ShardReadableName.constructor_impl(parcel.readString()));
            case 1:
                parcel.getClass();
                return SiteId.box_impl(SiteId.constructor_impl(parcel.readString()));
            case 2:
                parcel.getClass();
                return SupportTokenMagicCode.box_impl(SupportTokenMagicCode.constructor_impl(parcel.readString()));
            case 3:
                parcel.getClass();
                return TagId.box_impl(TagId.constructor_impl(parcel.readString()));
            case 4:
                parcel.getClass();
                return TimeMilliseconds.box_impl(TimeMilliseconds.constructor_impl(parcel.readLong()));
            case 5:
                parcel.getClass();
                return TimeSeconds.box_impl(TimeSeconds.constructor_impl(parcel.readLong()));
            case 6:
                parcel.getClass();
                return TokenScope.box_impl(TokenScope.constructor_impl(parcel.readString()));
            case 7:
                parcel.getClass();
                return TwilioAccessToken.box_impl(TwilioAccessToken.constructor_impl(parcel.readString()));
            case 8:
                parcel.getClass();
                return UserAgent.box_impl(UserAgent.constructor_impl(parcel.readString()));
            case 9:
                parcel.getClass();
                return UserId.box_impl(UserId.constructor_impl(parcel.readString()));
            case 10:
                parcel.getClass();
                return UserName.box_impl(UserName.constructor_impl(parcel.readString()));
            case 11:
                parcel.getClass();
                return WiredSensorId.box_impl(WiredSensorId.constructor_impl(parcel.readString()));
            case 12:
                return new ParcelImpl(parcel);
            case 13:
                parcel.getClass();
                return new VideoArchiveUrlRequest(parcel.readString());
            case 14:
                parcel.getClass();
                return new VideoArchiveUrlResponse(parcel.readString());
            case 15:
                return new ParcelablePoint(parcel);
            case 16:
                return new ParcelableRegion(parcel);
            case 17:
                ParcelableLabel parcelableLabel = new ParcelableLabel();
                parcelableLabel.name = parcel.readString();
                parcelableLabel.code = parcel.readInt();
                return parcelableLabel;
            case 18:
                ParcelableSnapshot parcelableSnapshot = new ParcelableSnapshot();
                parcelableSnapshot.primaryKey = null;
                parcelableSnapshot.regionKeys = new ArrayList();
                parcelableSnapshot.regions = new ArrayList();
                parcelableSnapshot.keys = parcel.createStringArrayList();
                parcelableSnapshot.addedKeys = parcel.createStringArrayList();
                parcelableSnapshot.points = parcel.createTypedArray(ParcelablePoint.CREATOR);
                parcelableSnapshot.pointIndex = parcel.readInt();
                parcelableSnapshot.primaryKey = parcel.readString();
                parcelableSnapshot.regionKeys = parcel.createStringArrayList();
                parcelableSnapshot.regions = parcel.createTypedArrayList(ParcelableRegion.CREATOR);
                parcelableSnapshot.labels = parcel.createTypedArrayList(ParcelableLabel.CREATOR);
                return parcelableSnapshot;
            case 19:
                return new ParcelableTimeline(parcel);
            case 20:
                String readString = parcel.readString();
                Attachment attachment = null;
                try {
                    attachment = Attachment.fromString(readString);
                } catch (Attachment$UnsupportedAttachmentException e) {
                    Logger2.log(e);
                }
                return attachment;
            case 21:
                int holderEnd = DurationFactory.readObjectEnd(parcel);
                boolean holderValue = false;
                while (parcel.dataPosition() < holderEnd) {
                    int holderHeader = parcel.readInt();
                    if (((char) holderHeader) != 1) {
                        DurationFactory.skipField(parcel, holderHeader);
                    } else {
                        holderValue = DurationFactory.readBoolean(parcel, holderHeader);
                    }
                }
                DurationFactory.ensureAtEnd(parcel, holderEnd);
                return new BooleanHolder(holderValue);
            case 22:
                int longEnd = DurationFactory.readObjectEnd(parcel);
                long longValue = 0;
                while (parcel.dataPosition() < longEnd) {
                    int longHeader = parcel.readInt();
                    if (((char) longHeader) != 1) {
                        DurationFactory.skipField(parcel, longHeader);
                    } else {
                        longValue = DurationFactory.readLong(parcel, longHeader);
                    }
                }
                DurationFactory.ensureAtEnd(parcel, longEnd);
                return new LongHolder(longValue);
            case 23:
                int payloadEnd = DurationFactory.readObjectEnd(parcel);
                boolean payloadValue = false;
                while (parcel.dataPosition() < payloadEnd) {
                    int payloadHeader = parcel.readInt();
                    if (((char) payloadHeader) != 1) {
                        DurationFactory.skipField(parcel, payloadHeader);
                    } else {
                        payloadValue = DurationFactory.readBoolean(parcel, payloadHeader);
                    }
                }
                DurationFactory.ensureAtEnd(parcel, payloadEnd);
                return new BooleanPayload(payloadValue);
            case 24:
                int flagEnd = DurationFactory.readObjectEnd(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < flagEnd) {
                    int flagHeader = parcel.readInt();
                    if (((char) flagHeader) != 1) {
                        DurationFactory.skipField(parcel, flagHeader);
                    } else {
                        flag = DurationFactory.readBoolean(parcel, flagHeader);
                    }
                }
                DurationFactory.ensureAtEnd(parcel, flagEnd);
                return new BooleanFlag(flag);
            case 25:
                int stringEnd = DurationFactory.readObjectEnd(parcel);
                String stringValue = null;
                while (parcel.dataPosition() < stringEnd) {
                    int stringHeader = parcel.readInt();
                    if (((char) stringHeader) != 1) {
                        DurationFactory.skipField(parcel, stringHeader);
                    } else {
                        stringValue = DurationFactory.readString(parcel, stringHeader);
                    }
                }
                DurationFactory.ensureAtEnd(parcel, stringEnd);
                return new StringPayload(stringValue);
            case 26:
                int bytesEnd = DurationFactory.readObjectEnd(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                int i = 0;
                while (parcel.dataPosition() < bytesEnd) {
                    int bytesHeader = parcel.readInt();
                    switch ((char) bytesHeader) {
                        case '\u0001':
                            firstBytes = DurationFactory.readByteArray(parcel, bytesHeader);
                            break;
                        case '\u0002':
                            secondBytes = DurationFactory.readByteArray(parcel, bytesHeader);
                            break;
                        case '\u0003':
                            thirdBytes = DurationFactory.readByteArray(parcel, bytesHeader);
                            break;
                        case '\u0004':
                            i = DurationFactory.readInt(parcel, bytesHeader);
                            break;
                        default:
                            DurationFactory.skipField(parcel, bytesHeader);
                            break;
                    }
                }
                DurationFactory.ensureAtEnd(parcel, bytesEnd);
                return new ByteArrayPayload(firstBytes == null ? null : ByteBlob.of(firstBytes.length, firstBytes), secondBytes == null ? null : ByteBlob.of(secondBytes.length, secondBytes), thirdBytes == null ? null : ByteBlob.of(thirdBytes.length, thirdBytes), i);
            case 27:
                int arraysEnd = DurationFactory.readObjectEnd(parcel);
                byte[][] arrays = null;
                while (parcel.dataPosition() < arraysEnd) {
                    int arraysHeader = parcel.readInt();
                    if (((char) arraysHeader) != 1) {
                        DurationFactory.skipField(parcel, arraysHeader);
                    } else {
                        int arraysSize = DurationFactory.readSize(parcel, arraysHeader);
                        int dataPosition = parcel.dataPosition();
                        if (arraysSize != 0) {
                            int arrayCount = parcel.readInt();
                            byte[][] created = new byte[arrayCount][];
                            for (int index = 0; index < arrayCount; index++) {
                                created[index] = parcel.createByteArray();
                            }
                            arrays = created;
                            parcel.setDataPosition(arraysSize + dataPosition);
                        } else {
                            arrays = null;
                        }
                    }
                }
                DurationFactory.ensureAtEnd(parcel, arraysEnd);
                return new ByteArrayListPayload(arrays);
            case 28:
                int detailsEnd = DurationFactory.readObjectEnd(parcel);
                ParcelableFrame parcelableFrame = null;
                ParcelableSize parcelableSize = null;
                byte[] detailsBytes = null;
                ArrayList entries = null;
                Double d = null;
                ArrayList bundles = null;
                ParcelableRange parcelableRange = null;
                Integer num = null;
                ParcelableAddress parcelableAddress = null;
                String firstText = null;
                ParcelableMeta parcelableMeta = null;
                String secondText = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < detailsEnd) {
                    int detailsHeader = parcel.readInt();
                    switch ((char) detailsHeader) {
                        case '\u0002':
                            parcelableFrame = (ParcelableFrame) DurationFactory.readParcelable(parcel, detailsHeader, ParcelableFrame.CREATOR);
                            break;
                        case '\u0003':
                            parcelableSize = (ParcelableSize) DurationFactory.readParcelable(parcel, detailsHeader, ParcelableSize.CREATOR);
                            break;
                        case '\u0004':
                            detailsBytes = DurationFactory.readByteArray(parcel, detailsHeader);
                            break;
                        case '\u0005':
                            entries = DurationFactory.readTypedList(parcel, detailsHeader, ParcelableEntry.CREATOR);
                            break;
                        case '\u0006':
                            int doubleSize = DurationFactory.readSize(parcel, detailsHeader);
                            if (doubleSize != 0) {
                                DurationFactory.checkSize(doubleSize, parcel, 8);
                                d = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                d = null;
                                break;
                            }
                        case '\u0007':
                            bundles = DurationFactory.readTypedList(parcel, detailsHeader, ParcelableBundle.CREATOR);
                            break;
                        case '\b':
                            parcelableRange = (ParcelableRange) DurationFactory.readParcelable(parcel, detailsHeader, ParcelableRange.CREATOR);
                            break;
                        case '\t':
                            int intSize = DurationFactory.readSize(parcel, detailsHeader);
                            if (intSize != 0) {
                                DurationFactory.checkSize(intSize, parcel, 4);
                                num = Integer.valueOf(parcel.readInt());
                                break;
                            } else {
                                num = null;
                                break;
                            }
                        case '\n':
                            parcelableAddress = (ParcelableAddress) DurationFactory.readParcelable(parcel, detailsHeader, ParcelableAddress.CREATOR);
                            break;
                        case '\u000b':
                            firstText = DurationFactory.readString(parcel, detailsHeader);
                            break;
                        case '\f':
                            parcelableMeta = (ParcelableMeta) DurationFactory.readParcelable(parcel, detailsHeader, ParcelableMeta.CREATOR);
                            break;
                        case '\r':
                            secondText = DurationFactory.readString(parcel, detailsHeader);
                            break;
                        case 14:
                            resultReceiver = (ResultReceiver) DurationFactory.readParcelable(parcel, detailsHeader, ResultReceiver.CREATOR);
                            break;
                        default:
                            DurationFactory.skipField(parcel, detailsHeader);
                            break;
                    }
                }
                DurationFactory.ensureAtEnd(parcel, detailsEnd);
                return new ParcelableDetails(parcelableFrame, parcelableSize, detailsBytes, entries, d, bundles, parcelableRange, num, parcelableAddress, firstText, parcelableMeta, secondText, resultReceiver);
            default:
                int bundleEnd = DurationFactory.readObjectEnd(parcel);
                String bundleText = null;
                byte[] bundleBytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < bundleEnd) {
                    int bundleHeader = parcel.readInt();
                    char c = (char) bundleHeader;
                    if (c == 2) {
                        bundleText = DurationFactory.readString(parcel, bundleHeader);
                    } else if (c == 3) {
                        bundleBytes = DurationFactory.readByteArray(parcel, bundleHeader);
                    } else if (c != 4) {
                        DurationFactory.skipField(parcel, bundleHeader);
                    } else {
                        transports = DurationFactory.readTypedList(parcel, bundleHeader, Transport.CREATOR);
                    }
                }
                DurationFactory.ensureAtEnd(parcel, bundleEnd);
                return new ParcelableBundle(bundleText, bundleBytes, transports);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (kind) {
            case 0:
                return new ShardReadableName[i];
            case 1:
                return new SiteId[i];
            case 2:
                return new SupportTokenMagicCode[i];
            case 3:
                return new TagId[i];
            case 4:
                return new TimeMilliseconds[i];
            case 5:
                return new TimeSeconds[i];
            case 6:
                return new TokenScope[i];
            case 7:
                return new TwilioAccessToken[i];
            case 8:
                return new UserAgent[i];
            case 9:
                return new UserId[i];
            case 10:
                return new UserName[i];
            case 11:
                return new WiredSensorId[i];
            case 12:
                return new ParcelImpl[i];
            case 13:
                return new VideoArchiveUrlRequest[i];
            case 14:
                return new VideoArchiveUrlResponse[i];
            case 15:
                return new ParcelablePoint[i];
            case 16:
                return new ParcelableRegion[i];
            case 17:
                return new ParcelableLabel[i];
            case 18:
                return new ParcelableSnapshot[i];
            case 19:
                return new ParcelableTimeline[i];
            case 20:
                return new Attachment[i];
            case 21:
                return new BooleanHolder[i];
            case 22:
                return new LongHolder[i];
            case 23:
                return new BooleanPayload[i];
            case 24:
                return new BooleanFlag[i];
            case 25:
                return new StringPayload[i];
            case 26:
                return new ByteArrayPayload[i];
            case 27:
                return new ByteArrayListPayload[i];
            case 28:
                return new ParcelableDetails[i];
            default:
                return new ParcelableBundle[i];
        }
    }
}
