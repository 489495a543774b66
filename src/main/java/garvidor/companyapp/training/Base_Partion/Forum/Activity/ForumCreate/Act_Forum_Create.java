/*
 * Screen for writing a forum post or, when launched with type "answer", an answer to an existing
 * post. onCreate injects the Retrofit API, binds the views and builds UploadMessagePresenter with
 * this activity as both its message view and its unauthorized view; answer mode hides the title,
 * category and tag views. While the user types, the #tags in the text are collected and shown.
 * Submit checks the network and required fields, then calls Create_Message for an answer or
 * Create_Forum for a post. The presenter reports back through the callbacks below, and SetLogOut
 * logs the user out and returns to the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.EventModel;
import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Dialog.Dialog_SelectCategory;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Activity.UploadMessage.UploadMessagePresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Ok;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Component.BaseActivity;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;
import garvidor.companyapp.training.Srtuctures.LoggedOut;

/**
 * A new forum post (title, category, text; the #tags of the text go with it), or with type "answer" an answer to
 * the post messageTitle_uuid.
 */
public class Act_Forum_Create extends BaseActivity implements UploadMessagePresenter.MessageView, UnauthorizedView {

    /**
     * Serves as both the request code for the category dialog and the result code that dialog must
     * return. onActivityResult accepts only this pair.
     */
    private static final int CATEGORY = 1;
    /**
     * Type value sent with every message from this screen, for both posts and answers.
     */
    private static final int TYPE_FORUM = 4;
    /**
     * A tag is # followed by one or more letters, digits or underscores in any script. For
     * example, "#java_8 text" yields java_8, and a bare # yields nothing.
     */
    private static final Pattern TAG = Pattern.compile("#([\\p{L}\\p{N}_]+)");

    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.et_title)
    public EditText et_title;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.tv_category)
    public TextView tv_category;
    @BindView(R.id.rv_hashtag)
    public RecyclerView rv_hashtag;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.AVLoading)
    public AVLoadingIndicatorView pb_submit;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_hashtag)
    public TextView tv_hashtag;

    private Context contInst;
    private ClsSharedPreference sharedPreference;
    private UploadMessagePresenter presenter;
    private boolean answer;
    private String messageTitle_uuid;
    /**
     * Empty means no category has been chosen yet, and a new post cannot be submitted while it
     * stays empty.
     */
    private String category_uuid = "";

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_create);
        ((Global) getApplication()).getGitHubComponent().inject_forum_create(this);
        ButterKnife.bind(this);
        contInst = this;
        sharedPreference = new ClsSharedPreference(contInst);
        presenter = new UploadMessagePresenter(retrofitApi, this, this);
        answer = "answer".equals(getIntent().getStringExtra("type"));
        messageTitle_uuid = getIntent().getStringExtra("messageTitle_uuid");
        tv_title.setText(answer ? R.string.forum_answer : R.string.forum_new_question);
        // Answer mode hides the inputs that belong only to a post. The tag list view starts hidden
        // in both modes.
        int forPost = answer ? View.GONE : View.VISIBLE;
        et_title.setVisibility(forPost);
        tv_category.setVisibility(forPost);
        tv_hashtag.setVisibility(forPost);
        rv_hashtag.setVisibility(View.GONE);
        et_description.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputed from the whole text after every edit. For example, "#a x #b #a" gives
                // {a, b} and shows "#a #b"; text with no tags clears the label.
                Set<String> found = tags(s.toString());
                tv_hashtag.setText(found.isEmpty() ? "" : "#" + String.join(" #", found));
            }
        });
    }

    /** The #tags of the text, each once. */
    private static Set<String> tags(String text) {
        // LinkedHashSet drops repeated tags and keeps them in the order they first appear.
        Set<String> found = new LinkedHashSet<>();
        Matcher m = TAG.matcher(text);
        while (m.find()) found.add(m.group(1));
        return found;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_category)
    public void tv_category() {
        startActivityForResult(new Intent(contInst, Dialog_SelectCategory.class), CATEGORY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dialog must finish with result code CATEGORY and some data. A back press returns a
        // cancelled result, so the earlier choice stays.
        if (requestCode == CATEGORY && resultCode == CATEGORY && data != null) {
            category_uuid = data.getStringExtra("uuid");
            tv_category.setText(data.getStringExtra("title"));
        }
    }

    @OnClick(R.id.tv_submit)
    public void tv_submit() {
        String title = et_title.getText().toString().trim();
        String description = et_description.getText().toString().trim();
        // The checks run in order and stop at the first failure: network, text, then title and
        // category for a post only. An answer needs only its text.
        if (!Global.NetworkConnection(contInst)) {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        } else if (description.isEmpty()) {
            Toast.makeText(contInst, R.string.forum_write_text, Toast.LENGTH_SHORT).show();
        } else if (answer) {
            // An answer sends the text and the parent post's uuid. The empty strings and zeros
            // fill the other positions.
            presenter.Create_Message(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, "", "",
                    "", "", "", messageTitle_uuid, 1, TYPE_FORUM, "", 0);
        } else if (title.isEmpty()) {
            Toast.makeText(contInst, R.string.forum_write_title, Toast.LENGTH_SHORT).show();
        } else if (category_uuid.isEmpty()) {
            Toast.makeText(contInst, R.string.forum_choose_category, Toast.LENGTH_SHORT).show();
        } else {
            // Tags go as one comma-separated string. For example, the text "#a hi #b" sends "a,b",
            // and text with no tags sends an empty string.
            presenter.Create_Forum(sharedPreference.get_uuid(), sharedPreference.get_api_token(), description, title,
                    category_uuid, 1, TYPE_FORUM, String.join(",", tags(description)), 0);
        }
    }

    @Override
    public void Create_Message(Ser_Message_Store response) {
        // Success for both posts and answers arrives here. The screen stays open, and it closes
        // when a finish_Act_Forum_Create event arrives. Dialog_Ok is told the kind of message: 2
        // for an answer, 1 for a post.
        sharedPreference.setFrgForumFirst(false);
        Intent intent = new Intent(contInst, Dialog_Ok.class);
        intent.putExtra("type", answer ? 2 : 1);
        startActivity(intent);
    }

    @Override
    public void onServerFailure(Ser_Message_Store response) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWait() {
        pb_submit.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.INVISIBLE);
    }

    @Override
    public void removeWait() {
        pb_submit.setVisibility(View.INVISIBLE);
        tv_submit.setVisibility(View.VISIBLE);
    }

    @Override
    public void onMessageEvent(Object event) {
        super.onMessageEvent(event);
        // isFinishing stops a second finish call when the event arrives while the screen is
        // already closing.
        if (event instanceof EventModel
                && ((EventModel) event).getType() == EventModel.TYPE_MODEL.finish_Act_Forum_Create && !isFinishing()) {
            finish();
        }
    }

    @Override
    public void SetLogOut() {
        // The logout request is sent but not waited for, and the screen goes to splash right away.
        // Whichever logout callback arrives later also goes to splash.
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst),
                Global.getMacAddr(), 0);
        LoggedOut.toSplash(this);
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onFailure_logout(String message) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        LoggedOut.toSplash(this);
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }
}
