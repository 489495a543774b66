package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Single_ChannelPresenter;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Store;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** The comments on one channel post (extra "messageTitle_uuid"), newest first, and the box to write one. */
public class Act_ChannelComment extends AppCompatActivity implements TView<Ser_Message>, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.et_comment)
    public EditText et_comment;
    @BindView(R.id.iv_send)
    public ImageView iv_send;
    @BindView(R.id.pb_send)
    public AVLoadingIndicatorView pb_send;
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private ClsSharedPreference sharedPreference;
    private Single_ChannelPresenter presenter;
    private String postUuid;
    private final List<Obj_Message> listinfo = new ArrayList<>();
    private final CommentAdapter adapter = new CommentAdapter();
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;

    private final TView<Ser_Message_Store> sendView = new TView<Ser_Message_Store>() {
        @Override
        public void showWait() {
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
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_channel_comment);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_channel_comment(this);
        presenter = new Single_ChannelPresenter(retrofitInterface, this);
        postUuid = getIntent().getStringExtra("messageTitle_uuid");
        tv_title.setText(R.string.comments);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.Get_Comments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), postUuid, current_paging, Act_ChannelComment.this);
                }
            }
        });
        initi_list();
    }

    private void initi_list() {
        if (Global.NetworkConnection(this)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            presenter.Get_Comments(sharedPreference.get_api_token(), sharedPreference.get_uuid(), postUuid, current_paging, this);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.iv_send)
    public void send() {
        String text = et_comment.getText().toString().trim();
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

    @OnClick(R.id.iv_back)
    public void Back() {
        finish();
    }

    @OnClick({R.id.tvAll_tryconnection, R.id.tvRetry})
    public void tvAll_tryconnection() {
        initi_list();
    }

    @Override
    public void Response(Ser_Message response) {
        if (current_paging == 1) listinfo.clear();
        listinfo.addAll(response.getData());
        adapter.notifyDataSetChanged();
        tvNoitem.setText(R.string.no_item);
        tvNoitem.setVisibility(listinfo.isEmpty() ? View.VISIBLE : View.GONE);
        mHaveMoreDataToLoad = response.getData().size() == response.getMeta().getPerPage();
    }

    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        rlLoading.setVisibility(current_paging == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Message response) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(String message) {
        Toast.makeText(this, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void SetLogOut() {
        presenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(this), Global.getMacAddr(), 0);
        toSplash();
    }

    private void toSplash() {
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void showWait_logout() {
    }

    @Override
    public void removeWait_logout() {
    }

    @Override
    public void Responce_logout(Ser_Status_Change response) {
        toSplash();
    }

    @Override
    public void onFailure_logout(String message) {
        toSplash();
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change response) {
        toSplash();
    }

    private class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_comment, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Obj_Message comment = listinfo.get(position);
            holder.tvContent.setText(Html.fromHtml(comment.getDescription() == null ? "" : comment.getDescription()));
            holder.tvTime.setText(comment.getTime());
        }

        @Override
        public int getItemCount() {
            return listinfo.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final TextView tvContent;
            final TextView tvTime;

            Holder(View itemView) {
                super(itemView);
                tvContent = itemView.findViewById(R.id.tvContent);
                tvTime = itemView.findViewById(R.id.tvTime);
            }
        }
    }
}
