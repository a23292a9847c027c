/*
 * Uses the same label-based state machine: label 0 sends the question and returns the suspension
 * marker if sendMessage suspends, and label 1 resumes with its result. After an answer arrives,
 * the row is written with INSERT OR REPLACE keyed by SessionClock.now(), so a later answer with
 * the same id overwrites the earlier one. Next, one credit is taken and two UI coroutines are
 * launched on MainScopes, because this body may run off the main thread. An exception from the
 * send, the cast or the database write skips all of these steps.
 */
package app.chatbot.tasks;

import ai.type.Content;
import ai.type.GenerateContentResponse;

import app.core.Helpers;
import app.crypto.keyset.KeysetHolder;
import app.time.SessionClock;

import androidx.sqlite.db.SupportSQLiteDatabase;

import ecz.solutions.chatbot.ChatBotActivity;
import ecz.solutions.databases.room.AppDb;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Sends the question through the chat, stores the question and its answer in the chats table
 * (id = the time of the answer), takes one question credit and resets the input. A failure keeps
 * the credits and the typed question and shows the error.
 */
public final class AskQuestionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final KeysetHolder chat;
    public final ChatBotActivity activity;
    public final String question;
    /**
     * 0 before the send and 1 after resumption.
     */
    public int label;

    public AskQuestionCoroutine(KeysetHolder chat, ChatBotActivity activity, String question, Continuation continuation) {
        super(2, continuation);
        this.chat = chat;
        this.activity = activity;
        this.question = question;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AskQuestionCoroutine(this.chat, this.activity, this.question, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AskQuestionCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        GenerateContentResponse response;
        try {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    this.label = 1;
                    result = this.chat.sendMessage(new Content("user", this.question), this);
                    if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                        return result;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            response = (GenerateContentResponse) result;
            String answer = String.valueOf(response.getText());
            // When AppDb.instance is null, the answer is not stored, but the credit is still taken
            // and the input still reset.
            AppDb db = AppDb.instance;
            if (db != null) {
                // Raw SQL on the writable database rather than through ChatDao; the three values
                // are bound as arguments, so quotes in the question or answer need no escaping.
                SupportSQLiteDatabase sqlite = db.getOpenHelper().getWritableDatabase();
                sqlite.execSQL("INSERT OR REPLACE INTO chats (chatQ, res, id) VALUES (?, ?, ?)",
                        new Object[]{this.question, answer, SessionClock.now()});
            }
            // Reads chat_points and writes it back plus -1; for example, 3 becomes 2.
            Helpers.addChatPoints(-1);
            // Each UI step runs as its own coroutine on a new MainScope, so both touch views on
            // the main thread while this body returns at once.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetInputCoroutine(this.activity, null));
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdatePointsCoroutine(this.activity, null));
        } catch (Exception e) {
            // Only the error coroutine runs on failure; the points text is not refreshed and the
            // input is not reset.
            BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowErrorCoroutine(this.activity, e, null));
        }
        return Unit.INSTANCE;
    }
}
