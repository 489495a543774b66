// Stand-in for the quiz module com.garvidor.barexamlibrary (Option; its code is not part of this project): opens
// the module's quiz screen, here QuizActivity, for the quiz list (of a product, or all) or for one quiz.
package com.garvidor.barexamlibrary.utils.option;

import android.app.Activity;
import android.content.Intent;

import com.garvidor.barexamlibrary.ui.view.activity.QuizActivity;
import com.garvidor.barexamlibrary.utils.application.AppQuiz;

public class Option {

    public static void start(Activity activity, String apiUrl, String apiToken, String userUuid, String productUuid) {
        Intent intent = quizIntent(activity, apiUrl, apiToken, userUuid);
        intent.putExtra(QuizActivity.EXTRA_PRODUCT_UUID, productUuid);
        activity.startActivity(intent);
    }

    public static void startSingle(Activity activity, String apiUrl, String apiToken, String userUuid, int quizId) {
        Intent intent = quizIntent(activity, apiUrl, apiToken, userUuid);
        intent.putExtra(QuizActivity.EXTRA_QUIZ_ID, quizId);
        activity.startActivity(intent);
    }

    private static Intent quizIntent(Activity activity, String apiUrl, String apiToken, String userUuid) {
        if (!AppQuiz.isInitialized()) {
            throw new IllegalStateException("AppQuiz.init(Context) must be called before Option.start");
        }
        // the stand-in screen calls no quiz server, so the api token stays here
        return new Intent(activity, QuizActivity.class)
                .putExtra(QuizActivity.EXTRA_API_URL, apiUrl)
                .putExtra(QuizActivity.EXTRA_USER_UUID, userUuid);
    }
}
