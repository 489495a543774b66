/*
 * Shows a channel's posts in a RecyclerView, choosing one of five row layouts per post from its
 * file data: text, picture, video, voice, or a date row that shows only a title. Every post row
 * builds a horizontal tag strip, title and rich-text body, time and view count, a comment entry,
 * and like/dislike controls whose taps go to the onClick listener. Video and voice rows look for a
 * local copy of the media and switch between download (Dialog_Downloading), play and delete.
 * Playback goes through Global's player provider or Act_VideoPlayer, with a confirm dialog first
 * when PlayerService is running and Global.isplaying is set. setData must run before any binding,
 * setListener before any vote tap, and lastPlayerHolder tracks the last voice row played so
 * setDataToLastPlayer can redraw it.
 */
package garvidor.companyapp.training.Base_Partion.Channel.Adapter;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Channel.Activity.ChannelComment.Act_ChannelComment;
import garvidor.companyapp.training.Base_Partion.Channel.Dialog.Dialog_Downloading;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Dialog.Dialog_Play_Voice;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Message;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.GridSpacingItemDecoration;
import garvidor.companyapp.training.Component.RichText;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Holds the caller's post list by reference, not a copy: getData returns it, clear and removeItem
 * change it, and the like/dislike callback receives it. Changes made on either side are therefore
 * seen by both.
 */
