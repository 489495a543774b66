/*
 * Lists one course's downloaded files and opens each in the viewer for its type. getId_type_course
 * must hand over the course uuid, an optional type filter and the host before onCreateView;
 * without it uuid_course stays null and type stays -1. onCreateView binds the views, attaches the
 * inner FileAdapter and runs initList, which queries DbAdapter and filters the result into
 * list_files, the only list the adapter reads. initList can run again to refresh. PDF preparation
 * runs on an io thread through disposables, which are cleared with the view.
 */
package garvidor.companyapp.training.Base_Partion.Offline.Fragment;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.Offline.Act_Offline_File;
import garvidor.companyapp.training.Base_Partion.Pdfact;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFilePro;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * The downloaded files of a course (all types, or the type given), read from DbAdapter; a file opens in its
 * player: voice in PlayerService, video in Act_VideoPlayer, pdf in Pdfact, picture in Act_ShowPic_adpter.
 */
public class Frg_File_All_Offline extends Fragment {
    /**
     * A file is listed only when its status equals this value, 2.
     */
    private static final int STATUS_DOWNLOADED = 2;
    @BindView(R.id.rvList)
    public RecyclerView rvList;
    @BindView(R.id.tvNoitem)
    public TextView tvNoitem;
    private String uuid_course;
    /**
     * -1 means no type filter. Values 0 to 3 select picture, video, voice or pdf, in the order
     * open dispatches them.
     */
    private int type = -1;
    /**
     * Typed as the host activity, not just Context. It may be set before attach and otherwise
     * comes from getActivity in onCreateView.
     */
    private Act_Offline_File contInst;
    private final List<Obj_File> list_files = new ArrayList<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Shorthand that lists every file type.
     */
    public void getId_type_course(String uuid_course, Act_Offline_File contInst) {
        getId_type_course(uuid_course, -1, contInst);
    }

