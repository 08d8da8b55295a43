/*
 * Action that sends one fixed message to its owner's dispatch and returns Unit:
 * ResponseStatus.INSTANCE for kind 0 and SerializerProvider.INSTANCE for any other kind.
 */
package app.background;

import functions.Action;

import kotlin.Unit;

public final class StatusDispatchAction
     implements Action
{

	public final int kind;
	public final LinkedAccount2 owner;

	public StatusDispatchAction(LinkedAccount2 LinkedAccount2, int i)
	{
        kind = i;
        owner = LinkedAccount2;
	}

	@Override
	public final Object invoke()
	{
        switch (kind) {
            case 0:
                owner.dispatch(ResponseStatus.INSTANCE);
                return Unit.INSTANCE;
            default:
                owner.dispatch(SerializerProvider.INSTANCE);
                return Unit.INSTANCE;
        }
	}

}