public class Adapter_Single_Channel extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row view-type codes returned by getItemViewType. onCreateViewHolder switches on the literal
     * values 1 to 5, so renumbering these constants also means changing that switch.
     */
    private static final int VIEW_TEXT_ITEM = 1;
    private static final int VIEW_PICTURE_ITEM = 2;
    private static final int VIEW_VIDEO_ITEM = 3;
    private static final int VIEW_VOICE_ITEM = 4;
    private static final int VIEW_DATE_ITEM = 5;
    private boolean vote_up = false, vote_down = false;
    private Animation pulse;
    private String search = "";
    private ClsSharedPreference sharedPreference;
    public static final int DIALOG_DOWNLOAD_PROGRESS = 0;
    private Context contInst;
    /**
     * The tag list and its adapter are replaced on every bind. Each row keeps its own
     * Adapter_Carets through its nested RecyclerView, so these fields only point at whichever row
     * was bound last.
     */
    private List<Obj_Carets> carets;
    private List<Obj_Message> listinfo;
    /**
     * Set by setData and read only by voice rows, which size their download/play square to a ninth
     * of it. For example, 900 px gives a 100 px square.
     */
    public int itemWidth;
    private Adapter_Carets adapter_carets;
    /**
     * mediaType is written by dialog_stopservice and read back when that dialog's confirm button
     * is pressed, to choose which player to open. channelName is passed on to the download screen.
     */
    public String mediaType, channelName;
    private ProgressDialog mProgressDialog;
    private DbAdapter dbAdapter;
    private int id_post, max_upload;
    /**
     * The confirmation dialog most recently built by dialog_stopservice or showdialog_delete.
     * Building a new one replaces this reference, and deleteFile dismisses whichever dialog it
     * holds.
     */
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Receives every like and dislike tap. It is called without a null check, so setListener must
     * run before any vote button can be pressed.
     */
    private onClick listener;
    /**
     * The voice row whose playback was last started, or the row that last showed the pause icon
     * during initPlayer. setDataToLastPlayer uses it to redraw only that row.
     */
    private ViewHolderVoice lastPlayerHolder;

    /**
     * Callback for vote taps. The position and the shared list identify the post. The tapped
     * RelativeLayout and its AVLoadingIndicatorView let the handler show progress on that button.
     * id_action is 1 for like and -1 for dislike, the same values the binder reads from
     * getVote_status to colour the icons.
     */
    public interface onClick {
        void OnclickLikeDislike(int position, List<Obj_Message> messages, RelativeLayout rl_button, AVLoadingIndicatorView pb, int id_action);
    }

    /**
     * Stores only the context and creates the preference and database helpers. listinfo stays null
     * until setData, and getItemCount and every bind read it.
     */
    public Adapter_Single_Channel(Context connect) {
        this.contInst = connect;
        sharedPreference = new ClsSharedPreference(connect);
        dbAdapter = new DbAdapter(connect);
    }

    /**
     * Swaps in the list reference and width without notifying the RecyclerView. The caller must
     * call notifyDataSetChanged, or attach the adapter afterwards, for the rows to appear.
     */
    public void setData(List<Obj_Message> listinfo, int itemWidth, String channelName) {
        this.listinfo = listinfo;
        this.itemWidth = itemWidth;
        this.channelName = channelName;
    }

    @Override
    public int getItemViewType(int position) {
        // A null file path marks a plain text post. Otherwise the file type picks the media
        // layout: 0 is picture, 1 video, 2 voice, and any other value, such as 3, gives the date
        // row. getFile must be non-null for every item, or this throws.
        if (listinfo.get(position).getFile().getPath() == null)
            return VIEW_TEXT_ITEM;
        else {
            if (listinfo.get(position).getFile().getType() == 0)
                return VIEW_PICTURE_ITEM;
            else if (listinfo.get(position).getFile().getType() == 1)
                return VIEW_VIDEO_ITEM;
            else if (listinfo.get(position).getFile().getType() == 2)
                return VIEW_VOICE_ITEM;
            else
                return VIEW_DATE_ITEM;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType always comes from getItemViewType, which returns only 1 to 5, so the default
        // branch is a fallback to the text layout. Each holder binds its views through
        // ButterKnife, so each layout must contain every id its holder declares.
        switch (viewType) {
            case 1:
                View v1 = LayoutInflater.from(contInst).inflate(R.layout.item_channel_text, parent, false);
                return new ViewHolderText(v1);
            case 2:
                View v2 = LayoutInflater.from(contInst).inflate(R.layout.item_channel_img, parent, false);
                return new ViewHolderPicture(v2);
            case 3:
                View v3 = LayoutInflater.from(contInst).inflate(R.layout.item_channel_video, parent, false);
                return new ViewHolderVideo(v3);
            case 4:
                View v4 = LayoutInflater.from(contInst).inflate(R.layout.item_channel_voice, parent, false);
                return new ViewHolderVoice(v4);
            case 5:
                View v6 = LayoutInflater.from(contInst).inflate(R.layout.item_channel_date, parent, false);
                return new ViewHolderDate(v6);
            default:
                View v = LayoutInflater.from(contInst).inflate(R.layout.item_channel_text, parent, false);
                return new ViewHolderText(v);
        }
    }

    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the RecyclerView asks for the count before setData has
        // supplied a list.
        return listinfo.size();
    }

    public List<Obj_Message> getData() {
        return this.listinfo;
    }

    /**
     * Also empties the caller's list, since it is the same object, and sends no notification. The
     * caller has to refresh the RecyclerView itself.
     */
    public void clear() {
        this.listinfo.clear();
    }

    /**
     * position must be between 0 and size minus 1, or List.remove throws IndexOutOfBoundsException
     * before anything is notified.
     */
    public void removeItem(int position) {
        listinfo.remove(position);
        notifyDataSetChanged();
        notifyItemRemoved(position);
    }

    /**
     * Dispatches on the holder's class rather than on the view type. Each branch rebuilds the tag
     * strip, text, counters, vote state and click listeners from listinfo.get(i). The listeners
     * capture i, the position at bind time, so a click reads whatever item sits at that index when
     * it happens.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        if (holder instanceof ViewHolderText) {

            ViewHolderText h = (ViewHolderText) holder;
            // Copies the post's tags into a fresh list and adapter on every bind. An empty tag
            // list later hides both the strip and the divider view.
            adapter_carets = new Adapter_Carets(contInst, "file");
            carets = new ArrayList<>();
            h.rv_list.setHasFixedSize(true);
            h.rv_list.setNestedScrollingEnabled(true);
            // A span count of 1 with HORIZONTAL orientation lays the tags out as a single
            // scrolling row through Global's RTL grid manager.
            h.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
            h.rl_like.setOnClickListener(view -> onTextLike(i, h, view));
            h.rl_dislike.setOnClickListener(view -> onTextDislike(i, h, view));
            for (int k = 0; k < listinfo.get(i).getTags().size(); k++) {
                carets.add(listinfo.get(i).getTags().get(k));
            }
            adapter_carets.setData(carets);
            h.rv_list.setAdapter(adapter_carets);


            // Both branches set the visibility explicitly because rows are recycled. Without the
            // VISIBLE branch, a row that once showed an untagged post would keep its strip hidden
            // for a tagged one.
            if (carets.size() == 0) {
                h.rv_list.setVisibility(View.GONE);
                h.view.setVisibility(View.GONE);
            } else {
                h.rv_list.setVisibility(View.VISIBLE);
                h.view.setVisibility(View.VISIBLE);
            }

            // setContent fills the HTML title and the rich-text body and wires image taps in the
            // body to the viewers.
            setContent(h.tvTitle, h.tvContent, listinfo.get(i));
            // Concatenating with an empty string turns the time and the view count into text; a
            // null time shows as the word null.
            h.tvTime.setText("" + listinfo.get(i).getTime());
            h.tvView.setText("" + listinfo.get(i).getSeen_count());

            // A detail comment_status of 1 shows the comment strip; any other value hides it with
            // GONE.
            if (listinfo.get(i).getDetail().getComment_status() == 1) {
                h.rl_comment.setVisibility(View.VISIBLE);
            } else {
                h.rl_comment.setVisibility(View.GONE);
            }

            // A detail vote_status of 2 shows both buttons with their counts. The user's own
            // getVote_status then decides the highlight: 1 turns like green, -1 turns dislike red,
            // and anything else, such as 0, leaves both neutral. Every case sets all four icons
            // and both colours, because a recycled row would otherwise keep the previous post's
            // highlight.
            if (listinfo.get(i).getDetail().getVote_status() == 2) {
                h.tv_like.setText("" + listinfo.get(i).getLikes_count());
                h.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
                h.rl_dislike.setVisibility(View.VISIBLE);
                h.rl_like.setVisibility(View.VISIBLE);

                if (listinfo.get(i).getVote_status() == 1) {
                    h.iv_like.setVisibility(View.INVISIBLE);
                    h.iv_like_green.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_389a3c));
                    h.iv_dislike_red.setVisibility(View.INVISIBLE);
                    h.iv_dislike.setVisibility(View.VISIBLE);
                    h.tv_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                } else if (listinfo.get(i).getVote_status() == -1) {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.iv_dislike_red.setVisibility(View.VISIBLE);
                    h.tv_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.red_961406));
                    h.iv_dislike.setVisibility(View.INVISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                } else {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.iv_dislike_red.setVisibility(View.INVISIBLE);
                    h.iv_dislike.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
                    h.tv_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                }
            } else if (listinfo.get(i).getDetail().getVote_status() == 1) {
                h.tv_like.setText("" + listinfo.get(i).getLikes_count());
                h.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
                h.rl_dislike.setVisibility(View.GONE);
                h.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(i).getVote_status() == 1) {
                    h.iv_like.setVisibility(View.INVISIBLE);
                    h.iv_like_green.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.green_389a3c));
                } else {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                }
            } else {
                // Any other detail vote_status hides the vote bar with INVISIBLE, which keeps its
                // space in the layout instead of collapsing it.
                h.llvote.setVisibility(View.INVISIBLE);
            }

            // Checks comment_status again at tap time, not at bind time. When comments are on, it
            // opens Act_ChannelComment with the post uuid under messageTitle_uuid; otherwise it
            // shows a short toast.
            h.rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listinfo.get(i).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(contInst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(i).getUuid());
                        contInst.startActivity(intent);
                    } else
                        Toast.makeText(contInst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();

                }
            });

        } else if (holder instanceof ViewHolderPicture) {

            ViewHolderPicture h = (ViewHolderPicture) holder;
            adapter_carets = new Adapter_Carets(contInst, "file");
            carets = new ArrayList<>();
            h.rv_list.setHasFixedSize(true);
            h.rv_list.setNestedScrollingEnabled(true);
            h.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
            // Binding runs on every recycle, so without the count check each rebind would add one
            // more GridSpacingItemDecoration and the tag spacing would keep growing.
            if (h.rv_list.getItemDecorationCount() == 0)
                h.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
            h.rl_like.setOnClickListener(view -> onPictureLike(i, h, view));
            h.rl_dislike.setOnClickListener(view -> onPictureDislike(i, h, view));
            for (int k = 0; k < listinfo.get(i).getTags().size(); k++) {
                carets.add(listinfo.get(i).getTags().get(k));
            }
            adapter_carets.setData(carets);
            h.rv_list.setAdapter(adapter_carets);

            if (carets.size() == 0) {
                h.rv_list.setVisibility(View.GONE);
                h.view.setVisibility(View.GONE);
            } else {
                h.rv_list.setVisibility(View.VISIBLE);
                h.view.setVisibility(View.VISIBLE);
            }

            if (listinfo.get(i).getDetail().getComment_status() == 1) {
                h.rl_comment.setVisibility(View.VISIBLE);
            } else {
                h.rl_comment.setVisibility(View.GONE);
            }

            if (listinfo.get(i).getDetail().getVote_status() == 2) {
                h.tv_like.setText("" + listinfo.get(i).getLikes_count());
                h.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
                h.rl_dislike.setVisibility(View.VISIBLE);
                h.rl_like.setVisibility(View.VISIBLE);

                if (listinfo.get(i).getVote_status() == 1) {
                    h.iv_like.setVisibility(View.INVISIBLE);
                    h.iv_like_green.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_389a3c));
                    h.iv_dislike_red.setVisibility(View.INVISIBLE);
                    h.iv_dislike.setVisibility(View.VISIBLE);
                    h.tv_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                } else if (listinfo.get(i).getVote_status() == -1) {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.iv_dislike_red.setVisibility(View.VISIBLE);
                    h.tv_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.red_961406));
                    h.iv_dislike.setVisibility(View.INVISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                } else {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.iv_dislike_red.setVisibility(View.INVISIBLE);
                    h.iv_dislike.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
                    h.tv_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                }

            } else if (listinfo.get(i).getDetail().getVote_status() == 1) {
                h.tv_like.setText("" + listinfo.get(i).getLikes_count());
                h.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
                h.rl_dislike.setVisibility(View.GONE);
                h.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(i).getVote_status() == 1) {
                    h.iv_like.setVisibility(View.INVISIBLE);
                    h.iv_like_green.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.green_389a3c));
                } else {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                }
            } else {
                h.llvote.setVisibility(View.INVISIBLE);
            }

            h.rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listinfo.get(i).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(contInst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(i).getUuid());
                        contInst.startActivity(intent);
                    } else
                        Toast.makeText(contInst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();

                }
            });


            setContent(h.tvTitle, h.tvContent, listinfo.get(i));
            // Unlike the text row, the time is passed straight to setText, so it must be a String
            // here.
            h.tvTime.setText(listinfo.get(i).getTime());
            h.tvView.setText("" + listinfo.get(i).getSeen_count());

            // The thumbnail URL is the stored file base URL from preferences joined with the
            // relative path. Glide crops it with 16 px rounded corners, shows the placeholder
            // while loading, skips the fade animation and caches both source and result on disk.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + listinfo.get(i).getFile().getPath())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(h.ivImg);

            // Opens Act_ShowPic_adpter with a one-entry list holding the bare relative path, a
            // count of 1 and a position of 1. The Intent local is named i and shadows the bound
            // position, so the list entry must be read before that declaration, as the code does.
            h.rlImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    List<String> pathlist = new ArrayList<>();
                    pathlist.add(listinfo.get(i).getFile().getPath());
                    Intent i = new Intent(contInst, Act_ShowPic_adpter.class);
                    i.putExtra("img_count", 1);
                    i.putExtra("img_position", 1);
                    i.putStringArrayListExtra("img_url", (ArrayList<String>) pathlist);
                    contInst.startActivity(i);
                }
            });

        } else if (holder instanceof ViewHolderVideo) {

            ViewHolderVideo h = (ViewHolderVideo) holder;
            adapter_carets = new Adapter_Carets(contInst, "file");
            carets = new ArrayList<>();
            h.rv_list.setHasFixedSize(true);
            h.rv_list.setNestedScrollingEnabled(true);
            h.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));
            if (h.rv_list.getItemDecorationCount() == 0)
                h.rv_list.addItemDecoration(new GridSpacingItemDecoration(2, 3, true));
            h.rl_like.setOnClickListener(view -> onVideoLike(i, h, view));
            h.rl_dislike.setOnClickListener(view -> onVideoDislike(i, h, view));
            for (int k = 0; k < listinfo.get(i).getTags().size(); k++) {
                carets.add(listinfo.get(i).getTags().get(k));
            }
            adapter_carets.setData(carets);
            h.rv_list.setAdapter(adapter_carets);

            if (carets.size() == 0) {
                h.rv_list.setVisibility(View.GONE);
                h.view.setVisibility(View.GONE);
            } else {
                h.rv_list.setVisibility(View.VISIBLE);
                h.view.setVisibility(View.VISIBLE);
            }

            // The local copy is found under the name Global.namefileEncrtput derives from the
            // server path. It counts as complete only when its length equals the size field parsed
            // as an int: a 400,000-byte partial file against size "1048576" still shows the
            // download button. A non-numeric size makes Integer.valueOf throw during binding.
            String fileName = Global.namefileEncrtput(listinfo.get(i).getFile().getPath());
            File file = Global.getProviderFindFile(contInst).getFileByType(fileName, -1);
            if (file != null && file.exists() && file.length() == Integer.valueOf(listinfo.get(i).getFile().getSize())) {
                h.iv_download.setVisibility(View.GONE);
                h.rlDelete.setVisibility(View.VISIBLE);
                h.iv_play.setVisibility(View.VISIBLE);
            } else {
                h.rlDelete.setVisibility(View.GONE);
                h.iv_play.setVisibility(View.GONE);
                h.iv_download.setVisibility(View.VISIBLE);
            }


            // Looks up the file again at tap time and opens the delete dialog only if it still
            // exists, so a file removed since binding does nothing here.
            h.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String fileName = Global.namefileEncrtput(listinfo.get(i).getFile().getPath());
                    File file = Global.getProviderFindFile(contInst).getFileByType(fileName, -1);
                    if (file != null && file.exists()) {
                        showdialog_delete(i, listinfo.get(i).getFile().getPath());
                    }
                }
            });

            setContent(h.tvTitle, h.tvContent, listinfo.get(i));
            h.tvTime.setText(listinfo.get(i).getTime());
            h.tvView.setText("" + listinfo.get(i).getSeen_count());
            // The file size is parsed with Integer.valueOf again and shown through
            // humanReadableByteCount with the non-SI flag. The duration text that follows gets a
            // trailing comma separator.
            h.tvSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(i).getFile().getSize()), false));
            h.tvTime_File.setText(listinfo.get(i).getFile().getTime() + " , ");

            // Video rows load the cover image path as the thumbnail, not the video path itself.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + listinfo.get(i).getFile().getCover())
                    .placeholder(R.drawable.ic_placholder)
                    .dontAnimate()
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(16)))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(h.ivImg);

            if (listinfo.get(i).getDetail().getComment_status() == 1) {
                h.rl_comment.setVisibility(View.VISIBLE);
            } else {
                h.rl_comment.setVisibility(View.GONE);
            }

            if (listinfo.get(i).getDetail().getVote_status() == 2) {
                h.tv_like.setText("" + listinfo.get(i).getLikes_count());
                h.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
                h.rl_dislike.setVisibility(View.VISIBLE);
                h.rl_like.setVisibility(View.VISIBLE);

                if (listinfo.get(i).getVote_status() == 1) {
                    h.iv_like.setVisibility(View.INVISIBLE);
                    h.iv_like_green.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_389a3c));
                    h.iv_dislike_red.setVisibility(View.INVISIBLE);
                    h.iv_dislike.setVisibility(View.VISIBLE);
                    h.tv_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                } else if (listinfo.get(i).getVote_status() == -1) {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.iv_dislike_red.setVisibility(View.VISIBLE);
                    h.tv_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.red_961406));
                    h.iv_dislike.setVisibility(View.INVISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                } else {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.iv_dislike_red.setVisibility(View.INVISIBLE);
                    h.iv_dislike.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
                    h.tv_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                }
            } else if (listinfo.get(i).getDetail().getVote_status() == 1) {
                h.tv_like.setText("" + listinfo.get(i).getLikes_count());
                h.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
                h.rl_dislike.setVisibility(View.GONE);
                h.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(i).getVote_status() == 1) {
                    h.iv_like.setVisibility(View.INVISIBLE);
                    h.iv_like_green.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.green_389a3c));
                } else {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                }
            } else {
                h.llvote.setVisibility(View.INVISIBLE);
            }

            h.rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listinfo.get(i).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(contInst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(i).getUuid());
                        contInst.startActivity(intent);
                    } else
                        Toast.makeText(contInst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();

                }
            });

            // Requires a network connection; without one it shows the connection error toast.
            // Before opening Dialog_Downloading it saves the local name and server path in
            // preferences, then passes the link, local name, post title and channel name as
            // extras.
            h.iv_download.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Global.NetworkConnection(contInst)) {
                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                        sharedPreference.setLinkFile(listinfo.get(i).getFile().getPath());
                        Intent intent = new Intent(contInst, Dialog_Downloading.class);
                        intent.putExtra("link", listinfo.get(i).getFile().getPath());
                        intent.putExtra("name_file", Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                        intent.putExtra("text", listinfo.get(i).getTitle());
                        intent.putExtra("channel_name", channelName);
                        contInst.startActivity(intent);
                    } else {
                        Toast.makeText(contInst, contInst.getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Saves the local name and path in preferences. If PlayerService is running and
            // Global.isplaying is set, it asks first through dialog_stopservice with type video;
            // otherwise it opens Act_VideoPlayer on the local name with type channel.
            h.iv_play.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                    sharedPreference.setLinkVoiceComment(listinfo.get(i).getFile().getPath());

                    if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                        dialog_stopservice(i, "video", Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                    } else {
                        Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                        intent.putExtra("file_name", Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                        intent.putExtra("type", "channel");
                        contInst.startActivity(intent);
                    }
                }
            });

            // Tests the File found during this bind against the current size field. A complete
            // file behaves like the play button and anything else like the download button,
            // including its network check.
            h.cl_shadow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (file != null && file.exists() && file.length() == Integer.valueOf(listinfo.get(i).getFile().getSize())) {
                        sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                        sharedPreference.setLinkVoiceComment(listinfo.get(i).getFile().getPath());
                        if (isMyServiceRunning(PlayerService.class) && Global.isplaying) {
                            dialog_stopservice(i, "video", Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                        } else {
                            Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                            intent.putExtra("file_name", Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                            intent.putExtra("type", "channel");
                            contInst.startActivity(intent);
                        }
                    } else {
                        if (Global.NetworkConnection(contInst)) {
                            sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                            sharedPreference.setLinkFile(listinfo.get(i).getFile().getPath());
                            Intent intent = new Intent(contInst, Dialog_Downloading.class);
                            intent.putExtra("link", listinfo.get(i).getFile().getPath());
                            intent.putExtra("name_file", Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                            intent.putExtra("text", listinfo.get(i).getTitle());
                            intent.putExtra("channel_name", channelName);
                            contInst.startActivity(intent);
                        } else {
                            Toast.makeText(contInst, contInst.getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
                        }
                    }

                }
            });
        } else if (holder instanceof ViewHolderVoice) {

            ViewHolderVoice h = (ViewHolderVoice) holder;
            adapter_carets = new Adapter_Carets(contInst, "file");
            carets = new ArrayList<>();
            h.rv_list.setHasFixedSize(true);
            h.rv_list.setNestedScrollingEnabled(true);
            h.rv_list.setLayoutManager(new Global.RtlGridLayoutManager(contInst, 1, RecyclerView.HORIZONTAL, false));

            h.rl_like.setOnClickListener(view -> onVoiceLike(i, h, view));
            h.rl_dislike.setOnClickListener(view -> onVoiceDislike(i, h, view));
            for (int k = 0; k < listinfo.get(i).getTags().size(); k++) {
                carets.add(listinfo.get(i).getTags().get(k));
            }
            adapter_carets.setData(carets);
            h.rv_list.setAdapter(adapter_carets);

            if (carets.size() == 0) {
                h.rv_list.setVisibility(View.GONE);
                h.view.setVisibility(View.GONE);
            } else {
                h.rv_list.setVisibility(View.VISIBLE);
                h.view.setVisibility(View.VISIBLE);
            }

            // Forces the download/play area into a square of itemWidth / 9 using integer division.
            // For example, 1000 px gives 111 px, and a width of 0 from setData collapses it to 0.
            ViewGroup.LayoutParams lp = h.rlDl.getLayoutParams();
            lp.height = lp.width = itemWidth / 9;
            h.rlDl.setLayoutParams(lp);

            String fileName = Global.namefileEncrtput(listinfo.get(i).getFile().getPath());
            File file = Global.getProviderFindFile(contInst).getFileByType(fileName, -1);

            // Uses the same complete-file test as video rows: an exact length match shows play and
            // delete and hides download.
            if (file != null && file.exists() && file.length() == Integer.valueOf(listinfo.get(i).getFile().getSize())) {
                h.rlDelete.setVisibility(View.VISIBLE);
                h.ivDownload.setVisibility(View.GONE);
                h.ivPlay.setVisibility(View.VISIBLE);
            } else {
                h.rlDelete.setVisibility(View.GONE);
                h.ivDownload.setVisibility(View.VISIBLE);
                h.ivPlay.setVisibility(View.GONE);
            }


            h.rlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String fileName = Global.namefileEncrtput(listinfo.get(i).getFile().getPath());
                    File file = Global.getProviderFindFile(contInst).getFileByType(fileName, -1);
                    if (file != null && file.exists()) {
                        showdialog_delete(i, listinfo.get(i).getFile().getPath());
                    }
                }
            });


            // Voice rows bind their body to tv_desc instead of tvContent.
            setContent(h.tvTitle, h.tv_desc, listinfo.get(i));
            h.tvTime.setText(listinfo.get(i).getTime());
            h.tvView.setText("" + listinfo.get(i).getSeen_count());
            // The size is followed by a slash, and the duration goes into tvTimeVoice. When the
            // file exists locally, initPlayer then overwrites that duration text.
            h.tvSize.setText(Global.humanReadableByteCount(Integer.valueOf(listinfo.get(i).getFile().getSize()), false) + "/");
            h.tvTimeVoice.setText("" + listinfo.get(i).getFile().getTime());

            if (listinfo.get(i).getDetail().getComment_status() == 1) {
                h.rl_comment.setVisibility(View.VISIBLE);
            } else {
                h.rl_comment.setVisibility(View.GONE);
            }

            if (listinfo.get(i).getDetail().getVote_status() == 2) {
                h.tv_like.setText("" + listinfo.get(i).getLikes_count());
                h.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
                h.rl_dislike.setVisibility(View.VISIBLE);
                h.rl_like.setVisibility(View.VISIBLE);

                if (listinfo.get(i).getVote_status() == 1) {
                    h.iv_like.setVisibility(View.INVISIBLE);
                    h.iv_like_green.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.green_389a3c));
                    h.iv_dislike_red.setVisibility(View.INVISIBLE);
                    h.iv_dislike.setVisibility(View.VISIBLE);
                    h.tv_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                } else if (listinfo.get(i).getVote_status() == -1) {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.iv_dislike_red.setVisibility(View.VISIBLE);
                    h.tv_dislike.setTextColor(ContextCompat.getColor(contInst, R.color.red_961406));
                    h.iv_dislike.setVisibility(View.INVISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                } else {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.iv_dislike_red.setVisibility(View.INVISIBLE);
                    h.iv_dislike.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(ContextCompat.getColor(contInst, R.color.text_secondery));
                    h.tv_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                }
            } else if (listinfo.get(i).getDetail().getVote_status() == 1) {
                h.tv_like.setText("" + listinfo.get(i).getLikes_count());
                h.tv_dislike.setText("" + listinfo.get(i).getDisLikes_count());
                h.rl_dislike.setVisibility(View.GONE);
                h.rl_like.setVisibility(View.VISIBLE);
                if (listinfo.get(i).getVote_status() == 1) {
                    h.iv_like.setVisibility(View.INVISIBLE);
                    h.iv_like_green.setVisibility(View.VISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.green_389a3c));
                } else {
                    h.iv_like.setVisibility(View.VISIBLE);
                    h.iv_like_green.setVisibility(View.INVISIBLE);
                    h.tv_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                }
            } else {
                h.llvote.setVisibility(View.INVISIBLE);
            }

            h.rl_show_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listinfo.get(i).getDetail().getComment_status() == 1) {
                        Intent intent = new Intent(contInst, Act_ChannelComment.class);
                        intent.putExtra("messageTitle_uuid", listinfo.get(i).getUuid());
                        contInst.startActivity(intent);
                    } else
                        Toast.makeText(contInst, "لیست نظرات برای این پست غیر فعال می باشد.", Toast.LENGTH_SHORT).show();

                }
            });

            // Acts only while the download icon is visible, so the completeness decided at bind
            // time controls this tap. The download path matches the video row's.
            h.llClickDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (h.ivDownload.getVisibility() == View.VISIBLE) {
                        if (Global.NetworkConnection(contInst)) {
                            sharedPreference.setLinkName(Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                            sharedPreference.setLinkFile(listinfo.get(i).getFile().getPath());
                            Intent intent = new Intent(contInst, Dialog_Downloading.class);
                            intent.putExtra("link", listinfo.get(i).getFile().getPath());
                            intent.putExtra("name_file", Global.namefileEncrtput(listinfo.get(i).getFile().getPath()));
                            intent.putExtra("text", listinfo.get(i).getTitle());
                            intent.putExtra("channel_name", channelName);
                            contInst.startActivity(intent);
                        } else {
                            Toast.makeText(contInst, contInst.getResources().getString(R.string.errorconnection), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        h.ivPlay.getVisibility();
                    }
                }
            });
            // checkExistVoice runs first to show or hide the player area. initPlayer then sets the
            // play icon, loading state, time text and seek bar for this message.
            checkExistVoice(listinfo.get(i), h.llVoice);
            initPlayer(h, listinfo.get(i), h.ivPlay, h.tvTimeVoice, h.seekbar, h.vLoadingPlayer);
        } else if (holder instanceof ViewHolderDate) {

            // Date rows show only the title; tags, votes and listeners are not set for them.
            ViewHolderDate h = (ViewHolderDate) holder;
            h.tvTitle.setText(listinfo.get(i).getTitle());

        }

    }

    /**
     * Shows the player area whenever a non-empty path has a local file. There is no size check
     * here, unlike the row's play/download switch, so a partial file still shows the player area.
     */
    private void checkExistVoice(Obj_Message item, LinearLayout llVoice) {
        if (item.getFile().getPath() != null && item.getFile().getPath().length() > 0) {
            File file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(item.getFile().getPath()), -1);
            if (file != null && file.exists())
                llVoice.setVisibility(View.VISIBLE);
            else
                llVoice.setVisibility(View.GONE);
        } else {
            llVoice.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws one voice row from the message's file state. It is called on each bind and again
     * from setDataToLastPlayer. The play listener, loading indicator, icon and time text are set
     * only when the local file exists; the seek listener and progress are set in every case.
     */
    private void initPlayer(ViewHolderVoice holder, Obj_Message message, ImageView ivPlayVoice, TextView tvTimeVoice, SeekBar seekBar, View vLoadingPlayer) {

        String fileName = Global.namefileEncrtput(message.getFile().getPath());
        File file = Global.getProviderFindFile(contInst).getFileByType(fileName, -1);

        if (file != null && file.exists()) {
            ivPlayVoice.setOnClickListener(view -> playVoice(message, holder, seekBar, view));

            // && binds tighter than ||, so the row shows the loading view instead of the play icon
            // when the file is flagged as loading, or when its path is the literal offline.
            if (message.getFile().isLoadingPlayer() || message.getFile().getPath() != null && message.getFile().getPath().equals("offline")) {
                vLoadingPlayer.setVisibility(View.VISIBLE);
                ivPlayVoice.setVisibility(View.INVISIBLE);
            } else {
                vLoadingPlayer.setVisibility(View.GONE);
                ivPlayVoice.setVisibility(View.VISIBLE);
            }

            String textDesc;
            // While the file is flagged to show pause, this holder becomes lastPlayerHolder and
            // the text shows the formatted current position. Otherwise the play icon and the
            // stored total duration string are shown.
            if (message.getFile().isShowIconPause()) {
                lastPlayerHolder = holder;
                ivPlayVoice.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_pause));
                textDesc = "" + Global.getTimeFileForamated(message.getFile().getCurrentTime());
            } else {
                ivPlayVoice.setImageDrawable(contInst.getResources().getDrawable(R.drawable.ic_play));
                textDesc = message.getFile().getTime();
            }
            tvTimeVoice.setText(textDesc);
        }

        // Only drags by the user are forwarded, as the raw bar value together with the path, to
        // the player provider's seekToPlayer. Progress set from code below does not trigger a
        // seek.
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                if (fromUser) {
                    Global.getPlayerProvider(contInst).seekToPlayer(i, message.getFile().getPath());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // progress is the played share of the file in percent
        int duration = message.getFile().getTime() != null ? getMillisecondsTime(message.getFile().getTime()) : -1;
        // For example, a time of 00:02:00 gives 120000 ms, and a current time of 30000 gives 30000
        // * 100 / 120000 = 25. A null or unparsable time gives -1, so the bar is reset to 0.
        if (duration > 0)
            seekBar.setProgress((message.getFile().getCurrentTime() * 100) / duration);
        else
            seekBar.setProgress(0);


    }

    /**
     * Expects hours, minutes and seconds separated by colons. 01:02:05 gives 3600000 + 120000 +
     * 5000 = 3725000. Any failure returns -1: a null string, fewer than three parts such as 02:05,
     * or a non-numeric part.
     */
    public static int getMillisecondsTime(String time) {

        try {
            String[] stringId = time.split(":");
            int hour = Integer.parseInt(stringId[0]);
            int min = Integer.parseInt(stringId[1]);
            int sec = Integer.parseInt(stringId[2]);

            int millisecond = (hour * 60 * 60) * 1000;
            millisecond += (min * 60) * 1000;
            millisecond += sec * 1000;
            return millisecond;

        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Splits milliseconds into zero-padded fields, with hours wrapping at 24. 3725000 gives
     * 01:02:05, and 90000000 (25 hours) gives 01:00:00.
     */
    public static String convertMillisecondsToTimeFormated(long milliseconds) {
        try {
            long second = (milliseconds / 1000) % 60;
            long minute = (milliseconds / (1000 * 60)) % 60;
            long hour = (milliseconds / (1000 * 60 * 60)) % 24;

            return String.format("%02d:%02d:%02d", hour, minute, second);
        } catch (Exception e) {
            return "-";
        }
    }

    /**
     * Saves the local name and path in preferences, remembers this holder as the last player, then
     * starts the provider on the path and tags it with the message uuid. It does not change the
     * icon or progress itself; setDataToLastPlayer re-runs initPlayer on this holder to show the
     * message's new state.
     */
    private void playVoice(Obj_Message message, ViewHolderVoice vl, SeekBar seekBar, View view) {

        sharedPreference.setLinkName(Global.namefileEncrtput(message.getFile().getPath()));
        sharedPreference.setLinkVoiceComment(message.getFile().getPath());
        lastPlayerHolder = vl;

        Global.getPlayerProvider(contInst).startPlaying(message.getFile().getPath());
        // The seek listener is replaced with one bound to this message, so drags on this bar seek
        // in the file just started.
        Global.getPlayerProvider(contInst).setMessageId(message.getUuid());

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
                if (fromUser) {
                    Global.getPlayerProvider(contInst).seekToPlayer(i, message.getFile().getPath());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /**
     * The title is parsed as HTML. The description is concatenated with an empty string, so a null
     * body renders as the word null.
     */
    private void setContent(TextView tvTitle, RichText tvContent, Obj_Message item) {

        String title = item.getTitle();
        String desc = item.getDescription();

        tvTitle.setText(Html.fromHtml(title));
        tvContent.setRichText("" + desc, new RichText.OnRichTextImageClickListener() {
            @Override
            public void imageClicked(List<String> imageUrls, int clickedImageIndex) {
                ArrayList<String> urls = new ArrayList<>();
                for (int j = 0; j < imageUrls.size(); j++)
                    urls.add(imageUrls.get(j));
                // A URL containing the literal marker ThisIsVideo is opened in Act_VideoPlayer
                // with the marker removed and an integer type of 1. Any other URL opens the
                // gallery with every URL from the body and the tapped index.
                if (imageUrls.get(clickedImageIndex).contains("ThisIsVideo")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", imageUrls.get(clickedImageIndex).replace("ThisIsVideo", ""));
                    intent.putExtra("type", 1);
                    contInst.startActivity(intent);
                } else {
                    Intent i = new Intent(contInst, Act_ShowPic_adpter.class);
                    i.putExtra("img_count", imageUrls.size());
                    i.putExtra("img_position", clickedImageIndex);
                    i.putStringArrayListExtra("img_url", urls);
                    contInst.startActivity(i);
                }

            }
        });

    }

    private void setAlignTitle(CustomTextView tv, int aling) {
        tv.setGravity(aling == 0 ? Gravity.LEFT : aling == 1 ? Gravity.CENTER : Gravity.RIGHT);
    }

    private void setAlign(RichText tv, int aling) {
        tv.setTextAlign(aling == 0 ? android.graphics.Paint.Align.LEFT : aling == 1 ? android.graphics.Paint.Align.CENTER : android.graphics.Paint.Align.RIGHT);
    }

    /**
     * Dismisses the confirm dialog, lets the player provider check this path against what is
     * playing, and deletes the local file, with a toast only when File.delete succeeds. It then
     * removes the database record whose id is the given value, sets the item status to -1 and
     * refreshes every row, so this row re-checks the file and shows download again.
     */
    private void deleteFile(String name, String id, int position, View view) {
        Dialog_CustomeInst.dismiss();
        Global.getPlayerProvider(contInst).checkStop(name);
        File file = Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(name), -1);
        if (file != null && file.exists()) {
            if (file.delete()) {
                Toast.makeText(contInst, "فایل حذف شد", Toast.LENGTH_SHORT).show();
            }
        }
        // The database is opened and closed around this single delete.
        dbAdapter.open();
        dbAdapter.DELETE_BYID_File(id);
        dbAdapter.close();

        listinfo.get(position).setStatus(-1);
        notifyDataSetChanged();
    }

    /**
     * Picture rows bind their views through ButterKnife in the constructor. cl_show_comment is
     * exposed as rl_comment, and the progress views are handed to the vote listener.
     */
    public class ViewHolderPicture extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.rlImg)
        public RelativeLayout rlImg;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.rlItem)
        public CardView rlItem;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;
        @BindView(R.id.view)
        public View view;

        public ViewHolderPicture(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Video rows use RelativeLayouts for iv_play and iv_download, which are shown or hidden as
     * whole containers. cl_shadow covers the thumbnail area and combines the play and download
     * actions.
     */
    public class ViewHolderVideo extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.rlImg)
        public RelativeLayout rlImg;
        @BindView(R.id.ivImg)
        public ImageView ivImg;
        @BindView(R.id.rlDelete)
        public View rlDelete;
        @BindView(R.id.iv_play)
        public RelativeLayout iv_play;
        @BindView(R.id.iv_download)
        public RelativeLayout iv_download;
        @BindView(R.id.rlItem)
        public CardView rlItem;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.tvTime_File)
        public TextView tvTime_File;
        @BindView(R.id.cl_shadow)
        public ConstraintLayout cl_shadow;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;

        public ViewHolderVideo(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Text rows have no media views; tags, body, counters and the vote controls are all they bind.
     */
    public class ViewHolderText extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tvContent)
        public RichText tvContent;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.rlItem)
        public CardView rlItem;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;

        public ViewHolderText(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * tvTimeVoice is bound to R.id.tvTime_File. The binder passes ivPlay, not ivPlayVoice, to
     * initPlayer as the play button.
     */
    public class ViewHolderVoice extends RecyclerView.ViewHolder {

        @BindView(R.id.rv_list)
        public RecyclerView rv_list;
        @BindView(R.id.rl_like)
        public RelativeLayout rl_like;
        @BindView(R.id.rl_dislike)
        public RelativeLayout rl_dislike;
        @BindView(R.id.tv_like)
        public TextView tv_like;
        @BindView(R.id.tv_dislike)
        public TextView tv_dislike;
        @BindView(R.id.iv_like)
        public ImageView iv_like;
        @BindView(R.id.iv_like_green)
        public ImageView iv_like_green;
        @BindView(R.id.iv_dislike)
        public ImageView iv_dislike;
        @BindView(R.id.iv_dislike_red)
        public ImageView iv_dislike_red;
        @BindView(R.id.llvote)
        public ConstraintLayout llvote;
        @BindView(R.id.rl_show_comment)
        public TextView rl_show_comment;
        @BindView(R.id.cl_show_comment)
        public ConstraintLayout rl_comment;
        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.tvTime)
        public TextView tvTime;
        @BindView(R.id.tv_desc)
        public RichText tv_desc;
        @BindView(R.id.tvView)
        public TextView tvView;
        @BindView(R.id.tvSize)
        public TextView tvSize;
        @BindView(R.id.rlDl)
        public RelativeLayout rlDl;
        @BindView(R.id.ivPlayVoice)
        public ImageView ivPlayVoice;
        @BindView(R.id.rlItem)
        public CardView rlItem;
        @BindView(R.id.tvTime_File)
        public TextView tvTimeVoice;
        @BindView(R.id.rlDelete)
        public View rlDelete;
        @BindView(R.id.ivPlay)
        public ImageView ivPlay;
        @BindView(R.id.ivDownload)
        public ImageView ivDownload;
        @BindView(R.id.llClickDownload)
        public ConstraintLayout llClickDownload;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.vLoadingPlayer)
        public View vLoadingPlayer;
        @BindView(R.id.llVoice)
        public LinearLayout llVoice;
        @BindView(R.id.seekbar)
        public SeekBar seekbar;
        @BindView(R.id.progress_like)
        public AVLoadingIndicatorView progress_like;
        @BindView(R.id.progress_dislike)
        public AVLoadingIndicatorView progress_dislike;

        public ViewHolderVoice(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Only tvTitle is filled by the binder; the tag list and divider are bound but never set.
     */
    public class ViewHolderDate extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        public TextView tvTitle;
        @BindView(R.id.view)
        public View view;
        @BindView(R.id.rv_list)
        public RecyclerView rv_list;

        public ViewHolderDate(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Must be called before rows become tappable, since the vote handlers call the listener
     * without a null check.
     */
    public void setListener(onClick listener) {
        this.listener = listener;
    }

    /**
     * Every like handler passes 1 with the like button and its progress view; every dislike
     * handler passes -1 with the dislike pair. Each passes the position captured at bind time.
     */
    private void onTextLike(int i, ViewHolderText holder, View view) {
        listener.OnclickLikeDislike(i, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    private void onTextDislike(int i, ViewHolderText holder, View view) {
        listener.OnclickLikeDislike(i, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    private void onPictureLike(int i, ViewHolderPicture holder, View view) {
        listener.OnclickLikeDislike(i, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    private void onPictureDislike(int i, ViewHolderPicture holder, View view) {
        listener.OnclickLikeDislike(i, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    private void onVideoLike(int i, ViewHolderVideo holder, View view) {
        listener.OnclickLikeDislike(i, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    private void onVideoDislike(int i, ViewHolderVideo holder, View view) {
        listener.OnclickLikeDislike(i, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    /**
     * The voice-row handlers follow the same 1 / -1 pattern as the text, picture and video rows.
     */
    private void onVoiceLike(int i, ViewHolderVoice holder, View view) {
        listener.OnclickLikeDislike(i, listinfo, holder.rl_like, holder.progress_like, 1);
    }

    private void onVoiceDislike(int i, ViewHolderVoice holder, View view) {
        listener.OnclickLikeDislike(i, listinfo, holder.rl_dislike, holder.progress_dislike, -1);
    }

    /**
     * Compares the class name with each entry from getRunningServices, asking for up to
     * Integer.MAX_VALUE entries. On recent Android versions that call reports only the app's own
     * services, which still includes PlayerService.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores type in mediaType for the confirm handler to read. Confirm dismisses the dialog,
     * sends the pause_channel action if PlayerService is still running, and then opens by type:
     * voice opens Dialog_Play_Voice in chat mode, video_online opens the player on base URL plus
     * path, and video opens it on the local name. Both calls in this class pass video; any other
     * type opens nothing.
     */
    private void dialog_stopservice(int position, String type, String path) {

        mediaType = type;
        Dialog_CustomeInst = new Dialog_Custom(contInst, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(contInst, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.pause_channel");
                    contInst.startService(intent);
                }
                if (mediaType.equals("voice")) {
                    Intent intent = new Intent(contInst, Dialog_Play_Voice.class);
                    intent.putExtra("type_voice", "chat");
                    contInst.startActivity(intent);
                } else if (mediaType.equals("video_online")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", sharedPreference.get_file_url() + path);
                    intent.putExtra("type", "online");
                    contInst.startActivity(intent);
                } else if (mediaType.equals("video")) {
                    Intent intent = new Intent(contInst, Act_VideoPlayer.class);
                    intent.putExtra("file_name", path);
                    intent.putExtra("type", "channel");
                    contInst.startActivity(intent);
                }
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * Reads the server path from the list at position. It passes that path as the name and
     * namefile as the id to deleteFile; both shown callers pass the same path, so the same string
     * is used for the file lookup and the database delete.
     */
    private void showdialog_delete(int position, String namefile) {

        String path = listinfo.get(position).getFile().getPath();
        Dialog_CustomeInst = new Dialog_Custom(contInst, view -> deleteFile(path, namefile, position, view), view -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * When the remembered holder still has a layout position, only that row is redrawn, using
     * whatever item now sits at that position. If the holder is gone or detached, every row is
     * refreshed instead.
     */
    public void setDataToLastPlayer() {
        if(lastPlayerHolder != null && lastPlayerHolder.getLayoutPosition() != RecyclerView.NO_POSITION) {
            Obj_Message obj_message = listinfo.get(lastPlayerHolder.getLayoutPosition());
            initPlayer(
                    lastPlayerHolder,
                    obj_message,
                    lastPlayerHolder.ivPlay,
                    lastPlayerHolder.tvTimeVoice,
                    lastPlayerHolder.seekbar,
                    lastPlayerHolder.vLoadingPlayer
            );
            // Logs the current playback time of the item at the holder's position after the
            // redraw.
            Log.i("TAGTAGTAG", "setDataToLastPlayer: " + listinfo.get((lastPlayerHolder).getLayoutPosition()).getFile().getCurrentTime());
        } else
            notifyDataSetChanged();
    }

}
