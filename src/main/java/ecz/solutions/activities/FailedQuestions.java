package ecz.solutions.activities;

import android.os.Bundle;

import ecz.solutions.R;

import j.l_2;

public final class FailedQuestions extends l_2 {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout. No binding or view lookups are made.
        setContentView(R.layout.activity_failed_questions);
    }
}
