/*
 * Exercises the chat screen end to end: it is opened from the main screen's drawer, and a
 * LocalServer answers every POST under the model path with answer(). The tests read four things:
 * the "Questions left" label, the laid-out chat rows, the snackbar action that offers an ad, and
 * the number of POSTs recorded by the server. A question credit is earned only by clicking the
 * snackbar action. The route handler is registered before launch, and the AI requests are counted
 * afterwards to prove which questions reached the service.
 */
package ecz.solutions.chatbot;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import ecz.solutions.R;
import ecz.solutions.activities.BaseActivity;
import ecz.solutions.testing.Host;
import ecz.solutions.testing.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 10: the AI chat bot, from the drawer item to a stored answer, with its question credits. */
@RunWith(RobolectricTestRunner.class)
public class ChatBotTest {
    /**
     * This is the exact path counted by aiRequests; the handler in openChat matches its shorter
     * prefix.
     */
    private static final String AI_PATH = "/v1beta/models/gemini-pro:generateContent";

    @After
    public void end() {
        Host.endProcess();
    }

    /** The AI service's stand-in: the answer is the question reversed; "down" answers an error. */
    private static String answer(String request) {
        try {
            // Reads the question from contents[0].parts[0].text of the request body.
            String question = new JSONObject(request).getJSONArray("contents").getJSONObject(0)
                    .getJSONArray("parts").getJSONObject(0).getString("text");
            if (question.contains("down")) {
                // This reply has no candidates array; the failure test expects a toast that
                // mentions "no candidates".
                return new JSONObject().put("error", new JSONObject().put("code", 503)).toString();
            }
            // For example, "What is photosynthesis?" comes back as "?sisehtnysotohp si tahW",
            // which is the answer row looked for later.
            JSONObject part = new JSONObject().put("text", new StringBuilder(question).reverse().toString());
            JSONObject content = new JSONObject().put("role", "model").put("parts", new JSONArray().put(part));
            return new JSONObject().put("candidates", new JSONArray().put(new JSONObject().put("content", content))).toString();
        } catch (Exception e) {
            // Wraps the checked JSONException so that the method can be used as a handler lambda.
            throw new IllegalStateException(e);
        }
    }

    /** Opens the chat from the main screen's drawer. */
    private static ChatBotActivity openChat(LocalServer net) {
        // The handler is registered before launch, so no early request goes unanswered.
        net.onPost("/v1beta/models/", ChatBotTest::answer);
        BaseActivity main = Host.launch();
        main.userDetailsNavHeader.getMenu().performIdentifierAction(R.id.id_nav_ai_chat, 0);
        Intent next = Host.nextStarted(main, 5);
        assertEquals(ChatBotActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChatBotActivity.class, next).setup().get();
    }

    private static String points(ChatBotActivity chat) {
        return chat.binding.pointsText.getText().toString();
    }

    private static int aiRequests(LocalServer net) {
        // The server adds to this list as requests arrive, so the count is taken while holding its
        // lock.
        synchronized (net.requests) {
            return (int) net.requests.stream().filter(r -> r.equals("POST " + AI_PATH)).count();
        }
    }

