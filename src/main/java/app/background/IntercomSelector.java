/*
 * Function1 whose behavior depends on kind: kind 0 turns a list position into the id of the
 * intercom at that position in the owner's UI state, and any other kind forwards a string to the
 * owner's onSelect.
 */
package app.background;

import functions.Function1;

import app.accesspoints2.Intercom;

import kotlin.Unit;

public final class IntercomSelector
     implements Function1
{

	public final int kind;
	public final IntercomCallbacks owner;

	public IntercomSelector(IntercomCallbacks IntercomCallbacks, int i)
	{
        kind = i;
        owner = IntercomCallbacks;
	}

	@Override
	public final Object invoke(Object obj)
	{
        switch (kind) {
            case 0:
                // The argument must be an Integer, and a position outside the intercom list makes
                // the get fail.
                int i = ((Integer)obj).intValue();
                obj = (Intercom)owner.source.getIntercoms().intercoms.get(i);
                return ((Intercom) (obj)).getIntercomId();
            default:
                // Every kind other than 0 lands here, so the argument must be a String.
                String s = (String)obj;
                owner.onSelect.invoke(s);
                return Unit.INSTANCE;
        }
	}

}
