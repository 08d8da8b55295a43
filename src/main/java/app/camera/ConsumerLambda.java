/*
 * Implements one Function1 whose behaviour is fixed by an integer tag chosen at construction, with
 * two captured objects supplying what each behaviour needs. Most tags take a SqliteConnection and
 * give a captured list or model to a captured store's insert, upsert or delete adapter, returning
 * Unit. The other tags remove a handler callback, register animation values, children or observers
 * and return a handle, close a resource, write a preference string, register components on a
 * registry, or read one intercom row by device id. The three fields are final, so repeated calls
 * on one instance always take the same branch with the same captured objects.
 */
package app.camera;

import android.content.Context;

import animation.AnimatedValue;
import animation.AnimationClock;
import animation.AnimationGroup;
import animation.AnimationHandle;
import animation.AnimationListener;
import animation.AnimationObserver;

import app.config3.EnvironmentFlows;
import app.credentials2.CredentialRepository;
import app.database.entities.DebugLogEntryDatabaseModel;
import app.database.entities.FavoritesDatabaseModel;
import app.flow.transform.FloatAnimationCoroutine;
import app.intercom2.IntercomDataStore;
import app.network2.AuthHeaderInjector;
import app.network2.IdentityRefreshScheduler;
import app.network2.ShardDomainConfigurer;
import app.phoneverification.PhoneVerificationCallbacks;
import app.widget.compat.AppInitBlock;
import app.widget.compat.EventListener;

import com.meltelin.android.library.common.models.CameraId;
import com.meltelin.android.library.common.models.DeviceModelId;
import com.meltelin.android.library.common.models.DeviceType;
import com.meltelin.android.library.common.models.DoorId;
import com.meltelin.android.library.common.models.IntercomId;
import com.meltelin.android.library.common.models.OrganizationId;
import com.meltelin.android.library.common.models.SerialNumber;
import com.meltelin.android.library.common.models.SiteId;
import com.meltelin.android.library.common.models.TimeSeconds;
import com.meltelin.android.library.intercom.api.domain.model.IntercomDoorType;
import com.meltelin.android.library.intercom.api.domain.model.IntercomOutputType;

import constraints.DispatchRunnable;

import coroutines.CoroutineJob;
import coroutines.CoroutineStart;
import coroutines.CoroutineUtils;

import functions.Action;
import functions.Function1;

import handlers.HandlerHolder;

import heartbeat.HeartbeatTask;

import intercom.IntercomDao;
import intercom.JsonHolder;

import intercom2.IntercomEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.json.Json;

import preferences.StringEditor;

import registry.Keys;
import registry.Registry;

import resources.Resource;

import sqlite.SqliteConnection;
import sqlite.SqliteStatement;

import statements.StatementUtil;

import ui.layout.LayoutHandle;

// Shared one-argument lambda; "kind" selects which captured pair and body are used.
public final class ConsumerLambda implements Function1 {
    /**
     * Picks the branch in invoke. Values 0 to 28 each have their own case, and every other value
     * falls to the default registry branch.
     */
    public final int kind;
    /**
     * The second captured object. In most branches it is the payload (list, model, runnable,
     * listener, string), but for tag 27 it is the IntercomDao.
     */
    public final Object second;
    /**
     * The first captured object. It is usually the store or receiver the payload goes to, but for
     * tag 27 it is the device id string.
     */
    public final Object first;

