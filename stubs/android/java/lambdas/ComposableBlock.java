// Adapter for a renamed library class: androidx.compose.runtime.internal.ComposableLambda, handing on to the real one.
package lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.FunctionBase;
import runtime.GroupComposer;

public class ComposableBlock implements ComposableFunction, Function3, Function4 {
    public final ComposableLambda lambda;

    /** A block whose composer argument is a renamed composer: it gets the wrapper. */
    public ComposableBlock(Object block, boolean tracked, int key) {
        this(ComposableLambdaKt.composableLambdaInstance(key, tracked, new Body(block)));
    }

    public ComposableBlock(ComposableLambda lambda) {
        this.lambda = lambda;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return lambda.invoke(GroupComposer.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return lambda.invoke(p1, GroupComposer.unwrap(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return lambda.invoke(p1, p2, GroupComposer.unwrap(composer), (Integer) changed);
    }

    /** The block as the real lambda calls it: the composer is handed on wrapped. */
    static final class Body implements Function2, Function3, Function4, FunctionBase {
        final Object block;

        Body(Object block) {
            this.block = block;
        }

        /** The block's own arity, which Kotlin's checked casts to a function type read. */
        @Override
        public int getArity() {
            if (block instanceof FunctionBase) return ((FunctionBase) block).getArity();
            if (block instanceof Function4) return 4;
            if (block instanceof Function3) return 3;
            return 2;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return ((Function2) block).invoke(GroupComposer.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object composer, Object changed) {
            return ((Function3) block).invoke(p1, GroupComposer.of(composer), changed);
        }

        @Override
        public Object invoke(Object p1, Object p2, Object composer, Object changed) {
            return ((Function4) block).invoke(p1, p2, GroupComposer.of(composer), changed);
        }
    }
}
