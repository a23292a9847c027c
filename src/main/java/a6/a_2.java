/*
 * Copies one SelectionsFireBaseClass into a SubjectItem and suspends while PersistConfigJob stores
 * it; label moves from 0 to 1 so that a resumption after that suspension only finishes. create
 * binds the same entry to a new continuation, and invoke runs it at once with Unit.
 */
package a6;

import ecz.solutions.databases.contentData.selections.SelectionsFireBaseClass;
import ecz.solutions.subjects.PersistConfigJob;
import ecz.solutions.subjects.SubjectItem;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the IO scope for each entry of a selections node: stores it as a row of the
 * selection lists (L1), shown, through PersistConfigJob. An entry without a key (s_key) is skipped.
 */
public final class a_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SelectionsFireBaseClass selections;
    public int label;

    public a_2(SelectionsFireBaseClass selections, Continuation continuation) {
        super(2, continuation);
        this.selections = selections;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new a_2(this.selections, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((a_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                SelectionsFireBaseClass entry = this.selections;
                // A missing s_key ends the coroutine before anything is built or stored.
                if (entry.getS_key() == null) {
                    return Unit.INSTANCE;
                }
                // Null load or favorite flags become false through Boolean.TRUE.equals.
                SubjectItem item = new SubjectItem(entry.getRow_title(), entry.getP_key(), entry.getS_key(),
                        Boolean.TRUE.equals(entry.getLoad()), Boolean.TRUE.equals(entry.getFavorite()),
                        entry.getPosition(), entry.getTimeStamp(), true);
                // Set before run so that, if it suspends, the resumption goes to case 1 rather
                // than building and storing the item again.
                this.label = 1;
                Object result = new PersistConfigJob(item).run(this);
                // A suspended run hands the marker back to the caller; the job later resumes this
                // instance.
                if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return result;
                }
                break;
            }
            // Only rethrows a failure passed back from the job; otherwise the work is done.
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