    /**
     * The argument order differs from the field layout: the first parameter becomes first, the int
     * is the tag, and the last parameter becomes second.
     */
    public ConsumerLambda(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Casts both captured objects and the argument to the types the tag expects, so a wrong
     * pairing throws ClassCastException. It returns Unit, null, a handle or an entity depending on
     * the branch.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        // The argument's type depends on the tag. It is a SqliteConnection for the database
        // branches, and otherwise a String, Throwable, AppInitBlock, Resource, StringEditor or
        // Registry.
        switch (i) {
            case 0:
                List list = (List) obj2;
                AssociatedCamerasDeleter associatedCamerasDeleter = (AssociatedCamerasDeleter) obj3;
                SqliteConnection connection = (SqliteConnection) obj;
                // getClass() works as a null check here, so a null connection throws
                // NullPointerException before anything is written. The same pattern repeats in
                // every database branch.
                connection.getClass();
                // Tags 0 to 3, 5, 6, 9 to 15, 18 and 26 share this shape: the captured list goes,
                // in one insertAll call, to the adapter held by the captured object. They differ
                // only in which object and field are used.
                associatedCamerasDeleter.queryPolicy.insertAll(connection, list);
                return Unit.INSTANCE;
            case 1:
                List list2 = (List) obj2;
                SiteStore siteStore = (SiteStore) obj3;
                SqliteConnection connection2 = (SqliteConnection) obj;
                connection2.getClass();
                siteStore.queryRunner.insertAll(connection2, list2);
                return Unit.INSTANCE;
            case 2:
                // Tags 2, 13 and 26 cast the payload to ArrayList rather than List, so any other
                // List implementation fails the cast.
                ArrayList arrayList = (ArrayList) obj2;
                CameraStore cameraStore = (CameraStore) obj3;
                SqliteConnection connection3 = (SqliteConnection) obj;
                connection3.getClass();
                cameraStore.queryRunner.insertAll(connection3, arrayList);
                return Unit.INSTANCE;
            case 3:
                List list3 = (List) obj2;
                IntercomCameraCleaner intercomCameraCleaner = (IntercomCameraCleaner) obj3;
                SqliteConnection connection4 = (SqliteConnection) obj;
                connection4.getClass();
                intercomCameraCleaner.queryPolicy.insertAll(connection4, list3);
                return Unit.INSTANCE;
            case 4:
                DebugLogEntryDatabaseModel debugLogEntryDatabaseModel = (DebugLogEntryDatabaseModel) obj2;
                DoorStore doorStore = (DoorStore) obj3;
                SqliteConnection connection5 = (SqliteConnection) obj;
                connection5.getClass();
                // Tags 4 and 8 write a single model through insert instead of a list through
                // insertAll.
                doorStore.mapper.insert(connection5, debugLogEntryDatabaseModel);
                return Unit.INSTANCE;
            case 5:
                List list4 = (List) obj2;
                AlertStore alertStore = (AlertStore) obj3;
                SqliteConnection connection6 = (SqliteConnection) obj;
                connection6.getClass();
                alertStore.queryRunner.insertAll(connection6, list4);
                return Unit.INSTANCE;
            case 6:
                List list5 = (List) obj2;
                RetryClientBundle retryClientBundle = (RetryClientBundle) obj3;
                SqliteConnection connection7 = (SqliteConnection) obj;
                connection7.getClass();
                retryClientBundle.retryPolicy.insertAll(connection7, list5);
                return Unit.INSTANCE;
            case 7:
                List list6 = (List) obj2;
                CameraLinkCleaner cameraLinkCleaner = (CameraLinkCleaner) obj3;
                SqliteConnection connection8 = (SqliteConnection) obj;
                connection8.getClass();
                // Tag 7 is the only database branch that removes rows: the list goes to the
                // adapter's delete method instead of an insert.
                cameraLinkCleaner.mapper.delete(connection8, list6);
                return Unit.INSTANCE;
            case 8:
                FavoritesDatabaseModel favoritesDatabaseModel = (FavoritesDatabaseModel) obj2;
                TimerBundle timerBundle = (TimerBundle) obj3;
                SqliteConnection connection9 = (SqliteConnection) obj;
                connection9.getClass();
                timerBundle.scheduler.insert(connection9, favoritesDatabaseModel);
                return Unit.INSTANCE;
            case 9:
                List list7 = (List) obj2;
                CameraAssociationRemover cameraAssociationRemover = (CameraAssociationRemover) obj3;
                SqliteConnection connection10 = (SqliteConnection) obj;
                connection10.getClass();
                cameraAssociationRemover.queryPolicy.insertAll(connection10, list7);
                return Unit.INSTANCE;
            case 10:
                List list8 = (List) obj2;
                ScheduledRetryBundle scheduledRetryBundle = (ScheduledRetryBundle) obj3;
                SqliteConnection connection11 = (SqliteConnection) obj;
                connection11.getClass();
                scheduledRetryBundle.backoffPolicy.insertAll(connection11, list8);
                return Unit.INSTANCE;
            case 11:
                List list9 = (List) obj2;
                IntercomRepository intercomRepository = (IntercomRepository) obj3;
                SqliteConnection connection12 = (SqliteConnection) obj;
                connection12.getClass();
                intercomRepository.queryPolicy.insertAll(connection12, list9);
                return Unit.INSTANCE;
            case 12:
                List list10 = (List) obj2;
                ClientBackoffBundle clientBackoffBundle = (ClientBackoffBundle) obj3;
                SqliteConnection connection13 = (SqliteConnection) obj;
                connection13.getClass();
                clientBackoffBundle.backoffPolicy.insertAll(connection13, list10);
                return Unit.INSTANCE;
            case 13:
                ArrayList arrayList2 = (ArrayList) obj2;
                OrganizationConfigRepository organizationConfigRepository = (OrganizationConfigRepository) obj3;
                SqliteConnection connection14 = (SqliteConnection) obj;
                connection14.getClass();
                organizationConfigRepository.cache.insertAll(connection14, arrayList2);
                return Unit.INSTANCE;
            case 14:
                List list11 = (List) obj2;
                IntercomStore intercomStore = (IntercomStore) obj3;
                SqliteConnection connection15 = (SqliteConnection) obj;
                connection15.getClass();
                intercomStore.queryRunner.insertAll(connection15, list11);
                return Unit.INSTANCE;
            case 15:
                List list12 = (List) obj2;
                UserProfileStore userProfileStore = (UserProfileStore) obj3;
                SqliteConnection connection16 = (SqliteConnection) obj;
                connection16.getClass();
                userProfileStore.queryRunner.insertAll(connection16, list12);
                return Unit.INSTANCE;
            case 16:
                EventListener eventListener = (EventListener) obj2;
                PhoneVerificationCallbacks phoneVerificationCallbacks = (PhoneVerificationCallbacks) obj3;
                String str = (String) obj;
                // A null string throws NullPointerException here, before the callback or the
                // listener is touched.
                str.getClass();
                // The change callback is invoked before the listener receives the new text. A
                // callback that reads the listener therefore still sees the old value.
                phoneVerificationCallbacks.onCodeInputChange.invoke();
                eventListener.setValue(str);
                return Unit.INSTANCE;
            case 17:
                DispatchRunnable dispatchRunnable = (DispatchRunnable) obj2;
                HandlerHolder handlerHolder = (HandlerHolder) obj3;
                // The Throwable is never read. Whatever ended the work, the captured runnable is
                // taken off the handler's queue if it is still pending.
                Throwable th = (Throwable) obj;
                handlerHolder.handler.removeCallbacks(dispatchRunnable);
                return Unit.INSTANCE;
            case 18:
                List list13 = (List) obj2;
                IntercomDataStore intercomDataStore = (IntercomDataStore) obj3;
                SqliteConnection connection17 = (SqliteConnection) obj;
                connection17.getClass();
                intercomDataStore.queryRunner.insertAll(connection17, list13);
                return Unit.INSTANCE;
            case 19:
                AnimatedValue animatedValue = (AnimatedValue) obj2;
                AnimationClock animationClock = (AnimationClock) obj3;
                AppInitBlock appInitBlock = (AppInitBlock) obj;
                // Adds the value to the clock's list and sets the animating flag to true. The
                // returned handle keeps references to both the clock and the value.
                animationClock.animations.add(animatedValue);
                animationClock.isAnimating.setValue(Boolean.TRUE);
                return new LayoutHandle(animationClock, 9, animatedValue);
            case 20:
                AnimationGroup animationGroup = (AnimationGroup) obj2;
                CoroutineJob coroutineJob = (CoroutineJob) obj3;
                AppInitBlock appInitBlock2 = (AppInitBlock) obj;
                FloatAnimationCoroutine floatAnimationCoroutine = new FloatAnimationCoroutine(animationGroup, null);
                // CoroutineStart.UNDISPATCHED makes the coroutine run on the calling thread until
                // its first suspension before launch returns.
                CoroutineUtils.launch(coroutineJob, null, CoroutineStart.UNDISPATCHED, floatAnimationCoroutine, 1);
                // Unlike tags 19, 21 and 23, the handle returned here keeps no reference to the
                // group or the job.
                return new AnimationHandle();
            case 21:
                AnimationGroup animationGroup2 = (AnimationGroup) obj2;
                AnimationGroup animationGroup3 = (AnimationGroup) obj3;
                AppInitBlock appInitBlock3 = (AppInitBlock) obj;
                // Links the captured group as a child of the receiving group, and the handle
                // records both.
                animationGroup3.children.add(animationGroup2);
                return new LayoutHandle(animationGroup3, 10, animationGroup2);
            case 22:
                AnimationListener animationListener = (AnimationListener) obj2;
                AnimationGroup animationGroup4 = (AnimationGroup) obj3;
                AppInitBlock appInitBlock4 = (AppInitBlock) obj;
                // Tag 22 registers nothing on the group; it only wraps the group and the listener
                // in a handle.
                return new LayoutHandle(animationGroup4, 11, animationListener);
            case 23:
                AnimationObserver animationObserver = (AnimationObserver) obj2;
                AnimationGroup animationGroup5 = (AnimationGroup) obj3;
                AppInitBlock appInitBlock5 = (AppInitBlock) obj;
                animationGroup5.observers.add(animationObserver);
                return new LayoutHandle(animationGroup5, 12, animationObserver);
            case 24:
                Action action = (Action) obj2;
                Action action2 = (Action) obj3;
                Resource resource = (Resource) obj;
                // The first action always runs before the close decision, whatever the predicate
                // later returns.
                action2.invoke();
                boolean z = true;
                // With no predicate the resource is always closed. Otherwise it is closed only
                // when the predicate returns true, so a predicate returning false leaves it open.
                if (action != null) {
                    z = ((Boolean) action.invoke()).booleanValue();
                }
                if (z) {
                    resource.close();
                }
                return Unit.INSTANCE;
            case 25:
                String str2 = (String) obj2;
                HeartbeatTask heartbeatTask = (HeartbeatTask) obj3;
                StringEditor stringEditor = (StringEditor) obj;
                // Stores the captured string under HeartbeatTask.KEY first, then passes the same
                // editor and string to persist. Unlike most branches, this one returns null rather
                // than Unit.
                stringEditor.putString(HeartbeatTask.KEY, str2);
                heartbeatTask.persist(stringEditor, str2);
                return null;
            case 26:
                ArrayList arrayList3 = (ArrayList) obj2;
                IntercomDao intercomDao = (IntercomDao) obj3;
                SqliteConnection connection18 = (SqliteConnection) obj;
                connection18.getClass();
                intercomDao.queryCache.insertAll(connection18, arrayList3);
                return Unit.INSTANCE;
            case 27:
                // In this branch the roles are swapped: second holds the DAO and first holds the
                // device id that is bound below.
                IntercomDao intercomDao2 = (IntercomDao) obj2;
                String str3 = (String) obj3;
                SqliteConnection connection19 = (SqliteConnection) obj;
                connection19.getClass();
                // Selects every column of Intercoms rows whose deviceId equals the bound value.
                // Only the first row is ever read.
                SqliteStatement prepare = connection19.prepare("SELECT * FROM Intercoms WHERE deviceId=?");
                try {
                    // Parameter indexes start at 1, matching the single placeholder in the query.
                    prepare.bindText(1, str3);
                    // Column positions are found by name, so a missing column throws instead of
                    // reading the wrong position.
                    int columnIndexOrThrow = StatementUtil.getColumnIndexOrThrow(prepare, "deviceId");
                    int columnIndexOrThrow2 = StatementUtil.getColumnIndexOrThrow(prepare, "organizationId");
                    int columnIndexOrThrow3 = StatementUtil.getColumnIndexOrThrow(prepare, "siteId");
                    int columnIndexOrThrow4 = StatementUtil.getColumnIndexOrThrow(prepare, "serialNumber");
                    int columnIndexOrThrow5 = StatementUtil.getColumnIndexOrThrow(prepare, "deviceModelId");
                    int columnIndexOrThrow6 = StatementUtil.getColumnIndexOrThrow(prepare, "deviceType");
                    int columnIndexOrThrow7 = StatementUtil.getColumnIndexOrThrow(prepare, "name");
                    int columnIndexOrThrow8 = StatementUtil.getColumnIndexOrThrow(prepare, "associatedDoorIds");
                    int columnIndexOrThrow9 = StatementUtil.getColumnIndexOrThrow(prepare, "associatedCameraIds");
                    int columnIndexOrThrow10 = StatementUtil.getColumnIndexOrThrow(prepare, "claimedAt");
                    int columnIndexOrThrow11 = StatementUtil.getColumnIndexOrThrow(prepare, "deletedAt");
                    int columnIndexOrThrow12 = StatementUtil.getColumnIndexOrThrow(prepare, "updatedAt");
                    int columnIndexOrThrow13 = StatementUtil.getColumnIndexOrThrow(prepare, "isEmergencyPhone");
                    int columnIndexOrThrow14 = StatementUtil.getColumnIndexOrThrow(prepare, "doorType");
                    int columnIndexOrThrow15 = StatementUtil.getColumnIndexOrThrow(prepare, "outputType");
                    int columnIndexOrThrow16 = StatementUtil.getColumnIndexOrThrow(prepare, "output2Type");
                    int columnIndexOrThrow17 = StatementUtil.getColumnIndexOrThrow(prepare, "hasCamera");
                    Object obj4 = null;
                    // step() returns false when no row matches, and the branch then returns null.
                    if (prepare.step()) {
                        String intercomId = IntercomId.constructor_impl(prepare.getText(columnIndexOrThrow));
                        String organizationId = OrganizationId.constructor_impl(prepare.getText(columnIndexOrThrow2));
                        String siteId = SiteId.constructor_impl(prepare.getText(columnIndexOrThrow3));
                        String serialNumber = SerialNumber.constructor_impl(prepare.getText(columnIndexOrThrow4));
                        String deviceModelId = DeviceModelId.constructor_impl(prepare.getText(columnIndexOrThrow5));
                        String deviceType = DeviceType.constructor_impl(prepare.getText(columnIndexOrThrow6));
                        String text7 = prepare.getText(columnIndexOrThrow7);
                        String text8 = prepare.getText(columnIndexOrThrow8);
                        JsonHolder jsonHolder = intercomDao2.getDatabase();
                        jsonHolder.getClass();
                        // A null door id text is rejected with NullPointerException before JSON
                        // decoding.
                        text8.getClass();
                        Json json = jsonHolder.json;
                        json.getSerializersModule();
                        // The column holds a JSON array that the DAO's Json instance decodes into
                        // a list of door ids. Malformed text makes decodeFromString throw, and the
                        // finally block still closes the statement.
                        List decodeFromString = json.decodeFromString(new ArrayListSerializer(DoorId.Companion.serializer()), text8);
                        String text9 = prepare.getText(columnIndexOrThrow9);
                        JsonHolder jsonHolder2 = intercomDao2.getDatabase();
                        jsonHolder2.getClass();
                        text9.getClass();
                        Json json2 = jsonHolder2.json;
                        json2.getSerializersModule();
                        // The camera id column is decoded the same way, with its own null check
                        // and the camera id serializer.
                        List decodeFromString2 = json2.decodeFromString(new ArrayListSerializer(CameraId.Companion.serializer()), text9);
                        TimeSeconds updatedAt = null;
                        // Each nullable timestamp becomes null when the column is NULL, and
                        // otherwise its stored long is wrapped as TimeSeconds; a stored 120
                        // becomes TimeSeconds of 120.
                        TimeSeconds claimedAt = prepare.isNull(columnIndexOrThrow10) ? null : TimeSeconds.box_impl(TimeSeconds.constructor_impl(prepare.getLong(columnIndexOrThrow10)));
                        TimeSeconds deletedAt = prepare.isNull(columnIndexOrThrow11) ? null : TimeSeconds.box_impl(TimeSeconds.constructor_impl(prepare.getLong(columnIndexOrThrow11)));
                        if (!prepare.isNull(columnIndexOrThrow12)) {
                            updatedAt = TimeSeconds.box_impl(TimeSeconds.constructor_impl(prepare.getLong(columnIndexOrThrow12)));
                        }
                        // Flags are stored as integers: 0 reads as false, and any other value,
                        // such as 1 or 2, reads as true.
                        boolean z2 = ((int) prepare.getLong(columnIndexOrThrow13)) != 0;
                        // Door and output types are converted from text only when their column is
                        // non-null, so a NULL type stays null in the entity.
                        IntercomDoorType doorTypeFromString = prepare.isNull(columnIndexOrThrow14) ? null : IntercomDao.doorTypeFromString(prepare.getText(columnIndexOrThrow14));
                        IntercomOutputType outputTypeFromString = prepare.isNull(columnIndexOrThrow15) ? null : IntercomDao.outputTypeFromString(prepare.getText(columnIndexOrThrow15));
                        if (!prepare.isNull(columnIndexOrThrow16)) {
                            obj4 = IntercomDao.outputTypeFromString(prepare.getText(columnIndexOrThrow16));
                        }
                        // The entity is built from the first matching row, and later rows are
                        // never stepped over.
                        return new IntercomEntity(intercomId, organizationId, siteId, serialNumber, deviceModelId, deviceType, text7, decodeFromString, decodeFromString2, claimedAt, deletedAt, updatedAt, z2, doorTypeFromString, outputTypeFromString, (IntercomOutputType) obj4, ((int) prepare.getLong(columnIndexOrThrow17)) != 0);
                    }
                    return null;
                } finally {
                    // Closes the statement on every path: a row found, no row, or an exception
                    // while reading or decoding.
                    prepare.close();
                }
            case 28:
                Context context = (Context) obj2;
                CredentialRepository credentialRepository = (CredentialRepository) obj3;
                Registry registry = (Registry) obj;
                registry.getClass();
                // Builds two components from the same credential repository: an AuthHeaderInjector
                // registered under Keys.REQUEST, and an IdentityRefreshScheduler, which also
                // receives the context, registered under Keys.LIFECYCLE.
                registry.register(Keys.REQUEST, new AuthHeaderInjector(credentialRepository, null));
                registry.register(Keys.LIFECYCLE, new IdentityRefreshScheduler(credentialRepository, context, null));
                return Unit.INSTANCE;
            default:
                // Covers every tag outside 0 to 28. It registers a ShardDomainConfigurer, built
                // from the credential repository and the environment flows, under Keys.REQUEST.
                EnvironmentFlows environmentFlows = (EnvironmentFlows) obj2;
                CredentialRepository credentialRepository2 = (CredentialRepository) obj3;
                Registry registry2 = (Registry) obj;
                registry2.getClass();
                registry2.register(Keys.REQUEST, new ShardDomainConfigurer(credentialRepository2, environmentFlows, null));
                return Unit.INSTANCE;
        }
    }
}
