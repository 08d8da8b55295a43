/*
 * Packs many small one-argument functions into one class: the selector field, fixed at
 * construction, picks which branch invoke runs on its argument. The branches cover setting
 * navigation options, converting values to strings or pairs, building objects from lists,
 * unwrapping Android contexts, walking route nodes, configuring a JSON builder, and throwing. Most
 * branches cast the argument to the type that branch expects, so a selector paired with an
 * argument of another type ends in ClassCastException. Selectors outside 0 to 28 all run the
 * branch for 29.
 */
package com.meltelin.android.library.auth.data.model;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import app.coroutine.Timeout;

import app.database.entities.DetailEntity;
import app.database.entities.DoorDatabaseModel;
import app.database.entities.PropertyEntity;
import app.database.entities.TitleEntity;

import app.expandable.BottomNavigationBarState;
import app.expandable.BottomNavigationItem;

import app.flow.ByteArrays;
import app.flow.EmptyValues;

import app.lazy.LazyOptions;
import app.lazy.SecureChannel;

import au.l_2;

import errors.BuilderFinisher;

import extras.CreationArgs;

import grid.Config;
import grid.GridDefaults;
import grid.GridSpec;

import products.ProductsScreenUiState;

import androidx.navigation.NavOptionsBuilder;
import routing.RouteGraph;
import routing.RouteNode;
import routing.RouteStore;

import kotlin.Unit;

import lockdown.ui.PageState;

import markers.ThrowMarker;

import nodes.NodeUpdates;
import nodes.TraversableNode;

import preferences.PreferenceKey;

import radix.RadixChecks;

import sparse.IntKeyedMap;

import text.StringSearch;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElement;

public final class SwitchingLambda implements l_2
{
    /**
     * Read only inside invoke; it never changes after construction, so each instance always runs
     * the same branch.
     */
    public final int selector;


    public SwitchingLambda(ThrowMarker marker)
    {
        super();
        // The marker argument is not stored; this constructor fixes the selector to 20, the branch
        // that throws.
        selector = 20;
    }

    public SwitchingLambda(int i, LazyOptions options)
    {
        super();
        // Both arguments are ignored; selector 6 makes invoke return Unit without using its
        // argument.
        selector = 6;
    }

    public SwitchingLambda(int i)
    {
        super();
        selector = i;
    }


