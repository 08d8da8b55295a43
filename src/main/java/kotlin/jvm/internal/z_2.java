/*
 * Base for property references. Bit 1 of the flags argument goes to CallableReference as a
 * boolean, and bit 2 marks a synthetic Java property and is stored in O. When O is set, compute
 * returns this object and getReflected fails. Otherwise getReflected uses the computed reflected
 * property and rejects a result that is this same object. Equality rests on owner, name, signature
 * and bound receiver, and hashing rests on the first three.
 */
package kotlin.jvm.internal;

import app.sdk.internal.UnsupportedSupertypeException;

import reflect.types.FieldSpec;
import types.KCallable;

import util.RectPredicate;

public abstract class z_2 extends CallableReference
	implements FieldSpec
{

	public final boolean O;

	public z_2(Object obj, Class class1, String s, String s1, int i)
	{
		super(obj, class1, s, s1, (i & 1) == 1);
		// For example, flags 3 sets both bits, while flags 0, as y_2 passes, sets neither.
		O = (i & 2) == 2;
	}

	@Override
	public final FieldSpec getReflected()
	{
		if(O)
			RectPredicate.fail("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
		else
		{
			KCallable obj = compute();
			if(obj == this)
				throw new UnsupportedSupertypeException();
			return (FieldSpec)obj;
		}
		return null;
	}

	@Override
	public final KCallable compute()
	{
		if(O)
			return this;
		else
			return super.compute();
	}

	@Override
	public final boolean equals(Object obj)
	{
		if(obj == this)
			return true;
		if(obj instanceof z_2)
		{
			CallableReference obj1 = (z_2)obj;
			return getOwner().equals(obj1.getOwner()) && getName().equals(obj1.getName()) && getSignature().equals(obj1.getSignature()) && Intrinsics.areEqual(getBoundReceiver(), obj1.getBoundReceiver());
		}
		// Any other FieldSpec is compared against the reflected property this reference resolves
		// to.
		if(obj instanceof FieldSpec)
			return obj.equals(compute());
		else
			return false;
	}

	@Override
	public final int hashCode()
	{
		return (getOwner().hashCode() * 31 + getName().hashCode()) * 31 + getSignature().hashCode();
	}

	@Override
	public final String toString()
	{
		KCallable obj = compute();
		if(obj != this)
			return obj.toString();
		else
			return (new StringBuilder()).append("property ").append(getName()).append(" (Kotlin reflection is not available)").toString();
	}
}
