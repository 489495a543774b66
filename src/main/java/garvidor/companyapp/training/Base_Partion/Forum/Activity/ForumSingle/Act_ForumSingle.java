/*
 * Shows one forum question with its paged list of answers, and lets the user like or dislike the
 * question, an answer or a nested reply. Each onResume starts a fresh page-1 load through
 * ForumSinglePresenter, which reports back through the ForumSingleView callbacks: Responce_forum
 * fills the header and the answer list, the showWait/removeWait pairs switch loaders, and
 * submit_like/submit_dislike apply vote results. Vote clicks from the adapter and from the header
 * all write the shared fields type, position, parentPosition and like_status, and the later result
 * callback reads them to decide which row or header to update; each new click overwrites them. The
 * logout paths clear the stored session and restart the app at the splash screen.
 */
package garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumSingle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.rey.material.widget.ProgressView;
import com.wang.avi.AVLoadingIndicatorView;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Forum.Activity.ForumCreate.Act_Forum_Create;
import garvidor.companyapp.training.Base_Partion.Forum.Adapter.Adapter_Froum_Single;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Obj_Answers;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Message_Detail;
import garvidor.companyapp.training.Base_Partion.Pm_Commen_Discuss.Model.Ser_Vote;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.EndlessRecyclerOnScrollListener;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Network.RetrofitApiInterface;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Srtuctures.UnauthorizedView;