    @Override
    public final Object invoke(Object obj)
    {
        int selectorVal = selector;
        Object obj_ = null;

        Unit unit = Unit.INSTANCE;

        // Case 1 and case 17 run the same code.
        switch (selectorVal)
        {
            case 0:
                return PasskeyRegistrationResponse.toJsonNull((JsonElement) obj);
            case 1:
                ((NavOptionsBuilder) obj).getClass();
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 2:
            {
                ProductsScreenUiState state = (ProductsScreenUiState) obj;

                BottomNavigationBarState barState = state.navigationBarState;
                // Optional items are cleared before the check, so this happens whether or not the
                // selection is later updated.
                barState.get_optionalItems().clear();

                List sortedItems = barState.getSortedItems();
                if (!sortedItems.isEmpty())
                {
                    Iterator iterator = sortedItems.iterator();
                    while (iterator.hasNext())
                    {
                        // the selected route is still among the items, so the selection is left as it is
                        if (((BottomNavigationItem) iterator.next()).id.equals((String) barState.getSelectedRoute().getValue())) {
                            return state;
                        }
                    }
                }

                // Reached when the sorted list is empty or no item id matches the selected route;
                // updates are resumed before updateSelection runs.
                barState.setUpdatesSuspended(false);
                barState.updateSelection();

                return state;
            }
            case 3:
                // Masking with 0xFF keeps the low 8 bits, so i lies in 0 to 255; for example,
                // 0x1F0 becomes 240, which prints as "f0", while 10 prints as "a" before padStart
                // is applied with length 2.
                int i = ((kotlin.q) obj).O & 0xFF;
                RadixChecks.requireValid(16);
                String s = Integer.toString(i, 16);
                s.getClass();
                return StringSearch.padStart(2, s);
            case 4:

                ((Integer) obj).getClass();
                return null;
            case 5:
                Object obj0 = SecureChannel.Companion;
                // The list needs at least two elements; any boxed Number works, and intValue
                // truncates a fraction, so 3.9 becomes 3.
                int i4int = ((Number) ((List) obj).get(0)).intValue();
                int i1int = ((Number) ((List) obj).get(1)).intValue();
                return new SecureChannel(i4int, i1int);
            case 6:
                return unit;
            case 7:
                ((TraversableNode) obj).getClass();
                ((Timeout) obj).running = false;
                // running is cleared before invalidate, so the invalidated node already reads as
                // stopped.
                NodeUpdates.invalidate((Timeout) obj);
                return Boolean.FALSE;
            case 8:

                ((Map.Entry) obj).getClass();
                obj_ = ((Map.Entry) obj).getValue();
                // Byte arrays are joined with ", " instead of going through String.valueOf; other
                // values, including null, go through String.valueOf, which turns null into "null".
                if (obj_ instanceof byte[]) {
                    obj_ = ByteArrays.join((byte[])obj_, ", ", null, 56);
                } else {
                    obj_ = String.valueOf(((Map.Entry)obj).getValue());
                }
                // Produces a two-space indented "name = value" line; for example, a key named size
                // with value 3 gives "  size = 3".
                return "  " + (((PreferenceKey)((Map.Entry)obj).getKey()).name + " = " + obj_);
            case 9:
                return (((TitleEntity)obj).value);
            case 10:
                return  (((DetailEntity)obj).value);
            case 11:
                return  (((PropertyEntity)obj).value);
            case 12:

                Integer major = ((DoorDatabaseModel)obj).major;

                Integer minor = ((DoorDatabaseModel)obj).minor;

                // Either part of the pair may be null, since both fields are boxed Integers.
                return new kotlin.Pair(major, minor);
            case 13:
                ((kotlin.Pair) obj).getClass();
                return (CharSequence) ((kotlin.Pair) obj).getSecond();


            case 14:

                Object obj1 = Config.Companion;
                // Same list layout as case 5: the first two elements are read as ints, and a
                // shorter list throws IndexOutOfBoundsException.
                int i5int = ((Number) ((List) obj).get(0)).intValue();
                int i2int = ((Number) ((List) obj).get(1)).intValue();
                return new Config(i5int, i2int);
            case 15:

                ((Integer) obj).getClass();
                GridSpec n2 = GridDefaults.DEFAULT;
                return EmptyValues.INSTANCE;
            case 16:
                ((Integer) obj).getClass();
                GridSpec n21 = GridDefaults.DEFAULT;
                // Returns -1 boxed as an Integer, whatever the argument.
                return -1;

            case 17:
                ((NavOptionsBuilder) obj).getClass();
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 18:
                ((NavOptionsBuilder) obj).getClass();
                ((NavOptionsBuilder) obj).popUpTo(0, popUpTo -> {
                    popUpTo.setInclusive(true);
                    popUpTo.setSaveState(false);
                    return Unit.INSTANCE;
                });
                ((NavOptionsBuilder) obj).setLaunchSingleTop(true);
                return unit;
            case 19:
                // Cases 19 and 20 both throw, so invoke never returns for these selectors.
                throw BuilderFinisher.asThrowable(obj);

            case 20:
                throw BuilderFinisher.asThrowable(obj);
            case 21:
                ((JsonBuilder) obj).getClass();
                ((JsonBuilder) obj).setEncodeDefaults(true);
                ((JsonBuilder) obj).setIgnoreUnknownKeys(true);
                ((JsonBuilder) obj).setCoerceInputValues(true);
                return unit;
            case 22:
                Object b2 = PageState.Companion;
                // The first element must be an Integer and the second a Float exactly, since the
                // casts go to those classes and not to Number.
                int i2X = ((Integer) ((List) obj).get(0)).intValue();
                float f1X = ((Float) ((List) obj).get(1)).floatValue();
                androidx.compose.foundation.e0_2 e02_2 = new androidx.compose.foundation.e0_2(17, (List) obj);
                return new PageState(i2X, f1X, e02_2);
            case 23:
                ((Context) obj).getClass();
                Object obj_0 = (Context) obj;
                // Only one wrapper level is removed, and a context that is not a ContextWrapper
                // gives null; cases 23, 24 and 26 share this logic.
                ContextWrapper contextW = obj_0 instanceof ContextWrapper ? (ContextWrapper) obj_0 : null;
                if (contextW != null) {
                    obj_0 = contextW.getBaseContext();
                    return obj_0;
                }
                else return null;
            case 24:
                ((Context) obj).getClass();

                obj_0 = (Context) obj;
                contextW = obj_0 instanceof ContextWrapper ? (ContextWrapper) obj_0 : null;
                if (contextW != null) {
                    obj_0 = contextW.getBaseContext();
                    return obj_0;
                }
                else return null;
            case 25:
                ((CreationArgs) obj).getClass();
                // The argument is only null-checked; each call returns a new RouteStore.
                return new RouteStore();
            case 26:
                ((Context) obj).getClass();

                obj_0 = (Context) obj;
                contextW = obj_0 instanceof ContextWrapper ? (ContextWrapper) obj_0 : null;
                if (contextW != null) {
                    obj_0 = contextW.getBaseContext();
                    return obj_0;
                }
                else return null;
            case 27:
                ((Context) obj).getClass();
                Object obj_000 = (Context) obj;
                // Unlike the unwrapping cases, a wrapped Activity is not searched for here; only a
                // context that is itself an Activity is returned.
                Activity activity = obj_000 instanceof Activity ? (Activity) obj_000 : null;
                return activity;
            case 28:
                ((RouteNode) obj).getClass();
                return ((RouteNode) obj).parent;
            default:
            // The default label sits with case 29, so any unlisted selector, negative or above 29,
            // runs this branch.
            case 29:
                RouteNode targetReturn = (RouteNode) obj;
                targetReturn.getClass();
                // Only a RouteGraph has children here; any other node gives null.
                if (!(targetReturn instanceof RouteGraph))
                    return null;
                IntKeyedMap block = ((RouteGraph) targetReturn).children;
                // Looks up the child stored under the graph's startKey; a missing key gives
                // whatever IntKeyedMap.get returns for it.
                Object blockValue = block.get(block.startKey);
                return blockValue;
        }
    }
}
