/*
 * A one-argument lambda that fills a builder object of type b2.q_2 with fixed field values. The
 * two shared instances differ only in configId. configId 0 writes one set of values, and any other
 * id writes the other set.
 */
package app.chatbot.tasks;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GenerationConfigLambda extends Lambda implements Function1 {
    /**
     * configId 1 matches no case, so this instance takes the default branch.
     */
    public static final GenerationConfigLambda ALTERNATE_CONFIG = new GenerationConfigLambda(1, 1);
    public static final GenerationConfigLambda DEFAULT_CONFIG = new GenerationConfigLambda(1, 0);
    public final int configId;

    public GenerationConfigLambda(int arity, int configId) {
        super(arity);
        this.configId = configId;
    }

    @Override
    public final Object invoke(Object obj) {
        b2.q_2 generationConfigBuilder = (b2.q_2) obj;
        switch (this.configId) {
            case 0:
                // The branch assigns a, c, b, d and f but never touches e, so e keeps whatever
                // value it already held.
                Intrinsics.checkNotNullParameter(generationConfigBuilder, "$this$generationConfig");
                generationConfigBuilder.a = 1.0f;
                generationConfigBuilder.c = 0.095f;
                generationConfigBuilder.b = 64;
                generationConfigBuilder.d = 2048;
                generationConfigBuilder.f = "text/plain";
                return Unit.INSTANCE;
            default:
                // This branch sets e but leaves f unchanged, so the two configs are not exact
                // mirrors of each other.
                Intrinsics.checkNotNullParameter(generationConfigBuilder, "$this$generationConfig");
                generationConfigBuilder.a = 0.9f;
                generationConfigBuilder.b = 16;
                generationConfigBuilder.c = 0.1f;
                generationConfigBuilder.d = 9000;
                generationConfigBuilder.e = CollectionsKt.listOf("red");
                return Unit.INSTANCE;
        }
    }
}
