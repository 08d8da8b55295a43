/*
 * Reference to the top-level dataStore getter, which takes a Context and returns a DataStore, with
 * no bound receiver and flags 0. invoke calls that getter through the reflected property with both
 * arguments.
 */
package kotlin.jvm.internal;

import runtime.ElevatorTimer;

import types.DataStoreGetter;
import types.KCallable;

public final class y_2 extends z_2 implements DataStoreGetter
{

	@Override
	public final ElevatorTimer getter()
	{
		return ((DataStoreGetter)getReflected()).getter();
	}

	@Override
	public final KCallable computeReflected()
	{
		return f0_2.a.h(this);
	}

	@Override
	public final Object invoke(Object obj, Object obj1)
	{
		return getter().call(obj, obj1);
	}

	public y_2(Class class1)
	{
		super(CallableReference.NO_RECEIVER, class1, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
	}
}