    public void getId_type_course(String uuid_course, int type, Act_Offline_File contInst) {
        this.uuid_course = uuid_course;
        this.type = type;
        this.contInst = contInst;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_file_offline, container, false);
        ButterKnife.bind(this, view);
        // Fallback when getId_type_course was not called, for example after the system recreates
        // the fragment. uuid_course then stays null.
        if (contInst == null) contInst = (Act_Offline_File) getActivity();
        rvList.setLayoutManager(new LinearLayoutManager(contInst));
        rvList.setAdapter(new FileAdapter());
        // Runs after setAdapter, so the notifyDataSetChanged in initList reaches an adapter.
        initList();
        return view;
    }

    public void initList() {
        // Does nothing before the view exists or without a host, so callers can invoke it at any
        // time.
        if (rvList == null || contInst == null) return;
        DbAdapter dbInst = new DbAdapter(contInst);
        // The database is opened and closed around the single query, so no handle is kept between
        // refreshes.
        dbInst.open();
        List<Obj_File> all = dbInst.SELECT_LISTMEDIA(uuid_course);
        dbInst.close();
        List<Obj_File> chosen = new ArrayList<>();
        // For example, with type 3 a downloaded file of type 1 is skipped, and any file whose
        // status is not 2 is skipped whatever its type.
        for (Obj_File file : all)
            if (file.getStatus() == STATUS_DOWNLOADED && (type == -1 || file.getType() == type)) chosen.add(file);
        list_files.clear();
        // The old contents are replaced in place, so the adapter keeps reading the same list
        // object.
        list_files.addAll(Act_Offline_File.checkAndRemoveNotExistFileInStorage(contInst, chosen));
        // The no-item text shows exactly when nothing passed the status filter, the type filter
        // and the storage check.
        tvNoitem.setVisibility(list_files.isEmpty() ? View.VISIBLE : View.GONE);
        rvList.getAdapter().notifyDataSetChanged();
    }

    private void open(Obj_File file) {
        // A type outside 0 to 3 matches no case, and the tap does nothing.
        switch (file.getType()) {
            case 0:
                ArrayList<String> images = new ArrayList<>();
                // The picture viewer gets a one-element list holding the local path, with count 1
                // and position 0.
                images.add(localFile(file).getPath());
                Intent picture = new Intent(contInst, Act_ShowPic_adpter.class);
                picture.putStringArrayListExtra("img_url", images);
                picture.putExtra("img_count", 1);
                picture.putExtra("img_position", 0);
                picture.putExtra("token", file.getToken());
                picture.putExtra("key_number", file.getKeyNumber());
                startActivity(picture);
                break;
            case 1:
                Intent video = new Intent(contInst, Act_VideoPlayer.class);
                video.putExtra("file_name", file.getToken());
                video.putExtra("name_course", file.getName_course());
                video.putExtra("name_train", file.getName_train());
                video.putExtra("name_file", file.getName());
                video.putExtra("id_file", file.getId());
                video.putExtra("id_train", file.getId_train());
                video.putExtra("id_course", file.getId_course());
                video.putExtra("train_img", file.getImg_train());
                video.putExtra("course_img", file.getCourse_img());
                video.putExtra("img_file", file.getImg());
                video.putExtra("watermarkable", file.getWatermarkable());
                video.putExtra("favVisibility", true);
                video.putExtra("type", "offline");
                startActivity(video);
                break;
            case 2:
                playVoice(file);
                break;
            case 3:
                showPdf(file);
                break;
        }
    }

    private void playVoice(Obj_File file) {
        // Stored before the service start is requested, so it is already saved when the service
        // receives the request.
        new ClsSharedPreference(contInst).setIdClassCurrent(file.getId_course());
        Intent serviceIntent = new Intent(contInst, PlayerService.class);
        // A running PlayerService gets the init action for the new file. Otherwise the start
        // action launches it.
        serviceIntent.setAction(isPlayerRunning() ? "garvidor.company.training.component.action.init"
                : "garvidor.company.training.component.action.startservicep");
        serviceIntent.putExtra("idfile", file.getId());
        serviceIntent.putExtra("course_uuid", file.getId_course());
        serviceIntent.putExtra("course_img", file.getCourse_img());
        serviceIntent.putExtra("train_img", file.getImg_train());
        contInst.startService(serviceIntent);
        // The player screen opens at once, without waiting for the service. Global.playerIsPro
        // picks which of the two screens opens.
        startActivity(new Intent(contInst, Global.playerIsPro() ? Act_PlayFilePro.class : Act_PlayFile.class));
    }

    private boolean isPlayerRunning() {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        // Scans the running services the platform reports for one whose class name matches
        // PlayerService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (PlayerService.class.getName().equals(service.service.getClassName())) return true;
        return false;
    }

    private void showPdf(Obj_File file) {
        File in = localFile(file);
        // Every pdf is written to the same fixed name, so opening a second file overwrites the
        // first one's output.
        File out = new File(Global.getProviderFindFile(contInst).getLocalDirFilePdf(), "namePdfFile.pdf");
        disposables.add(Observable.fromCallable(() -> {
            // Off the main thread, Global.createByteArrayOfFile turns the stored file into bytes,
            // given its key number and the AES/CTR/NoPadding transformation name, and those bytes
            // are written whole.
            byte[] plain = Global.createByteArrayOfFile(file.getKeyNumber(), in.getPath(), "AES/CTR/NoPadding");
            // mkdirs' result is ignored. If the directory still cannot exist, opening the stream
            // throws and the error toast shows.
            out.getParentFile().mkdirs();
            try (FileOutputStream os = new FileOutputStream(out)) {
                os.write(plain);
            }
            // An empty result counts as a failure and shows the toast instead of opening Pdfact.
            return plain.length > 0;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(ok -> {
            if (ok) {
                Intent intent = new Intent(contInst, Pdfact.class);
                intent.putExtra("token_file", file.getToken());
                startActivity(intent);
            } else {
                Toast.makeText(contInst, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show();
            }
        }, e -> Toast.makeText(contInst, "اشکال در اجرای فایل", Toast.LENGTH_SHORT).show()));
    }

    private File localFile(Obj_File file) {
        // The stored name comes from the token through Global.namefileEncrtput, and the file type
        // selects the folder.
        return Global.getProviderFindFile(contInst).getFileByType(Global.namefileEncrtput(file.getToken()), file.getType());
    }

    @Override
    public void onDestroyView() {
        // clear, unlike dispose, drops a pending pdf job so its callback cannot start an activity
        // after the view is gone, and the container stays usable if the view is recreated.
        disposables.clear();
        super.onDestroyView();
    }

    /**
     * Non-static, so it reads list_files and calls open on the fragment directly.
     */
    private class FileAdapter extends RecyclerView.Adapter<FileHolder> {
        @NonNull
        @Override
        public FileHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FileHolder(LayoutInflater.from(contInst).inflate(R.layout.item_file_offline, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FileHolder holder, int position) {
            Obj_File file = list_files.get(position);
            holder.tv_name.setText(file.getName());
            holder.tv_time.setText(file.getTime());
            // Captures the file, not the position, so a tap opens what this row shows.
            holder.itemView.setOnClickListener(v -> open(file));
        }

        @Override
        public int getItemCount() {
            return list_files.size();
        }
    }

    /**
     * Static, so it holds no reference to the fragment. ButterKnife fills its two fields.
     */
    static class FileHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_time)
        public TextView tv_time;

        FileHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
