package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.rey.material.widget.ProgressView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Single_ChannelPresenter;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.TView;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

/** All channels, the latest updated first; a channel opens Act_ChannelSingle. */
public class Act_List_All_Channel extends AppCompatActivity implements TView<Ser_Channel>, UnauthorizedView {

    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlMain)
    public RelativeLayout rlMain;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @Inject
    public RetrofitApiInterface retrofitInterface;

    private ClsSharedPreference sharedPreference;
    private Single_ChannelPresenter presenter;
    private final List<Ser_Single_Channel> listinfo = new ArrayList<>();
    private final ChannelAdapter adapter = new ChannelAdapter();
    private int current_paging = 1;
    private boolean mHaveMoreDataToLoad = false;

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);
        sharedPreference = new ClsSharedPreference(this);
        ((Global) getApplication()).getGitHubComponent().inject_allchannel_list(this);
        presenter = new Single_ChannelPresenter(retrofitInterface, this);
        tv_title.setText(R.string.channels);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        rvList.setAdapter(adapter);
        rvList.addOnScrollListener(new EndlessRecyclerOnScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page) {
                if (mHaveMoreDataToLoad) {
                    current_paging++;
                    presenter.Get_Channels(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, Act_List_All_Channel.this);
                }
            }
        });
        initi_list();
    }

    private void initi_list() {
        if (Global.NetworkConnection(this)) {
            current_paging = 1;
            mHaveMoreDataToLoad = false;
            presenter.Get_Channels(sharedPreference.get_api_token(), sharedPreference.get_uuid(), current_paging, this);
        } else {
            rlNoWifi.setVisibility(View.VISIBLE);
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
    public void Response(Ser_Channel response) {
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
        rlMain.setVisibility(current_paging == 1 ? View.GONE : View.VISIBLE);
        rlLoading.setVisibility(current_paging == 1 ? View.VISIBLE : View.GONE);
        pv_loadingbt.setVisibility(current_paging == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlMain.setVisibility(View.VISIBLE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    @Override
    public void onServerFailure(Ser_Channel response) {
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

    private class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Ser_Single_Channel channel = listinfo.get(position);
            holder.tvTitle.setText(channel.getTitle());
            holder.tvCount.setText("تعداد اعضا: " + channel.getUserCount() + " نفر");
            Glide.with(Act_List_All_Channel.this).load(sharedPreference.get_file_url() + channel.getFile().getPath())
                    .placeholder(R.drawable.ic_user_placeholder)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(holder.ivPicture);
            holder.itemView.setOnClickListener(view -> {
                Intent intent = new Intent(Act_List_All_Channel.this, Act_ChannelSingle.class);
                intent.putExtra("uuid", channel.getUuid());
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return listinfo.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final ImageView ivPicture;
            final TextView tvTitle;
            final TextView tvCount;

            Holder(View itemView) {
                super(itemView);
                ivPicture = itemView.findViewById(R.id.iv_channel_picture);
                tvTitle = itemView.findViewById(R.id.tv_title);
                tvCount = itemView.findViewById(R.id.tv_count_member);
            }
        }
    }
}
