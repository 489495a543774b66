/*
 * Feeds a RecyclerView with the files of a course, choosing one of four row layouts per item from
 * the login state, the item's price code, remote config flags and whether a complete copy of the
 * file is already on the device. The local copy is found by decrypting each item's stored path
 * with decrypte_link, turning the result into a file name and comparing that file's length with
 * the reported size. Row clicks lead to a login prompt, a payment bottom sheet, or the
 * OnclickListener host, which receives download, play, bookmark and payment requests; downloaded
 * rows can also be deleted, which removes the file and its database record. setListener must run
 * before any binding, because it creates the preference, database and formatter helpers and the
 * Activity reference, and setData must supply the list and the train and course models that the
 * bind code reads.
 */
package garvidor.companyapp.training.Base_Partion.Course.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Course.Course.Act_Course_Single;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Base_Partion.Splash.Splash;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoff;
import garvidor.companyapp.training.Base_Partion.Training.Dialog.Payment.Dialog_Codeoffe_wallet;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.CustomTextView;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * Holds the item list and two models between setData and binding; the row type is worked out again
 * for each position on every bind, so changing an item's status and then notifying is enough to
 * move it to another layout.
 */
public class Adapter_List_File1 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Active_price selects which branch of onFileItemClick runs; Active_favFile set to false hides
     * the bookmark icon on downloaded rows.
     */
    private boolean Active_price, Active_favFile;

    /**
     * Remote flags read by index: entries 0, 2 and 3 are consulted, so the list needs at least
     * four entries by the time rows bind; each check pairs an expected getType() with getStatus()
     * == 0 to switch a feature off.
     */
    private List<Obj_Configs> configs;
    /**
     * model_train is the first Obj_Model passed to setData and model_course the second; both feed
     * the database records written during binding and the extras of the payment screens.
     */
    private Obj_Model model_train, model_course;
    private OnclickListener listener;
    private ClsSharedPreference sharedPreference;
    private Number_Formater_Aln number_formater_aln;
    private DbAdapter dbAdapter;
    private Context context;
    private List<Obj_Data> listinfo;
    private BottomSheetDialog mBottomSheetDialog;
    private Dialog_Custom Dialog_CustomeInst;
    /**
     * Overwritten on every bind with the tag adapter and list of the row just bound; each inner
     * RecyclerView keeps its own adapter through setAdapter, so these fields only reflect the
     * latest row.
     */
    private Adapter_Carets adapter_carets;
    private List<Obj_Carets> carets;
    private Activity act_inst;

    /**
     * Row layouts returned by getItemViewType and matched in onCreateViewHolder; any value other
     * than BUY, DOWNLOADED or LOCK falls through to the payed-or-free layout.
     */
    private final int VIEWTYPE_BUY = 0;
    private final int VIEWTYPE_LOCK = 1;
    private final int VIEWTYPE_PAYED_OR_FREE = 2;
    private final int VIEWTYPE_DOWNLOADED = 3;

    private int payment_status_buy = 0;
    private String id_current_play_file = "";

    /**
     * Configs are loaded right away, but the preference, database and formatter helpers only exist
     * after setListener.
     */
    public Adapter_List_File1(Context context, boolean active_price, boolean active_favFile) {
        this.context = context;
        Active_price = active_price;
        Active_favFile = active_favFile;
        setConfigs();
    }

    /**
     * If Splash.GetConfigs throws, the stack trace is printed and configs keeps its previous
     * value, which is null on the first call.
     */
    private void setConfigs() {
        try {
            configs = Splash.GetConfigs(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Java precedence groups this condition as (logged in and price "-2") or (logged in and price
     * "0"): a logged-in user's free or registered item goes to the local file check, and every
     * other case goes to the price rules in the else branch.
     */
    @Override
    public int getItemViewType(final int position) {
        if (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2") || sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0")) {

            String link_file = "";
            // Every crypto failure is only printed; link_file then keeps its initial value and the
            // file lookup below still runs with it.
            try {
                link_file = decrypte_link(listinfo.get(position).getFile().getKeyNumber(), listinfo.get(position).getFile().getPath());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }

            // Resolves the expected local file from the name derived from the decrypted link and
            // the item's file type; a null result means nothing was found.
            File file_Download = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(link_file), listinfo.get(position).getFile().getType());
            // A row counts as downloaded when its status is already 2, or when a file exists whose
            // length equals the reported size. Example: size "2048", a 1024-byte file on disk and
            // status 0 give VIEWTYPE_PAYED_OR_FREE; the same file at 2048 bytes gives
            // VIEWTYPE_DOWNLOADED. Long.parseLong throws if the size string is not a number.
            if (listinfo.get(position).getStatus() != 2 && (file_Download == null || !file_Download.exists() || file_Download.length() != Long.parseLong(listinfo.get(position).getFile().getSize()))) {
                return VIEWTYPE_PAYED_OR_FREE;
            } else {
                return VIEWTYPE_DOWNLOADED;
            }

        } else {
            // The && binds tighter, so the lock applies for price "-1", price "-3", or when config
            // entry 2 has type 3 and status 0, whatever the price. Example: not logged in, price
            // "15000" and config 2 switched off give LOCK; with config 2 on the same item gives
            // BUY, since "15000" is neither "0" nor "-2".
            if (listinfo.get(position).getPrice().equals("-1") || listinfo.get(position).getPrice().equals("-3") || configs.get(2).getType() == 3 && configs.get(2).getStatus() == 0) {
                return VIEWTYPE_LOCK;
            } else if (listinfo.get(position).getPrice().equals("0") || listinfo.get(position).getPrice().equals("-2")) {
                return VIEWTYPE_PAYED_OR_FREE;
            } else {
                return VIEWTYPE_BUY;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each view type maps to its own layout and holder class; onBindViewHolder later
        // dispatches on the holder class rather than on the view type.
        if (viewType == VIEWTYPE_BUY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_buy, parent, false);
            return new ViewHolderBuy(view);
        } else if (viewType == VIEWTYPE_DOWNLOADED) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_downloaded, parent, false);
            return new ViewHolderDownloaded(view);
        } else if (viewType == VIEWTYPE_LOCK) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_lock, parent, false);
            return new ViewHolderLock(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_payed_and_free, parent, false);
            return new ViewHolderPayedOrFree(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Locked rows show a lock icon beside the price and offer only the row click, which goes
        // through onFileItemClick with the download tab refresh.
        if (holder instanceof ViewHolderLock) {
            ViewHolderLock holder1 = (ViewHolderLock) holder;
            holder1.tvPrice.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lock, 0, 0, 0);

            // The tag strip and its divider show only when the item has tags; the config check at
            // the end of this branch can hide them again.
            if (listinfo.get(position).getTags().size() > 0) {
                holder1.rvList.setVisibility(View.VISIBLE);
                holder1.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holder1.rvList.setVisibility(View.GONE);
                holder1.viewMiddle.setVisibility(View.GONE);
            }
            // A fresh tag adapter and a copy of the item's tags are built on every bind, because
            // the holder may have been recycled from another item.
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            holder1.rvList.setHasFixedSize(true);
            holder1.rvList.setNestedScrollingEnabled(true);
            // Tags run in a single horizontal row through the project's RTL grid manager with a
            // span count of 1.
            holder1.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            holder1.rvList.setAdapter(adapter_carets);

            // The thumbnail is sized from Global.getSizeScreen with integer division: a value of
            // 1080 gives 360 wide and 270 high.
            ViewGroup.LayoutParams layoutParams = holder1.ivFile.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            holder1.ivFile.setLayoutParams(layoutParams);

            // The image URL is the file base URL stored in preferences followed by the item's
            // image path; corners are rounded by 20 pixels and both the source and the transformed
            // image are cached on disk.
            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder1.ivFile);
            // Selecting the title lets a marquee ellipsize, if the layout sets one, scroll the
            // text.
            holder1.tvTitle.setSelected(true);
            holder1.tvTitle.setText(listinfo.get(position).getTitle());

            holder1.tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));
            // The size line is the reported byte count formatted by Global.getFileSize; a size
            // string that is not a number makes Long.parseLong throw during bind.
            holder1.tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());

            holder1.rlItem.setOnClickListener(v -> onFileItemClick(position, true));

            // Config entry 0 with type 1 and status 0 hides the tag strip of this row regardless
            // of the tag count checked above.
            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                holder1.rvList.setVisibility(View.GONE);
                holder1.viewMiddle.setVisibility(View.GONE);
            }

        } else if (holder instanceof ViewHolderPayedOrFree) {
            ViewHolderPayedOrFree holder1 = (ViewHolderPayedOrFree) holder;
            // Only prices "0" and "-2" reach this layout from getItemViewType, and each gets its
            // own fixed label.
            if (listinfo.get(position).getPrice().equals("0"))
                holder1.tvPrice.setText("رایگان");
            else if (listinfo.get(position).getPrice().equals("-2"))
                holder1.tvPrice.setText("ثبت نام شده");

            if (listinfo.get(position).getTags().size() > 0) {
                holder1.rvList.setVisibility(View.VISIBLE);
                holder1.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holder1.rvList.setVisibility(View.GONE);
                holder1.viewMiddle.setVisibility(View.GONE);
            }

            // The online-play area appears only when the static Act_Course_Single.isExistOnline
            // flag is set and the file type is 1.
            if (Act_Course_Single.isExistOnline && listinfo.get(position).getFile().getType() == 1) {
                holder1.rl_online.setVisibility(View.VISIBLE);
            } else {
                holder1.rl_online.setVisibility(View.GONE);
            }

            // Online play needs a login and an online path; when the path is null a toast is shown
            // instead of calling the listener's play callback.
            holder1.tv_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (listinfo.get(position).getFile().getOnline_path() == null) {
                            Toast.makeText(context, "پخش آنلاین برای این فایل وجود ندارد.", Toast.LENGTH_SHORT).show();
                        } else {
                            listener.setOnClickListenerPlayFile(position, listinfo);
                        }
                    } else {
                        showdialog();
                    }
                }
            });

            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            holder1.rvList.setHasFixedSize(true);
            holder1.rvList.setNestedScrollingEnabled(true);
            holder1.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            holder1.rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams layoutParams = holder1.ivFile.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            holder1.ivFile.setLayoutParams(layoutParams);

            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder1.ivFile);
            holder1.tvTitle.setSelected(true);
            holder1.tvTitle.setText(listinfo.get(position).getTitle());

            holder1.tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));
            holder1.tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());

            // The download label, the whole row and the online area all route to onFileItemClick,
            // which ends in downloadFile; tv_online keeps the play handler set above.
            holder1.tv_download.setOnClickListener(v -> onFileItemClick(position, true));
            holder1.rlItem.setOnClickListener(v -> onFileItemClick(position, true));
            holder1.rl_online.setOnClickListener(v -> onFileItemClick(position, true));

            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                holder1.rvList.setVisibility(View.GONE);
                holder1.viewMiddle.setVisibility(View.GONE);
            }


            // For a logged-in user with a free or registered item, the local file is checked again
            // here; if it is complete, the file is recorded in the database and the row is
            // restyled as playable, otherwise the labels set above stay as they are.
            String link_file = "";
            if (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2") || sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0")) {

                try {
                    link_file = decrypte_link(listinfo.get(position).getFile().getKeyNumber(), listinfo.get(position).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }

                File file_Download = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(link_file), listinfo.get(position).getFile().getType());
                // Same completeness rule as in getItemViewType, written positively: status 2, or
                // an existing file whose length matches the reported size.
                if (listinfo.get(position).getStatus() == 2 || file_Download != null && file_Download.exists() && file_Download.length() == Long.parseLong(listinfo.get(position).getFile().getSize())) {
                    // The database is opened and closed around each call, so no connection stays
                    // open between binds.
                    dbAdapter.open();
                    int value = dbAdapter.getIdFileMediaByLink(link_file);
                    dbAdapter.close();

                    // A result of 0 from getIdFileMediaByLink is taken as "no record for this link
                    // yet", so the file is inserted once; later binds find the record and skip the
                    // insert.
                    if (value == 0) {
                        dbAdapter.open();
                        // The record joins the item's fields with the train and course models from
                        // setData, keyed by the decrypted link stored as token, so both models
                        // must be set before this row binds.
                        Obj_File obj1 = new Obj_File();
                        obj1.setName(listinfo.get(position).getTitle());
                        obj1.setStatus(2);
                        obj1.setToken(link_file);
                        obj1.setImg(listinfo.get(position).getImagePath());
                        obj1.setName_course(model_course.get_title());
                        obj1.setName_train(model_train.get_title());
                        obj1.setId_course(model_course.get_uuid());
                        obj1.setSize(listinfo.get(position).getFile().getSize());
                        obj1.setTime(listinfo.get(position).getFile().getTime());
                        obj1.setType(listinfo.get(position).getFile().getType());
                        obj1.setId(listinfo.get(position).getUuid());
                        obj1.setId_train(model_train.get_uuid());
                        obj1.setImg_train(model_train.get_image_path());
                        obj1.setSort(listinfo.get(position).getSort());
                        obj1.setCourse_img(model_course.get_image_path());
                        obj1.setImg(listinfo.get(position).getImagePath());
                        obj1.setUser_id(sharedPreference.get_uuid());
                        // In this branch the price is "-2" or "0", so is_free is stored as -2 or
                        // 0.
                        obj1.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        dbAdapter.INSERT_Files(obj1);
                        dbAdapter.close();
                        // Status 2 makes later getItemViewType calls treat the item as downloaded
                        // even if the file check alone would fail.
                        listinfo.get(position).setStatus(2);
                    }

                    holder1.tvTime.setText("دانلود شده");
                    // The font asset named by Global.font is loaded again on every bind that
                    // reaches this point.
                    Typeface type = Typeface.createFromAsset(context.getAssets(), Global.font);
                    holder1.tvTime.setTypeface(type, Typeface.BOLD);
                    holder1.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder1.tvTime.setTextColor(ContextCompat.getColor(context, R.color.blue_34bedb));
                    // File type 3 gets the show label and any other type gets the play label.
                    if (listinfo.get(position).getFile().getType() == 3) {
                        holder1.tv_download.setText(" نمایش فایل");
                    } else {
                        holder1.tv_download.setText(" پخش فایل");
                    }
                    holder1.rl_download.setBackground(context.getResources().getDrawable(R.drawable.bg_play_blue));
                    holder1.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_play_arrow_24, 0);
                }
            } else {
                holder1.tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));
                holder1.tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());
                holder1.tv_download.setText("دانلود فایل");
                holder1.rl_download.setBackground(context.getResources().getDrawable(R.drawable.bg_download_file_new));
                holder1.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_file_download_white_14dp, 0);
            }


        } else if (holder instanceof ViewHolderDownloaded) {
            ViewHolderDownloaded holder1 = (ViewHolderDownloaded) holder;
            // Downloaded rows show the bookmark state: 1 selects the filled red icon, any other
            // value the outline icon.
            holder1.ivFav.setImageResource(listinfo.get(position).getBookmark() == 1 ? R.drawable.ic_baseline_bookmark_red_24 : R.drawable.ic_baseline_bookmark_24);
            if (listinfo.get(position).getTags().size() > 0) {
                holder1.rvList.setVisibility(View.VISIBLE);
                holder1.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holder1.rvList.setVisibility(View.GONE);
                holder1.viewMiddle.setVisibility(View.GONE);
            }

            // Same online-play visibility rule as on payed-or-free rows.
            if (Act_Course_Single.isExistOnline && listinfo.get(position).getFile().getType() == 1) {
                holder1.rl_online.setVisibility(View.VISIBLE);
            } else {
                holder1.rl_online.setVisibility(View.GONE);
            }

            holder1.tv_online.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        if (listinfo.get(position).getFile().getOnline_path() == null) {
                            Toast.makeText(context, "پخش آنلاین برای این فایل وجود ندارد.", Toast.LENGTH_SHORT).show();
                        } else {
                            listener.setOnClickListenerPlayFile(position, listinfo);
                        }
                    } else {
                        showdialog();
                    }
                }
            });

            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            holder1.rvList.setHasFixedSize(true);
            holder1.rvList.setNestedScrollingEnabled(true);
            holder1.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            holder1.rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams layoutParams = holder1.ivFile.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            holder1.ivFile.setLayoutParams(layoutParams);

            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder1.ivFile);
            holder1.tvTitle.setSelected(true);
            holder1.tvTitle.setText(listinfo.get(position).getTitle());

            String link_file = "";
            // As on payed-or-free rows, a logged-in user's free or registered item has its local
            // file checked, recorded once in the database if absent there, and the row styled as
            // playable.
            if (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2") || sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0")) {

                try {
                    link_file = decrypte_link(listinfo.get(position).getFile().getKeyNumber(), listinfo.get(position).getFile().getPath());
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                } catch (NoSuchPaddingException e) {
                    e.printStackTrace();
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (InvalidAlgorithmParameterException e) {
                    e.printStackTrace();
                } catch (InvalidKeyException e) {
                    e.printStackTrace();
                } catch (BadPaddingException e) {
                    e.printStackTrace();
                } catch (IllegalBlockSizeException e) {
                    e.printStackTrace();
                }

                File file_Download = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(link_file), listinfo.get(position).getFile().getType());
                if (listinfo.get(position).getStatus() == 2 || file_Download != null && file_Download.exists() && file_Download.length() == Long.parseLong(listinfo.get(position).getFile().getSize())) {
                    dbAdapter.open();
                    int value = dbAdapter.getIdFileMediaByLink(link_file);
                    dbAdapter.close();

                    if (value == 0) {
                        dbAdapter.open();
                        Obj_File obj1 = new Obj_File();
                        obj1.setName(listinfo.get(position).getTitle());
                        obj1.setStatus(2);
                        obj1.setToken(link_file);
                        obj1.setImg(listinfo.get(position).getImagePath());
                        obj1.setName_course(model_course.get_title());
                        obj1.setName_train(model_train.get_title());
                        obj1.setId_course(model_course.get_uuid());
                        obj1.setSize(listinfo.get(position).getFile().getSize());
                        obj1.setTime(listinfo.get(position).getFile().getTime());
                        obj1.setType(listinfo.get(position).getFile().getType());
                        obj1.setId(listinfo.get(position).getUuid());
                        obj1.setId_train(model_train.get_uuid());
                        obj1.setImg_train(model_train.get_image_path());
                        obj1.setSort(listinfo.get(position).getSort());
                        obj1.setCourse_img(model_course.get_image_path());
                        obj1.setImg(listinfo.get(position).getImagePath());
                        obj1.setUser_id(sharedPreference.get_uuid());
                        obj1.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        dbAdapter.INSERT_Files(obj1);
                        dbAdapter.close();
                        listinfo.get(position).setStatus(2);
                    }

                    holder1.tvTime.setText("دانلود شده");
                    Typeface type = Typeface.createFromAsset(context.getAssets(), Global.font);
                    holder1.tvTime.setTypeface(type, Typeface.BOLD);
                    holder1.tvTime.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    holder1.tvTime.setTextColor(ContextCompat.getColor(context, R.color.blue_34bedb));
                    if (listinfo.get(position).getFile().getType() == 3) {
                        holder1.tv_download.setText(" نمایش فایل");
                    } else {
                        holder1.tv_download.setText(" پخش فایل");
                    }
                    holder1.rl_download.setBackground(context.getResources().getDrawable(R.drawable.bg_play_blue));
                    holder1.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_baseline_play_arrow_24, 0);
                }
            } else {
                holder1.tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));
                holder1.tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());
                holder1.tv_download.setText("دانلود فایل");
                holder1.rl_download.setBackground(context.getResources().getDrawable(R.drawable.bg_download_file_new));
                holder1.tv_download.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_file_download_white_14dp, 0);
            }

            // Both the action label and the row click go through onFileItemClick; when the file is
            // complete, downloadFile reports download=true to the listener.
            holder1.tv_download.setOnClickListener(v -> onFileItemClick(position, true));
            holder1.rlItem.setOnClickListener(v -> onFileItemClick(position, true));
            // With favorites off the icon is hidden, while the click handler below is still
            // attached to it.
            if (!Active_favFile) {
                holder1.ivFav.setVisibility(View.GONE);
            }
            // The listener receives the icon and its progress indicator so it can show the
            // bookmark change itself.
            holder1.ivFav.setOnClickListener(v -> listener.set_clicked_fav(position, listinfo, holder1.ivFav, holder1.pbFav));
            // A running PlayerService is sent the stop action before the confirmation dialog
            // opens, so playback has already been stopped if the user goes on to delete the file.
            holder1.ivDelete.setOnClickListener(v -> {
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(context, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    context.startService(intent);
                }
                showdialog_delete(position, listinfo.get(position).getUuid());
            });

            // Config entry 3 with type 4 and status 0 hides the bookmark area; because of the
            // else-if, the config 0 tag rule only applies on this layout when the bookmark area is
            // not hidden.
            if (configs.get(3).getType() == 4 && configs.get(3).getStatus() == 0) {
                holder1.rlFav.setVisibility(View.GONE);
            } else if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                holder1.rvList.setVisibility(View.GONE);
                holder1.viewMiddle.setVisibility(View.GONE);
            }

            // This last label set overrides the labels chosen above, so downloaded rows always
            // read show or play by file type, including after the not-logged-in download styling.
            if (listinfo.get(position).getFile().getType() == 3) {
                holder1.tv_download.setText(" نمایش فایل");
            } else {
                holder1.tv_download.setText(" پخش فایل");
            }

        } else {
            ViewHolderBuy holder1 = (ViewHolderBuy) holder;
            // Buy rows show the price in money format with its digits passed through
            // replaceEngToArb and a currency suffix appended; the price string must be one
            // GetMoneyFormat accepts.
            holder1.tvPrice.setText(number_formater_aln.replaceEngToArb(number_formater_aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");

            if (listinfo.get(position).getTags().size() > 0) {
                holder1.rvList.setVisibility(View.VISIBLE);
                holder1.viewMiddle.setVisibility(View.VISIBLE);
            } else {
                holder1.rvList.setVisibility(View.GONE);
                holder1.viewMiddle.setVisibility(View.GONE);
            }
            adapter_carets = new Adapter_Carets(context, "file");
            carets = new ArrayList<>();
            holder1.rvList.setHasFixedSize(true);
            holder1.rvList.setNestedScrollingEnabled(true);
            holder1.rvList.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false));
            for (int i = 0; i < listinfo.get(position).getTags().size(); i++) {
                carets.add(listinfo.get(position).getTags().get(i));
            }
            adapter_carets.setData(carets);
            holder1.rvList.setAdapter(adapter_carets);

            ViewGroup.LayoutParams layoutParams = holder1.ivFile.getLayoutParams();
            layoutParams.width = Global.getSizeScreen(context) / 3;
            layoutParams.height = Global.getSizeScreen(context) / 4;
            holder1.ivFile.setLayoutParams(layoutParams);

            Glide.with(context).load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath()).placeholder(R.drawable.ic_placholder).dontAnimate().apply(RequestOptions.bitmapTransform(new RoundedCorners(20))).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder1.ivFile);
            holder1.tvTitle.setSelected(true);
            holder1.tvTitle.setText(listinfo.get(position).getTitle());

            holder1.tvTime.setTextColor(ContextCompat.getColor(context, R.color.gray_b0b0b0));

            holder1.tvTime.setText(new StringBuilder(" حجم:").append(Global.getFileSize(Long.parseLong(listinfo.get(position).getFile().getSize()))).toString());

            // Buying requires a login; the bottom sheet offers wallet and online payment, each
            // opening its own screen with the item uuid, the course uuid, the price and type_param
            // "file".
            holder1.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (sharedPreference.isLoggedIn()) {
                        View sheetView = LayoutInflater.from(context).inflate(R.layout.bottomsheetpayment, null);
                        // The wallet option and its divider are made visible only when
                        // isNotShowBuyBag is false; otherwise they keep the visibility set in the
                        // layout.
                        if (!sharedPreference.isNotShowBuyBag()) {
                            sheetView.findViewById(R.id.tv_pay_bag).setVisibility(View.VISIBLE);
                            sheetView.findViewById(R.id.view).setVisibility(View.VISIBLE);
                        }
                        sheetView.findViewById(R.id.tv_pay_bag).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Dialog_Codeoffe_wallet.class);
                                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent.putExtra("product_uuid", model_course.get_uuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                                intent.putExtra("type_param", "file");
                                context.startActivity(intent);
                            }
                        });
                        sheetView.findViewById(R.id.tv_pay_online).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(context, Dialog_Codeoff.class);
                                intent.putExtra("uuid_value", listinfo.get(position).getUuid());
                                intent.putExtra("price", listinfo.get(position).getPrice());
                                intent.putExtra("product_uuid", model_course.get_uuid());
                                intent.putExtra("type_param", "file");
                                context.startActivity(intent);
                            }
                        });

                        // A new sheet is created for each tap and kept in mBottomSheetDialog.
                        mBottomSheetDialog = new BottomSheetDialog(context);
                        mBottomSheetDialog.setContentView(sheetView);
                        mBottomSheetDialog.show();
                    } else {
                        showdialog();
                    }
                }
            });
            // Tapping a buy row passes false, so the course screen's download tab is not
            // refreshed.
            holder1.rlItem.setOnClickListener(v -> onFileItemClick(position, false));

            if (configs.get(0).getType() == 1 && configs.get(0).getStatus() == 0) {
                holder1.rvList.setVisibility(View.GONE);
                holder1.viewMiddle.setVisibility(View.GONE);
            }
        }
    }

    // Shows a purchase hint for files that can't be bought alone, then hands the file to the listener
    private void onFileItemClick(int position, boolean refreshDownloadTab) {
        // Outcome when logged in: with Active_price false and item price "-1", a toast is shown
        // and listener.Payment(false) is also called unless the course price is "-1"; otherwise a
        // course price of "-3" shows the other toast. With Active_price true, only an item price
        // of "-1" gives a toast. Every logged-in case then goes on to downloadFile.
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    if (!model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        // Active_price is false on this path, so Payment always receives false
                        // here.
                        listener.Payment(Active_price);
                    } else {
                        Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    }
                } else if (model_course.getPrice().equals("-3")) {
                    Toast.makeText(context, "ابتدا کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                }
            } else if (!listinfo.get(position).getPrice().equals("-1")) {
                listinfo.get(position).getPrice().equals("-3");
            } else {
                Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
            }
            // downloadFile checks the login again and decrypts the link again before calling the
            // listener.
            downloadFile(position);
            // The cast requires the adapter's context to be an Act_Course_Single whenever a
            // refresh is asked for.
            if (refreshDownloadTab) {
                ((Act_Course_Single) context).tv_download();
            }
        } else {
            showdialog();
        }
    }

    /**
     * Requires setData to have run, since listinfo is null before that.
     */
    @Override
    public int getItemCount() {
        return listinfo.size();
    }

    /**
     * The confirm button opens the login screen and finishes act_inst, which is only set by
     * setListener; the cancel button only dismisses the dialog.
     */
    private void showdialog() {
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(context, Act_Login.class);
            context.startActivity(intent);
            act_inst.finish();
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Returns the list instance held by the adapter, so changes made through it change the rows
     * shown after the next notify.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    /**
     * Only stores the values, so the caller must notify the adapter to rebind; the first model
     * becomes model_train and the second model_course.
     */
    public void setData(List<Obj_Data> listinfo, int payment_status_buy, String idCurrentPlayFile, Obj_Model obj_model, Obj_Model obj_model1) {
        this.listinfo = listinfo;
        this.payment_status_buy = payment_status_buy;
        this.model_train = obj_model;
        this.model_course = obj_model1;
    }

    /**
     * Stores the id without triggering a rebind.
     */
    public void setId_current_play_file(String id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    /**
     * set_clicked carries a flag that is true when a complete local copy exists, plus the
     * decrypted link as token, and onDeleteConfirm also sends false after a delete;
     * setOnClickListenerPlayFile serves online play, set_clicked_fav bookmarks, and Payment comes
     * from onFileItemClick.
     */
    public interface OnclickListener {
        void set_clicked(boolean download, int pos, List<Obj_Data> item, String imagePath, String token);
        void setOnClickListenerPlayFile(int pos, List<Obj_Data> item);
        void set_clicked_fav(int pos, List<Obj_Data> item, ImageView ivFav, AVLoadingIndicatorView pbFav);
        void Payment(boolean badgePayment);
    }

    /**
     * Besides storing the listener, creates the helpers used by getItemViewType and every bind, so
     * it must run before the adapter is shown; the cast throws unless the context is an Activity.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        sharedPreference = new ClsSharedPreference(context);
        act_inst = (Activity) context;
    }

    /**
     * ButterKnife fills the annotated fields from the inflated item_file_buy view; a required id
     * missing from that layout makes the bind call throw.
     */
    public class ViewHolderBuy extends RecyclerView.ViewHolder {

        @BindView(R.id.rl)
        public RelativeLayout rl;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.ll_notPay)
        public LinearLayout llNotPay;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rlClickBuy;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.tvBuy)
        public CustomTextView tvBuy;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;

        public ViewHolderBuy(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_file_downloaded, with bookmark, delete and online-play controls besides the
     * thumbnail, title and tag views shared with the other rows.
     */
    public class ViewHolderDownloaded extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.rl_fav)
        public RelativeLayout rlFav;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.rl_delete)
        public RelativeLayout rlDelete;
        @BindView(R.id.pb_delete)
        public AVLoadingIndicatorView pbDelete;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.view_middle)
        public View viewMiddle;

        public ViewHolderDownloaded(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_file_lock, which has no download, payment or playback controls.
     */
    public class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;

        public ViewHolderLock(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for item_file_payed_and_free; unlike the downloaded holder it has no bookmark or
     * delete views.
     */
    public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.tv_time)
        public CustomTextView tvTime;
        @BindView(R.id.tv_title)
        public CustomTextView tvTitle;
        @BindView(R.id.tv_price)
        public CustomTextView tvPrice;
        @BindView(R.id.rl_item)
        public RelativeLayout rlItem;
        @BindView(R.id.ll_text)
        public LinearLayout llText;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.rl_content)
        public RelativeLayout rlContent;
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.rl_root)
        public RelativeLayout rlRoot;
        @BindView(R.id.view_middle)
        public View viewMiddle;

        public ViewHolderPayedOrFree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Decrypts a Base64 AES/CBC/PKCS5 path: cipherText is decoded with Base64.DEFAULT, the key is
     * the bytes of Global.getkt(keyNumber) and the IV is the bytes of the constant string below.
     * The checked exceptions go to the callers, each of which prints them and continues with its
     * initial link value.
     */
    public String decrypte_link(int keyNumber, String cipherText) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        byte[] bytes = cipherText.getBytes();
        // AES accepts only 16, 24 or 32 byte keys, so the string from Global.getkt must encode to
        // one of these lengths, or init throws InvalidKeyException.
        byte[] result_value_keys = Global.getkt(keyNumber).getBytes();
        byte[] decryptedOutput1;
        // AES/CBC needs an IV of exactly 16 bytes, which the constant's length provides.
        IvParameterSpec ivSpec = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec keySpecification = new SecretKeySpec(result_value_keys, "AES");
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpecification, ivSpec);
        // doFinal also strips the PKCS5 padding and throws BadPaddingException when the key, IV or
        // data don't match.
        decryptedOutput1 = cipher.doFinal(android.util.Base64.decode(bytes, android.util.Base64.DEFAULT));
        // Counts every zero byte in the whole output, then drops that many bytes from the end.
        // Example: a 12-byte result whose only zero bytes are its last two keeps its first 10
        // bytes; a zero byte elsewhere also shortens the tail by one byte.
        if (decryptedOutput1.length > 0) {
            int i = decryptedOutput1.length - 1;
            int a = 0;
            while (i >= 0) {
                if (decryptedOutput1[i] == 0) {
                    a++;
                }
                i--;
            }

            if (a > 0) {
                byte[] b = new byte[decryptedOutput1.length - a];
                System.arraycopy(decryptedOutput1, 0, b, 0, decryptedOutput1.length - a);
                decryptedOutput1 = b;
            }
        }
        // The remaining bytes are read as UTF-8, a charset every Java platform supports.
        return new String(decryptedOutput1, "UTF-8");
    }

    private void downloadFile(final int position) {
        // Schedules a rebind of every row before the listener is called, so status changes made
        // during binding, such as status 2 on a newly recorded file, take effect on screen.
        notifyDataSetChanged();
        if (sharedPreference.isLoggedIn()) {
            String link_file = "";
            try {
                link_file = decrypte_link(listinfo.get(position).getFile().getKeyNumber(), listinfo.get(position).getFile().getPath());
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
            } catch (InvalidKeyException e) {
                e.printStackTrace();
            } catch (BadPaddingException e) {
                e.printStackTrace();
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
            }
            File file_Download = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(link_file), listinfo.get(position).getFile().getType());
            // A missing or incomplete file sends download=false and a complete one sends true.
            // Example: size "5000" and 5000 bytes on disk give true; 4000 bytes give false.
            if (file_Download == null || !file_Download.exists() || file_Download.length() != Long.parseLong(listinfo.get(position).getFile().getSize())) {
                listener.set_clicked(false, position, listinfo, listinfo.get(position).getImagePath(), link_file);
            } else
                listener.set_clicked(true, position, listinfo, listinfo.get(position).getImagePath(), link_file);
        } else {
            showdialog();
        }
    }

    /**
     * Scans the running services reported by ActivityManager, with Integer.MAX_VALUE as the limit
     * so none is cut off, and matches on the fully qualified class name.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The link is decrypted before the dialog opens and copied into token, because the lambda
     * below needs an effectively final value; decryption failures are printed and leave the link
     * at its initial value.
     */
    private void showdialog_delete(final int position, String id_file) {
        String link_file = "";
        try {
            link_file = decrypte_link(listinfo.get(position).getFile().getKeyNumber(), listinfo.get(position).getFile().getPath());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }

        final String token = link_file;
        Dialog_CustomeInst = new Dialog_Custom(context, v -> onDeleteConfirm(token, position, id_file), v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * The success toast shows only when a file was found and File.delete returned true, but the
     * listener call, the database delete and the status change happen either way.
     */
    private void onDeleteConfirm(String link_file, int position, String id_file) {
        Dialog_CustomeInst.dismiss();
        File file_Download = Global.getProviderFindFile(context).getFileByType(Global.namefileEncrtput(link_file), listinfo.get(position).getFile().getType());
        if (file_Download != null && file_Download.exists() && file_Download.delete()) {
            Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
        }
        // The listener is told download=false for this position with the decrypted link, the same
        // call made for an incomplete file.
        listener.set_clicked(false, position, listinfo, listinfo.get(position).getImagePath(), link_file);
        dbAdapter.open();
        dbAdapter.DELETE_BYID_File(id_file);
        dbAdapter.close();
        // Status -1 rather than 2 lets getItemViewType move the row back to the payed-or-free
        // layout once the file is gone, and notifyDataSetChanged triggers that rebind.
        listinfo.get(position).setStatus(-1);
        notifyDataSetChanged();
    }

}
