package a6;

import app.quiz.QuizTable;
import ecz.solutions.databases.contentData.quiz.QuizFireBaseClass;
import ecz.solutions.databases.room.AppDb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import support.EntityInsertAdapter;

/**
 * Launched on the IO scope for each question of a quiz node: stores it as a row of the quiz table
 * (q), replacing the row of the same question. A question without its number, text, four options
 * or subject tag is skipped.
 */
public final class c_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final QuizFireBaseClass quiz;

    public c_2(QuizFireBaseClass quiz, Continuation continuation) {
        super(2, continuation);
        this.quiz = quiz;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new c_2(this.quiz, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((c_2) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        QuizFireBaseClass entry = this.quiz;
        AppDb db = AppDb.instance;
        if (db == null || entry.getQnumber() == null || entry.getQuestion() == null || entry.getOptionA() == null
                || entry.getOptionB() == null || entry.getOptionC() == null || entry.getOptionD() == null
                || entry.getSubject_tag() == null) {
            return Unit.INSTANCE;
        }
        QuizTable row = new QuizTable(entry.getQnumber(), entry.getQuestion(), entry.getOptionA(), entry.getOptionB(),
                entry.getOptionC(), entry.getOptionD(), entry.getImageName(), entry.getImageUrl(), entry.getSubject_tag());
        db.runInTransaction(() -> new EntityInsertAdapter(db, 2).insert(row));
        return Unit.INSTANCE;
    }
}
