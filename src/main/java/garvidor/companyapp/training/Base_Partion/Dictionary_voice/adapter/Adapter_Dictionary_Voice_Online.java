/*
 * Binds a list of dictionary word items into RecyclerView rows, each showing the word, optional
 * content text, a bookmark star with its own loading state, an optional image and an optional
 * audio player. The player controls drive the shared player from Global.getPlayerProvider, and the
 * audio path they use is the item's voice link, copied into its online path field on each player
 * bind. The adapter remembers the holder of the item last played or shown as playing, so
 * setDataToLastPlayer can refresh just that row's player instead of the whole list.
 */
package garvidor.companyapp.training.Base_Partion.Dictionary_voice.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.ArrayList;
import java.util.List;

import rm.com.audiowave.AudioWaveView;
import rm.com.audiowave.OnProgressListener;

import garvidor.companyapp.training.Base_Partion.Dictionary_voice.model.Obj_words;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.R;

import webinar.model.Interface_T;

public class Adapter_Dictionary_Voice_Online extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * setData swaps this reference without notifying, so callers must trigger a refresh
     * themselves; getData hands back the same live list.
     */
    private List<Obj_words> listinfo = new ArrayList<>();
    /**
     * Stays null until setInterfaceAdapter is called, and star taps use it, so it must be set
     * before any row is tapped.
     */
    private Interface_T<Obj_words> interface_t;
    // Fixed waveform shape drawn for every voice item
    private final byte[] dataWave = {10, 50, 70, 70, 70, 100, 50, 50, 50, 50, 100, 70, 100, 70, 10, 70, 10, 70, 50, 50, 100, 10, 70, 10, 70, 50, 70, 70, 100, 10, 70, 10, 50, 50, 70, 50, 10, 50, 10, 50, 70, 70, 70, 100, 50, 50, 50, 50, 100, 70, 100, 70, 10, 70, 10, 70, 50, 50, 100, 10, 70, 10, 70, 50, 70, 70, 100, 10, 70, 10, 50, 50, 70, 50, 10, 50};
    private ClsSharedPreference sharedPreference;
    /**
     * Holder whose player views setDataToLastPlayer re-binds; set when playback starts or a
     * playing item is bound, cleared when that holder is recycled.
     */
    private ViewHolderVoiceOnline lastPlayerHolder;
    private final Resources resources;

    public Adapter_Dictionary_Voice_Online(Context context) {
        this.context = context;

        resources = context.getResources();
        sharedPreference = new ClsSharedPreference(context);
    }

    public List<Obj_words> getData() {
        return listinfo;
    }

    public void setData(List<Obj_words> listinfo) {
        this.listinfo = listinfo;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dictionary_voice_online, parent, false);
        return new ViewHolderVoiceOnline(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ViewHolderVoiceOnline) {
            final ViewHolderVoiceOnline h = (ViewHolderVoiceOnline) holder;


            h.tvContent.setText(listinfo.get(position).getWord_fa());
            // Content is hidden only for a non-null empty string; a null value leaves the view
            // visible with no text.
            if (listinfo.get(position).getWord_fa() != null && listinfo.get(position).getWord_fa().isEmpty()) {
                h.tvContent.setVisibility(View.GONE);
            } else {
                h.tvContent.setVisibility(View.VISIBLE);
            }
            h.tvTitle.setText(listinfo.get(position).getWord());

            h.ivStar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured at bind time, so the callback gets the row's
                    // position as of its last bind.
                    interface_t.onClick(position, listinfo.get(position));
                }
            });


            // Zero means not bookmarked and tints the star gray; any other value tints it yellow.
            if (listinfo.get(position).getIs_bookmark() == 0) {
                h.ivStar.setColorFilter(context.getResources().getColor(R.color.gray_eaeaea), PorterDuff.Mode.SRC_IN);
            } else {
                h.ivStar.setColorFilter(context.getResources().getColor(R.color.yellow), PorterDuff.Mode.SRC_IN);
            }

            if (listinfo.get(position).isIs_loading_bookmark()) {
                h.vLoading.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the star's space, so the row layout does not
                // shift while the bookmark request loads.
                h.ivStar.setVisibility(View.INVISIBLE);
            } else {
                h.vLoading.setVisibility(View.GONE);
                h.ivStar.setVisibility(View.VISIBLE);
            }


            if (listinfo.get(position).getVoiceLink() != null && !listinfo.get(position).getVoiceLink().isEmpty()) {
                h.llSectionPlay.setVisibility(View.VISIBLE);
                // Only items with a non-empty voice link get the player wired up; others hide the
                // whole play section.
                initPlayer(h, listinfo.get(position), h.ivPlayPause, h.ivForward, h.ivBackward, h.tvTimeCurrent, h.tvTimeEnd, h.wave, h.vLoadingPlayer);
            } else h.llSectionPlay.setVisibility(View.GONE);


            if (listinfo.get(position).getImage() != null && !listinfo.get(position).getImage().isEmpty()) {
                h.ivImage.setVisibility(View.VISIBLE);
                // The image path is appended to the base file URL from shared preferences and
                // drawn with 16 px rounded corners.
                Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImage()).transform(new RoundedCorners(16)).diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(h.ivImage);

            } else h.ivImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Prevents setDataToLastPlayer from re-binding a holder that may now show a different
        // item.
        if (holder == lastPlayerHolder) lastPlayerHolder = null;
    }

    @Override
    public int getItemCount() {
        return listinfo.size();
    }


    private void initPlayer(ViewHolderVoiceOnline holder, Obj_words a, ImageView ivPlayPause, ImageView ivForward, ImageView ivBackward, TextView tv_time_current, TextView tv_time_end, AudioWaveView wave, View vLoadingPlayer) {
        // Re-copied on every bind; the play, seek and wave handlers all read this field rather
        // than the voice link.
        a.setOnline_pathDecrypte(a.getVoiceLink());
        wave.setScaledData(dataWave);

        ivPlayPause.setOnClickListener(v -> startPlayingAudio(a, holder, wave, v));
        ivForward.setOnClickListener(v -> seekForwardFromClick(a, v));
        ivBackward.setOnClickListener(v -> seekBackwardFromClick(a, v));

        // The spinner replaces the play button while the item is loading or when its path is the
        // literal "offline".
        if (a.isLoadingPlayer() || (a.getOnline_pathDecrypte() != null && a.getOnline_pathDecrypte().equals("offline"))) {
            vLoadingPlayer.setVisibility(View.VISIBLE);
            ivPlayPause.setVisibility(View.INVISIBLE);
        } else {
            vLoadingPlayer.setVisibility(View.GONE);
            ivPlayPause.setVisibility(View.VISIBLE);
        }

        tv_time_end.setText(a.getVoice_duration());
        tv_time_current.setText("00:00");

        // A pause icon means the item is playing, so this holder becomes the last player and the
        // elapsed time replaces the "00:00" set above.
        if (a.isShowIconPause()) {
            lastPlayerHolder = holder;
            ivPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_pause_item2));
            tv_time_current.setText("" + Global.getTimeFileForamated(a.getCurrentTime()));
        } else
            ivPlayPause.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_play_item));


        // Replaced on each bind so the wave seeks for the item now in this row; the fromUser check
        // stops the setProgress call below from triggering a seek.
        wave.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onStartTracking(float progress) {

            }

            @Override
            public void onStopTracking(float progress) {

            }

            @Override
            public void onProgressChanged(float progress, boolean fromUser) {
                if (fromUser)
                    Global.getPlayerProvider(context).seekToPlayer(progress, a.getOnline_pathDecrypte());
            }
        });


        // Example: duration "00:01:30" gives 90000 ms, and a current time of 45000 ms gives
        // progress 45000 * 100 / 90000 = 50; a missing duration gives progress 0.
        int durationMs = a.getVoice_duration() != null ? getMillisecondsTime(a.getVoice_duration()) : 0;
        wave.setProgress(durationMs != 0 ? a.getCurrentTime() * 100 / durationMs : 0);
    }


    // Converts "HH:mm:ss" to milliseconds, -1 when the text can't be parsed
    public static int getMillisecondsTime(String time) {
        // Example: "01:02:03" gives 3600000 + 120000 + 3000 = 3723000; fewer than three parts or a
        // null input throws inside the try and yields -1, and parts after the third are ignored.
        try {
            String[] splTime = time.split(":");
            int h = Integer.parseInt(splTime[0]);
            int m = Integer.parseInt(splTime[1]);
            int s = Integer.parseInt(splTime[2]);
            return (h * 60 * 60 * 1000) + (m * 60 * 1000) + (s * 1000);
        } catch (Exception ignored) {
        }
        return -1;
    }

    private void startPlayingAudio(Obj_words a_info, ViewHolderVoiceOnline holder, AudioWaveView wave, View view) {

        // Both preferences are stored before playback starts, keyed from the same path the player
        // receives.
        sharedPreference.setLinkName(Global.namefileEncrtput(a_info.getOnline_pathDecrypte()));
        sharedPreference.setLinkVoiceComment(a_info.getOnline_pathDecrypte());

        // Recorded before starting so a later setDataToLastPlayer call refreshes this row.
        lastPlayerHolder = holder;
        Global.getPlayerProvider(context).startPlaying(a_info.getOnline_pathDecrypte());
        // The item id is passed as a string.
        Global.getPlayerProvider(context).setMessageId(a_info.getId() + "");

        wave.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onStartTracking(float progress) {

            }

            @Override
            public void onStopTracking(float progress) {

            }

            @Override
            public void onProgressChanged(float progress, boolean fromUser) {
                if (fromUser)
                    Global.getPlayerProvider(context).seekToPlayer(progress, a_info.getOnline_pathDecrypte());
            }
        });
    }


    private void seekForwardFromClick(Obj_words a_info, View v) {
        if (a_info.isShowIconPause()) {
            // Example: current 30000 ms, total 120000 ms gives (30000 + 15000) / 120000 * 100 =
            // 37.5 percent; the float cast keeps the fraction, and nothing happens unless the item
            // is playing.
            float timeShow = (float) (a_info.getCurrentTime() + (15 * 1000)) / (float) a_info.getTotalTime() * 100;
            // A jump past the end is dropped instead of clamped; a zero total gives Infinity or
            // NaN, which this check also rejects.
            if (timeShow > 0 && timeShow <= 100) {
                Global.getPlayerProvider(context).seekToPlayer(timeShow, a_info.getOnline_pathDecrypte());
            }
        }
    }

    private void seekBackwardFromClick(Obj_words a_info, View v) {
        if (a_info.isShowIconPause()) {
            // Example: current 30000 ms, total 120000 ms gives 12.5 percent; within the first 15
            // seconds the result is zero or below and the check below skips the seek.
            float timeShow = (float) (a_info.getCurrentTime() - (15 * 1000)) / (float) a_info.getTotalTime() * 100;
            if (timeShow > 0 && timeShow <= 100) {
                Global.getPlayerProvider(context).seekToPlayer(timeShow, a_info.getOnline_pathDecrypte());
            }
        }
    }


    /**
     * Every view field is filled by ButterKnife from the item layout ids when the constructor
     * runs.
     */
    public class ViewHolderVoiceOnline extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.llSectionPlay)
        public View llSectionPlay;
        @BindView(R.id.ivPlayPause)
        public ImageView ivPlayPause;
        @BindView(R.id.tvTimeCurrent)
        public TextView tvTimeCurrent;
        @BindView(R.id.tvTimeEnd)
        public TextView tvTimeEnd;
        @BindView(R.id.ivBackward)
        public ImageView ivBackward;
        @BindView(R.id.ivForward)
        public ImageView ivForward;
        @BindView(R.id.wave)
        public AudioWaveView wave;
        @BindView(R.id.vLoadingPlayer)
        public View vLoadingPlayer;
        @BindView(R.id.tvContent)
        public TextView tvContent;
        @BindView(R.id.ivImage)
        public ImageView ivImage;
        @BindView(R.id.ivStar)
        public ImageView ivStar;
        @BindView(R.id.vLoading)
        public View vLoading;

        public ViewHolderVoiceOnline(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The callback receives star taps as the row position and its item.
     */
    public void setInterfaceAdapter(Interface_T<Obj_words> tInterface_t) {
        this.interface_t = tInterface_t;
    }


    public void setDataToLastPlayer() {
        // A holder not currently laid out reports NO_POSITION, which sends this to the full
        // refresh branch.
        int pos = lastPlayerHolder != null ? lastPlayerHolder.getLayoutPosition() : RecyclerView.NO_POSITION;
        // The size check covers a list that shrank after the holder was bound.
        if (pos != RecyclerView.NO_POSITION && pos < listinfo.size()) {
            // Re-binds only the player views, with the item now at the holder's position, so time
            // and icon update without redrawing the row.
            initPlayer(lastPlayerHolder, listinfo.get(pos), lastPlayerHolder.ivPlayPause, lastPlayerHolder.ivForward, lastPlayerHolder.ivBackward, lastPlayerHolder.tvTimeCurrent, lastPlayerHolder.tvTimeEnd, lastPlayerHolder.wave, lastPlayerHolder.vLoadingPlayer);

            Log.i("TAGTAGTAG", "setDataToLastPlayer: " + listinfo.get(pos).getCurrentTime());
        } else {
            // With no usable holder the whole list is rebound instead.
            notifyDataSetChanged();
        }
    }


}
