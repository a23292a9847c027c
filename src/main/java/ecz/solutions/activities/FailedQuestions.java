/*
 * Displays R.layout.activity_failed_questions with no further setup, keeping no state and
 * attaching no listeners.
 */
package ecz.solutions.activities;

import android.os.Bundle;

import ecz.solutions.R;

import androidx.appcompat.app.AppCompatActivity;

public final class FailedQuestions extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_failed_questions);
    }
}
