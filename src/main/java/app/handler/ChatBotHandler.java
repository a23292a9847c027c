package app.handler;

import ecz.solutions.chatbot.ChatBotActivity;

/**
 * What the chat adapter keeps besides its rows: the chat screen that owns it, where a row's delete
 * action is carried out.
 */
public final class ChatBotHandler {
    public final ChatBotActivity owner;

    public ChatBotHandler(ChatBotActivity owner) {
        this.owner = owner;
    }
}
