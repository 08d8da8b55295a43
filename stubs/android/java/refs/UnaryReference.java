// Adapter for a renamed library class: kotlin.jvm.internal.FunctionReferenceImpl (a bound function reference); invoke calls the named function.
package refs;

import functions.ValueCallback;
import functions.ValuePairCallback;
import functions.ValueSupplier;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import kotlin.jvm.internal.FunctionReferenceImpl;

public class UnaryReference extends FunctionReferenceImpl implements ValueSupplier, ValueCallback, ValuePairCallback {
    /** The trailing int of the renamed form picks nothing here: the name and owner say what to call. */
    public UnaryReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
        this.topLevel = (flags & 1) == 1;
    }

    private final Class ownerClass;
    private final boolean topLevel;

    @Override
    public Object invoke() {
        return callNamed();
    }

    @Override
    public Object invoke(Object p1) {
        return callNamed(p1);
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return callNamed(p1, p2);
    }

    /** A member of the receiver, or (flag 1) a top-level function that takes the receiver first. */
    private Object callNamed(Object... args) {
        Object[] all = args;
        if (topLevel) {
            all = new Object[args.length + 1];
            all[0] = getBoundReceiver();
            System.arraycopy(args, 0, all, 1, args.length);
        }
        Class owner = ownerClass;
        // The signature given to the constructor is not used here: the first declared method with
        // this name, argument count and static-ness is called. Among overloads with the same
        // count, which one runs depends on getDeclaredMethods order, which Java leaves
        // unspecified.
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals(getName()) && method.getParameterCount() == all.length
                    && Modifier.isStatic(method.getModifiers()) == topLevel) {
                try {
                    method.setAccessible(true);
                    Object result = method.invoke(topLevel ? null : getBoundReceiver(), all);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    if (cause instanceof Error) throw (Error) cause;
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("No function " + getName() + " in " + owner.getName());
    }
}
