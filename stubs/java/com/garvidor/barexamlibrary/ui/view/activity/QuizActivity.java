// Stand-in for the quiz module com.garvidor.barexamlibrary (its quiz screens are not part of this project): one
// small screen, built in code, saying which quiz list or quiz was asked for and for whom.
package com.garvidor.barexamlibrary.ui.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class QuizActivity extends Activity {
    public static final String EXTRA_API_URL = "quiz_api_url";
    public static final String EXTRA_USER_UUID = "quiz_user_uuid";
    public static final String EXTRA_PRODUCT_UUID = "quiz_product_uuid";
    public static final String EXTRA_QUIZ_ID = "quiz_id";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        for (String line : describe()) {
            TextView text = new TextView(this);
            text.setText(line);
            text.setGravity(Gravity.CENTER);
            layout.addView(text);
        }
        setContentView(layout);
    }

    private String[] describe() {
        String asked;
        if (getIntent().hasExtra(EXTRA_QUIZ_ID)) {
            asked = "Quiz " + getIntent().getIntExtra(EXTRA_QUIZ_ID, 0);
        } else {
            String product = getIntent().getStringExtra(EXTRA_PRODUCT_UUID);
            asked = product == null || product.isEmpty() ? "Quiz list: all quizzes" : "Quiz list of product " + product;
        }
        String user = getIntent().getStringExtra(EXTRA_USER_UUID);
        String server = getIntent().getStringExtra(EXTRA_API_URL);
        return new String[]{asked, "For user " + user, "From " + server};
    }
}
