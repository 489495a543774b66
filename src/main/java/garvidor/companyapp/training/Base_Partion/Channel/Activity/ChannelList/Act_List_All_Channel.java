/*
 * Lists all channels as a PagedListActivity of Ser_Channel pages, with
 * Single_ChannelPresenter.Get_Channels fetching each page using the stored token and user uuid.
 * The base class calls the hooks here for the layout, title, injection, adapter, page loading, and
 * reading items and meta from a response. The private ChannelAdapter reads the loaded items from
 * the inherited listinfo and shows each channel's title, member count and circular picture.
 * Tapping a row opens Act_ChannelSingle with that channel's uuid.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelList;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_Meta;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Act_ChannelSingle;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelSingle.Single_ChannelPresenter;
import garvidor.companyapp.training.Base_Partion.Channel.Model.Ser_Single_Channel;
import garvidor.companyapp.training.Base_Partion.Main.Model.Ser_Channel;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.PagedListActivity;

/** All channels, the latest updated first; a channel opens Act_ChannelSingle. */
public class Act_List_All_Channel extends PagedListActivity<Ser_Channel, Ser_Single_Channel> {

    private Single_ChannelPresenter presenter;

    @Override
    protected int layout() {
        return R.layout.activity_list;
    }

    @Override
    protected int title() {
        return R.string.channels;
    }

    @Override
    protected void inject() {
        ((Global) getApplication()).getGitHubComponent().inject_allchannel_list(this);
        // Constructed after injection because it needs retrofitInterface. The presenter is built
        // with the two-argument constructor, which is enough for Get_Channels since the page view
        // is passed on each call.
        presenter = new Single_ChannelPresenter(retrofitInterface, this);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter() {
        return new ChannelAdapter();
    }

    @Override
    protected void load(int page) {
        // Passes this activity as the TView that receives each Ser_Channel page.
        presenter.Get_Channels(sharedPreference.get_api_token(), sharedPreference.get_uuid(), page, this);
    }

    @Override
    protected List<Ser_Single_Channel> items(Ser_Channel response) {
        return response.getData();
    }

    @Override
    protected Obj_Meta meta(Ser_Channel response) {
        return response.getMeta();
    }

    /**
     * An inner class, so it reads the activity's listinfo and sharedPreference directly. It keeps
     * no list of its own, so its item count always matches listinfo.
     */
    private class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Read on every bind. The click lambda captures this channel, so a recycled holder
            // gets a fresh listener each time it is bound again.
            Ser_Single_Channel channel = listinfo.get(position);
            holder.tvTitle.setText(channel.getTitle());
            // The member count from the channel is placed inside a fixed label string.
            holder.tvCount.setText("تعداد اعضا: " + channel.getUserCount() + " نفر");
            // The stored file base URL and the channel's file path are joined as they are, with no
            // separator added between them.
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

        /**
         * Each row's views are found once, when the row is inflated, so binding does not repeat
         * the lookups.
         */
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
