/*
 * Combines four database snapshots into one IntercomsData: intercom records, camera statuses,
 * camera records and intercom-camera association records. Each invoke call builds a fresh mapper,
 * stores the four lists in its fields and runs invokeSuspend directly, so calls share no state.
 * invokeSuspend indexes cameras by id and favorite associations by intercom id, then attaches a
 * camera to each intercom and sorts the intercoms. Last, it turns each raw status into a
 * CameraStatus that carries a UI state.
 */
package app.background;

import functions.SuspendFunction5;

import app.accesspoints2.CameraStatus;
import accesspoints.ConnectingOnlineUiState;
import accesspoints.IdleOnlineUiState;
import app.accesspoints2.Intercom2;
import app.accesspoints2.Intercoms;
import accesspoints.OnlineUiStates;
import accesspoints.RebootingOnlineUiState;
import accesspoints.UpdatingOnlineUiState;

import app.database.entities.AssociatedCameraDatabaseModel;
import app.database.entities.CameraDatabaseModel;
import app.database.entities.CameraStatusesDatabaseModel;
import app.database.entities.IntercomsDatabaseModel;

import app.flow.CollectionUtils2;
import app.flow.CollectionUtils3;
import flow.MapUtils;

import strings.LastOnlineText;

import comparators.ComparatorFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;

import coroutines.Continuation;

import lambdas.SuspendLambda;

import ui.OnlineUiState;

public final class IntercomsDataMapper extends SuspendLambda
	implements SuspendFunction5
{

	public List intercomRecords;
	public List cameraStatuses;
	public List cameraRecords;
	public List flagRecords;

	@Override
	public final Object invokeSuspend(Object obj)
	{
		List list = intercomRecords;
		List list1 = cameraStatuses;
		List list2 = cameraRecords;
		List list3 = flagRecords;
		ResultKt.throwOnFailure(obj);
		// Both maps are sized from their source list, with a floor of 16 entries.
		int k = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(list2, 10));
		if(k < 16)
			k = 16;
		LinkedHashMap linkedhashmap = new LinkedHashMap(k);
		for(Object obj1 : list2)
		{
			linkedhashmap.put(((CameraDatabaseModel)obj1).cameraId, obj1);
		}

		ArrayList arraylist = new ArrayList();
		for(Object obj1 : list3)
		{
			// Only favorite associations can lend a camera to an intercom that has none of its
			// own.
			if(((AssociatedCameraDatabaseModel)obj1).isFavorite)
				arraylist.add(obj1);
		}
		int i = MapUtils.mapCapacity(CollectionUtils3.collectionSizeOrDefault(arraylist, 10));
		k = i < 16 ? 16 : i;
		LinkedHashMap linkedhashmap1 = new LinkedHashMap(k);
		for(Object obj1 : arraylist)
		{
			AssociatedCameraDatabaseModel associated = (AssociatedCameraDatabaseModel)obj1;
			// If several favorites share an intercom id, the last one in the list wins.
			linkedhashmap1.put(associated.intercomId, associated.cameraId);
		}

		ArrayList intercomList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(list, 10));
		for(Object obj1 : list)
		{
			IntercomsDatabaseModel record = (IntercomsDatabaseModel)obj1;
			boolean flag1 = record.hasCamera;
			// an intercom with its own camera uses its id as the camera id
			String s1 = record.intercomId;
			// Otherwise the camera id comes from the favorite association. With none, s1 is null
			// and the intercom gets no camera, as it also does when the id has no camera record.
			if(!flag1)
				s1 = (String)linkedhashmap1.get(s1);
			CameraDatabaseModel camera = s1 != null ? (CameraDatabaseModel)linkedhashmap.get(s1) : null;
			// The third and fourth arguments are fixed to false and LastOnlineText.NONE, whatever
			// the record holds.
			intercomList.add(new Intercom2(record.intercomId, record.name, false, LastOnlineText.NONE, record.hasLock, record.isEmergencyPhone, record.hasCamera, record.deviceModelId, camera));
		}
		List sorted = CollectionUtils2.sortedWith(intercomList, new ComparatorFactory(14));
		Intercoms intercoms = new Intercoms(sorted);

		ArrayList statusList = new ArrayList(CollectionUtils3.collectionSizeOrDefault(list1, 10));
		for(Object obj1 : list1)
		{
			CameraStatusesDatabaseModel status = (CameraStatusesDatabaseModel)obj1;
			// A status that is offline with lastOnline 0 keeps UNKNOWN, and so does one with a
			// null state.
			OnlineUiState onlineuistate = OnlineUiStates.UNKNOWN;
			boolean flag = status.isOnline;
			long l = status.lastOnline;
			if(l != 0L || flag)
			{
				String state = status.state;
				if(state != null)
				{
					// Locale.ROOT makes matching independent of the device locale, so "LIVE" and
					// "live" both match.
					String s = state.toLowerCase(Locale.ROOT);
					s.getClass();
					switch(s)
					{
					case "live":
					case "update-started":
						// For example, "live" while online gives Connecting, and "live" while
						// offline with lastOnline 5 gives Idle.
						onlineuistate = flag ? ConnectingOnlineUiState.INSTANCE : IdleOnlineUiState.INSTANCE;
						break;

					case "starting":
						onlineuistate = ConnectingOnlineUiState.INSTANCE;
						break;

					case "update-startup":
					case "updating":
						onlineuistate = UpdatingOnlineUiState.INSTANCE;
						break;

					case "rebooting":
						onlineuistate = RebootingOnlineUiState.INSTANCE;
						break;

					default:
						// Unrecognized states fall back on the raw fields: online gives Connecting
						// and offline with a positive lastOnline gives Idle. Offline with a
						// negative lastOnline stays UNKNOWN.
						if(flag)
							onlineuistate = ConnectingOnlineUiState.INSTANCE;
						else if(l > 0L)
							onlineuistate = IdleOnlineUiState.INSTANCE;
						break;
					}
				}
			}
			statusList.add(new CameraStatus(status.cameraId, flag, l, onlineuistate));
		}
		return new IntercomsData(intercoms, statusList);
    }

    @Override
    public final Object invoke(Object obj, Object obj1, Object obj2, Object obj3, Object obj4)
    {
        // The continuation comes from the fifth argument, and the first four are the lists in the
        // order used below.
        IntercomsDataMapper mapper = new IntercomsDataMapper(5, (Continuation)obj4);
        mapper.intercomRecords = (List)obj;
        mapper.cameraStatuses = (List)obj1;
        mapper.cameraRecords = (List)obj2;
        mapper.flagRecords = (List)obj3;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    public IntercomsDataMapper(int i, Continuation continuation)
    {
        super(i, continuation);
    }
}