    private static List<List<String>> chatRows(ChatBotActivity chat) {
        // laidOut makes sure the recycler has child views before they are read.
        RecyclerView list = Host.laidOut(chat.binding.chatsRecycler);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(Host.texts(list.getChildAt(i)));
        }
        return rows;
    }

    private static View snackbarAction(ChatBotActivity chat) {
        // Returns null while no snackbar with an action is on screen, which is what the polling in
        // earnQuestionWithAd relies on.
        return chat.binding.getRoot().findViewById(com.google.android.material.R.id.snackbar_action);
    }

    /** With no question left, an ad is fetched at once and offered; watching it earns one question. */
    private static View earnQuestionWithAd(ChatBotActivity chat) {
        assertTrue("an ad is offered", Host.pumpUntil(10, () -> snackbarAction(chat) != null));
        View offer = snackbarAction(chat);
        offer.performClick();
        assertTrue(Host.pumpUntil(10, () -> points(chat).equals("Questions left: 1")));
        return offer;
    }

    @Test
    public void anAdEarnsAQuestionThatTheAiAnswers() throws Exception {
        Host.useData("chat/tree.json");
        try (LocalServer net = new LocalServer()) {
            ChatBotActivity chat = openChat(net);
            // The wait's result is ignored; the assertion that follows reports the actual label if
            // it never reached 0.
            Host.pumpUntil(5, () -> points(chat).equals("Questions left: 0"));
            assertEquals("Questions left: 0", points(chat));

            // The clicked offer is kept so that a later offer can be told apart from it by
            // identity.
            View usedOffer = earnQuestionWithAd(chat);
            // Not subscribed: the configured multiplier (5) does not apply to the reward.
            assertEquals(1, app.core.Helpers.getChatPoints());

            chat.binding.questionInput.setText("What is photosynthesis?");
            chat.binding.sendButton.performClick();
            assertTrue("the answer is shown", Host.pumpUntil(15, () -> chatRows(chat).stream()
                    .anyMatch(row -> row.contains("What is photosynthesis?") && row.contains("?sisehtnysotohp si tahW"))));
            assertEquals(1, aiRequests(net));
            // A successful answer clears the input and uses up the only credit.
            assertEquals("", chat.binding.questionInput.getText().toString());
            assertEquals("Questions left: 0", points(chat));

            // No question left: the next one does not reach the AI, a new ad is offered instead.
            chat.binding.questionInput.setText("Why is the sky blue?");
            chat.binding.sendButton.performClick();
            assertTrue("a new ad is offered", Host.pumpUntil(10,
                    () -> snackbarAction(chat) != null && snackbarAction(chat) != usedOffer));
            // The count is still one, which shows that the second question never reached the
            // server.
            assertEquals(1, aiRequests(net));

            // The stored chat is deleted from its row.
            RecyclerView list = Host.laidOut(chat.binding.chatsRecycler);
            // Clicks delete in every row that holds the stored question.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (Host.texts(list.getChildAt(i)).contains("What is photosynthesis?")) {
                    list.getChildAt(i).findViewById(R.id.btn_delete_chat).performClick();
                }
            }
            assertTrue("the chat is deleted", Host.pumpUntil(10, () -> chatRows(chat).stream()
                    .noneMatch(row -> row.contains("What is photosynthesis?"))));
        }
    }

    @Test
    public void aFailedOrTooShortQuestionKeepsTheCredit() throws Exception {
        Host.useData("chat/tree.json");
        try (LocalServer net = new LocalServer()) {
            ChatBotActivity chat = openChat(net);
            earnQuestionWithAd(chat);
            // The row count is kept so that it can be shown later that no chat was stored.
            int chats = chatRows(chat).size();

            // "Why?" is refused locally as too short, so no request is sent.
            chat.binding.questionInput.setText("Why?");
            chat.binding.sendButton.performClick();
            assertTrue(Host.pumpUntil(5, () -> "Question Too Short".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(0, aiRequests(net));

            chat.binding.questionInput.setText("Is the server down?");
            chat.binding.sendButton.performClick();
            assertTrue("the error is shown", Host.pumpUntil(15,
                    () -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("no candidates")));
            assertEquals(1, aiRequests(net));
            // After a failed request, the question stays in the input, the credit is kept and the
            // progress bar is hidden.
            assertEquals("Is the server down?", chat.binding.questionInput.getText().toString());
            assertEquals(1, app.core.Helpers.getChatPoints());
            assertEquals(View.GONE, chat.binding.progressBar.getVisibility());
            // A one-second wait that finds no change in the row count shows that no chat was
            // stored for the failed question.
            assertFalse(Host.pumpUntil(1, () -> chatRows(chat).size() != chats));
        }
    }
}
