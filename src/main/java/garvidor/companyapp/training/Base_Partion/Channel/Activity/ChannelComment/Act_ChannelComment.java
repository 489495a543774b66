/*
 * Shows the comments of one channel post, identified by the "messageTitle_uuid" extra, as a
 * PagedListActivity of Ser_Message pages, and lets a logged-in user add a comment. The base class
 * drives the list through the layout, title, inject, createAdapter, load, items and meta hooks,
 * and Single_ChannelPresenter performs both the comment fetch and the submit. Submits report to a
 * separate TView, sendView, which toggles the send button and spinner and, on success, clears the
 * box and calls initi_list to reload the comments.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Single_ChannelPresenter;
import garvidor.companyapp.training.Base_Partion.Channel.Adapter.Adapter_Message_Line;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedListActivity;
import garvidor.companyapp.training.Srtuctures.TView;

/** The comments on one channel post (extra "messageTitle_uuid"), newest first, and the box to write one. */
public class Act_ChannelComment extends PagedListActivity<Ser_Message, Obj_Message> {

    private Single_ChannelPresenter presenter;
    private String postUuid;
    private EditText et_comment;
    private ImageView iv_send;
    private View pb_send;

    /**
     * Kept apart from the activity's own TView so that send progress and send errors never touch
     * the list's loading state.
     */
    private final TView<Ser_Message_Store> sendView = new TView<Ser_Message_Store>() {
        @Override
        public void showWait() {
            // The button becomes INVISIBLE rather than GONE, so it keeps its space and the row
            // does not shift while the spinner shows.
            pb_send.setVisibility(View.VISIBLE);
            iv_send.setVisibility(View.INVISIBLE);
        }

        @Override
        public void removeWait() {
            pb_send.setVisibility(View.GONE);
            iv_send.setVisibility(View.VISIBLE);
        }

        @Override
        public void Response(Ser_Message_Store response) {
            // The box is emptied only after the server accepts the comment. The list is then
            // reloaded so the new comment can appear.
            et_comment.setText("");
            Toast.makeText(Act_ChannelComment.this, R.string.comment_sent, Toast.LENGTH_SHORT).show();
            initi_list();
        }

        @Override
        public void onServerFailure(Ser_Message_Store response) {
            Toast.makeText(Act_ChannelComment.this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onFailure(String message) {
            Toast.makeText(Act_ChannelComment.this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // postUuid is set before super.onCreate so that it is already in place for any load() the
        // base setup triggers.
        postUuid = getIntent().getStringExtra("messageTitle_uuid");
        super.onCreate(savedInstanceState);
        // These views are looked up after super.onCreate, once the layout named by layout() is
        // expected to be set.
        et_comment = findViewById(R.id.et_comment);
        iv_send = findViewById(R.id.iv_send);
        pb_send = findViewById(R.id.pb_send);
        iv_send.setOnClickListener(view -> send());
    }

    private void send() {
        // Trimmed, so input made only of whitespace counts as empty.
        String text = et_comment.getText().toString().trim();
        // Login is checked first, so a logged-out user is sent to Act_Login even with text typed.
        // The empty-text check comes next, and the network check comes last.
        if (!sharedPreference.isLoggedIn()) {
            startActivity(new Intent(this, Act_Login.class));
        } else if (text.isEmpty()) {
            Toast.makeText(this, R.string.write_comment, Toast.LENGTH_SHORT).show();
        } else if (Global.NetworkConnection(this)) {
            presenter.Submit_Comment(sharedPreference.get_api_token(), sharedPreference.get_uuid(), postUuid, text, sendView);
        } else {
            Toast.makeText(this, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int layout() {
        return R.layout.activity_channel_comment;
    }

    @Override
    protected int title() {
        return R.string.comments;
    }

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_channel_comment(this);
        // Built right after the component injects retrofitInterface, because the presenter is
        // given it. This activity also serves as the presenter's UnauthorizedView.
        presenter = new Single_ChannelPresenter(retrofitInterface, this);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new Adapter_Message_Line(listinfo, false, null);
    }

    @Override
    protected void load(int page) {
        // Passes this activity as the TView that receives each page of comments for postUuid.
        presenter.Get_Comments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), postUuid, page, this);
    }

    /**
     * items and meta tell the base class where a Ser_Message keeps its list and its paging info.
     */
    @Override
    protected List<Obj_Message> items(Ser_Message response) {
        return response.getData();
    }

    @Override
    protected Obj_Meta meta(Ser_Message response) {
        return response.getMeta();
    }
}
