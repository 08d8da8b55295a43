/*
 * A three-argument suspend function that merges two lists into one result, with the mode choosing
 * how. Mode 0 keeps the access points whose organization appears among the linked accounts. Mode 1
 * reduces organization configs and user profiles to a pair of booleans. Any other mode builds a
 * serial-to-id map from doors and elevators. invoke stores the two lists on a new instance, and
 * invokeSuspend reads them back.
 */
package app.sync3;

import app.database.entities.AccessPointDatabaseModel;
import app.database.entities.DoorDatabaseModel;
import app.database.entities.ElevatorDatabaseModel;
import app.database.entities.LinkedAccountDatabaseModel;
import app.database.entities.OrganizationConfigDatabaseModel;
import app.database.entities.UserProfileDatabaseModel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ListMergeFunction extends SuspendLambda implements Function3 {
    /**
     * Set by invoke on the new instance just before invokeSuspend reads it; the constructor never
     * sets it.
     */
    public List first;
    public List second;
    public final int mode;

    /**
     * The first argument is the arity handed to SuspendLambda, and invoke always passes 3.
     */
    public ListMergeFunction(int n, Continuation continuation, int n2) {
        super(n, continuation);
        this.mode = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        int n = this.mode;
        List list = (List) object;
        List list2 = (List) object2;
        Continuation continuation = (Continuation) object3;
        // Modes other than 0 and 1 fold into 2, which invokeSuspend handles in its default branch.
        int n2 = n != 0 ? (n != 1 ? 2 : 1) : 0;
        if (n2 == 0) {
            ListMergeFunction function = new ListMergeFunction(3, continuation, 0);
            function.first = list;
            function.second = list2;
            return function.invokeSuspend(Unit.INSTANCE);
        }
        if (n2 == 1) {
            ListMergeFunction function = new ListMergeFunction(3, continuation, 1);
            function.first = list;
            function.second = list2;
            return function.invokeSuspend(Unit.INSTANCE);
        }
        ListMergeFunction function = new ListMergeFunction(3, continuation, 2);
        function.first = list;
        function.second = list2;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.mode) {
            default: {
                Iterable doors = this.first;
                Iterable elevators = this.second;
                ResultKt.throwOnFailure(object);
                // Maps each serial to the id of its door or elevator.
                Map serialToId = new LinkedHashMap();
                // Doors go in before elevators, so an elevator that shares a serial with a door
                // replaces the door's id. For example, door serial A id 1 and elevator serial A id
                // 7 give A mapped to 7. The key keeps its first position in the LinkedHashMap, and
                // entries without a serial are left out.
                for (DoorDatabaseModel door : (Iterable<DoorDatabaseModel>) doors) {
                    String serial = door.serial;
                    if (serial != null) {
                        serialToId.put(serial, door.id);
                    }
                }
                for (ElevatorDatabaseModel elevator : (Iterable<ElevatorDatabaseModel>) elevators) {
                    String serial = elevator.serial;
                    if (serial != null) {
                        serialToId.put(serial, elevator.id);
                    }
                }
                return serialToId;
            }
            case 1: {
                List configs = this.first;
                List profiles = this.second;
                ResultKt.throwOnFailure(object);
                // Each flag is true only when both lists hold an entry with it enabled.
                boolean bl2 = false;
                // Each check scans with a do-while that stops at the first enabled entry, and
                // running out of entries breaks to the false assignment. An empty list therefore
                // gives false: configs with one enabled entry and an empty profile list yield
                // false for that flag.
                boolean bl;
                block1: {
                    block2: {
                        if (configs == null || !configs.isEmpty()) {
                            Iterator iterator = configs.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break block2;
                                }
                            } while (!((OrganizationConfigDatabaseModel) iterator.next()).bleUnlockEnabled);
                            if (profiles == null || !profiles.isEmpty()) {
                                Iterator iterator2 = profiles.iterator();
                                do {
                                    if (!iterator2.hasNext()) {
                                        break block2;
                                    }
                                } while (!((UserProfileDatabaseModel) iterator2.next()).bleUnlockEnabled);
                                bl = true;
                                break block1;
                            }
                        }
                    }
                    bl = false;
                }
                block3: {
                    if (configs == null || !configs.isEmpty()) {
                        Iterator iterator = configs.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                break block3;
                            }
                        } while (!((OrganizationConfigDatabaseModel) iterator.next()).bluetoothAccessAllowed);
                        if (profiles == null || !profiles.isEmpty()) {
                            Iterator iterator2 = profiles.iterator();
                            do {
                                if (!iterator2.hasNext()) {
                                    break block3;
                                }
                            } while (!((UserProfileDatabaseModel) iterator2.next()).bluetoothAccessAllowed);
                            bl2 = true;
                        }
                    }
                }
                // The pair is (BLE unlock enabled, Bluetooth access allowed), in that order.
                return new Pair(bl, bl2);
            }
            case 0: {
                Iterable accessPoints = this.first;
                Iterable linkedAccounts = this.second;
                ResultKt.throwOnFailure(object);
                // Collects every linked account's organization id, duplicates included. The list
                // is presized to the account count, or to 10 when that count is not known.
                ArrayList organizationIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(linkedAccounts, 10));
                for (LinkedAccountDatabaseModel account : (Iterable<LinkedAccountDatabaseModel>) linkedAccounts) {
                    organizationIds.add(account.organizationId);
                }
                ArrayList result = new ArrayList();
                // Access points keep their input order, and each one passes when its organization
                // id equals any collected id. With accounts in organizations X and Y, points in X,
                // Z and Y give the X and Y points. No linked accounts means an empty result.
                for (Object item : accessPoints) {
                    if (organizationIds.contains(((AccessPointDatabaseModel) item).organizationId)) {
                        result.add(item);
                    }
                }
                return result;
            }
        }
    }
}
