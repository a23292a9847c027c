/*
 * Builds one plain-text message from the four fields and hands it to JavaMail's Transport for
 * delivery. The caller starts it with AsyncTask's execute, and no result comes back.
 */
package ecz.solutions.feedback;

import android.os.AsyncTask;

import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

/**
 * Sends one feedback mail through JavaMail over SMTP, off the main thread. The SMTP server is a
 * setting: system properties ecz.smtp.host (default localhost) and ecz.smtp.port (default 25).
 */
public final class MailSendTask extends AsyncTask<Void, Void, Void> {
    public final String sender;
    public final String recipient;
    public final String subject;
    public final String body;

    public MailSendTask(String sender, String recipient, String subject, String body) {
        this.sender = sender;
        this.recipient = recipient;
        this.subject = subject;
        this.body = body;
    }

    @Override
    protected Void doInBackground(Void... voids) {
        Properties properties = new Properties();
        // Read on every run, so a changed system property affects the next task.
        properties.put("mail.smtp.host", System.getProperty("ecz.smtp.host", "localhost"));
        properties.put("mail.smtp.port", System.getProperty("ecz.smtp.port", "25"));
        try {
            // Only host and port are set and no authenticator is passed, so no login is attempted.
            MimeMessage message = new MimeMessage(Session.getInstance(properties));
            message.setFrom(new InternetAddress(sender));
            message.setRecipient(Message.RecipientType.TO, new InternetAddress(recipient));
            message.setSubject(subject);
            message.setText(body);
            Transport.send(message);
        } catch (MessagingException e) {
            // A bad address or a failed delivery is only printed. doInBackground returns null
            // either way, so the caller cannot tell that sending failed.
            e.printStackTrace();
        }
        return null;
    }
}