public class Act_ForumSingle extends AppCompatActivity implements ForumSingleView, UnauthorizedView, Adapter_Froum_Single.OnclickListener {
    /**
     * Page number of the answer list. Page 1 makes Responce_forum replace the list instead of
     * appending, and makes showWait use the full-screen loader instead of the footer progress.
     */
    private int current_paging = 1;
    /**
     * Becomes true only after a non-empty page arrives. The scroll listener clears it before
     * asking for the next page, so repeated end-of-list scroll events send one request per page.
     */
    private boolean mHaveMoreDataToLoad = false;
    private ForumSinglePresenter forumSinglePresenter;
    private Number_Formater_Aln number_formater_aln;
    private LinearLayoutManager mLayoutManager;
    private Context contInst;
    private Adapter_Froum_Single adapter_froum_single;
    private String message_uuid;
    private ClsSharedPreference sharedPreference;
    /**
     * Vote state of the item being voted on: 1 liked, -1 disliked, 0 neither, matching how
     * Responce_forum colours the header. It is shared by the question and the answers, so
     * ChangeVoteLike and ChangeVoteDisLike work from whatever the last click loaded into it.
     */
    private int like_status;
    /**
     * Keeps the question's own vote state while answer votes overwrite like_status. The header
     * click handlers copy it back before voting, and it is refreshed after each question vote
     * result and each page load.
     */
    private int question_like_status;
    /**
     * Index of the answer row being voted on. For nested replies it indexes the reply list the
     * adapter passed in, and parentPosition identifies the enclosing answer.
     */
    private int position;
    /**
     * list_info is the accumulated answer list handed to the adapter. listinfo_changes holds the
     * list passed in by the last vote click.
     */
    private List<Obj_Answers> listinfo_changes, list_info;
    private int parentPosition;
    private boolean first_loading = true;
    /**
     * Target of the pending vote: "answer", "answerchild" or "question". The vote wait callbacks
     * and submit_like/submit_dislike branch on it, so a click handler must set it before sending a
     * request.
     */
    private String type;
    /**
     * Loader and count views of the adapter row last clicked. They are kept so the vote wait
     * callbacks can toggle that row instead of the header views.
     */
    private AVLoadingIndicatorView pb_like_adapter, pb_dislike_adapter;
    private TextView tv_like_adapter, tv_dislike_adapter;
    @BindView(R.id.pv_loadingbt)
    public ProgressView pv_loadingbt;
    @BindView(R.id.rlRetry)
    public RelativeLayout rlRetry;
    @BindView(R.id.rlNoWifi)
    public RelativeLayout rlNoWifi;
    @BindView(R.id.rlLoading)
    public RelativeLayout rlLoading;
    @BindView(R.id.tv_count_like)
    public TextView tv_count_like;
    @BindView(R.id.tv_count_dislike)
    public TextView tv_count_dislike;
    @BindView(R.id.progress_like)
    public AVLoadingIndicatorView progress_like;
    @BindView(R.id.progress_dislike)
    public AVLoadingIndicatorView progress_dislike;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.category)
    public TextView category;
    @BindView(R.id.tv_title_single)
    public TextView tv_title_single;
    @BindView(R.id.tv_dec)
    public TextView tv_dec;
    @BindView(R.id.tv_count_view)
    public TextView tv_count_view;
    @BindView(R.id.tv_count_reply)
    public TextView tv_count_reply;
    @BindView(R.id.iv_user)
    public ImageView iv_user;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.sv_Main)
    public NestedScrollView sv_Main;
    /**
     * Filled by the injection component in onCreate and passed into the presenter, so injection
     * must run before the presenter is built.
     */
    @Inject
    public RetrofitApiInterface retrofitApi;
    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    @BindView(R.id.cl_Main)
    public LinearLayout cl_Main;

    /**
     * Builds the adapter, the two empty lists and a vertical layout manager; the literal 1 is the
     * vertical orientation value, which is why the constant lint warning is suppressed. The
     * adapter is attached to rv_list only when a page arrives in Responce_forum. This must run
     * after ButterKnife.bind and after contInst is set.
     */
    @SuppressLint("WrongConstant")
    private void create_adapter() {
        adapter_froum_single = new Adapter_Froum_Single(contInst);
        listinfo_changes = new ArrayList<>();
        list_info = new ArrayList<>();
        mLayoutManager = new LinearLayoutManager(contInst, 1, false);
        rv_list.setLayoutManager(mLayoutManager);
        rv_list.setNestedScrollingEnabled(true);
        rv_list.setHasFixedSize(true);
    }


    /**
     * Applies a dislike result to a like/dislike view pair, moving from the current like_status. A
     * state of 1 or 0 becomes -1, with the dislike shown red and a success toast. Any other state
     * becomes 0, with both views neutral and only the dislike count refreshed. Example: the
     * question is liked (1) and the result carries likes 4 and dislikes 2; the like view shows 4
     * in neutral colour, the dislike view shows 2 in red, and like_status becomes -1. Nothing
     * changes when the result status is false.
     */
    public void ChangeVoteDisLike(TextView tv_count_dislike, TextView tv_count_like, Ser_Vote ser_vote) {
        try {
            if (ser_vote.isStatus()) {
                // Any successful vote sets all five stored like/dislike flags to true, whichever
                // target was voted.
                sharedPreference.Set_like_dislike_all(true);
                sharedPreference.Set_like_dislike_second(true);
                sharedPreference.Set_like_dislike_third(true);
                sharedPreference.Set_like_dislike_my(true);
                sharedPreference.Set_like_dislike_search(true);
                if (like_status == 1) {

                    tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_count_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));

                    tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
                    tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.red_fd5759));

                    tv_count_like.setText("" + ser_vote.getLikes_count());
                    tv_count_dislike.setText("" + ser_vote.getDisLikes_count());
                    like_status = -1;
                    Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();

                } else if (like_status == 0) {
                    tv_count_dislike.setText("" + ser_vote.getDisLikes_count());
                    tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_count_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));

                    tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
                    tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.red_fd5759));
                    like_status = -1;
                    Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();

                } else {


                    tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                    tv_count_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                    tv_count_dislike.setText("" + ser_vote.getDisLikes_count());
                    tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    like_status = 0;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Mirror of ChangeVoteDisLike for likes. A state of -1 or 0 becomes 1, with the like shown
     * green. A state of 1 becomes 0, with both views neutral. Example: the state is 0 and the
     * result carries 7 likes; the like view shows 7 in green and like_status becomes 1. A further
     * successful like while the state is 1 returns it to 0 and shows the count from that result.
     */
    public void ChangeVoteLike(TextView tv_count_like, TextView tv_count_dislike, Ser_Vote ser_vote) {
        try {
            if (ser_vote.isStatus()) {
                sharedPreference.Set_like_dislike_all(true);
                sharedPreference.Set_like_dislike_second(true);
                sharedPreference.Set_like_dislike_third(true);
                sharedPreference.Set_like_dislike_my(true);
                sharedPreference.Set_like_dislike_search(true);
                if (like_status == -1) {
                    tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
                    tv_count_like.setTextColor(contInst.getResources().getColor(R.color.green_00c617));
                    tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                    tv_count_dislike.setText("" + ser_vote.getDisLikes_count());
                    tv_count_like.setText("" + ser_vote.getLikes_count());
                    like_status = 1;
                    Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                } else if (like_status == 0) {
                    tv_count_like.setText("" + ser_vote.getLikes_count());
                    tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
                    tv_count_like.setTextColor(contInst.getResources().getColor(R.color.green_00c617));
                    tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                    like_status = 1;
                    tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
                    tv_count_like.setTextColor(contInst.getResources().getColor(R.color.green_00c617));

                    Toast.makeText(contInst, "نظر شما با موفقیت ثبت شد", Toast.LENGTH_SHORT).show();
                } else {
                    tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                    tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                    tv_count_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                    tv_count_like.setText("" + ser_vote.getLikes_count());
                    tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                    tv_count_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
                    like_status = 0;
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Adapter callback for liking a top-level answer. It records the row's views, its current vote
     * state and its index, then sends vote value 1 with the answer's uuid; the third argument is 0
     * here, while the header votes pass 2. When offline it shows a toast and sends nothing, but
     * the fields have already been overwritten.
     */
    @Override
    public void OnclickLike(int position, List<Obj_Answers> list_info, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        this.tv_like_adapter = tv_like_adapter;
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.pb_like_adapter = pb_like_adapter;
        this.like_status = list_info.get(position).getVote_status();
        this.position = position;
        this.listinfo_changes = list_info;
        type = "answer";
        if (Global.NetworkConnection(contInst)) {
            forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_info.get(position).getUuid(), 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same as OnclickLike for a nested reply. position indexes the reply list passed in and parent
     * identifies the enclosing answer. Type "answerchild" routes the result to the adapter's
     * setChangeLike instead of to list_info.
     */
    @Override
    public void OnclickLikeChild(int position, int parent, List<Obj_Answers> list_info, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_like_adapter) {
        try {
            this.tv_like_adapter = tv_like_adapter;
            this.tv_dislike_adapter = tv_dislike_adapter;
            this.pb_like_adapter = pb_like_adapter;
            this.like_status = list_info.get(position).getVote_status();
            this.position = position;
            parentPosition = parent;
            this.listinfo_changes = list_info;
            type = "answerchild";
            if (Global.NetworkConnection(contInst)) {
                forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_info.get(position).getUuid(), 1, 0);
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Dislike counterpart of OnclickLike. It sends -1 and keeps the row's dislike loader for the
     * wait callbacks; the result lands in submit_dislike with type "answer".
     */
    @Override
    public void Onclickdislike(int position, List<Obj_Answers> list_info, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_dislike_adapter) {
        try {
            this.tv_dislike_adapter = tv_dislike_adapter;
            this.tv_like_adapter = tv_like_adapter;
            this.pb_dislike_adapter = pb_dislike_adapter;
            like_status = list_info.get(position).getVote_status();
            type = "answer";
            this.listinfo_changes = list_info;
            this.position = position;
            if (Global.NetworkConnection(contInst)) {
                forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_info.get(position).getUuid(), -1, 0);
            } else {
                Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Dislike counterpart for nested replies. It stores both position and parent so that
     * submit_dislike can pass both to the adapter.
     */
    @Override
    public void OnclickdislikeChild(int position, int parent, List<Obj_Answers> list_info, TextView tv_like_adapter, TextView tv_dislike_adapter, AVLoadingIndicatorView pb_dislike_adapter) {
        this.tv_dislike_adapter = tv_dislike_adapter;
        this.tv_like_adapter = tv_like_adapter;
        this.pb_dislike_adapter = pb_dislike_adapter;
        this.like_status = list_info.get(position).getVote_status();
        type = "answerchild";
        this.listinfo_changes = list_info;
        this.position = position;
        parentPosition = parent;
        if (Global.NetworkConnection(contInst)) {
            forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 0, list_info.get(position).getUuid(), -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Wraps the base context with ViewPump so its inflation interceptors apply to this screen's
     * views.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Starts a fresh load: it resets paging to page 1, requests that page, and adds a scroll
     * listener that asks for the next page at the end of the list. When offline it only shows the
     * no-network panel. It runs on every resume and from the retry buttons, so returning to the
     * screen reloads from page 1.
     */
    public void initi_view() {
        try {
            if (Global.NetworkConnection(contInst)) {
                current_paging = 1;
                mHaveMoreDataToLoad = false;
                first_loading = true;
                forumSinglePresenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, 1, 0);
                rv_list.addOnScrollListener(new EndlessRecyclerOnScrollListener(mLayoutManager) {
                    @Override
                    public void onLoadMore(int current_page) {
                        // The page number comes from current_paging, not from the listener's
                        // argument. Example: page 1 returns 10 answers, so the flag is true;
                        // scrolling to the end requests page 2. If page 2 returns 0 answers the
                        // flag stays false and page 3 is never requested.
                        if (mHaveMoreDataToLoad) {
                            mHaveMoreDataToLoad = false;
                            current_paging++;
                            forumSinglePresenter.GetSingleData(sharedPreference.get_api_token(), sharedPreference.get_uuid(), message_uuid, current_paging, 0);
                        }
                    }

                });
            } else {
                rlNoWifi.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters here. Injection fills retrofitApi before the presenter is constructed, and
     * views are bound before tv_title and create_adapter use them. The "message_uuid" extra
     * identifies the question for every load and header vote. The data load itself waits for
     * onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_single);
        number_formater_aln = new Number_Formater_Aln();
        ((Global) getApplication()).getGitHubComponent().inject_froum_single(this);
        forumSinglePresenter = new ForumSinglePresenter(retrofitApi, this, this);
        ButterKnife.bind(this);
        contInst = this;
        tv_title.setText(R.string.talar);
        message_uuid = getIntent().getStringExtra("message_uuid");
        sharedPreference = new ClsSharedPreference(contInst);
        create_adapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        initi_view();
    }

    /**
     * Handles one loaded page. Page 1 replaces the list and later pages append to it; an empty
     * page ends paging. The header fields, including like_status and question_like_status, are
     * refilled from the question data on every page.
     */
    @Override
    public void Responce_forum(Ser_Message_Detail ser_message_detail) {
        try {
            if (current_paging == 1) {
                if (!list_info.isEmpty()) {
                    list_info.clear();
                }
            }
            // Example: page 1 with 10 answers gives a list of 10, and page 2 with 5 more gives 15.
            // setData receives the whole 15-item list each time, and the no-item text appears only
            // while the list is empty.
            list_info.addAll(ser_message_detail.getData().getAnswer());
            mHaveMoreDataToLoad = !ser_message_detail.getData().getAnswer().isEmpty();

            adapter_froum_single.setData(list_info, message_uuid);
            if (list_info.size() == 0) {
                tvNoitem.setVisibility(View.VISIBLE);
            } else {
                tvNoitem.setVisibility(View.GONE);

            }

            // The adapter and its click listener are set on every page, which is what attaches the
            // adapter when the first page arrives.
            rv_list.setAdapter(adapter_froum_single);
            adapter_froum_single.setListener(Act_ForumSingle.this);
            tv_count_like.setText("" + ser_message_detail.getData().getLikes_count());
            tv_count_dislike.setText("" + ser_message_detail.getData().getDisLikes_count());
            like_status = ser_message_detail.getData().getVote_status();
            question_like_status = like_status;
            tv_count_view.setText(ser_message_detail.getData().getSeen_count() + " بار ");
            tv_count_reply.setText(ser_message_detail.getData().getAnswer_count() + " پاسخ ");
            tv_name.setText(ser_message_detail.getData().getUser().getName() + " " + ser_message_detail.getData().getUser().getFamily());
            tv_date.setText(number_formater_aln.replaceEngToArb(ser_message_detail.getData().getCreated_at()));
            category.setText(ser_message_detail.getData().getCategory());
            tv_title_single.setText(ser_message_detail.getData().getTitle());
            tv_dec.setText(ser_message_detail.getData().getDescription());
            category.setText(ser_message_detail.getData().getCategory());
            // The avatar URL is the stored file base URL joined to the user's avatar path. The
            // image is cropped to a circle and cached on disk, with a placeholder shown while it
            // loads.
            Glide.with(contInst)
                    .load(sharedPreference.get_file_url() + ser_message_detail.getData().getUser().getAvatar())
                    .placeholder(R.drawable.ic_user_placeholder)
                    .circleCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .dontAnimate()
                    .into(iv_user);
            // Colours the header from the question's vote state: 1 gives a green like, -1 a red
            // dislike, and any other value leaves both neutral.
            if (like_status == 1) {
                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_green, 0, 0, 0);
                tv_count_like.setTextColor(contInst.getResources().getColor(R.color.green_00c617));

                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
            } else if (like_status == -1) {

                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike_red_18dp, 0, 0, 0);
                tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.red_fd5759));

                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                tv_count_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));

            } else {

                tv_count_like.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_like_white, 0, 0, 0);
                tv_count_dislike.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_dislike, 0, 0, 0);
                tv_count_like.setTextColor(contInst.getResources().getColor(R.color.text_secondery));

                tv_count_dislike.setTextColor(contInst.getResources().getColor(R.color.text_secondery));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Clears the stored session and starts Splash in a new, cleared task so that Back cannot
     * return here. onFailure_logout and onServerFailure_logout do the same, so the user is signed
     * out locally whatever the server answers.
     */
    @Override
    public void Responce_logout(Ser_Status_Change ser_status_change) {
        try {
            sharedPreference.logoutUser();
            Intent intent = new Intent(contInst, Splash.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            contInst.startActivity(intent);
            Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Hides every loader and error panel and shows the main content once a page request finishes.
     */
    @Override
    public void removeWait() {
        rlLoading.setVisibility(View.GONE);
        rlNoWifi.setVisibility(View.GONE);
        cl_Main.setVisibility(View.VISIBLE);
        rlRetry.setVisibility(View.GONE);
        pv_loadingbt.setVisibility(View.GONE);
    }

    /**
     * Hides the spinner of the pending dislike target: the adapter row for answers and replies, or
     * the header for the question. It relies on type having been set by a click.
     */
    @Override
    public void removeWait_dislike() {
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_dislike_adapter.setVisibility(View.INVISIBLE);
            tv_dislike_adapter.setVisibility(View.VISIBLE);
        } else {
            progress_dislike.setVisibility(View.INVISIBLE);
            tv_count_dislike.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait_like() {
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_like_adapter.setVisibility(View.INVISIBLE);
            tv_like_adapter.setVisibility(View.VISIBLE);
        } else {
            progress_like.setVisibility(View.INVISIBLE);
            tv_count_like.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void removeWait_logout() {

    }

    /**
     * On the first page the main content is hidden behind the full-screen loader. Later pages keep
     * the content visible and show only the footer progress.
     */
    @Override
    public void showWait() {
        rlNoWifi.setVisibility(View.GONE);
        rlRetry.setVisibility(View.GONE);
        if (current_paging == 1) {
            cl_Main.setVisibility(View.GONE);
            rlLoading.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.GONE);
        } else {
            cl_Main.setVisibility(View.VISIBLE);
            pv_loadingbt.setVisibility(View.VISIBLE);
            rlLoading.setVisibility(View.GONE);

        }
    }

    @Override
    public void showWait_dislike() {
        if (type.equals("answer") || type.equals("answerchild")) {
            pb_dislike_adapter.setVisibility(View.VISIBLE);
            tv_dislike_adapter.setVisibility(View.INVISIBLE);
        } else {
            progress_dislike.setVisibility(View.VISIBLE);
            tv_count_dislike.setVisibility(View.INVISIBLE);

        }
    }

    @Override
    public void showWait_like() {

        if (type.equals("answer") || type.equals("answerchild")) {
            pb_like_adapter.setVisibility(View.VISIBLE);
            tv_like_adapter.setVisibility(View.INVISIBLE);
        } else {
            progress_like.setVisibility(View.VISIBLE);
            tv_count_like.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showWait_logout() {

    }

    /**
     * Applies a dislike result by target. A top-level answer is updated in list_info at position
     * and the whole list is redrawn. A nested reply is handed to the adapter with both indices.
     * The question header goes through ChangeVoteDisLike, and its new like_status is saved as
     * question_like_status for the next header vote.
     */
    @Override
    public void submit_dislike(Ser_Vote ser_vote) {
        try {
            if (type.equals("answer")) {
                list_info.get(position).setVote_status(ser_vote.getVote());
                list_info.get(position).setDisLikes_count(ser_vote.getDisLikes_count());
                list_info.get(position).setLikes_count(ser_vote.getLikes_count());
                adapter_froum_single.notifyDataSetChanged();
            } else if (type.equals("answerchild")) {
                adapter_froum_single.setChangeLike(position, parentPosition, ser_vote);

            } else {
                ChangeVoteDisLike(tv_count_dislike, tv_count_like, ser_vote);
                question_like_status = like_status;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like counterpart of submit_dislike, with the same routing by type.
     */
    @Override
    public void submit_like(Ser_Vote ser_vote) {
        try {

            if (type.equals("answer")) {
                list_info.get(position).setVote_status(ser_vote.getVote());
                list_info.get(position).setLikes_count(ser_vote.getLikes_count());
                list_info.get(position).setDisLikes_count(ser_vote.getDisLikes_count());
                adapter_froum_single.notifyDataSetChanged();
            } else if (type.equals("answerchild")) {
                adapter_froum_single.setChangeLike(position, parentPosition, ser_vote);
            } else {
                ChangeVoteLike(tv_count_like, tv_count_dislike, ser_vote);
                question_like_status = like_status;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A failed page load shows a toast and the retry panel; the retry views call initi_view.
     */
    @Override
    public void onFailure(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    /**
     * A failed vote only shows a toast, so counts and colours stay as they were.
     */
    @Override
    public void onFailure_dislike(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_like(String appErrorMessage) {
        Toast.makeText(contInst, R.string.errorserver, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onFailure_logout(String appErrorMessage) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure(Ser_Message_Detail ser_message_detail) {
        Toast.makeText(this, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
        rlRetry.setVisibility(View.VISIBLE);
    }

    @Override
    public void onServerFailure_logout(Ser_Status_Change ser_status_change) {
        sharedPreference.logoutUser();
        Intent intent = new Intent(contInst, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        contInst.startActivity(intent);
        Toast.makeText(contInst, "خارج شدید", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_dislike(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onServerFailure_like(Ser_Vote ser_vote) {
        Toast.makeText(contInst, R.string.error_server_Failure, Toast.LENGTH_SHORT).show();
    }

    /**
     * For an unauthorized session it sends the logout request, then clears the session and
     * restarts at Splash without waiting for the response, and finishes this activity.
     */
    @Override
    public void SetLogOut() {
        forumSinglePresenter.Logout(sharedPreference.get_uuid(), sharedPreference.get_api_token(), Global.getDeviceId(contInst), Global.getMacAddr(), 0);
        sharedPreference.logoutUser();
        Intent intent = new Intent(this, Splash.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_FROM_BACKGROUND);
        startActivity(intent);
        finish();
    }


    /**
     * Both retry views restart loading from page 1.
     */
    @OnClick({R.id.tvAll_tryconnection, R.id.tvTry_Connection})
    public void tvAll_tryconnection() {
        initi_view();
    }


    @OnClick({R.id.ic_arrow_back})
    public void back() {
        finish();
    }

    /**
     * Header like: it sets type to "question" and restores the question's own vote state into
     * like_status, which an earlier answer vote may have overwritten. It then sends vote 1 for
     * message_uuid with 2 as the third argument.
     */
    @OnClick(R.id.tv_count_like)
    public void tv_count_like() {
        if (Global.NetworkConnection(contInst)) {
            type = "question";
            like_status = question_like_status;
            forumSinglePresenter.submit_like(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, message_uuid, 1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Header dislike: it does the same as the header like but sends vote -1.
     */
    @OnClick(R.id.tv_count_dislike)
    public void tv_count_dislike() {
        if (Global.NetworkConnection(contInst)) {
            type = "question";
            like_status = question_like_status;
            forumSinglePresenter.submit_dislike(sharedPreference.get_api_token(), sharedPreference.get_uuid(), 2, message_uuid, -1, 0);
        } else {
            Toast.makeText(contInst, R.string.check_net, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the compose screen for an answer, passing type "answer" and this question's uuid under
     * "messageTitle_uuid". Coming back triggers onResume, which reloads from page 1.
     */
    @OnClick(R.id.tv_add_conversation)
    public void tv_add_conversation() {
        Intent intent = new Intent(contInst, Act_Forum_Create.class);

        intent.putExtra("type", "answer");
        intent.putExtra("messageTitle_uuid", message_uuid);
        startActivity(intent);
    }
}
