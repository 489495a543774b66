/*
 * Shows a star rating bar, and on submit sends the rating for the story whose id arrived in the
 * launching intent. Views and click handlers are bound by ButterKnife, and the API client is
 * injected through the app's Global component. The activity passes itself to ApiCall.run as both
 * the TView and the UnauthorizedView. So showWait/removeWait swap the submit label and the
 * spinner, a successful Response closes the dialog, and failures only show a toast. SetLogOut
 * hands the session's end to ApiCall.logoutToSplash, and the logout-specific callbacks do nothing
 * here.
 */
package garvidor.companyapp.training.Base_Partion.Story.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.ApiCall;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The user's rating (1 to 5 stars) of a story (extra "story_uuid"), as a small dialog over Act_Story. */
public class Dialog_Vote extends AppCompatActivity implements TView<Ser_Status_Change>, UnauthorizedView {

    @BindView(R.id.rb_vote)
    public RatingBar rb_vote;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.pb_vote)
    public AVLoadingIndicatorView pb_vote;
    @Inject
    public RetrofitApiInterface retrofitApiInterface;

    /**
     * Holds the subscriptions from both the vote request and the logout call, since both are given
     * this same container.
     */
    private final CompositeDisposable disposable = new CompositeDisposable();
    private ClsSharedPreference sharedPreference;
    private String storyUuid;

    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its interceptors act on every view this
        // activity inflates, so it has to happen here, before setContentView.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_vote);
        // Stretches the window to full width while keeping its height to the content, so the
        // activity looks like a dialog rather than a full screen.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        // Must run after setContentView and before any use of rb_vote, tv_submit or pb_vote, which
        // stay null until bound.
        ButterKnife.bind(this);
        ((Global) getApplication()).getGitHubComponent().inject_dialog_vote(this);
        sharedPreference = new ClsSharedPreference(this);
        // Stays null if the launching intent has no "story_uuid" extra, and is then sent as null
        // in the vote request.
        storyUuid = getIntent().getStringExtra("story_uuid");
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        // A rating below one star, such as the untouched value 0, is rejected with a toast and no
        // request is sent.
        if (rb_vote.getRating() < 1) {
            Toast.makeText(this, R.string.choose_rating, Toast.LENGTH_SHORT).show();
        } else if (Global.NetworkConnection(this)) {
            // Sends the user's stored id and token, the story id and the current rating as a
            // float. For example, three stars are sent as 3.0. The other literal arguments are
            // passed as they stand.
            ApiCall.run(retrofitApiInterface.productVote(sharedPreference.get_uuid(), sharedPreference.get_api_token(), storyUuid, "",
                    rb_vote.getRating(), 0, 1), disposable, this, this);
        } else {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.iv_close_dialog)
    public void close() {
        finish();
    }

    @Override
    public void showWait() {
        // INVISIBLE rather than GONE keeps the submit label's space, so the dialog does not change
        // size while the spinner shows.
        pb_vote.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_vote.setVisibility(View.GONE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void Response(Ser_Status_Change response) {
        // Only a successful response closes the dialog, and the toast is built before finish so it
        // still appears over the screen below.
        Toast.makeText(this, R.string.rating_saved, Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onServerFailure(Ser_Status_Change response) {
        // The dialog stays open after a server or network failure, so the user can press submit
        // again with the same rating.
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void SetLogOut() {
        // Reuses this activity's API client and disposable for the logout request.
        ApiCall.logoutToSplash(this, retrofitApiInterface, this, disposable);
    }

    /**
     * This and the following logout callbacks are intentionally empty, so the logout flow drives
     * no UI on this screen.
     */
    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
    }

    @Override
    public void onFailure_logout(String message) {
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
    }
}
