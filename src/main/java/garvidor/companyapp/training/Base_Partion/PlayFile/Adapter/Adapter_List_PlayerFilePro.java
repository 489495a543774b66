/*
 * Each row shows a file's name and time, highlights the file in play and shows a spinner in place
 * of the play icon for the file whose id matches loadingFileId. A tap sends PlayerService one of
 * three actions, chosen from whether the row is the current file and whether the service is
 * running. contInst must be an Activity, because a tap copies extras from the screen's own intent.
 */
package garvidor.companyapp.training.Base_Partion.PlayFile.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * The voice player's play list. The file in play (status -2) shows pause while it plays (statusPlay 1) and
 * toggles it; another file is played from the list the player screen was opened with.
 */
public class Adapter_List_PlayerFilePro extends RecyclerView.Adapter<Adapter_List_PlayerFilePro.ViewHolder> {
    /**
     * Status value that marks the file in play.
     */
    private static final int STATUS_CURRENT = -2;
    private final Context contInst;
    private List<Obj_File> listinfo;
    /**
     * Empty string means no row shows the spinner.
     */
    private String loadingFileId = "";

    public Adapter_List_PlayerFilePro(Context contInst) {
        this.contInst = contInst;
    }

    /**
     * Does not call notifyDataSetChanged, so the caller must refresh the list after replacing the
     * data.
     */
    public void setData(List<Obj_File> listinfo) {
        this.listinfo = listinfo;
    }

    public void setLoadingFileId(String loadingFileId) {
        // Null is stored as an empty string so the equals check in onBindViewHolder always
        // compares against a value; every row is then redrawn so the old spinner goes away.
        this.loadingFileId = loadingFileId == null ? "" : loadingFileId;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(contInst).inflate(R.layout.item_player_file, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Obj_File item = listinfo.get(position);
        boolean current = item.getStatus() == STATUS_CURRENT;
        holder.tv_name.setText(item.getName());
        holder.tv_time.setText(item.getTime());
        holder.tv_name.setTextColor(contInst.getResources().getColor(current ? R.color.green_00A2A4 : R.color.text_secondery));
        // The pause icon needs both conditions: the file is current and statusPlay is 1. A current
        // file with any other statusPlay shows play.
        holder.iv_play.setImageResource(current && item.getStatusPlay() == 1 ? R.drawable.ic_pause : R.drawable.ic_play);
        boolean loading = item.getId().equals(loadingFileId);
        holder.pb_loading.setVisibility(loading ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the icon's space, so the row does not shift while the
        // spinner is showing.
        holder.iv_play.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        // current is captured when the row is bound; if a status changes, the row must be rebound
        // for the tap to act on the new value.
        holder.itemView.setOnClickListener(v -> play(item, current));
    }

    private void play(Obj_File item, boolean current) {
        boolean running = isPlayerRunning();
        Intent intent = new Intent(contInst, PlayerService.class);
        // Current file with the service running: pause. Any other file with the service running:
        // init with that file. Service not running: startservicep with the file, whether it is
        // current or not.
        if (current && running) {
            intent.setAction("garvidor.company.training.component.action.pause");
        } else {
            Intent screen = ((Activity) contInst).getIntent();
            intent.setAction(running ? "garvidor.company.training.component.action.init"
                    : "garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", item.getId());
            intent.putExtra("course_uuid", item.getId_course());
            // type_player and time_file are taken from the screen's intent unchanged, so a missing
            // extra is sent as null.
            intent.putExtra("type_player", screen.getStringExtra("type_player"));
            intent.putExtra("time_file", screen.getStringExtra("time_file"));
        }
        contInst.startService(intent);
    }

    private boolean isPlayerRunning() {
        ActivityManager manager = (ActivityManager) contInst.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE avoids capping the list; the service counts as running when any
        // entry's class name matches PlayerService.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (PlayerService.class.getName().equals(service.service.getClassName())) return true;
        return false;
    }

    @Override
    public int getItemCount() {
        // Returns 0 until setData is called with a non-null list.
        return listinfo == null ? 0 : listinfo.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_play)
        public ImageView iv_play;
        @BindView(R.id.pb_loading)
        public ProgressBar pb_loading;
        @BindView(R.id.tv_name)
        public TextView tv_name;
        @BindView(R.id.tv_time)
        public TextView tv_time;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
